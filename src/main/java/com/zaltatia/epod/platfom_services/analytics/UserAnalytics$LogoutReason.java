/*
 * Reasons a user session was logged out, each paired with a readable label for analytics that
 * getReason returns.
 */
package com.zaltatia.epod.platfom_services.analytics;

public enum UserAnalytics$LogoutReason {
    UserDeclineTermsAndConditions("User Decline Terms And Conditions"),
    UserDeletedAccount("User Deleted Account"),
    UserPressedLogout("User Pressed Logout"),
    KeyClockTokenRefreshFailed("Keycloak Token Refresh Failed"),
    OldAuthFlowTokenRefreshFailed("Old Auth Flow Token Refresh Failed"),
    UserOpenedDeepLink("User Opened DeepLink");

    /**
     * Readable label given per constant; the constant names themselves are not used as labels.
     */
    private final String reason;

    UserAnalytics$LogoutReason(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}

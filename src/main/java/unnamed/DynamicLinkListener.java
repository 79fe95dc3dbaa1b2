/*
 * Handles the result of a dynamic-link lookup. It first reports the status and any wrapped link
 * data to the callback. If link data came back, it then forwards each entry of the "scionData"
 * extension bundle to the analytics connector as an "fdl" event. The connector is fetched from the
 * provider only when that bundle exists.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.inject.Provider;

public final class DynamicLinkListener extends com.google.firebase.dynamiclinks.internal.a {
    public final Provider analyticsProvider;
    public final Callback6 callback;

    public DynamicLinkListener(Provider provider, Callback6 callback) {
        this.analyticsProvider = provider;
        this.callback = callback;
    }

    @Override
    public final void onGetDynamicLink(Status status, DynamicLinkData dynamicLinkData) {
        // The callback is completed before any analytics logging, and it receives null link data
        // when none was returned.
        Preconditions2.completeWithStatus(status, dynamicLinkData == null ? null : new PendingDynamicLinkData(dynamicLinkData), this.callback);
        if (dynamicLinkData != null) {
            Bundle bundle = dynamicLinkData.getExtensionBundle().getBundle("scionData");
            // Nothing is logged when the bundle or its key set is missing, or when the provider
            // yields no connector.
            if (!(bundle == null || bundle.keySet() == null)) {
                AnalyticsConnector analyticsConnector = (AnalyticsConnector) this.analyticsProvider.get();
                if (analyticsConnector != null) {
                    // Each key becomes the event name, with its nested bundle as parameters;
                    // Bundle.getBundle gives null for a key whose value is not a bundle.
                    for (String str : bundle.keySet()) {
                        analyticsConnector.logEvent("fdl", str, bundle.getBundle(str));
                    }
                }
            }
        }
    }
}

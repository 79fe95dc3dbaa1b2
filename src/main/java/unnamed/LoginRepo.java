package unnamed;

import com.zaltatia.epod.module_data.model.FirebaseMessagingSubscription;
import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * Keeps the device's push token and registers it with the backend for the signed-in user, so that
 * the backend's pushes reach this device. Without a signed-in user the token is only kept.
 */
public final class LoginRepo {
    private LoginRepo() {
    }

    public static void saveToken(String token) {
        ContextHolder.getAppContext().getSharedPreferences("push_token", 0).edit().putString("token", token).apply();
        if (SessionManager.getCurrentUser() == null) {
            return;
        }
        OrderApi.executor.enqueueCall(OrderApi.apiService.subscribeForFirebaseMessages(new FirebaseMessagingSubscription(token, true)), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                Logger2.log("PushNotificationsHandler", "device registered for pushes");
            }

            @Override
            public void onError(ApiException error) {
                Logger2.log("PushNotificationsHandler", "device registration failed: " + error.getMessage());
            }
        }, true);
    }
}

package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cars.ship.epod.mobile.R;

/**
 * The app's handling of a request that failed for want of a network: the hint a screen shows
 * (what it needs the network for), the no-network dialog, and the connectivity checks.
 */
public final class Logger3 {

    private Logger3() {
    }

    /** The screen's hint text, such as "Connect to a network to log in." */
    public static String getNoNetworkHint(Activity activity, int hintRes) {
        return activity.getString(hintRes);
    }

    public static String resolveString(Activity activity, int hintRes) {
        return getNoNetworkHint(activity, hintRes);
    }

    /** True for the messages a request fails with when the device is offline. */
    public static boolean isNetworkError(String message) {
        return message != null && (message.toLowerCase().contains("no network") || message.toLowerCase().contains("no internet"));
    }

    /**
     * When the error is the want of a network (or the device is offline), shows the no-network
     * dialog with the hint and answers true; any other error is left to the caller (false).
     */
    public static boolean handleNoNetwork(Activity activity, String errorMessage, String hint) {
        if (!isNetworkError(errorMessage) && isNetworkAvailable()) {
            return false;
        }
        DialogFactory2.createDialog(activity, activity.getString(R.string.no_network_connection), hint, (DialogInterface.OnClickListener) null).show();
        return true;
    }

    public static boolean showNetworkDialog(Activity activity, String errorMessage, String hint) {
        return handleNoNetwork(activity, errorMessage, hint);
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable();
    }

    public static boolean isConnected() {
        return NetworkUtils.isNetworkAvailable();
    }

    public static boolean isOnline() {
        return NetworkUtils.isNetworkAvailable();
    }

    /**
     * Online, the server's copies of the user's avatar and signature are used rather than the
     * ones saved on the device.
     */
    public static boolean shouldIgnoreLocalFiles() {
        return NetworkUtils.isNetworkAvailable();
    }

    /** A scanned VIN can update the vehicle only online, where the update is sent. */
    public static boolean isVehicleUpdateEnabled() {
        return NetworkUtils.isNetworkAvailable();
    }

    /** True for the messages a request fails with when the user's session is no longer valid. */
    public static boolean isSessionExpired(String message) {
        if (message == null) {
            return false;
        }
        String text = message.toLowerCase();
        return text.contains("expired") || text.contains("not valid") || text.contains("credentials");
    }
}

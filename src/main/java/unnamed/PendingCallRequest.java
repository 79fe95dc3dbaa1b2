package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * A phone call waiting for the CALL_PHONE permission: the screen that asked and the number.
 */
public final class PendingCallRequest {
    public WeakReference<? extends Activity> activityRef;
    public String phoneNumber;

    /** The orders list's call waiting for the permission (request 5). */
    public static PendingCallRequest pendingCall;
    /** The orders list's location settings request waiting for the permission (request 6): screen, view, request. */
    public static DispatcherApp pendingLocationRequest;
}

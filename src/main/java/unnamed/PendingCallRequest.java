package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * A phone call waiting for the CALL_PHONE permission: the screen that asked and the number.
 */
public final class PendingCallRequest {
    public WeakReference<? extends Activity> activityRef;
    public String phoneNumber;
}

package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter;
import android.os.Handler;
import android.os.Looper;

/**
 * Guards the decline of a new order: a decline still unanswered after the posted timeout ends the
 * wait on the accept screen, and its late answer is dropped.
 */
public final class DeclineTimeoutGuard {
    public static boolean timedOut;
    public static AcceptOrderPresenter presenter;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Runnable timeoutTask = () -> {
        timedOut = true;
        if (presenter != null) {
            AcceptOrderPresenter.showErrorMessage(presenter, "The order could not be declined in time. Please try again.");
        }
    };
}

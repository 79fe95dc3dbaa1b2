/*
 * Pairs a status exception mapper with a looper. MAIN is built once at class load from a new
 * ApiExceptionMapper and the process's main looper.
 */
package unnamed;

import android.os.Looper;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public final class MainScheduler {
    public final StatusExceptionMapper scheduler;
    public final Looper looper;
    public static final MainScheduler MAIN;

    static {
        StatusExceptionMapper configurator = new ApiExceptionMapper();
        // Looper.getMainLooper returns the looper of the application's main thread.
        Looper mainLooper = Looper.getMainLooper();
        MAIN = new MainScheduler(configurator, mainLooper);
    }

    public MainScheduler(StatusExceptionMapper scheduler, Looper looper) {
        this.scheduler = scheduler;
        this.looper = looper;
    }
}

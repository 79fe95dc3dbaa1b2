package unnamed;

import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;

/**
 * Ends a splash that was only shown over another screen, once its delay is over.
 */
public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashDelayRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}

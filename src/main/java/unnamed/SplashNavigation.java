package unnamed;

import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;

/**
 * Lets the splash go on after its configuration load failed (MultiCallback's error path, posted
 * after the error toast): the load counts as finished and the splash navigates as soon as its
 * own delay is over too.
 */
public final class SplashNavigation implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashNavigation(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.configLoaded = true;
        activity.proceed(null);
    }
}

package unnamed;

import android.os.Looper;

public final class MainScheduler {
    public final UiConfigurator scheduler;
    public final Looper looper;
    /**
     * Shared instance bound to the main looper, created once when the class loads.
     */
    public static final MainScheduler MAIN;

    static {
        UiConfigurator configurator = new UiConfigurator(21);
        Looper mainLooper = Looper.getMainLooper();
        MAIN = new MainScheduler(configurator, mainLooper);
    }

    public MainScheduler(UiConfigurator scheduler, Looper looper) {
        this.scheduler = scheduler;
        this.looper = looper;
    }
}

package unnamed;

/**
 * The state of a one-shot location helper request: the weakly held helper callback, the location
 * client that serves it and the callback registered with that client (LocationCallbackDispatcher
 * kind 1 reads them).
 */
public final class Descriptor {
    public Object callbackRef;
    public Object locationClient;
    public Object locationCallback;

    /**
     * The inspection report's onboarding overlay (OnboardingRunnable, MultiTaskRunnableApp kinds 26
     * and 27): the screen, its holder and content container, the overlay once it is built, and the
     * main-thread handler that posts its steps.
     */
    public Object activity;
    public Object holder;
    public Object container;
    public Object overlay;
    public Object handler;

    public Descriptor() {
    }

    public Descriptor(android.app.Activity activity, Object holder, android.widget.FrameLayout container) {
        this.activity = activity;
        this.holder = holder;
        this.container = container;
        this.handler = new android.os.Handler(android.os.Looper.getMainLooper());
    }
}

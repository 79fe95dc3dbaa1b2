/*
 * Observable that carries one fixed value. lift builds a new observable for that value, using a
 * Func1 chosen by the type of the given source.
 */
package unnamed;

public final class SingleJust extends Observable2 {
    /**
     * Read once at class load; it is true only when the rx.just.strong-mode property equals
     * "true", ignoring case.
     */
    public static final boolean STRONG_MODE = Boolean.valueOf(System.getProperty("rx.just.strong-mode", "false")).booleanValue();
    public final Object value;

    public SingleJust(Object value) {
        super(checkHook(new JustOnSubscribe(value, 2)));
        this.value = value;
    }

    // Requires the plugin execution hook to be present before the subscriber is used.
    private static JustOnSubscribe checkHook(JustOnSubscribe onSubscribe) {
        // The getClass call throws NullPointerException when no execution hook is registered.
        RxPlugins.INSTANCE.getExecutionHook().getClass();
        return onSubscribe;
    }

    public final Observable2 lift(SchedulerSource t) {
        Func1 onScheduled;
        // A ScalarSource is wrapped in WeakClearCloseables, and any other source is wrapped in
        // DispatchAdapter.
        if (t instanceof ScalarSource) {
            onScheduled = new WeakClearCloseables((ScalarSource) t, 12);
        } else {
            onScheduled = new DispatchAdapter(t, 16);
        }
        return Observable2.create(new rx.internal.util.a(value, onScheduled));
    }
}

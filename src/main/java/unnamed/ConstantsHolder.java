package unnamed;

public abstract class ConstantsHolder {

    /**
     * Dispatcher provided by the main dispatcher loader.
     */
    public static final DispatcherConfig DEFAULT_CONFIG = MainDispatcherLoader2.dispatcher;

}

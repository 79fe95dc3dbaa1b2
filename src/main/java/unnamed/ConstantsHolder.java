package unnamed;

public abstract class ConstantsHolder {

    /**
     * Dispatcher provided by the main dispatcher loader.
     */
    public static final kotlinx.coroutines.MainCoroutineDispatcher DEFAULT_CONFIG = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;

}

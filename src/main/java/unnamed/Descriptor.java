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
}

package unnamed;

/**
 * Notified when a connection attempt has failed.
 */
public interface ConnectionFailedListener {

    /**
     * Receives the event describing the failed attempt.
     */
    void onConnectionFailed(Event3 event);
}

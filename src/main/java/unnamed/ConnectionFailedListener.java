package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Notified when a connection attempt has failed.
 */
public interface ConnectionFailedListener {

    /**
     * Receives the event describing the failed attempt.
     */
    void onConnectionFailed(ConnectionResult event);
}

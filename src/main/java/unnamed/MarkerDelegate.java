/*
 * Wraps a remote map object so that equality and hashing are answered by the remote side; a
 * RemoteException is rethrown unchecked because equals and hashCode cannot declare it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzao;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MarkerDelegate {
    public final zzao delegate;

    public MarkerDelegate(zzao delegate) {
        AttachmentRecordStore.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of any other type are never equal, because instanceof is false for
        // them.
        if (!(obj instanceof MarkerDelegate)) {
            return false;
        }
        try {
            // Compares the two wrapped remote objects, not the wrappers.
            return this.delegate.zzB(((MarkerDelegate) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.zzi();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

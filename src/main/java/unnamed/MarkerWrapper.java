/*
 * Wraps a map marker's remote delegate. Each RemoteException from the delegate is turned into an
 * unchecked RuntimeRemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzar;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MarkerWrapper {

    public final zzar delegate;

    public MarkerWrapper(zzar impl) {
        Preconditions2.checkNotNull(impl);
        this.delegate = impl;
    }

    public final void remove() {
        try {
            this.delegate.zzp();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MarkerWrapper)) {
            return false;
        }
        try {
            // Equality is decided by the delegate over the remote call, comparing the two wrapped
            // delegates; hashCode is likewise taken from the delegate.
            return this.delegate.zzD(((MarkerWrapper) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.zzh();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}

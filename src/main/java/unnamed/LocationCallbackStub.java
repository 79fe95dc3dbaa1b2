/*
 * Binder stub for location callbacks: asInterface returns the local callback when the binder lives
 * in this process and otherwise wraps the binder in a proxy, while zza unpacks incoming
 * transactions and dispatches them to the abstract handlers.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends zzb implements ILocationCallback {
    public LocationCallbackStub(String descriptor) {
        super(descriptor);
    }

    public static ILocationCallback asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (queryLocalInterface instanceof ILocationCallback) {
            return (ILocationCallback) queryLocalInterface;
        }
        return new LocationCallbackProxy(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a LocationResult, 2 a LocationAvailability and 3 no payload; any other
        // code returns false to report the transaction was not handled.
        if (code == 1) {
            LocationResult locationResult = (LocationResult) zzc.zza(data, LocationResult.CREATOR);
            zzc.zzd(data);
            zzd(locationResult);
        } else if (code == 2) {
            LocationAvailability locationAvailability = (LocationAvailability) zzc.zza(data, LocationAvailability.CREATOR);
            zzc.zzd(data);
            zze(locationAvailability);
        } else if (code != 3) {
            return false;
        } else {
            zzf();
        }
        return true;
    }
}

/*
 * Passes a service IBinder and its interface descriptor unchanged to the base constructor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class MapsServiceProxy extends zza {
   public MapsServiceProxy(IBinder binder, String interfaceDescriptor) {
      super(binder, interfaceDescriptor);
   }
}

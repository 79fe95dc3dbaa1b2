/*
 * Adapts callbacks in two ways. As a Kotlin two-argument function, kind picks how the pair of
 * arguments becomes the single value passed to callback. As an rx Action1, call passes its value
 * straight through and ignores kind. Kinds 0 to 2 pull a LatLng out of a Bundle under
 * "LOCATION_KEY" and pass it on as a Location; kind 3 passes only the second argument; every other
 * kind wraps a string and a Vehicle in an UploadVehicleBol. Each invoke branch returns the Kotlin
 * Unit instance.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.zaltatia.epod.module_data.model.Vehicle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

// Two-argument callback that forwards a converted value to a single-argument callback; the conversion is chosen by kind

public final class ActionAdapter implements Function2, Action1 {
    /**
     * Read only by invoke; any value other than 0 to 3 reaches the default branch, so 4 and, say,
     * 9 behave alike.
     */
    public final int kind;
    public final Function1 callback;

    public ActionAdapter(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // A null key or bundle throws here, before the bundle is read, even though the key
                // is not used afterwards.
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                LatLng latLng = (LatLng) bundle.getParcelable("LOCATION_KEY");
                // A bundle without a LatLng under that key produces no callback at all, yet the
                // caller still gets Unit back.
                if (latLng != null) {
                    Location location = CommonExtensionsKt.toLocation(latLng);
                    this.callback.invoke(location);
                }
                return KotlinUnit.instance;
            case 1:
                String requestKey1 = (String) obj;
                Bundle bundle1 = (Bundle) obj2;
                Intrinsics.checkNotNullParameter(requestKey1, "requestKey");
                Intrinsics.checkNotNullParameter(bundle1, "bundle");
                LatLng latLng1 = (LatLng) bundle1.getParcelable("LOCATION_KEY");
                if (latLng1 != null) {
                    Location location = CommonExtensionsKt.toLocation(latLng1);
                    this.callback.invoke(location);
                }
                return KotlinUnit.instance;
            case 2:
                String requestKey2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                Intrinsics.checkNotNullParameter(requestKey2, "requestKey");
                Intrinsics.checkNotNullParameter(bundle2, "bundle");
                LatLng latLng3 = (LatLng) bundle2.getParcelable("LOCATION_KEY");
                if (latLng3 != null) {
                    Location location = CommonExtensionsKt.toLocation(latLng3);
                    this.callback.invoke(location);
                }
                return KotlinUnit.instance;
            case 3:
                ((Integer) obj).intValue();
                this.callback.invoke(obj2);
                return KotlinUnit.instance;
            case 4:
                String str = (String) obj;
                Vehicle vehicle = (Vehicle) obj2;
                // Only the vehicle is null-checked; the string may be null and goes into
                // UploadVehicleBol as is.
                Intrinsics.checkNotNullParameter(vehicle, "vehicle");
                UploadVehicleBol action = new UploadVehicleBol(vehicle, str);
                this.callback.invoke(action);
                return KotlinUnit.instance;
            default:
                String str2 = (String) obj;
                Vehicle vehicle2 = (Vehicle) obj2;
                Intrinsics.checkNotNullParameter(vehicle2, "vehicle");
                UploadVehicleBol action2 = new UploadVehicleBol(vehicle2, str2);
                this.callback.invoke(action2);
                return KotlinUnit.instance;
        }
    }

    /** As an rx action (the customer screen's streams, kinds 5 to 13): the value goes to the callback. */
    @Override
    public final void call(Object value) {
        this.callback.invoke(value);
    }
}

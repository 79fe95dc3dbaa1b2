/*
 * A Kotlin one-argument function that, given a LoadboardSearchContract, returns its
 * createLocationData for the stored location and field name. All three kinds make the same call.
 * Every kind except 0 first null-checks the argument under the name "$this$setFieldData".
 */
package unnamed;

import android.location.Location;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationFieldFunction implements Function1 {
    public final int kind;
    public final String fieldName;
    public final Location location;

    public LocationFieldFunction(Location location, String fieldName, int kind) {
        this.kind = kind;
        this.location = location;
        this.fieldName = fieldName;
    }

    @Override
    public final Object invoke(Object t) {
        int kind = this.kind;
        // A non-null argument of any other type throws ClassCastException here, before any kind is
        // examined.
        LoadboardSearchContract loadboardSearchContract = (LoadboardSearchContract) t;
        switch (kind) {
            case 0:
                return loadboardSearchContract.createLocationData(this.location, this.fieldName);
            case 1:
                // Fails fast with an exception naming the parameter. In kind 0, a null argument
                // fails only at the createLocationData call instead.
                Intrinsics.checkNotNullParameter(loadboardSearchContract, "$this$setFieldData");
                return loadboardSearchContract.createLocationData(this.location, this.fieldName);
            default:
                Intrinsics.checkNotNullParameter(loadboardSearchContract, "$this$setFieldData");
                return loadboardSearchContract.createLocationData(this.location, this.fieldName);
        }
    }
}

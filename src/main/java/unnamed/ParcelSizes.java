/*
 * Static helpers that add a size from zznz or zzii for a value to the given counts, plus a reader
 * that turns a parcel's strong binder into an o20.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.mlkit_vision_barcode.zznz;
import com.google.android.gms.internal.vision.zzii;

public abstract class ParcelSizes {
    public static int computeTaggedIntSize(int value, int first, int second) {
        return zznz.zzu(value) + first + second;
    }

    public static int computeTaggedInt4Size(int value, int first, int second, int third) {
        return zzii.zzg(value) + first + second + third;
    }

    public static int computeTaggedFixedSize(int value, int first, int second, int third) {
        return zznz.zzw(value) + first + second + third;
    }

    public static o20 readBinderInterface(Parcel parcel) {
        o20 result = lx0.e(parcel.readStrongBinder());
        // The parcel is recycled after reading, so the caller must not touch it again.
        parcel.recycle();
        return result;
    }
}

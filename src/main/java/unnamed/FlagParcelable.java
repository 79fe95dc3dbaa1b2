/*
 * Parcelable holder of one boolean flag. Equality and hashing depend only on that flag.
 * writeToParcel emits the flag as field 1, an int of 1 or 0, inside a header block; the start
 * position returned by beginHeader must be handed back to finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlagParcelable extends BaseParcelable {
   public static final Parcelable.Creator<FlagParcelable> CREATOR = new ParcelableCreator(16);
   public final boolean enabled;

   public FlagParcelable(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof FlagParcelable)) {
         return false;
      } else {
         boolean otherEnabled = ((FlagParcelable)other).enabled;
         return this.enabled == otherEnabled;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.enabled});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = ColorConverter.beginHeader(parcel, 20293);
      ColorConverter.writeHeader(parcel, 1, 4);
      int value;
      if (this.enabled) {
         value = 1;
      } else {
         value = 0;
      }

      parcel.writeInt(value);
      ColorConverter.finishHeader(parcel, headerPosition);
   }
}

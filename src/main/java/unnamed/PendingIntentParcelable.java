/*
 * Wraps one PendingIntent as a Parcelable value. Equality and hashing depend only on that pending
 * intent. writeToParcel writes it as field 1 inside a header.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentParcelable extends BaseParcelable {
   public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new CreatorFactory(29);
   public final PendingIntent pendingIntent;

   public PendingIntentParcelable(PendingIntent pendingIntent) {
      this.pendingIntent = pendingIntent;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (!(other instanceof PendingIntentParcelable)) {
         result = false;
      } else {
         result = Assertions.equal(this.pendingIntent, ((PendingIntentParcelable)other).pendingIntent);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.pendingIntent});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must go to finishHeader after every field write, so new fields
      // belong between these two calls.
      int headerPosition = ColorConverter.beginHeader(parcel, 20293);
      ColorConverter.writeParcelable(parcel, 1, this.pendingIntent, flags, false);
      ColorConverter.finishHeader(parcel, headerPosition);
   }
}

/*
 * Carries a tag string, an optional client holder and two int values across Android process
 * boundaries as a Parcelable, with equality defined on those values rather than on identity.
 * writeToParcel lays out each field under a numbered header, and the shared CREATOR built from
 * SafeParcelCreator(25) is the Parcelable.Creator used on the receiving side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class AuthTokenParcel extends BaseParcelable {
   public static final Parcelable.Creator<AuthTokenParcel> CREATOR = new SafeParcelCreator(25);
   public String tag;
   public ClientWrapper binderHolder;
   public int flags;
   public int options;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthTokenParcel)) {
         return false;
      } else {
         AuthTokenParcel that = (AuthTokenParcel)other;
         boolean clientsEqual = false;
         if (this.flags == that.flags && Objects.equals(this.tag, that.tag) && this.options == that.options) {
            ClientWrapper otherHolder = that.binderHolder;
            ClientWrapper ownHolder = this.binderHolder;
            // Two null holders count as equal, exactly one null means unequal, and two present
            // holders are equal only when their unwrapped clients compare equal with
            // Objects.equals.
            if (ownHolder == null && otherHolder != null) {
               return false;
            } else if (ownHolder != null && otherHolder == null) {
               return false;
            } else if (ownHolder == null && otherHolder == null) {
               return true;
            } else {
               boolean result = clientsEqual;
               if (Objects.equals(ImageHolder.unwrap(ownHolder.client), ImageHolder.unwrap(otherHolder.client))) {
                  result = true;
               }

               return result;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer boxedFlags = this.flags;
      return Objects.hash(this.tag, this.binderHolder, boxedFlags);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int parcelFlags) {
      // The position returned by beginObjectHeader must be passed to finishObjectHeader at the
      // end; fields are written under numbers 2 to 5 in the order tag, binder, flags, options.
      int start = ColorConverter.beginObjectHeader(parcel, 20293);
      ColorConverter.writeString(parcel, 2, this.tag, false);
      ClientWrapper holder = this.binderHolder;
      IBinder binder;
      // A missing holder is written as a null binder; otherwise the client's binder is sent, not
      // the holder itself.
      if (holder == null) {
         binder = null;
      } else {
         binder = holder.client.asBinder();
      }

      ColorConverter.writeIBinder(parcel, 3, binder);
      ColorConverter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.flags);
      ColorConverter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.options);
      ColorConverter.finishObjectHeader(parcel, start);
   }
}

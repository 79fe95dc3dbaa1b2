/*
 * Immutable value holding a label, an optional subtitle, a code and raw token bytes, compared by
 * content and written to a parcel as numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TokenParcelable extends BaseParcelable {
  public static final Parcelable.Creator<TokenParcelable> CREATOR = new SafeParcelCreator(7);

  public final String code;

  public final String label;

  public final byte[] tokenBytes;

  public final String subtitle;

  public TokenParcelable(String label, String subtitle, String code, byte[] tokenBytes) {
      // The token bytes, label and code are required; the subtitle may be null.
      Preconditions2.checkNotNull(tokenBytes);
      this.tokenBytes = tokenBytes;
      Preconditions2.checkNotNull(label);
      this.label = label;
      this.subtitle = subtitle;
      Preconditions2.checkNotNull(code);
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof TokenParcelable)) {
         return false;
      } else {
         TokenParcelable token = (TokenParcelable)other;
         // The bytes are compared by content, so two tokens with equal arrays and equal strings
         // are equal even when the arrays are different objects.
         return Arrays.equals(this.tokenBytes, token.tokenBytes)
            && Assertions.equal(this.label, token.label)
                 && Assertions.equal(this.subtitle, token.subtitle)
            && Assertions.equal(this.code, token.code);
      }
   }

   @Override
   public final int hashCode() {
      // Hashing the bytes by content keeps hashCode consistent with equals.
      return Arrays.hashCode(new Object[]{Arrays.hashCode(this.tokenBytes), this.label, this.subtitle, this.code});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The fields are written under ids 2 to 5 inside one header, which finishHeader closes after
      // the last field.
      int header = ColorConverter.beginHeader(parcel, 20293);
      ColorConverter.writeByteArray(parcel, 2, this.tokenBytes, false);
      ColorConverter.writeString(parcel, 3, this.label, false);
      ColorConverter.writeString(parcel, 4, this.subtitle, false);
      ColorConverter.writeString(parcel, 5, this.code, false);
      ColorConverter.finishHeader(parcel, header);
   }
}

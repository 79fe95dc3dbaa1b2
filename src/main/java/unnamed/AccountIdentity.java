/*
 * Immutable parcelable value pairing a required account identifier with a label and an integer
 * version. Equality compares all three fields, while the hash uses only account and label.
 * Serialization writes numbered fields inside a header block opened and closed around them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountIdentity extends BaseParcelable {
    public static final Parcelable.Creator<AccountIdentity> CREATOR = new ParcelableCreator(0);
    public final AccountIdentifier account;
    public final int version;
    public final String label;

    public AccountIdentity(AccountIdentifier accountIdentifier, String str, int i) {
        // Rejects a null account before any field is assigned.
        Preconditions2.checkNotNull(accountIdentifier);

        this.account = accountIdentifier;
        this.label = str;
        this.version = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountIdentity)) {
            return false;
        }
        AccountIdentity accountIdentity = (AccountIdentity) obj;
        return Assertions.equal(this.account, accountIdentity.account) && Assertions.equal(this.label, accountIdentity.label) && this.version == accountIdentity.version;
    }

    public final int hashCode() {
        // Version is left out, so instances differing only in version share a hash; this still
        // agrees with equals, which also requires equal account and label.
        return Arrays.hashCode(new Object[]{this.account, this.label});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ColorConverter.beginHeader(parcel, 20293);
        ColorConverter.writeParcelable(parcel, 1, this.account, i, false);
        ColorConverter.writeString(parcel, 2, this.label, false);
        // The field 3 header declares a 4-byte payload, matching the single int written next.
        ColorConverter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        // Closes the block opened at headerStart, so it must come after every field write.
        ColorConverter.endHeader(parcel, headerStart);
    }
}

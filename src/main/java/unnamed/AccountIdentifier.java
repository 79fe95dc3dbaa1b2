/*
 * Immutable Parcelable value that pairs an account id with a name. The constructor sends the id
 * through a null check and, after trimming, an emptiness check, then passes the name to
 * requireNotEmpty. equals and hashCode both use the trimmed id and the name. writeToParcel writes
 * the id as field 1 and the name as field 2 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountIdentifier extends BaseParcelable {
    public static final Parcelable.Creator<AccountIdentifier> CREATOR = new ParcelableCreator(3);
    public final String name;
    public final String accountId;

    public AccountIdentifier(String accountId, String name) {
        Preconditions2.checkNotNull(accountId, "Account identifier cannot be null");
        // Trimming comes before the emptiness check, so "  " is checked as blank while " acct-7 "
        // is stored as "acct-7". The name is kept exactly as given.
        String trim = accountId.trim();
        Preconditions2.checkNotEmpty(trim, "Account identifier cannot be empty");
        this.accountId = trim;
        Preconditions2.requireNotEmpty(name);
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountIdentifier)) {
            return false;
        }
        AccountIdentifier accountIdentifier = (AccountIdentifier) obj;
        return Assertions.equal(this.accountId, accountIdentifier.accountId) && Assertions.equal(this.name, accountIdentifier.name);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.accountId, this.name});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned here must be passed to finishObjectHeader after every field is
        // written. The flags argument i is not used.
        int headerStart = ColorConverter.beginObjectHeader(parcel, 20293);
        ColorConverter.writeString(parcel, 1, this.accountId, false);
        ColorConverter.writeString(parcel, 2, this.name, false);
        ColorConverter.finishObjectHeader(parcel, headerStart);
    }
}

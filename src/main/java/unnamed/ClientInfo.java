/*
 * Holds an immutable account record and writes it to an Android Parcel as six numbered fields
 * inside one object header; the static CREATOR rebuilds instances. Equality and hashing use every
 * field except avatarUrl, so two records that differ only in avatar compare equal and hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ClientInfo extends BaseParcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new CreatorFactory(23);
    public final String accountName;
    public final String avatarUrl;
    public final String displayName;
    public final boolean enabled;
    public final String serverUrl;
    public final int version;

    public ClientInfo(String accountName, String displayName, String avatarUrl, String serverUrl, boolean enabled, int version) {
        // The account name must pass checkNotEmpty before any field is set.
        Preconditions2.checkNotEmpty(accountName);
        this.accountName = accountName;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.serverUrl = serverUrl;
        this.enabled = enabled;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo that = (ClientInfo) obj;
        return EqualsHelper.equal(this.accountName, that.accountName) && EqualsHelper.equal(this.serverUrl, that.serverUrl) && EqualsHelper.equal(this.displayName, that.displayName) && EqualsHelper.equal(Boolean.valueOf(this.enabled), Boolean.valueOf(that.enabled)) && this.version == that.version;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.accountName, this.displayName, this.serverUrl, Boolean.valueOf(this.enabled), Integer.valueOf(this.version)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be handed to finishObjectHeader at the end so the
        // header can close around fields 1 to 6.
        int start = ColorConverter.beginObjectHeader(dest, 20293);
        ColorConverter.writeString(dest, 1, this.accountName, false);
        ColorConverter.writeString(dest, 2, this.displayName, false);
        ColorConverter.writeString(dest, 3, this.avatarUrl, false);
        ColorConverter.writeString(dest, 4, this.serverUrl, false);
        // The boolean and int fields get an explicit header with size 4 followed by one writeInt;
        // enabled is stored as 1 or 0.
        ColorConverter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        ColorConverter.writeFieldHeader(dest, 6, 4);
        dest.writeInt(this.version);
        ColorConverter.finishObjectHeader(dest, start);
    }
}

/*
 * Parcelable request that says which account types a credential hint picker should offer and how
 * its pickers are set up. The constructor fills in defaults and applies version rules.
 * writeToParcel emits every field under a numeric field id between a begin and a finish header
 * call, so any reader must use the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

public final class CredentialHintRequest extends BaseParcelable {
    public static final Parcelable.Creator<CredentialHintRequest> CREATOR = new CreatorFactory(20);

    public final String[] accountTypes;
    public final boolean emailAddressIdentifierSupported;
    public final boolean idTokenRequested;
    public final String nonce;
    public final CredentialPickerConfig pickerConfig;
    public final CredentialPickerConfig secondaryPickerConfig;
    public final String serverClientId;
    public final boolean showCancelButton;
    public final int version;

    public CredentialHintRequest(int version, boolean showCancelButton, String[] accountTypes, CredentialPickerConfig pickerConfig, CredentialPickerConfig secondaryPickerConfig, boolean idTokenRequested, String serverClientId, String nonce, boolean emailAddressIdentifierSupported) {
        this.version = version;
        this.showCancelButton = showCancelButton;
        // accountTypes is passed to Preconditions2.checkNotNull and then stored as the same array,
        // not a copy.
        Preconditions2.checkNotNull(accountTypes);
        this.accountTypes = accountTypes;
        // A null config is replaced by a new default CredentialPickerConfig, and the secondary
        // picker below gets the same default.
        if (pickerConfig == null) {
            pickerConfig = new CredentialPickerConfig(false, 2, true, false, 1);
        }
        this.pickerConfig = pickerConfig;
        if (secondaryPickerConfig == null) {
            secondaryPickerConfig = new CredentialPickerConfig(false, 2, true, false, 1);
        }
        this.secondaryPickerConfig = secondaryPickerConfig;
        // Versions below 3 ignore the caller's token arguments: for version 2 with a nonce given,
        // idTokenRequested is stored true and serverClientId and nonce are stored null.
        if (version < 3) {
            this.idTokenRequested = true;
            this.serverClientId = null;
            this.nonce = null;
        } else {
            this.idTokenRequested = idTokenRequested;
            this.serverClientId = serverClientId;
            this.nonce = nonce;
        }
        this.emailAddressIdentifierSupported = emailAddressIdentifierSupported;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags2) {
        int headerStart = ColorConverter.beginObjectHeader(dest, 20293);
        // Each boolean is written as a field header with its id and size 4, followed by the int 1
        // or 0.
        ColorConverter.writeHeader(dest, 1, 4);
        dest.writeInt(showCancelButton ? 1 : 0);
        ColorConverter.writeStringArray(dest, 2, accountTypes, false);
        ColorConverter.writeParcelable(dest, 3, pickerConfig, flags2, false);
        ColorConverter.writeParcelable(dest, 4, secondaryPickerConfig, flags2, false);
        ColorConverter.writeHeader(dest, 5, 4);
        dest.writeInt(idTokenRequested ? 1 : 0);
        ColorConverter.writeString(dest, 6, serverClientId, false);
        ColorConverter.writeString(dest, 7, nonce, false);
        ColorConverter.writeHeader(dest, 8, 4);
        dest.writeInt(emailAddressIdentifierSupported ? 1 : 0);
        // The version goes last under field id 1000, after the data fields 1 to 8.
        ColorConverter.writeHeader(dest, 1000, 4);
        dest.writeInt(version);
        // headerStart from beginObjectHeader is handed back here, so every field must be written
        // before this call.
        ColorConverter.finishObjectHeader(dest, headerStart);
    }
}

/*
 * Client info whose type is fixed to ANDROID_FIREBASE and which wraps one AndroidClientInfo.
 * Because equals, hashCode and toString all treat the type as that constant, only the wrapped
 * value tells instances apart.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo$ClientType;

public final class AndroidClientInfo2 extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public AndroidClientInfo2(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AndroidClientInfo2) {
            ClientInfoBase other = (ClientInfoBase) obj;
            ClientInfo$ClientType type = ClientInfo$ClientType.ANDROID_FIREBASE;
            ((AndroidClientInfo2) other).getClass();
            // Both sides use the same type constant, so the result rests on
            // androidClientInfo.equals.
            if (type.equals(type) && this.androidClientInfo.equals(((AndroidClientInfo2) other).androidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The constant type hash is mixed with 1000003 and XORed with the wrapped value's hash, so
        // equal wrapped values give equal hashes, as equals requires.
        return this.androidClientInfo.hashCode() ^ ((ClientInfo$ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        return "ClientInfo{clientType=" + ClientInfo$ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}

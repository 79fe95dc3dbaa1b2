/*
 * Telephony callback that reduces each display-info change to one of two network-type codes and
 * hands it to its owning NetworkTypeMonitor: override types 3, 4 and 5 map to 10, and every other
 * override type maps to 5.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeMonitor owner;

    public DisplayInfoCallback(NetworkTypeMonitor owner) {
        this.owner = owner;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        boolean isPremium;
        int networkType = telephonyDisplayInfo.getOverrideNetworkType();
        switch (networkType) {
            case 3:
            case 4:
            case 5:
                isPremium = true;
                break;
            default:
                isPremium = false;
        }

        NetworkTypeMonitor.updateNetworkType(this.owner, isPremium ? 10 : 5);
    }

}

/*
 * Runnable that hands a ConfigUpdate to the registration listener by calling the static helper a
 * on one of two classes with the same simple name, chosen by kind.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

public final class RemoteConfigUpdateTask implements Runnable {
    public final CombinedListener registration;
    public final ConfigUpdate configUpdate;
    public final int kind;

	public RemoteConfigUpdateTask(CombinedListener registration, ConfigUpdate configUpdate, int kind) {
		this.kind = kind;
		this.registration = registration;
		this.configUpdate = configUpdate;
	}

	@Override
    public final void run() {
        // kind 0 selects the helper in the ktx package; every other value selects the one in the
        // base remoteconfig package.
        switch (this.kind) {
            case 0:
                ConfigUpdate configUpdate = this.configUpdate;
                RemoteConfigKt$configUpdates$1$registration$1.a(this.registration, configUpdate);
                return;
            default:
                ConfigUpdate configUpdate2 = this.configUpdate;
                com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(this.registration, configUpdate2);
        }
    }
}

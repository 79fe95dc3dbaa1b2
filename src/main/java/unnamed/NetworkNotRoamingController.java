/*
 * WorkManager constraint controller for a non-roaming network. b picks work specs whose network
 * type is NOT_ROAMING. c returns true when the network is disconnected or, on API 24 and later,
 * roaming. a returns a fixed constant.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

public final class NetworkNotRoamingController extends androidx.work.impl.constraints.controllers.a {
    public final int constraintId;

    static {
        x70.k(Logger2.tagWithPrefix("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(NavControllerBuilder tracker) {
        super(tracker);
        x70.l(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final int a() {
        return this.constraintId;
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final boolean b(Hm1 workSpec) {
        x70.l(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.NOT_ROAMING;
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final boolean c(Object obj) {
        BooleanState value = (BooleanState) obj;
        x70.l(value, "value");
        // Roaming state is consulted only from API 24, and below that only connectivity counts.
        if (Build.VERSION.SDK_INT >= 24) {
            return !value.isConnected || !value.isNotRoaming;
        }
        Logger2.get().getClass();
        return !value.isConnected;
    }
}

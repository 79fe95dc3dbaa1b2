/*
 * Immutable value holder for one set of rollout assignments, with equals, hashCode and toString
 * all based on that single set.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

public final class AutoValueRolloutsState extends RolloutsState {
    public final Set rolloutAssignments;

    public AutoValueRolloutsState(Set set) {
        if (set != null) {
            this.rolloutAssignments = set;
            return;
        }
        // A null set is rejected here, so the getter, equals and hashCode can use the field
        // without a null check.
        throw new NullPointerException("Null rolloutAssignments");
    }

    @Override // com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
    public final Set getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutsState)) {
            return false;
        }
        // Equality holds against any RolloutsState implementation, not only this class, by
        // comparing this set with the other object's getRolloutAssignments().
        return this.rolloutAssignments.equals(((RolloutsState) obj).getRolloutAssignments());
    }

    @Override
    public final int hashCode() {
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }
}

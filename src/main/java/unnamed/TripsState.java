/*
 * Immutable snapshot of a trips screen: a loading flag, an optional error message, whether trip
 * actions are enabled, and the active, completed and archived trip lists. Equality, hash and text
 * form cover all six fields, and any of the object fields may be null.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Trip;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TripsState {
    public final List<Trip> activeTrips;
    public final List<Trip> archivedTrips;
    public final List<Trip> completedTrips;
    public final boolean loading;
    public final String error;
    public final boolean tripActionsEnabled;

    /**
     * Parameter order is loading, error, tripActionsEnabled, then the active, completed and
     * archived lists, which differs from the order in which the fields are declared.
     */
    public TripsState(boolean z, String str, boolean z2, List<Trip> list, List<Trip> list2, List<Trip> list3) {
        this.loading = z;
        this.error = str;
        this.tripActionsEnabled = z2;
        this.activeTrips = list;
        this.completedTrips = list2;
        this.archivedTrips = list3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripsState)) {
            return false;
        }
        TripsState tripsState = (TripsState) other;
        // areEqual treats two nulls as equal, so states that both have no error or no list still
        // match.
        return this.loading == tripsState.loading && Intrinsics.areEqual(this.error, tripsState.error) && this.tripActionsEnabled == tripsState.tripActionsEnabled && Intrinsics.areEqual(this.activeTrips, tripsState.activeTrips) && Intrinsics.areEqual(this.completedTrips, tripsState.completedTrips) && Intrinsics.areEqual(this.archivedTrips, tripsState.archivedTrips);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false, and a null field adds 0;
        // loading false with no error gives (1237 * 31 + 0) * 31 = 1188757 before the next field
        // is added.
        int i = (this.loading ? 1231 : 1237) * 31;
        String str = this.error;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        int iA = this.tripActionsEnabled ? 1231 : 1237;
        List list = this.activeTrips;
        int iHashCode = (((hashCode + iA) * 31) + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.completedTrips;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.archivedTrips;
        return iHashCode2 + (list3 != null ? list3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TripsState(loading=").append(this.loading).append(", error=").append(this.error)
                .append(", tripActionsEnabled=").append(this.tripActionsEnabled).append(", activeTrips=").append(this.activeTrips)
                .append(", completedTrips=").append(this.completedTrips).append(", archivedTrips=").append(this.archivedTrips).append(')').toString();
    }
}

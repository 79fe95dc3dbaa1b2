/*
 * One-argument handler whose kind chooses the action. Kind 0 archives and kind 1 deletes the given
 * Trip by launching TripsViewModel coroutine blocks through Cr0.R. Any other kind writes the given
 * TripsTab into target as an rs0. What target must be therefore depends on kind, and a mismatched
 * pair fails with ClassCastException.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist;

import com.zaltatia.epod.module_data.model.Trip;

import unnamed.Cr0;
import unnamed.MY;
import unnamed.Nd1;
import unnamed.rs0;
import unnamed.vX;
import unnamed.x70;

public final class TripActionHandler implements vX {
    public final int kind;
    public final Object target;

    public TripActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Trip trip = (Trip) obj;
                x70.l(trip, "trip");
                String id = trip.getId();
                TripsViewModel tripsViewModel = (TripsViewModel) this.target;
                x70.l(id, "id");
                // The launch returns at once, and the archive runs inside
                // TripsViewModel$archiveTrip$1 using the trip id alone.
                Cr0.R(MY.x(tripsViewModel), null, null, new TripsViewModel$archiveTrip$1(tripsViewModel, id, null), 3);
                return Nd1.a;
            case 1:
                Trip trip2 = (Trip) obj;
                x70.l(trip2, "trip");
                String id2 = trip2.getId();
                TripsViewModel tripsViewModel2 = (TripsViewModel) this.target;
                x70.l(id2, "id");
                // Deletion follows the same path as archiving, with TripsViewModel$deleteTrip$1 in
                // place of the archive block.
                Cr0.R(MY.x(tripsViewModel2), null, null, new TripsViewModel$deleteTrip$1(tripsViewModel2, id2, null), 3);
                return Nd1.a;
            default:
                TripsTab tabSelected = (TripsTab) obj;
                x70.l(tabSelected, "tab");
                ((rs0) this.target).setValue(tabSelected);
                return Nd1.a;
        }
    }
}

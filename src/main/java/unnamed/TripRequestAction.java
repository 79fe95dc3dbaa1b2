/*
 * Function object that issues one trips API call for a stored id, with the callback supplied at
 * invoke time. The opcode fixed at construction picks the request: 0 archives the trip, 1 deletes
 * it, and any other value fetches trips, using the stored id as the driver id. Each branch hands
 * the Retrofit call and the callback to OrderApi.executor and returns Unit at once, so results
 * reach only the callback.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.BaseResultsResponse;
import com.zaltatia.epod.module_data.model.Trip;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist.TripsViewModel;

import java.util.Map;

import retrofit2.Call;

public final class TripRequestAction implements vX {
    public final int opcode;
    public final TripsViewModel presenter;
    public final String targetId;

    public TripRequestAction(TripsViewModel tripsViewModel, String tripId, int i) {
        this.opcode = i;
        this.presenter = tripsViewModel;
        this.targetId = tripId;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        int i = this.opcode;
        // The argument must be an ApiCallback; anything else fails this cast before any request is
        // made.
        ApiCallback apiCallback = (ApiCallback) obj;
        switch (i) {
            case 0:
                TripsViewModel tripsViewModel = this.presenter;
                // getClass throws if the view model's empty field is null, before any request is
                // built.
                tripsViewModel.empty.getClass();
                String tripId = this.targetId;
                syncSender.checkNotNullParameter(tripId, "tripId");
                syncSender.checkNotNullParameter(apiCallback, "callback");
                Call<Map<String, Object>> archiveCall = OrderApi.apiService.archiveTrip(tripId);
                OrderApi.executor.execute(archiveCall, apiCallback, false);
                return kotlinUnit;
            case 1:
                TripsViewModel tripsViewModel2 = this.presenter;
                tripsViewModel2.empty.getClass();
                String tripId2 = this.targetId;
                syncSender.checkNotNullParameter(tripId2, "tripId");
                syncSender.checkNotNullParameter(apiCallback, "callback");
                Call<KotlinUnit> deleteCall = OrderApi.apiService.deleteTrip(tripId2);
                // Only the delete request passes true as the executor's third argument.
                OrderApi.executor.execute(deleteCall, apiCallback, true);
                return kotlinUnit;
            default:
                TripsViewModel tripsViewModel3 = this.presenter;
                tripsViewModel3.empty.getClass();
                String driverId = this.targetId;
                syncSender.checkNotNullParameter(driverId, "driverId");
                syncSender.checkNotNullParameter(apiCallback, "callback");
                Call<BaseResultsResponse<Trip>> tripsCall = OrderApi.apiService.getTrips("application/json", driverId);
                OrderApi.executor.execute(tripsCall, apiCallback, false);
                return kotlinUnit;
        }
    }
}

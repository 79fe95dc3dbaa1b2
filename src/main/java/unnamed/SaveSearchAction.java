/*
 * Captures the values of a saved-search form as a Function0. On each invoke it builds a
 * SearchSaveRequest with the push and email flags and the search parameters. It then passes the
 * request to the host's SearchManager, together with a DispatchingLambda bound to the host and the
 * caller's onError, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zaltatia.epod.module_data.model.AddressInfo;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager;

import java.util.ArrayList;

import kotlin.Pair;

public final class SaveSearchAction implements Function0 {
   public final SearchViewModel host;
   public final Function1 onError;
   public final boolean sendPush;
   public final boolean sendEmail;
   public final Pair pickupPair;
   public final Integer searchRadius;
   public final Pair deliveryPair;
   public final Integer slotCount;
   public final ArrayList vehicleTypes;
   public final String vehicleCondition;
   public final ArrayList trailerTypes;

   public SaveSearchAction(SearchViewModel host, Function1 onError, boolean sendPush, boolean sendEmail, Pair pickupPair, Integer searchRadius, Pair deliveryPair, Integer slotCount, ArrayList vehicleTypes, String vehicleCondition, ArrayList trailerTypes) {
      this.host = host;
      this.onError = onError;
      this.sendPush = sendPush;
      this.sendEmail = sendEmail;
      this.pickupPair = pickupPair;
      this.searchRadius = searchRadius;
      this.deliveryPair = deliveryPair;
      this.slotCount = slotCount;
      this.vehicleTypes = vehicleTypes;
      this.vehicleCondition = vehicleCondition;
      this.trailerTypes = trailerTypes;
   }

   @Override
   public final Object invoke() {
      SearchViewModel host = this.host;
      SearchManager searchManager = host.searchManager;
      SearchManager.SearchSaveRequest request = new SearchManager.SearchSaveRequest();
      request.setToSentPushNotification(this.sendPush);
      request.setToSentEmailNotification(this.sendEmail);
      SearchManager.SearchSaveRequest.Params params = new SearchManager.SearchSaveRequest.Params();
      SearchManager.SearchSaveRequest.Companion companion = SearchManager.SearchSaveRequest.Companion;
      Pair pair = this.pickupPair;
      AddressInfo address;
      // Only the AddressInfo in the first slot of each pair is used. A null pair gives a null
      // address.
      if (pair != null) {
         address = (AddressInfo)pair.getFirst();
      } else {
         address = null;
      }

      Integer radius = this.searchRadius;
      // The same searchRadius is applied to both the pickup location and the delivery location.
      params.setPickupLocation(companion.addressInfoToSearchLocation(address, radius));
      pair = this.deliveryPair;
      if (pair != null) {
         address = (AddressInfo)pair.getFirst();
      } else {
         address = null;
      }

      params.setDeliveryLocation(companion.addressInfoToSearchLocation(address, radius));
      params.setNumberOfSlots(this.slotCount);
      ArrayList types = this.vehicleTypes;
      // An empty vehicle type list is sent as null instead of an empty list.
      params.setVehicleTypes(types.isEmpty() ? null : types);
      params.setVehicleCondition(this.vehicleCondition);
      ArrayList trailers = this.trailerTypes;
      // A trailer type is only sent when exactly one is selected.
      params.setTrailerType(trailers.size() == 1 ? (String)trailers.get(0) : null);
      request.setParams(params);
      // onError is passed on unchanged. The DispatchingLambda is given the host so it can act on
      // the view model.
      searchManager.saveSearch(request, new DispatchingLambda(host, 25), this.onError);
      return KotlinUnit.instance;
   }
}

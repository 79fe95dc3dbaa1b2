/*
 * Packs many small callbacks into one Function1: caseIndex picks a branch in invoke, which casts
 * the argument, receiver and extra to the types that branch expects. Each branch then either runs
 * a side effect or returns a value. The side effects include accepting an order, emitting chosen
 * addresses, rotating a camera icon, tracking layout in Compose, starting API calls through
 * OrderApi or MapsRepository, filling input fields, unlocking a mutex and applying a vehicle
 * specification. The fields are fixed at construction, so an instance always runs the same branch.
 * Any index without its own branch, such as 0, 1 or 7, falls into the vehicle-specification
 * branch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.location.Location
import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltatia.epod.module_data.model.AddressInfo
import com.zaltatia.epod.module_data.model.BaseVehicleSpecification
import com.zaltatia.epod.module_data.model.CancelOfferRequest
import com.zaltatia.epod.module_data.model.ClaimOfferRequest
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification
import com.zaltatia.epod.module_data.model.json_requests.OrderDatesEstimationRequestBody
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardUserBinder
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.LoadboardNegotiationsViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchFragment
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage
import com.zaltatia.epod.module_presentation.feature.orders.widget.AddressesListView
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto
import com.zaltatia.epod.module_presentation.widgets.InputField
import com.zaltatia.epod.module_presentation.widgets.LocationInputField
import com.mikepenz.iconics.view.IconicsTextView
import org.json.JSONObject

/**
 * receiver and extra hold the values captured for one branch; they are typed Any? and only cast
 * inside invoke, so a wrong pairing with caseIndex shows up as a ClassCastException on the first
 * call, not at construction.
 */
class DispatchFunction(
    val caseIndex: Int,
    val receiver: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Most branches return Unit. Case 2 returns null, case 5 returns the onDispose result, case 15
     * returns a Pair, and cases 21 and 22 return whatever createLocationData builds, so callers
     * that use the result must expect these shapes.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            2 -> {
                val body = value as OrderDatesEstimationRequestBody
                ((receiver as AcceptOrderActivity).presenter as AcceptOrderPresenter).acceptOrder(extra as User, body)
                // This is the only branch that returns null instead of Unit.
                return null
            }
            // The incoming address list is wrapped as (pair.first, list, pair.second) and pushed
            // into chosenAddress; pair.second is forced with !!, so a null second throws while the
            // Triple is built, before anything is emitted.
            3 -> {
                val addresses = value as List<*>
                val address = receiver as AddressesListView
                val pair = extra as Pair<*, *>
                (address.chosenAddress as rx.subjects.PublishSubject<Any?>).onNext(
                    Triple(
                        pair.first,
                        addresses,
                        pair.second!!
                    )
                )
                return Unit
            }
            4 -> {
                val state = value as Int
                val activity = receiver as CameraActivityFreePhoto
                // Only states 1 and 3 rotate the flash toggle's icon, and only when the state differs from
                // lastResult. Other values leave lastResult unchanged. For example, 1 sets 0°,
                // then 3 sets 180°, then 2 is ignored and a repeated 3 is also ignored.
                if (state != activity.lastResult && (state == 1 || state == 3)) {
                    activity.lastResult = state
                    // extra is only cast once a rotation is due, so for ignored states a wrong
                    // extra goes unnoticed.
                    val binding = extra as ActivityBindings
                    if (state == 1) {
                        (binding.second as IconicsTextView).setRotation(0.0f)
                    } else if (state == 3) {
                        (binding.second as IconicsTextView).setRotation(180.0f)
                    }
                }
                return Unit
            }
            5 -> {
                val scope = value as DisposableEffectScope
                val count = extra as MutableState<Any?>
                val pv = receiver as View
                // Each value the listener reports is written into count, so composables reading
                // that state see the latest value.
                val layoutListener = SoftKeyboardBottomNavigationModifier(pv) { count.value = it }
                // The same listener instance is kept so the onDispose below can remove exactly
                // this registration when the effect leaves composition.
                pv.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)

                // Возвращаем disposable
                return scope.onDispose { pv.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener) }
            }
            // A null saved search runs the SaveSearchAction held in receiver; any non-null search
            // runs the ActionLambda2 held in extra instead.
            6 -> {
                val today = value as SearchManager.SavedSearch?
                if (today == null) {
                    (receiver as SaveSearchAction).invoke()
                } else {
                    (extra as ActionLambda2).invoke()
                }
                return Unit
            }
            // Requests shippers matching the query in extra, with the fixed argument 10000, and
            // hands the call and callback to the shared executor.
            8 -> {
                val callback = value as ApiCallback<*>
                val query = extra as String
                val call = OrderApi.apiService.getShippers(query, 10000)
                OrderApi.executor.execute(call, callback, false)
                return Unit
            }
            // The incoming posting is only cast, not used; extra is called with the Triple
            // captured in receiver.
            10 -> {
                val posting = value as Posting
                (extra as (Any?) -> Any?).invoke(receiver as Triple<*, *, *>)
                return Unit
            }
            11 -> {
                // As in case 10, the posting is only cast; extra receives the captured
                // LoadScoutNotification.
                val posting = value as Posting
                (extra as Function1<LoadScoutNotification, Unit>).invoke(receiver as LoadScoutNotification)
                return Unit
            }
            12 -> {
                val callback = value as ApiCallback<*>
                val dispatcher = receiver as LoadboardLoadScoutViewModel
                // The sort option in extra is turned into its sortValue before the request is
                // built.
                val call = OrderApi.apiService.getLoadScoutPostings((extra as LoadboardLoadScoutFragment.Companion.SortingOption).sortValue())
                OrderApi.executor.execute(call, callback, false)
                return Unit
            }
            13 -> {
                val callback = value as ApiCallback<*>
                val dispatcher = receiver as LoadboardLoadScoutViewModel
                // Deletes all load-scout notifications for the string in extra; unlike the
                // neighbouring requests, this one passes true as the executor's third argument.
                val call = OrderApi.apiService.deleteAllLoadScoutNotifications(extra as String)
                OrderApi.executor.execute(call, callback, true)
                return Unit
            }
            14 -> {
                val callback = value as ApiCallback<*>
                val dispatcher = receiver as LoadboardNegotiationsViewModel
                // Cancels the offer on the posting whose id is in extra, with a CancelOfferRequest
                // built from null.
                val call = OrderApi.apiService.cancelPostingOffer(extra as String, CancelOfferRequest(null))
                OrderApi.executor.execute(call, callback, false)
                return Unit
            }
            15 -> {
                val posting = value as Posting
                val makeOfferRequest = extra as MakeOfferRequest
                // The incoming posting is ignored; the result pairs the captured posting with a
                // MakeOfferAction wrapping the request.
                return Pair(receiver as Posting, MakeOfferAction(makeOfferRequest))
            }
            16 -> {
                val callback = value as ApiCallback<*>
                val dispatcher = (receiver as LoadboardPostingDetailsViewModel).dispatcher
                // The posting id comes from the view model's current postingDetails; if that value
                // or its data is null, id is null and a null id is passed to claimPostingOffer.
                val id = (receiver.postingDetails.value as Resource<*>?)?.data as Posting?
                val call = OrderApi.apiService.claimPostingOffer(id?.id, extra as ClaimOfferRequest)
                OrderApi.executor.execute(call, callback, false)
                return Unit
            }
            17 -> {
                val callback = value as ApiCallback<*>
                val dispatcher = (receiver as LoadboardPostingDetailsViewModel).dispatcher
                // Same lookup as case 16, so a missing posting again sends a null id, here to
                // makePostingOffer.
                val id = (receiver.postingDetails.value as Resource<*>?)?.data as Posting?
                val call = OrderApi.apiService.makePostingOffer(id?.id, extra as MakeOfferRequest)
                OrderApi.executor.execute(call, callback, false)
                return Unit
            }
            20 -> {
                val callback = value as ApiCallback<*>
                // Loading is delegated entirely to OrderApi.loadPostings with the request captured
                // in extra.
                OrderApi.loadPostings(extra as GetPostingsRequest, callback)
                return Unit
            }
            21 -> {
                val contract = value as LoadboardSearchContract
                val location = receiver as Location
                // The place id comes from the autofill state captured in extra and is passed along
                // with the receiver's Location.
                val placeId = (extra as LoadboardSearchViewState.AutoFillLocation).placeId
                return contract.createLocationData(location, placeId)
            }
            22 -> {
                val contract2 = value as LoadboardSearchContract
                val location = receiver as LatLng
                // The LatLng is first converted to a Location, and the string in extra takes the
                // place-id position used in case 21.
                return contract2.createLocationData(CommonExtensionsKt.toLocation(location), extra as String)
            }
            24 -> {
                val triple = value as Triple<String?, List<Nothing>, String?>
                // The third element is the display text; it goes into the plain InputField and
                // also into the pair sent to the location field.
                val address = triple.third
                (receiver as InputField).set(address)

                // A null first element becomes an empty string before AddressInfo is built from it
                // and the component list.
                val addressInfo = AddressInfo.fromAddressComponents(
                    triple.first.orEmpty(),
                    triple.second
                )
                val pair: Pair<AddressInfo?, String?> = Pair(addressInfo, triple.third)
                (extra as LocationInputField).setValue(pair)
                (extra as LocationInputField).resetLocationState()
                return Unit
            }
            27 -> {
                val callback = value as ApiCallback<*>
                // Autocomplete is queried with the input in receiver, the string in extra and the
                // fixed value "USA".
                val call = MapsRepository.mapsApi.fetchAutoComplete(
                    receiver as String,
                    extra as String,
                    "USA"
                )
                MapsRepository.placesClient.execute(call, callback, false)
                return Unit
            }
            28 -> {
                val cause = value as Throwable
                (receiver as kotlinx.coroutines.sync.Mutex).unlock(null)
                return Unit
            }
            else -> {
                // The Boolean is cast but not otherwise used; a non-Boolean argument still throws
                // here before the specification is applied.
                val value = value as Boolean
                (receiver as NewOrderAddVehicleActivity).presenter.applySpecification(extra as BaseVehicleSpecification)
                return Unit
            }
        }
    }

    /**
     * Takes the same three values in the order extra, receiver, caseIndex and forwards them to the
     * primary constructor unchanged.
     */
    constructor(extra: Function1<Any?, Any?>, receiver: Any?, caseIndex: Int) : this(caseIndex, receiver, extra)
}

/*
 * Drives the add or edit vehicle screen of an order by reading and writing the vehicle held in
 * NewOrderHolder and refreshing the NewOrderAddVehicleActivity view. Field edits go straight into
 * the order's currentVehicle, and fetchVinInfo fills those fields from a VIN lookup through
 * applySpecification. done is the exit point: it requires a type, then either sends the whole
 * vehicle list to the server in edit mode or stores the vehicle in the draft order. Network calls
 * show a loading message that both callbacks hide.
 */
package unnamed

import android.app.Activity
import unnamed.CompositeHandlerApp as CompositeHandler
import com.zaltatia.epod.module_data.model.BaseVehicleSpecification
import com.zaltatia.epod.module_data.model.EditOrderRequest
import com.zaltatia.epod.module_data.model.NullableEditOrderRequest
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Payment
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_color.NewOrderAddVehicleSetColorActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_year.NewOrderAddVehicleSetYearActivity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import com.zaltatia.epod.module_data.remote.ApiException
import retrofit2.Call
import com.mixpanel.android.mpmetrics.MixpanelAPI

class NewOrderAddVehiclePresenter(
    compositeHandler: CompositeHandler,
    val sessionManager: SessionManager,
    appScreens: AppScreens,
    val isEditMode: Boolean,
): BasePresenter<NewOrderAddVehicleView>(4, false) {
    /**
     * Evaluated once on first access, so it keeps whatever view was attached at that moment;
     * reading it while view is null throws.
     */
    val activityLazy = lazy<NewOrderAddVehicleActivity> {
        view as NewOrderAddVehicleActivity
    }

    fun fetchVinInfo(vin: String?) {
        // A null or empty VIN does nothing: no loading message and no request.
        vin ?: return
        if (vin.isEmpty()) return

        val vehicle = NewOrderHolder.vehicle
        val vehicleSpecification = vehicle?.toBaseVehicleSpecification()

        (view as NewOrderAddVehicleActivity?)?.apply {
            loadingView.showMessage("Fetching VIN information...")
            // Focus moves to fakeFocusView in a posted task, after the current UI work has run.
            fakeFocusView.post {
                fakeFocusView.requestFocus()
            }
        }

        val call: Call<BaseVehicleSpecification> = OrderApi.apiService.fetchVINInfo(vin)
        OrderApi.executor.enqueueCall(call, object : ApiCallback<BaseVehicleSpecification> {
            override fun onSuccess(specification: BaseVehicleSpecification) {
                (view as NewOrderAddVehicleActivity?)?.loadingView?.hide()
                applySpecification(specification)
            }

            // A failed lookup only hides the loading message; the fields stay as they were and no
            // error is shown.
            override fun onError(exception: ApiException) {
                (view as NewOrderAddVehicleActivity?)?.loadingView?.hide()
            }
        }, false)
    }

    fun applySpecification(specification: BaseVehicleSpecification) {
        // The server type is used only when the response carried a raw type; a null rawType leaves
        // the type already picked for the current vehicle unchanged.
        val serverType = specification.rawType?.let { specification.type.typeName } ?: currentServerType()
        NewOrderHolder.order?.currentVehicle?.type = serverType
        // Each field below is copied only when the lookup returned it, so missing values do not
        // erase what the user entered.
        specification.make?.let {
            NewOrderHolder.order?.currentVehicle?.make = it
        }
        specification.model?.let {
            NewOrderHolder.order?.currentVehicle?.model = it
        }
        specification.year?.let {
            NewOrderHolder.order?.currentVehicle?.year = it
        }
        specification.color?.let {
            NewOrderHolder.order?.currentVehicle?.color = it
        }

        (view as NewOrderAddVehicleActivity?)?.populateFields()
    }

    fun saveVehicleToOrder() {

        // Only new orders send the analytics event.
        if (!isEditMode) {
            Analytics.getInstance()
            // Throws when NewOrderHolder holds no vehicle.
            val vehicle = NewOrderHolder.vehicle!!
            (Analytics.getInstance().tracker as MixpanelAPI).track("VC Finished", hashMapOf(
                "Vehicle Type" to vehicle.type,
                "Vehicle YMM" to vehicle.description,
                "Vehicle VIN" to vehicle.vin,
                "Vehicle Color" to vehicle.color,
                "Inoperable" to (!vehicle.isOperable),
                "Vehicle Additional Notes" to vehicle.additionalNotes,
                "Custom Vehicle Color" to vehicle.isWithCustomColor,
                "Custom Vehicle Make" to vehicle.isWithCustomMake,
                "Custom Vehicle Model" to vehicle.isWithCustomModel
            ))
        }

        if (NewOrderHolder.vehicle != null) {
            // Replaces the order's vehicle that has the same id at its position, or appends the
            // vehicle when no id matches; with no order both branches do nothing.
            NewOrderHolder.order?.vehicles?.find { v -> v.id == NewOrderHolder.vehicle?.id }?.let { existingVehicle ->
                NewOrderHolder.order?.vehicles?.set(
                    NewOrderHolder.order!!.vehicles.indexOf(existingVehicle),
                    NewOrderHolder.vehicle!!
                )
            } ?: NewOrderHolder.order?.vehicles?.add(NewOrderHolder.vehicle!!)
            NewOrderHolder.persistOrder()
            // After this, the update methods in this presenter find no current vehicle and change
            // nothing until one is set again.
            NewOrderHolder.order?.currentVehicle = null
        }
    }

    fun proceedToProcessing() {

        // The copy is taken before saveVehicleToOrder clears the order's current vehicle, and it
        // is put back into NewOrderHolder.vehicle afterwards; that step throws when there was no
        // vehicle.
        val copyVehicle = NewOrderHolder.vehicle?.copy()

        saveVehicleToOrder()

        NewOrderHolder.vehicle = copyVehicle!!
        val activity = view as Activity
        val vehicle = NewOrderHolder.vehicle?.toVehicle()
        // Computed after the save, so the vehicle is already in the order's list.
        val vehicleIndexAndCount = getVehicleIndexAndCount()
        if (vehicle == null) return

        val process = PickUpVehicleProcess()
        ProcessTypeOne.process = process
        process.vehicleId = vehicle.id
        process.setup(vehicle, "", arrayOf(), Payment(), false)
        CompositeHandler.copyVehicleDetails(process, vehicle)
        // Example: with three vehicles and this one at list position 1, vehicleIndex is 2 and
        // siblingVehicleIds are "1" and "2".
        process.vehicleIndex = vehicleIndexAndCount.first + 1
        process.siblingVehicleIds = (1 until vehicleIndexAndCount.second).toList()
            .map { it.toString() }
        OrderScreens.launchRequiredData(activity, false, 1)
    }

    /**
     * A held vehicle that is not in the list gives index -1; with no order the result is (0, 1).
     */
    fun getVehicleIndexAndCount(): Pair<Int, Int> {
        val index = NewOrderHolder.order
            ?.vehicles
            ?.indexOfFirst {
                NewOrderHolder.vehicle?.id == it.id
            } ?: 0
        val count = NewOrderHolder.order?.vehicles?.size ?: 1
        return Pair(index, count)
    }

    fun submitOrderUpdate(onOrderUpdated: () -> Unit) {
        val activity = view as NewOrderAddVehicleActivity? ?: return

        activity.apply {
            loadingView.showMessage("Saving vehicle...")
            fakeFocusView.post {
                fakeFocusView.requestFocus()
            }
        }

        // Starts from every vehicle of the active order, turning year into text and type into
        // lower case; the cast fails if the active order is not an Order.
        val vehicles = (ActiveOrder.order as Order)
            .vehicles
            ?.map { v ->
                EditOrderRequest.NullableEditOrderRequestVehicle(
                    v.url,
                    v.id,
                    v.year?.toString(),
                    v.model,
                    v.make,
                    v.type?.lowercase(),
                    v.color,
                    v.vin,
                    v.operable
                )
            }?.toMutableList() ?: mutableListOf()

        // Dropping the vehicle with the current id and then appending the edited one puts it last
        // in the request, so editing the first of three sends it third.
        vehicles.removeAll { v ->
            v.id == NewOrderHolder.order?.currentVehicle?.id
        }

        // The !! throws when the order has no current vehicle, and by then the loading message is
        // already showing.
        vehicles.add(NewOrderHolder.order?.currentVehicle?.let { v ->
            EditOrderRequest.NullableEditOrderRequestVehicle(
                v.url,
                v.id,
                v.year,
                v.model,
                v.make,
                v.type?.lowercase(),
                v.color,
                v.vin,
                v.isOperable
            )
        }!!)

        val orderId: String = (ActiveOrder.order as Order).id
        val call: Call<Order> = OrderApi.apiService.updateOrder(orderId, NullableEditOrderRequest(vehicles.toList()))
        OrderApi.executor.enqueueCall(call, object : ApiCallback<Order> {
            override fun onSuccess(order: Order) {
                (view as NewOrderAddVehicleActivity?)?.loadingView?.hide()
                // The server's order replaces the active order before the callback runs, so the
                // callback sees the updated vehicles.
                ActiveOrder.order = order
                onOrderUpdated()
            }

            // On failure the screen stays open and the exception message is shown in a dialog.
            override fun onError(exception: ApiException) {
                (view as NewOrderAddVehicleActivity?)?.loadingView?.hide()
                (view as NewOrderAddVehicleActivity?)?.let { DialogFactory2.showMessage(it, exception.message) }
            }
        }, false)
    }

    fun currentServerType(): String? {
        return NewOrderHolder.order?.currentVehicle?.type
    }

    fun currentInspectionStatus(): InspectionStatus {
        return CompositeHandler.getInspectionStatus(NewOrderHolder.vehicle?.id)
    }

    /** The start-inspection call to action shows for a company that ships its own vehicles. */
    val isShippingMode = mutableStateOf(sessionManager.user?.company?.isShipper() == "true")

    fun updateVinId(vin: String) {
        NewOrderHolder.order?.currentVehicle?.vin = vin
    }

    fun updateAdditionalNotes(notes: String) {
        NewOrderHolder.order?.currentVehicle?.additionalNotes = notes
    }

    fun updateOperable(isOperable: Boolean) {
        NewOrderHolder.order?.currentVehicle?.isOperable = isOperable
    }

    /** Applies the picked type to the vehicle; the screen's actions need a type. */
    fun setType(vehicleType: String) {
        // populateFields refreshes the screen with the new type.
        NewOrderHolder.order?.currentVehicle?.type = vehicleType
        (view as NewOrderAddVehicleActivity?)?.populateFields()
    }

    fun showYearMakeModel() {
        val activity = view as NewOrderAddVehicleActivity? ?: return
        activity.startActivity(Intent(activity, NewOrderAddVehicleSetYearActivity::class.java))
    }

    fun showColor() {
        val activity = view as NewOrderAddVehicleActivity? ?: return
        activity.startActivity(Intent(activity, NewOrderAddVehicleSetColorActivity::class.java))
    }

    /**
     * Done or finish later: a vehicle needs its type. An order being edited gets the vehicle at
     * once; a new order keeps it in the draft and goes on to the vehicles list (unless the screen
     * was opened from inside the list).
     */
    fun done() {
        val activity = view as NewOrderAddVehicleActivity? ?: return
        // Taps are ignored while the loading view shows, so a running update is not sent twice.
        if (activity.loadingView.visibility == android.view.View.VISIBLE) return
        if (currentServerType() == null) {
            DialogFactory2.createDialog(activity, "Error", "Vehicle type is required", null).show()
        } else if (isEditMode) {
            // The activity finishes with VEHICLE_UPDATED only after the server accepts the update.
            submitOrderUpdate { activity.finishWithResult(NewOrderAddVehicleActivity.Companion.UpdateVehicleIntentResult.VEHICLE_UPDATED) }
        } else {
            saveVehicleToOrder()
            // EXTRA_IS_INTERNAL defaults to false, so the vehicles list opens unless the caller
            // set it; the activity finishes either way.
            if (!activity.intent.getBooleanExtra("EXTRA_IS_INTERNAL", false)) {
                AppScreens.openVehiclesList(null, activity, false)
            }
            activity.finish()
        }
    }
}

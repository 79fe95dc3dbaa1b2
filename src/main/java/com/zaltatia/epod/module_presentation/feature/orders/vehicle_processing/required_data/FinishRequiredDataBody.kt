/*
 * Finishes the required-data step: for an assigned active order whose VIN was edited in the view,
 * it suspends while the order is saved. It then either starts the AI inspection and stops, or
 * opens the camera, sometimes launching a background photo sync first.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaltatia.epod.module_data.model.EditOrderRequest
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess
import kotlinx.coroutines.launch
import unnamed.ActiveOrderHolder
import unnamed.AppProviders
import unnamed.CreateOrderHelper
import unnamed.OrderApi
import com.zaltatia.epod.module_data.model.Order
import unnamed.OrderUtils
import kotlin.coroutines.suspendCoroutine

internal suspend fun RequiredDataPresenter.finishRequiredDataBody() {
    if (OrderUtils.isAssigned(ActiveOrderHolder.INSTANCE.order as Order?)) {
        // Trimming and turning blanks into null makes "", " " and a missing VIN compare equal, so
        // only a real change triggers the save.
        val vinInput = getVehicle()?.vin?.trim()?.ifEmpty { null }
        val vinView = (view as RequiredDataActivity?)?.vehicleView?.vin?.trim()?.ifEmpty { null }
        if (vinInput != vinView) {
            // The VIN was edited: save the vehicle to the order before continuing
            suspendCoroutine<Unit> { cont->
                
                run {
                    val view = view as RequiredDataActivity?
                    
                    view?.loadingView?.show("Saving vehicle...")
                    view?.onLoadingShown()
                }
                
                val order = ActiveOrderHolder.INSTANCE.order as Order?
                val nVehicles = (order?.vehicles?.map { it.toEditOrderRequestVehicle(it.vin) } ?: emptyList()).toMutableList()
                // The edited vehicle is dropped by id and re-added with the view's VIN, so it ends
                // up last: [A, B, C] with A edited sends [B, C, A'].
                nVehicles.removeAll { it.id == getVehicle()?.id }
                nVehicles.add((getVehicle()?.toEditOrderRequestVehicle((view as RequiredDataActivity?)?.vehicleView?.vin))!!)
                // Execution stays suspended here until cont, handed to RequiredDataCallback, is
                // resumed.
                OrderApi.updateOrder((ActiveOrderHolder.INSTANCE.order as Order).id, EditOrderRequest.createForVehicleUpdate(nVehicles), RequiredDataCallback(this, cont))
            }
        }
    }
    if (view == null) return
    val process = interactor as BaseVehicleProcess
    val inspecState = process.inspectioner.state
    // An enabled but unstarted AI inspection takes the camera's place: the method returns without
    // opening it.
    if (inspecState.enabled && !inspecState.started) {
        (process as PickUpVehicleProcess).startAiInspection(view as Context)
        return
    } else if (!inspecState.enabled && !inspecState.started && FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_push_mode_enabled") && !CreateOrderHelper.hasOrder() && !process.isUseM22Standard() && (photoRequirements?.photoCount ?: 0) > 0) {
        // Not awaited, so the camera opens without waiting for the sync.
        AppProviders.appScope.launch { syncRequiredPhotos() }
    }
    process.openCamera(view as Context)
}
/**
 * Year becomes text, type is lowercased and the VIN comes from the argument, not the vehicle.
 */
private fun Vehicle.toEditOrderRequestVehicle(vinView: String?): EditOrderRequest.EditOrderRequestVehicle {
    val str = year?.toString()
    val s = type?.lowercase()
    return EditOrderRequest.EditOrderRequestVehicle(url, id, str, model, make, s, color, vinView, operable)
}

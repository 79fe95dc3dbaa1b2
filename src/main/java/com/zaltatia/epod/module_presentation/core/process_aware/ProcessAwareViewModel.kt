/*
 * Picks the vehicle process for a numeric type and keeps the vehicle id in saved state, so that a
 * process with no loaded data can be reloaded after the view model is recreated. setupProcess must
 * run before onCleared, because onCleared reads the lateinit activeProcess and processType throws
 * when it is read before being set.
 */
package com.zaltatia.epod.module_presentation.core.process_aware

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import rx.subscriptions.CompositeSubscription
import unnamed.ProcessTypeOne
import unnamed.ProcessTypeTwo

open class ProcessAwareViewModel2(private val savedStateHandle: SavedStateHandle = SavedStateHandle()) :
    ViewModel() {

    companion object {
        private const val SAVED_STATE_KEY_VEHICLE_ID = "SAVED_STATE_KEY_VEHICLE_ID"
    }

    lateinit var activeProcess: BaseVehicleProcess
    private val disposables = CompositeSubscription()
    private val processTypeDelegate = Delegates.notNull<Int>()
    // The screens' view models take the type through their own setProcessType(type), which sets up the process.
    @set:JvmName("assignProcessType")
    var processType by processTypeDelegate

    fun setupProcess(type: Int) {
        processType = type

        // For example, setupProcess(3) stores 3 in processType and then throws, which leaves
        // activeProcess unset.
        activeProcess = when (type) {
            1 -> ProcessTypeOne.process
            2 -> ProcessTypeTwo.process
            else -> throw IllegalStateException("Wrong value passed as processType: $type")
        }

        // A process without loaded data is restored from the saved vehicle id
        if (activeProcess.isProcessNull()) {
            viewModelScope.launch {
                // A missing key makes the launched coroutine throw, not setupProcess itself,
                // because the check runs inside launch.
                savedStateHandle.get<String>(SAVED_STATE_KEY_VEHICLE_ID)?.run {
                    activeProcess.loadProcess(this)
                } ?: throw IllegalStateException("No state key to restore!")
            }
        } else {
            savedStateHandle[SAVED_STATE_KEY_VEHICLE_ID] = activeProcess.getVehicle().id
        }

    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // This is launched outside viewModelScope, which is already cancelled when onCleared runs,
        // so the save still happens; Main.immediate starts it at once when the caller is on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            activeProcess.saveProcess()
        }
    }

}

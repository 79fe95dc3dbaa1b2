/*
 * Reacts to a send-ETA result: an error shows its message in a long toast, a success suspends
 * until the bottom sheet is hidden, and any other result does nothing.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import android.content.Context
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import com.zaltatia.epod.module_data.model.Resource
import unnamed.SendEtaState

suspend fun handleSendEtaResult(
    state: SendEtaState,
    context: Context,
    bottomSheetState: ModalBottomSheetState
) {
    when (val result = state.result) {
        is Resource.Error<*> -> {
            Toast.makeText(context, result.error?.message, Toast.LENGTH_LONG).show()
        }

        is Resource.Success<*> -> {
            bottomSheetState.hide()
        }

        else -> Unit
    }
}

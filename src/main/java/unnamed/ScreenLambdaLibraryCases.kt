// Left out of the build: cases of ScreenLambda that no code creates (the tree creates only the default kind):
// a manual-update view model factory on repository types of another version, and two AI metadata updates on
// fields (startTime, endTime) that the tree's AIInspectionMetadata does not have; moved here with their lines
// unchanged.
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyViewModel

class ScreenLambdaLibraryCases(val id: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (id) {

        // ---------------------------------------------------------
        // 4. Manual Update ViewModel
        // ---------------------------------------------------------
        3 -> {
            val extras = arg as ViewModelExtras
            // The handle comes from the extras, so the view model can keep saved state across
            // process recreation.
            val handle = extras.createSavedStateHandle()

            val retry = RetryPolicy(10)
            val holder = ActiveOrderHolder2.getInstance()
            val helper = DispatchHolder(holder)
            val session = SessionStore.get()

            UpdateOrderManuallyViewModel(handle, retry, helper, session)
        }

        // ---------------------------------------------------------
        // 5. AI Inspection — update endTime
        // ---------------------------------------------------------
        4 -> {
            val state = arg as AIInspectionStateMutator
            // Metadata is replaced by a copy, so only endTime changes and every other field is
            // kept.
            state.metadata = state.metadata.copy(endTime = System.currentTimeMillis())
            Unit
        }

        // ---------------------------------------------------------
        // 6. AI Inspection — update startTime
        // ---------------------------------------------------------
        5 -> {
            val state = arg as AIInspectionStateMutator
            // started is set along with startTime; endTime is left as it was.
            state.started = true
            state.metadata = state.metadata.copy(startTime = System.currentTimeMillis())
            Unit
        }

        else -> Unit
    }
}

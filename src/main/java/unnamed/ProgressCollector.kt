package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Collects the AI processing countdown (kind 0, the one kind): each value becomes the screen's progress. */
class ProgressCollector(private val viewModel: AIInspectionProcessingViewModel, private val kind: Int) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.progress.value = value
    }
}

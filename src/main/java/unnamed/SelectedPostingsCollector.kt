/*
 * Reapplies a set of selected ids to the postings already held in the view model's searchQuery and
 * publishes the result.
 */
package unnamed

import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.SearchNearMeViewModel
import kotlinx.coroutines.flow.FlowCollector

class SelectedPostingsCollector(private val viewModel: SearchNearMeViewModel) : FlowCollector<Set<String>> {
    override suspend fun emit(selectedIds: Set<String>) {
        // Nothing is emitted without a current value or data; otherwise each posting is copied
        // with isSelected from the id check and emitted as Success.
        viewModel.searchQuery.value.let { resource ->
            if (resource != null) {
                val updatedPostings = resource.data?.map { posting ->
                    posting.copy(isSelected = selectedIds.isIdInCollection(posting.id))
                }
                if (updatedPostings != null) {
                    val updatedResult = Resource.Success(updatedPostings)
                    viewModel.searchQuery.emit(updatedResult)
                }
            }
        }
    }
}

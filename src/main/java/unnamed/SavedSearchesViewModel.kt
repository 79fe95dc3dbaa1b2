package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zaltatia.epod.module_data.model.Resource
import kotlinx.coroutines.flow.MutableStateFlow

/** The title of the saved searches tab. */
const val SavedSearchesTitle = "Saved Searches"

/** The saved searches tab's view model; the tab has nothing to load yet, so its state stays idle. */
class SavedSearchesViewModel : ViewModel() {
    val screenState = MutableStateFlow<Resource<*>?>(null)

    companion object {
        val Factory = viewModelFactory { initializer { SavedSearchesViewModel() } }
    }
}

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import rx.subscriptions.CompositeSubscription

/**
 * View model of the trips screen itself: the session whose user the drawer shows, and the
 * subscriptions that end with the screen.
 */
class TripsViewModel(val repository: AuthManager) : ViewModel() {
    val subscriptions = CompositeSubscription()

    override fun onCleared() {
        subscriptions.clear()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { TripsViewModel(AppProviders.provideAuthManager()) }
        }
    }
}

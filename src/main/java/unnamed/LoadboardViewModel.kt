package unnamed

import androidx.lifecycle.ViewModel
import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent
import com.zaltatia.epod.module_data.remote.ApiException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * View model of the load board screen: the signed-in user's session (its user is fetched on each
 * start), the count of unseen Load Scout loads and the acceptance of the app's terms.
 */
class LoadboardViewModel(private val analytics: SessionManager, val userLiveData: AuthManager) : ViewModel() {
    val subscriptions = CompositeSubscription()

    private val unseenLoadScoutCount = MutableStateFlow(0)

    /** The number of Load Scout loads not seen yet, as last received by the app. */
    val loadScoutFlag: StateFlow<Int> = unseenLoadScoutCount

    init {
        subscriptions.add(
            AppEventBus.observe(LoadScoutDataReceivedEvent::class.java)
                .subscribe({ event -> unseenLoadScoutCount.value = event.count }, { })
        )
    }

    /** Sends the acceptance of the terms, then reloads the user so that it has them accepted. */
    fun acceptTermsAndConditions() {
        val callback = object : ApiCallback<KotlinUnit> {
            override fun onSuccess(result: KotlinUnit) {
                subscriptions.add(userLiveData.loadUser(true).subscribeOn(Schedulers.io()).subscribe({ }, { }))
            }

            override fun onError(exception: ApiException) {}
        }
        OrderApi.executor.enqueueCall(OrderApi.apiService.acceptTermsAndConditions(), callback, true)
    }

    override fun onCleared() {
        subscriptions.clear()
    }
}

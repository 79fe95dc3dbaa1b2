package unnamed

import com.zaltatia.epod.module_data.model.LocationSharingState
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.remote.ApiException

/**
 * Kind 5 of LocationSharingCallback, which its Java copy lacks: the answer to the second request of a fetched
 * orders page (RequestCallback kind 8), the location sharing states of its orders. Each state goes on the order
 * whose id is its load_id, then the page goes to the loader; on an error the orders go on as they are, so the
 * list's fetching thread never waits on its latch for nothing.
 */
class LocationSharingCallbackApp(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    ApiCallback<List<LocationSharingState>?> {

    override fun onSuccess(result: List<LocationSharingState>?) {
        @Suppress("UNCHECKED_CAST")
        val orders = payload as List<Order>
        if (result != null) {
            for (state in result) {
                orders.firstOrNull { it.id == state.load_id }?.setLocation_sharing_state(state)
            }
        }
        OrderFetchState.deliverOrders(target as OrderFetchState, orders)
    }

    override fun onError(exception: ApiException) {
        OrderFetchState.deliverOrders(target as OrderFetchState, payload as List<*>)
    }
}

/*
 * Sends Load Scout requests through the shared order API service and executor. Each public method
 * builds one Retrofit call and passes it to enqueue, which wraps the two lambdas into an
 * ApiCallback, so an ApiException reaches onFailure as a Throwable. Reads of postings and settings
 * pass false as the executor's flag and hand on a typed result, while marks, deletions and
 * settings writes pass true and hand on Any?. The object keeps no state of its own beyond the api
 * and executor it takes from OrderApi when it is first used.
 */
package unnamed

import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotificationSettings
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotifications
import com.zaltatia.epod.module_data.model.json_requests.TimestampRequestBody
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadScoutNotificationSettingsRequestArguments
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadScoutNotificationsSeenRequestArguments
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadScoutNotificationsSettingsRequestBody
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadScoutRequestArguments
import retrofit2.Call

/**
 * Load Scout's requests: the loads suggested to the carrier, their read and seen marks, their
 * removal and the notification settings. Each answers on the success or the failure callback.
 */
object LoadScoutRepository {
    /**
     * Exposed to Java callers as a plain static field rather than through a getter.
     */
    @JvmField
    val api = OrderApi.apiService

    @JvmField
    val callExecutor = OrderApi.executor

    /**
     * The unit flag goes straight to enqueueCall. The callers here set it true only for calls
     * whose success value is taken as Any?.
     */
    private fun <T> enqueue(call: Call<*>, unit: Boolean, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        callExecutor.enqueueCall(call, object : ApiCallback<T> {
            override fun onSuccess(result: T) = onSuccess(result)

            override fun onError(exception: ApiException) = onFailure(exception)
        }, unit)
    }

    /**
     * Uses the same endpoint as getScoutSuggestionsList, but passes a null sort in place of a
     * caller's sort.
     */
    fun getNotifications(onSuccess: (LoadScoutNotifications) -> Unit, onFailure: (Throwable) -> Unit) =
        enqueue(api.getLoadScoutPostings(null), false, onSuccess, onFailure)

    fun getScoutSuggestionsList(arguments: LoadScoutRequestArguments, onSuccess: (LoadScoutNotifications) -> Unit, onFailure: (Throwable) -> Unit) =
        enqueue(api.getLoadScoutPostings(arguments.sort), false, onSuccess, onFailure)

    fun getLoadScoutNotificationSettings(
        arguments: LoadScoutNotificationSettingsRequestArguments,
        onSuccess: (LoadScoutNotificationSettings) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) = enqueue(api.loadScoutNotifSettings(), false, onSuccess, onFailure)

    fun markLoadScoutNotificationAsSeen(arguments: LoadScoutNotificationsSeenRequestArguments, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) =
        enqueue(api.setAllLoadScoutNotificationsSeen(arguments.timestamp), true, onSuccess, onFailure)

    /** Marks the suggestion read; the backend then drops the other suggestions of the same load. */
    fun markNotificationAsReadAndClearOtherNotificationsOfTheSameLoad(id: String, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) =
        enqueue(api.setLoadScoutNotificationRead(id), true, onSuccess, onFailure)

    fun deleteNotification(id: String, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) =
        enqueue(api.deleteLoadScoutNotification(id), true, onSuccess, onFailure)

    /** Removes every suggestion made up to the timestamp. */
    fun clearAll(body: TimestampRequestBody, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) =
        enqueue(api.deleteAllLoadScoutNotifications(body.timestamp), true, onSuccess, onFailure)

    /** Sends the one setting that the body sets. */
    fun setLoadScoutNotificationSettings(body: LoadScoutNotificationsSettingsRequestBody, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) {
        // Only one setting is sent, in a fixed order of precedence: email, then in-app, then
        // snooze. With emailNotifications true and inAppNotifications false, only the email call
        // is made. With both null, snooze is sent, as false when it is null too.
        val call = when {
            body.emailNotifications != null -> api.setLoadScoutEmailNotifSetting(body.emailNotifications)
            body.inAppNotifications != null -> api.setLoadScoutInAppNotifSetting(body.inAppNotifications)
            else -> api.setLoadScoutSnoozeNotifSetting(body.snooze ?: false)
        }
        enqueue(call, true, onSuccess, onFailure)
    }
}

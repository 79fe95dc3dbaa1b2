package unnamed

import com.zaltatia.epod.module_data.model.MonkCallbackUrlResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The backend's side of the AI inspection of a vehicle. */
object InspectionRepository {

    /** The URL the AI vendor calls back when the vehicle's inspection is done; null on failure. */
    @JvmStatic
    fun fetchCallbackUrl(vehicleId: String, onResult: (MonkCallbackUrlResponse?) -> Unit) {
        AppProviders.appScope.launch(Dispatchers.IO) {
            val response = runCatching { OrderApi.apiService.generateAIInspectionCallbackURL(vehicleId).execute().body() }.getOrNull()
            onResult(response)
        }
    }
}

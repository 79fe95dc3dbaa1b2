/*
 * Function1 whose action code picks one of three API requests. invoke casts its argument to
 * ApiCallback, builds a Retrofit Call from OrderApi.apiService and queues it on OrderApi.executor
 * with that callback and a flag. It returns KotlinUnit right away.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotificationSettings;
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotifications;
import com.zaltatia.epod.module_data.model.json_requests.TimestampRequestBody;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;

public final class LoadScoutCallbackInvoker implements Function1 {
    public final int action;
    public final com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutViewModel viewModel;

    public LoadScoutCallbackInvoker(com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutViewModel loadboardLoadScoutViewModel, int i) {
        this.action = i;
        this.viewModel = loadboardLoadScoutViewModel;
    }

    /**
     * An argument that is not an ApiCallback throws ClassCastException before any request is
     * built.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                ApiCallback apiCallback = (ApiCallback) obj;
                // Action 0 sends a fresh TimestampRequestBody to mark all notifications seen, and
                // it is the only case enqueued with true.
                Call<KotlinUnit> allSeenCall = OrderApi.apiService.setAllLoadScoutNotificationsSeen(new TimestampRequestBody());
                OrderApi.executor.enqueue(allSeenCall, apiCallback, true);
                return KotlinUnit.INSTANCE;
            case 1:
                ApiCallback apiCallback2 = (ApiCallback) obj;
                // Action 1 fetches the notification settings.
                Call<LoadScoutNotificationSettings> loadScoutNotifSettings = OrderApi.apiService.loadScoutNotifSettings();
                OrderApi.executor.enqueue(loadScoutNotifSettings, apiCallback2, false);
                return KotlinUnit.INSTANCE;
            default:
                ApiCallback apiCallback3 = (ApiCallback) obj;
                // Any other action code fetches postings, passing a null argument.
                Call<LoadScoutNotifications> loadScoutPostings = OrderApi.apiService.getLoadScoutPostings(null);
                OrderApi.executor.enqueue(loadScoutPostings, apiCallback3, false);
                return KotlinUnit.INSTANCE;
        }
    }
}

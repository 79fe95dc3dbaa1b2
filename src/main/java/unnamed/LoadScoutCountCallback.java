package unnamed;

import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotifications;
import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent;
import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * Hands the Load Scout unseen count, fetched after a Load Scout push, to the screens that show it
 * (sticky, so a screen that opens later still reads it).
 */
public final class LoadScoutCountCallback implements ApiCallback<LoadScoutNotifications> {
    @Override
    public void onSuccess(LoadScoutNotifications result) {
        AppEventBus.postSticky(new LoadScoutDataReceivedEvent(result.getCount()));
    }

    @Override
    public void onError(ApiException exception) {
        Logger2.log("LoadScoutCountCallback", exception);
    }
}

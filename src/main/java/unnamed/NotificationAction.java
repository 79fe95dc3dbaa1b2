/*
 * Runs one of two repository calls on a load scout notification: kind 0 marks it read and any
 * other kind deletes it. invoke receives the ApiCallback, builds a retrofit Call from the
 * notification id and enqueues it on the shared call executor. It returns Unit right away, and the
 * outcome reaches the callback later.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutViewModel;

import retrofit2.Call;

public final class NotificationAction implements Callback1 {

	public final LoadScoutNotification notification;
	public final LoadboardLoadScoutViewModel viewModel;
	public final int kind;

	public NotificationAction(LoadboardLoadScoutViewModel loadboardLoadScoutViewModel, LoadScoutNotification loadScoutNotification, int kind) {
		this.kind = kind;
		this.viewModel = loadboardLoadScoutViewModel;
		this.notification = loadScoutNotification;
	}

	@Override // unnamed.Callback1
	public final Object invoke(Object value) {
		int kind = this.kind;
		ApiCallback callback = (ApiCallback) value;
		switch (kind) {
			case 0: {
				LoadScoutRepository repository = this.viewModel.repository;
				String id = this.notification.getId();
				// getClass() only forces a null check on the repository, since the API and the
				// call executor used below are static members of LoadScoutRepository.
				repository.getClass();
				Intrinsics.l(id, "id");
				Intrinsics.l(callback, "callback");
				Call<KotlinUnit> call = LoadScoutRepository.api.setLoadScoutNotificationRead(id);
				LoadScoutRepository.callExecutor.enqueue(call, callback, true);
				return KotlinUnit.instance;
			}
			default: {
				LoadScoutRepository repository = this.viewModel.repository;
				String id = this.notification.getId();
				repository.getClass();
				// The delete call takes the notification's own id as its loadSuggestionId.
				Intrinsics.l(id, "loadSuggestionId");
				Intrinsics.l(callback, "callback");
				Call<KotlinUnit> call = LoadScoutRepository.api.deleteLoadScoutNotification(id);
				LoadScoutRepository.callExecutor.enqueue(call, callback, true);
				return KotlinUnit.instance;
			}
		}
	}
}

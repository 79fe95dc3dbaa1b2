/*
 * Single-argument callback that receives an ApiCallback and issues a request for one fixed posting
 * id. It uses OrderApi's static service and executor. Kind 0 sends a cancel-offer request whose
 * CancelOfferRequest is built with null. Any other kind fetches the single loadboard posting. Both
 * enqueue the call with false as the last flag and return Unit at once, so the response reaches
 * the caller only through the supplied ApiCallback.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.CancelOfferRequest;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class PostingActionCallback implements Function1 {
    public final int kind;
    public final String postingId;
    public final LoadboardPostingDetailsViewModel viewModel;

    public PostingActionCallback(LoadboardPostingDetailsViewModel loadboardPostingDetailsViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = loadboardPostingDetailsViewModel;
        this.postingId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ApiCallback apiCallback = (ApiCallback) obj;
                // The dispatcher is only null-checked; the call itself goes through OrderApi's
                // static apiService and executor.
                OrderApi orderApi = this.viewModel.getDispatcher();
                CancelOfferRequest request = new CancelOfferRequest(null);
                orderApi.getClass();
                String id = this.postingId;
                // The id and the callback are both checked before the call is built, so a null id
                // or callback throws before anything is enqueued.
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(apiCallback, "callback");
                Call<Posting> call = OrderApi.apiService.cancelPostingOffer(id, request);
                OrderApi.executor.enqueue(call, apiCallback, false);
                return KotlinUnit.instance;
            }
            default: {
                ApiCallback apiCallback2 = (ApiCallback) obj;
                this.viewModel.getDispatcher().getClass();
                String id2 = this.postingId;
                Intrinsics.checkNotNullParameter(id2, "id");
                Intrinsics.checkNotNullParameter(apiCallback2, "callback");
                Call<Posting> singlePosting = OrderApi.apiService.getLoadboardSinglePosting(id2);
                OrderApi.executor.enqueue(singlePosting, apiCallback2, false);
                return KotlinUnit.instance;
            }
        }
    }
}

package unnamed;

import com.zaltatia.epod.module_data.model.MonkAITokenResponse;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.AiInspectionRemoteDataSource;

/**
 * The answer to a request sent in the background, chosen by kind: 0 the order's ready-for-sync
 * notice, 1 and 3 the end of location sharing after the last delivery, 11 the AI vendor's token
 * (kept for the vendor's calls). A failure is only logged.
 */
public final class ErrorHandlerAction implements ApiCallback {
    public final int kind;

    public ErrorHandlerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        if (kind == 11 && result instanceof MonkAITokenResponse) {
            AiInspectionRemoteDataSource.Companion.getInstance().useToken((MonkAITokenResponse) result);
        }
    }

    @Override
    public final void onError(ApiException exception) {
        Logger2.log("ErrorHandlerAction", "Request " + kind + " failed: " + exception.getMessage());
    }
}

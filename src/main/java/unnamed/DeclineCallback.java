package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter;
import com.zaltatia.epod.module_data.model.DeclineReasonList;
import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * Requests of the accept screen about declining. Kind 0: the decline reasons, kept for the
 * picker. Kind 1: the decline with the reason text; the answer closes the screen unless the
 * decline timed out.
 */
public final class DeclineCallback implements ApiCallback {
    public final int kind;
    public final AcceptOrderPresenter presenter;
    public final String reason;

    public DeclineCallback(int kind, AcceptOrderPresenter presenter, String reason) {
        this.kind = kind;
        this.presenter = presenter;
        this.reason = reason;
        if (kind == 1) {
            DeclineTimeoutGuard.presenter = presenter;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        if (kind == 0) {
            DeclineReasonList reasons = (DeclineReasonList) result;
            presenter.declineReasons.clear();
            if (reasons.getDeclineReasonList() != null) {
                presenter.declineReasons.addAll(reasons.getDeclineReasonList());
            }
            return;
        }
        DeclineTimeoutGuard.handler.removeCallbacks(DeclineTimeoutGuard.timeoutTask);
        if (DeclineTimeoutGuard.timedOut) {
            return;
        }
        new ApiResultHandler(1, presenter, reason).onSuccess(result);
    }

    @Override
    public final void onError(ApiException exception) {
        if (kind == 0) {
            return;
        }
        DeclineTimeoutGuard.handler.removeCallbacks(DeclineTimeoutGuard.timeoutTask);
        if (!DeclineTimeoutGuard.timedOut) {
            AcceptOrderPresenter.showErrorMessage(presenter, exception.getMessage());
        }
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity;

import rx.functions.Action1;

/**
 * The end of a sign-up's automatic login (RequestCallback kind 20): kind 0 gets the refreshed user
 * and ends the registration as the active-account path of RegisterCallback does (the sign-up is
 * marked complete and the register screen closes); kind 1 gets the error, gives the register
 * button back and shows the error.
 */
public final class CompletionCallback implements Action1<Object> {
    public final BasePresenter presenter;
    public final int kind;

    public CompletionCallback(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void call(Object value) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (kind == 0) {
            SessionState.INSTANCE.registrationCompleted = true;
            ((Activity) presenter.view).finish();
            return;
        }
        RegisterActivity activity = (RegisterActivity) presenter.view;
        CommonExtensionsKt.showView(activity.registerButton.getValue());
        CommonExtensionsKt.hideView(activity.progressView.getValue());
        ScreenWithBack.showError((Context) activity, null, value instanceof Throwable ? ((Throwable) value).getMessage() : null);
    }
}

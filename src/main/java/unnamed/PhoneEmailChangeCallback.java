/*
 * Handles the outcome of a phone or email change request for a ChangePropertyPresenter. Each
 * handler acts only while the presenter's view is attached, and treats that view as a
 * ChangePhoneEmailActivity. On error, the form is restored and the error message shown as a toast.
 * On success, the form is restored, the activity finishes, and PhoneEmailConfirmSentActivity
 * starts with the presenter's phoneChange flag and propertyName.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.profile.change_phone_email.ChangePhoneEmailActivity;
import com.zaltatia.epod.module_presentation.feature.profile.change_phone_email.confirm_sent.PhoneEmailConfirmSentActivity;

public final class PhoneEmailChangeCallback implements ApiCallback {
    /**
     * On error, 0 restores the form before showing the toast, and any other value shows the toast
     * first; success handling is the same for every kind.
     */
    public final int kind;
    public final ChangePropertyPresenter presenter;
    /**
     * Forwarded as EXTRA_PROPERTY to the confirmation screen.
     */
    public final String propertyName;

    public PhoneEmailChangeCallback(ChangePropertyPresenter changePropertyPresenter, String str, int value1) {
        this.kind = value1;
        this.propertyName = str;
        this.presenter = changePropertyPresenter;
    }

    @Override
    public final void onError(ApiException error) {
        int kind = this.kind;
        BasePresenter basePresenter = this.presenter;
        switch (kind) {
            case 0:
                // With no attached view the error is dropped without any toast.
                if (basePresenter.isViewAttached()) {
                    ((ChangePhoneEmailActivity) ((ChangePhoneEmailView) basePresenter.view)).restoreForm();
                    ((ChangePhoneEmailActivity) ((ChangePhoneEmailView) basePresenter.view)).showToast(error.getMessage());
                }
                return;
            default:
                if (basePresenter.isViewAttached()) {
                    ((ChangePhoneEmailActivity) ((ChangePhoneEmailView) basePresenter.view)).showToast(error.getMessage());
                    ((ChangePhoneEmailActivity) ((ChangePhoneEmailView) basePresenter.view)).restoreForm();
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object unit2) {
        KotlinUnit unit = (KotlinUnit) unit2;
        String property = this.propertyName;
        int kind = this.kind;
        ChangePropertyPresenter changePropertyPresenter = presenter;
        switch (kind) {
            case 0:
                if (changePropertyPresenter.isViewAttached()) {
                    ((ChangePhoneEmailActivity) ((ChangePhoneEmailView) changePropertyPresenter.view)).restoreForm();
                    ((ChangePhoneEmailActivity) ((ChangePhoneEmailView) changePropertyPresenter.view)).finish();
                    // finish only schedules the activity's end, so the same view still serves as
                    // the Context that starts the confirmation screen.
                    Context context = (Context) changePropertyPresenter.view;
                    Intent intent = new Intent(context, PhoneEmailConfirmSentActivity.class);
                    intent.putExtra("EXTRA_IS_PHONE_CHANGE", changePropertyPresenter.phoneChange);
                    intent.putExtra("EXTRA_PROPERTY", property);
                    context.startActivity(intent);
                }
                return;
            default:
                // Same sequence as kind 0.
                if (changePropertyPresenter.isViewAttached()) {
                    ((ChangePhoneEmailActivity) ((ChangePhoneEmailView) changePropertyPresenter.view)).restoreForm();
                    ((ChangePhoneEmailActivity) ((ChangePhoneEmailView) changePropertyPresenter.view)).finish();
                    Context context = (Context) changePropertyPresenter.view;
                    Intent intent = new Intent(context, PhoneEmailConfirmSentActivity.class);
                    intent.putExtra("EXTRA_IS_PHONE_CHANGE", changePropertyPresenter.phoneChange);
                    intent.putExtra("EXTRA_PROPERTY", property);
                    context.startActivity(intent);
                }
        }
    }
}

package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword.ForgottenPasswordFragment;

/** A tap on the forgotten-password email field; like the login form's fields, it needs the screen attached. */
public final class ViewClickListener implements View.OnClickListener {
    public final ForgottenPasswordFragment fragment;
    public final int kind;

    public ViewClickListener(ForgottenPasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.view.getClass();
    }
}

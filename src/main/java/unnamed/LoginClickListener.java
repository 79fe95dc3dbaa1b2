package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.auth.login.DoLoginFragment;

/**
 * A click listener for the login fragment whose two index branches do the same thing. Each one
 * only dereferences the presenter's view, which throws NullPointerException if the presenter or
 * its view is null.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final DoLoginFragment fragment;

    public LoginClickListener(DoLoginFragment doLoginFragment, int index) {
        this.index = index;
        this.fragment = doLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.presenter.view.getClass();
                return;
            default:
                this.fragment.presenter.view.getClass();
                return;
        }
    }
}

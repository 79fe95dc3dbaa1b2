/*
 * Shows a form for choosing a new password, either to reset it or, when the invitation flag is
 * set, to accept an invitation that also needs the terms and conditions. onAttach creates a
 * ResetPasswordPresenter and stores the hosting context as its host. onCreateView binds the views,
 * reads the invitation flag and login name, and hands them to the presenter. The Send button and
 * the confirm field's editor action both call presenter.resetPassword, which hides the form while
 * the request runs, and showForm brings it back. onSaveInstanceState writes the same two keys that
 * onCreateView reads, so both values survive recreation.
 */
package com.zaltatia.epod.module_presentation.feature.auth.passwordreset;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;

import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.KeyboardUtils;
import unnamed.OrderApi;
import unnamed.RemoteConfigValues;
import unnamed.MvpView;
import unnamed.PasswordFieldClickListener;
import unnamed.PasswordResetHost;
import unnamed.PostedAction;

public class PasswordResetFragment extends Fragment implements MvpView {

    @BindView(R.id.button_reset_password)
    View buttonSend;

    @BindView(R.id.text_view_cancel_button)
    View buttonCancel;

    @BindView(R.id.text_view_instructions)
    TextView instructionsView;

    @BindView(R.id.text_layout_new_password)
    TextInputLayout passwordLayout;

    @BindView(R.id.edit_text_new_password)
    TextView passwordView;

    @BindView(R.id.text_layout_password_confirm)
    TextInputLayout passwordConfirmLayout;

    @BindView(R.id.edit_text_password_confirm)
    TextView passwordConfirmView;

    @BindView(R.id.text_view_password_requirements)
    TextView passwordRequirementsView;

    @BindView(R.id.terms_and_conditions_check)
    RelativeLayout termsAndConditions;

    @BindView(R.id.terms_and_conditions_checkbox)
    CheckBox termsAndConditionsCheckbox;

    /**
     * Created in onAttach, so it is non-null before onCreateView and every handler runs; destroy
     * clears its view and host but keeps this reference.
     */
    public ResetPasswordPresenter presenter;

    /**
     * Set in onCreateView. Unbinding nulls every bound view field, which is why showForm and the
     * presenter check those fields for null.
     */
    public Unbinder unbinder;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        OrderApi app = OrderApi.INSTANCE;
        // The hosting activity must implement PasswordResetHost or this cast throws; the cancel
        // and success paths go further and cast the host to LoginActivity.
        PasswordResetHost host = (PasswordResetHost) context;
        OrderApi app2 = OrderApi.INSTANCE;
        // A new presenter is built on every attach, so a reattach starts again with an empty view,
        // flag and login name until onCreateView fills them.
        ResetPasswordPresenter newPresenter = new ResetPasswordPresenter(4, false);
        newPresenter.loginHost = host;
        presenter = newPresenter;
    }

    public final void showForm() {
        // After onDestroyView the bound views are null, so a late request callback skips the view
        // updates instead of failing.
        if (buttonSend != null && buttonCancel != null && passwordLayout != null && passwordConfirmLayout != null && passwordRequirementsView != null) {
            buttonSend.setEnabled(false);
            buttonSend.setEnabled(true);

            // The loader is stopped only when a LoginActivity hosts the fragment and is not
            // finishing.
            if (getActivity() != null && (getActivity() instanceof LoginActivity) && !getActivity().isFinishing()) {
                ((LoginActivity) getActivity()).stopLoading();
            }

            passwordLayout.setVisibility(View.VISIBLE);
            passwordConfirmLayout.setVisibility(View.VISIBLE);
            passwordRequirementsView.setVisibility(View.VISIBLE);
            buttonSend.setVisibility(View.VISIBLE);
            buttonCancel.setVisibility(View.VISIBLE);

            KeyboardUtils.hideKeyboard(getActivity());
        }

        // The instructions are shown again only for invitations; in reset mode onCreateView set
        // them GONE and they stay hidden.
        if (presenter.isInvitation) {
            if (instructionsView != null) {
                instructionsView.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.terms_and_conditions_link)
    public void onTermsAndConditionsButtonClick() {
        // Opens the terms page from the remote config URL, using the activity of presenter.view,
        // which is this fragment once onCreateView has run.
        AppScreens.openTermsWebView(((PasswordResetFragment) presenter.view).getActivity(), RemoteConfigValues.getTermsUrl(), true);
    }

    @OnClick(R.id.text_view_cancel_button)
    public void onCancelButtonClick() {
        ((LoginActivity) presenter.loginHost).showLoginFragment(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Inflated without a parent; the returned root is the fragment's view.
        View root = inflater.inflate(R.layout.fragment_password_reset, null);

        unbinder = ButterKnife.bind(this, root);

        // Saved state takes precedence, so a fragment recreated after rotation reads the values it
        // saved; on first creation the arguments must be set, or getArguments() returns null and
        // this line throws.
        boolean isInvitation = savedState != null
                ? savedState.getBoolean("EXTRA_IS_INVITATION")
                : getArguments().getBoolean("EXTRA_IS_INVITATION");

        // The presenter and ResetPasswordCallback reach the bound views and the activity through
        // this reference.
        presenter.view = this;
        presenter.isInvitation = isInvitation;

        presenter.loginName = savedState != null
                ? savedState.getString("EXTRA_LOGIN_NAME")
                : getArguments().getString("EXTRA_LOGIN_NAME");

        // Pressing send or Enter in the confirm field submits, just like the Send button.
        passwordConfirmView.setOnEditorActionListener(new SendOnEditorActionListener(this));

        // Each password field gets its own listener, told apart by the index 0 or 1.
        passwordView.setOnClickListener(new PasswordFieldClickListener(this, 0));
        passwordConfirmView.setOnClickListener(new PasswordFieldClickListener(this, 1));

        // For an invitation the login name is formatted into the instruction text. Otherwise the
        // text is set GONE, so it takes up no space.
        if (presenter.isInvitation) {
            instructionsView.setText(String.format(
                    getString(R.string.signup_invite_instructions),
                    presenter.loginName));
        } else {
            instructionsView.setVisibility(View.GONE);
        }

        // The terms row is shown only for invitations, and resetPassword checks the checkbox only
        // in that mode.
        if (isInvitation) {
            termsAndConditions.setVisibility(View.VISIBLE);
        }

        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // destroy() clears the presenter's view, its host and the shared VerificationPresenter. Callbacks
        // that arrive after this return early.
        presenter.destroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These keys match the ones onCreateView reads back.
        outState.putString("EXTRA_LOGIN_NAME", presenter.loginName);
        outState.putBoolean("EXTRA_IS_INVITATION", presenter.isInvitation);
    }

    @OnClick(R.id.button_reset_password)
    public void onSendButtonClick() {
        // The checkbox state is always passed, but the presenter ignores it unless the form is an
        // invitation.
        presenter.resetPassword(
                passwordView.getText().toString(),
                passwordConfirmView.getText().toString(),
                termsAndConditionsCheckbox.isChecked());
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Uses a Handler on the main thread, where onStart runs, to run the action 300 ms after
        // the fragment starts.
        new Handler().postDelayed(new PostedAction(this, 2), 300L);
    }
}

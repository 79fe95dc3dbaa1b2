/*
 * Hosts the login form. It creates a LoginPresenter when attached, binds views and registers
 * itself as the presenter's view in onCreateView, and prefills the email field with the last used
 * username from shared preferences. The login button and the password field's keyboard action both
 * call the presenter's attemptLogin, which validates input, hides the form and starts the login
 * call; showForm puts the form back. Other buttons open the forgotten-password screen through the
 * host LoginActivity or start RegisterActivity.
 */
package com.zaltatia.epod.module_presentation.feature.auth.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;
import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity;

import java.util.WeakHashMap;

import unnamed.OrderApi;
import unnamed.AppProviders;
import unnamed.MvpView;
import unnamed.KeyboardUtils;
import unnamed.LoginClickListener;
import unnamed.LoginListener;
import unnamed.PrefsHolder;
import unnamed.ViewUtils;

public class DoLoginFragment extends Fragment implements MvpView {
    public LoginPresenter presenter;

    @BindView(R.id.text_layout_email)
    TextInputLayout emailLayout;

    @BindView(R.id.text_layout_password)
    TextInputLayout passwordLayout;

    @BindView(R.id.edit_text_email)
    EditText emailView;

    @BindView(R.id.edit_text_password)
    EditText passwordView;

    @BindView(R.id.button_do_login)
    View buttonDoLogin;

    @BindView(R.id.text_view_forgot_password_button)
    View buttonForgotPassword;

    @BindView(R.id.text_view_sign_up)
    TextView buttonSignUp;

    public Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement LoginListener; any other host makes this cast throw
        // ClassCastException.
        LoginListener listener = (LoginListener) context;
        OrderApi apiClient = OrderApi.INSTANCE;
        PrefsHolder preferenceStore = PrefsHolder.INSTANCE;
        presenter = new LoginPresenter(4, false);
        presenter.loginActivity = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, null);
        unbinder = ButterKnife.bind(this, view);

        // Must be set before presenter.view is read below, and attemptLogin also reads the
        // fragment through this field.
        presenter.view = this;

        passwordView.setOnEditorActionListener(new LoginEditorActionListener(this));
        passwordView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        emailView.setOnClickListener(new LoginClickListener(this, 0));
        passwordView.setOnClickListener(new LoginClickListener(this, 1));

        SpannableString signUpString = new SpannableString("Don’t have an account yet? Sign Up");
        // Indices 27 to 34 cover exactly "Sign Up": the prefix "Don’t have an account yet? " is 27
        // chars long (the curly apostrophe counts as one), and the full string is 34.
        signUpString.setSpan(new UnderlineSpan(), 27, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signUpString.setSpan(new TypefaceSpan("sans-serif-medium"), 27, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        buttonSignUp.setText(signUpString, TextView.BufferType.SPANNABLE);

        DoLoginFragment loginView = (DoLoginFragment) presenter.view;

        PrefsHolder store = PrefsHolder.INSTANCE;
        // PREF_LAST_USED_USERNAME is read with a null default, so when nothing is stored the email
        // field stays empty.
        String emailOrPhone = PrefsHolder.prefs.getValue()
                .getString("PREF_LAST_USED_USERNAME", null);
        if (emailOrPhone != null) {
            loginView.emailLayout.getEditText().setText(emailOrPhone);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the presenter's references to this fragment and to the host activity.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.button_do_login)
    public void onDoLoginButtonClick() {
        // Disabled first so a second tap cannot start another attempt. It is re-enabled only when
        // attemptLogin returns false, because on true the presenter keeps the form hidden until
        // showForm runs.
        buttonDoLogin.setEnabled(false);

        // Errors from the previous attempt are cleared before validation sets new ones.
        emailLayout.setError(null);
        passwordLayout.setError(null);

        // The username is trimmed here but the password is not, so " pass " is sent with its
        // spaces.
        String emailOrPhone = emailView.getText().toString().trim();
        String password = passwordView.getText().toString();

        if (!presenter.attemptLogin(emailOrPhone, password)) {
            buttonDoLogin.setEnabled(true);
        }
    }

    @OnClick(R.id.text_view_forgot_password_button)
    public void onForgotttenPasswordButtonClick() {
        ((LoginActivity) presenter.loginActivity).showForgottenPasswordFragment();
    }

    @OnClick(R.id.text_view_sign_up)
    public void onSignUpButtonClick() {
        AppProviders.provideSessionStore();
        Context activity = getActivity();
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    /**
     * Reverses attemptLogin's sending state: it enables the button, stops the host's loading
     * message while the activity is live, and shows all five form views again.
     */
    public void showForm() {
        buttonDoLogin.setEnabled(true);
        if (getActivity() != null
                && getActivity() instanceof LoginActivity
                && !getActivity().isFinishing()) {
            ((LoginActivity) getActivity()).stopLoading();
        }

        emailLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.VISIBLE);
        buttonDoLogin.setVisibility(View.VISIBLE);
        buttonForgotPassword.setVisibility(View.VISIBLE);
        buttonSignUp.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(getActivity());
    }

    public void setEmail(String email) {
        emailView.setText(email);
    }
}

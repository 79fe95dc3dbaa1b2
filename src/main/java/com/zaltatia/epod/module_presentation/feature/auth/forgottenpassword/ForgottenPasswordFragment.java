/*
 * Hosts the forgotten-password screen. It creates a ForgottenPasswordPresenter when attached,
 * binds views in onCreateView and attaches itself as the presenter's view. The send button and the
 * email field's keyboard action both go to presenter.sendResetRequest, which hides the form while
 * the request runs; the response callback then calls showForm to bring the form back. A
 * text-change subscription clears the email error as the user types, and it is ended before the
 * views are unbound. The go-back button asks the host LoginActivity to show the login screen.
 */
package com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword;

import android.content.Context;
import android.os.Bundle;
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

import unnamed.OrderApi;
import unnamed.BasePresenter;
import unnamed.MvpView;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import unnamed.ForgottenPasswordListener;
import unnamed.KeyboardUtils;
import unnamed.TextObservables;
import unnamed.ViewClickListener;

public class ForgottenPasswordFragment extends Fragment implements MvpView {
    public ForgottenPasswordPresenter presenter;

    @BindView(R.id.text_view_instructions)
    View instructionsView;

    @BindView(R.id.text_layout_email)
    TextInputLayout emailLayout;

    @BindView(R.id.edit_text_email)
    TextView emailView;

    @BindView(R.id.button_reset_password)
    View buttonSend;

    @BindView(R.id.text_view_go_back_button)
    View buttonGoBack;

    public Unbinder unbinder;
    public final CompositeSubscription disposables = new CompositeSubscription();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ForgottenPasswordListener, or this cast throws
        // ClassCastException.
        ForgottenPasswordListener listener = (ForgottenPasswordListener) context;
        OrderApi apiClient = OrderApi.INSTANCE;
        presenter = new ForgottenPasswordPresenter(4, false);
        presenter.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgotten_password, null);
        unbinder = ButterKnife.bind(this, view);

        // Set before any listener below can call the presenter, whose isViewAttached check gates
        // sendResetRequest.
        presenter.view = this;

        EditText emailEditText = emailLayout.getEditText();
        if (emailEditText == null) {
            throw new NullPointerException("view == null");
        }
        // Clear the error shown under the email field as soon as its text changes
        Subscription subscription = TextObservables.textChanges(emailEditText)
                .skipInitialValue()
                .doOnNext(new ResetEmailErrorClearCallback(this))
                .subscribe();
        // Kept so that disposables.clear in onDestroyView ends the subscription.
        disposables.add(subscription);

        emailView.setOnEditorActionListener(new ForgottenPasswordEditorActionListener(this));
        emailView.setOnClickListener(new ViewClickListener(this, 6));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing before unbind stops the error-clearing callback, which dereferences
        // emailLayout, from running after unbind nulls that field.
        disposables.clear();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.text_view_go_back_button)
    public void onGoBackButtonClick() {
        // Reaches the login screen through the host LoginActivity's own presenter, and switches
        // only while that presenter still has its view attached.
        BasePresenter loginPresenter = ((LoginActivity) presenter.listener).presenter;
        if (loginPresenter.isViewAttached()) {
            ((LoginActivity) loginPresenter.view).showLoginFragment(false);
        }
    }

    @OnClick(R.id.button_reset_password)
    public void onSendButtonClick() {
        presenter.sendResetRequest(emailView.getText().toString());
    }

    public void showForm() {
        // The bound fields are null once the binding is unbound, so a late response after
        // onDestroyView returns here without touching any view.
        if (buttonSend == null
            || emailLayout == null
            || instructionsView == null
            || buttonGoBack == null) {
            return;
        }

        // Undoes the presenter's sending state: it re-enables the button and ends the host's
        // loading message, skipping the host when the activity is gone or finishing.
        buttonSend.setEnabled(true);
        if (getActivity() != null
            && getActivity() instanceof LoginActivity
            && !getActivity().isFinishing()) {
            ((LoginActivity) getActivity()).stopLoading();
        }
        emailLayout.setVisibility(View.VISIBLE);
        instructionsView.setVisibility(View.VISIBLE);
        buttonSend.setVisibility(View.VISIBLE);
        buttonGoBack.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(getActivity());
    }
}

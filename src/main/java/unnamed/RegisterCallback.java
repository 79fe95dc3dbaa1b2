/*
 * Handles the result of a registration API call for the registration screen and keeps the form
 * values the request was built from. On error it shows the register button again and hides
 * progress. It then tries to read the message as a JSON RegisterResponse and uses the first
 * error's type to show an existing-account or existing-company dialog, or else a toast. On success
 * an active user is either finished out of the screen or logged in, depending on a remote config
 * flag, and an inactive user gets a not-verified full-screen dialog. Dialog clicks are wired
 * through Rx subscriptions kept in the activity's disposables.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cars.ship.epod.mobile.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.RegisterResponse;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity;
import com.zaltatia.epod.module_presentation.feature.auth.register.companytype.CompanyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class RegisterCallback implements ApiCallback {
    /**
     * Whenever its view is attached, that view must be a RegisterActivity, because both callbacks
     * cast it without checking.
     */
    public final RegisterPresenter presenter;
    public final String email;
    public final String password;
    public final String name;
    public final ArrayList roles;
    public final String phone;
    public final List permissions;
    public final CompanyType companyType;
    /**
     * Used as the tracked company-type label only when companyType is OTHER.
     */
    public final String otherCompanyType;
    public final String companyName;

    public RegisterCallback(RegisterPresenter presenter, String email, String password, String name, ArrayList roles,
            String phone, List permissions, CompanyType companyType, String otherCompanyType, String companyName) {
        this.presenter = presenter;
        this.email = email;
        this.password = password;
        this.name = name;
        this.roles = roles;
        this.phone = phone;
        this.permissions = permissions;
        this.companyType = companyType;
        this.otherCompanyType = otherCompanyType;
        this.companyName = companyName;
    }

    @Override
    public final void onError(ApiException e) {
        String message = e.getMessage();
        BasePresenter basePresenter = presenter;
        // When the view is detached, nothing is shown or tracked.
        if (basePresenter.isViewAttached()) {
            RegisterActivity registerActivity = (RegisterActivity) basePresenter.view;
            // The form is restored before any error-specific handling so the user can retry.
            CommonExtensionsKt.showView(registerActivity.registerButton.getValue());
            CommonExtensionsKt.hideView(registerActivity.progressView.getValue());
            // A message that mentions an invalid phone number is cut down to that fixed text. This
            // text is not a JSON object, so it reaches the toast branch.
            if (message != null && message.contains("Invalid phone number")) {
                message = "Invalid phone number";
            }
            RegisterResponse response = null;
            try {
                // Gson returns null for a null message. Any parse exception is swallowed, so a
                // message that is not JSON leaves response null.
                response = AppProviders.provideGson().fromJson(message, RegisterResponse.class);
            } catch (Exception ignored) {
                // the message is not a JSON error body
            }
            List<RegisterResponse.Error> errors;
            RegisterResponse.Error firstError;
            String type;
            // Only the first error's type counts. A null response, a null or empty errors list, or
            // a null first element all give a null type, and a null type selects the toast branch.
            if (response != null && (errors = response.getErrors()) != null
                    && !errors.isEmpty() && (firstError = errors.get(0)) != null) {
                type = firstError.getType();
            } else {
                type = null;
            }
            // This starts as the free-text type. Below it is replaced by the enum label, or by
            // null, unless the type is OTHER.
            String typeName = otherCompanyType;
            if ("user_exists".equals(type)) {
                RegisterView registerView = (RegisterView) basePresenter.view;
                if (registerView != null) {
                    RegisterActivity activity = (RegisterActivity) registerView;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // The dialog body is HTML with the email and the formatted phone in bold.
                    StringBuilder builder = new StringBuilder("There\u2019s already an account set up for <b>")
                            .append(email).append("</b> or <b>");
                    String formattedPhone = "";
                    // Every non-digit is stripped first. An empty result leaves the bold phone
                    // part empty. phone must be non-null here.
                    String digits = phone.replaceAll("\\D+", "");
                    if (digits.length() != 0) {
                        // Up to three digits are only bracketed. For example, "12" becomes "(12)",
                        // and the four to six digits "12345" become "(123) 45".
                        if (digits.length() <= 3) {
                            formattedPhone = "(" + digits + ")";
                        } else if (digits.length() <= 6) {
                            String areaCode = digits.substring(0, 3);
                            String rest = digits.substring(3);
                            formattedPhone = "(" + areaCode + ") " + rest;
                        } else {
                            // For seven or more digits, the last group takes all remaining digits.
                            // For example, "555-123-4567" gives "5551234567", which becomes "(555)
                            // 123-4567".
                            formattedPhone = digits.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1) $2-$3");
                        }
                    }
                    FancyDialogFragment dialog = DialogFactory.showResultDialog(supportFragmentManager,
                            "Account already exists", builder.append(formattedPhone).append("</b>.").toString(),
                            R.raw.lottie_error, "Call Support", "Cancel");
                    RegisterDialogAction callSupportAction = new RegisterDialogAction(dialog, activity, 0);
                    Function1RxAction primaryAction = new Function1RxAction(callSupportAction, 6);
                    Subscription subscription = dialog.primaryClicks.subscribe(primaryAction);
                    // Both click subscriptions join the activity's CompositeSubscription and share
                    // its lifetime.
                    CompositeSubscription subscriptions = activity.disposables;
                    subscriptions.add(subscription);
                    DialogAction cancelAction = new DialogAction(dialog, 7);
                    Function1RxAction secondaryAction = new Function1RxAction(cancelAction, 7);
                    subscriptions.add(dialog.secondaryClicks.subscribe(secondaryAction));
                }
                // This is taken before the label logic and reflects only whether a type was
                // chosen.
                boolean hasCompanyType = companyType != null;
                if (companyType != CompanyType.OTHER) {
                    if (companyType != null) {
                        typeName = companyType.getLabel();
                    } else {
                        typeName = null;
                    }
                }
                // The active status is null on error paths. The next two booleans are true,false
                // here, false,true for an existing company, and both false on success.
                RegisterPresenter.trackRegistration(presenter, permissions, null, true, false, hasCompanyType,
                        typeName, companyName, email, phone, name);
            } else if ("company_exists".equals(type)) {
                RegisterView registerView = (RegisterView) basePresenter.view;
                if (registerView != null) {
                    RegisterActivity activity = (RegisterActivity) registerView;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    FancyDialogFragment dialog = DialogFactory.showResultDialog(supportFragmentManager, "Carrier already exists",
                            "There\u2019s already an account set up for <b>" + companyName + "</b>.",
                            R.raw.lottie_error, "Call Support", "Cancel");
                    RegisterDialogAction callSupportAction = new RegisterDialogAction(dialog, activity, 1);
                    Function1RxAction primaryAction = new Function1RxAction(callSupportAction, 12);
                    Subscription subscription = dialog.primaryClicks.subscribe(primaryAction);
                    CompositeSubscription subscriptions = activity.disposables;
                    subscriptions.add(subscription);
                    DialogAction cancelAction = new DialogAction(dialog, 6);
                    Function1RxAction secondaryAction = new Function1RxAction(cancelAction, 5);
                    subscriptions.add(dialog.secondaryClicks.subscribe(secondaryAction));
                }
                boolean hasCompanyType = companyType != null;
                // Same label rule as the existing-account branch, written as one expression: OTHER
                // keeps the free text, any other type gives its label, and no type gives null.
                String label = companyType == CompanyType.OTHER ? typeName
                        : companyType != null ? companyType.getLabel() : null;
                RegisterPresenter.trackRegistration(presenter, permissions, null, false, true, hasCompanyType, label,
                        companyName, email, phone, name);
            } else {
                // Any other error, including JSON with an unrecognised type, toasts the message as
                // it stands.
                RegisterView registerView = (RegisterView) basePresenter.view;
                if (registerView != null) {
                    CommonExtensionsKt.showToastMessage((RegisterActivity) registerView, message, 1);
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a RegisterResponse, and its user must be present.
        RegisterResponse response = (RegisterResponse) result;
        BasePresenter basePresenter = presenter;
        if (!basePresenter.isViewAttached()) {
            return;
        }
        // The active flag is unboxed here, so a null value would throw. It is read again in boxed
        // form below for tracking.
        boolean active = response.getUser().isActive();
        String label = null;
        if (active) {
            // The remote config flag chooses between two paths. One marks registration completed
            // in SessionState and finishes the activity; the other logs in with the entered
            // credentials through a callback on the presenter.
            if (FirebaseRemoteConfig.getInstance().getBoolean("native_keycloak_authentication_enabled")) {
                SessionState.INSTANCE.registrationCompleted = true;
                MvpView view = (MvpView) basePresenter.view;
                Activity activity;
                // finish is skipped when the view is not a RegisterActivity.
                if (view instanceof RegisterActivity) {
                    activity = (RegisterActivity) view;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.finish();
                }
            } else {
                RequestCallback loginCallback = new RequestCallback(basePresenter, 20);
                OrderApi.login(email, password, loginCallback);
            }
            // The event always records the primary role as the fixed text "Supervisor", whatever
            // roles holds.
            HashMap<String, Object> map = new HashMap<>();
            map.put("New User Name", name);
            map.put("New User Primary Role", "Supervisor");
            map.put("New User Roles", roles);
            map.put("New User Email", email);
            map.put("New User Phone", phone);
            Analytics.getInstance().tracker.track("New User Created in Company",
                    Analytics.toProperties(map));
        } else {
            // An inactive user gets the form restored in the same way as on error.
            RegisterActivity registerActivity = (RegisterActivity) basePresenter.view;
            CommonExtensionsKt.showView(registerActivity.registerButton.getValue());
            CommonExtensionsKt.hideView(registerActivity.progressView.getValue());
            RegisterView registerView = (RegisterView) basePresenter.view;
            if (registerView != null) {
                RegisterActivity activity = (RegisterActivity) registerView;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // An existing dialog found under this tag is reused instead of stacking a second
                // one. Only a newly created dialog gets arguments and is shown.
                Fragment fragment = supportFragmentManager.findFragmentByTag("FancyDialogFullScreen");
                FancyFullScreenDialog dialog;
                if (fragment != null) {
                    dialog = (FancyFullScreenDialog) fragment;
                } else {
                    dialog = new FancyFullScreenDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("ARGUMENT_TITLE", "Oops! <font color='#dc1010'>Account not verified.</font>");
                    bundle.putString("ARGUMENT_CONTENT",
                            "There was an issue with verifying \nyour account automatically. Please \ncontact support for assistance.");
                    bundle.putInt("ARGUMENT_ANIMATION_RES", R.raw.lottie_error);
                    bundle.putString("ARGUMENT_BUTTON_PRIMARY_TEXT", "Call Support");
                    bundle.putString("ARGUMENT_BUTTON_SECONDARY_TEXT", "Done");
                    dialog.setArguments(bundle);
                    dialog.show(supportFragmentManager, "FancyDialogFullScreen");
                }
                RegisterDialogAction callSupportAction = new RegisterDialogAction(dialog, activity, 8);
                Function1RxAction primaryAction = new Function1RxAction(callSupportAction, 8);
                Subscription subscription = dialog.getPrimaryClickSubject().subscribe(primaryAction);
                CompositeSubscription subscriptions = activity.disposables;
                subscriptions.add(subscription);
                RegisterDialogAction doneAction = new RegisterDialogAction(dialog, activity, 9);
                Function1RxAction secondaryAction = new Function1RxAction(doneAction, 9);
                subscriptions.add(dialog.getSecondaryClickSubject().subscribe(secondaryAction));
            }
        }
        // Tracking runs for both active and inactive users and carries the boxed active status.
        Boolean isActive = response.getUser().isActive();
        boolean hasCompanyType = companyType != null;
        // OTHER reports the free-text type, any other type reports its label, and no type leaves
        // the label null.
        if (companyType == CompanyType.OTHER) {
            label = otherCompanyType;
        } else if (companyType != null) {
            label = companyType.getLabel();
        }
        RegisterPresenter.trackRegistration(presenter, permissions, isActive, false, false, hasCompanyType, label,
                companyName, email, phone, name);
    }
}

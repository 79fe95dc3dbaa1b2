/*
 * Runs the sign-in screen. onCreate saves incoming notification extras, a shared PDF and any
 * remote event, creates a LoginPresenter whose view is this activity, places the login fragment,
 * schedules delayed tasks and passes the opening intent to the dynamic-link check. The container
 * R.id.fragment_login_actions swaps between the login form, the forgotten-password fragment and,
 * from VerificationInfoCallback, the password-reset fragment, and the back stack holds the pushed
 * screens. Each route to signing in ends in presenter.startLogin with the stored remoteEvent and
 * the current intent; some routes run a location or permission check first.
 */
package com.zaltatia.epod.module_presentation.feature.auth;

import unnamed.PermissionUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.widget.Toast;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.RemoteEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword.ForgottenPasswordFragment;
import com.zaltatia.epod.module_presentation.feature.auth.login.DoLoginFragment;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.platfom_services.analytics.UserAnalytics$LogoutReason;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Pair;

import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import unnamed.Analytics;
import unnamed.AppProviders;
import unnamed.AppServiceHub;
import unnamed.AuthHost;
import unnamed.AuthLoginFragment;
import androidx.core.os.BundleKt;
import unnamed.Checks;
import unnamed.DelayedTask;
import unnamed.DelegatingHandler;
import unnamed.DialogFactory2;
import unnamed.Finishable;
import unnamed.ListenerAdapter;
import unnamed.LoginListener;
import unnamed.LoginPresenter;
import unnamed.ForgottenPasswordListener;
import unnamed.MvpView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.PermissionCallbacks;
import unnamed.PasswordResetHost;

import unnamed.RunnableTaskApp;
import unnamed.SessionState;
import unnamed.TempFileHolder;
import unnamed.TextCallback;
import unnamed.TextStyleProvider;
import unnamed.VerificationPresenter;
import unnamed.LoginView;

public class LoginActivity extends BaseActivity implements TextStyleProvider, AuthHost, LoginListener, ForgottenPasswordListener, PasswordResetHost, Finishable, PermissionCallbacks, TextCallback, LoginView {
    /**
     * Created in onCreate before anything uses it. Its view is this activity, which other classes
     * reach by casting presenter.view back to LoginActivity.
     */
    public LoginPresenter presenter;
    /**
     * Built from the launch intent's extras when RemoteEvent.isValid accepts them, otherwise null,
     * and passed unchanged to every startLogin call.
     */
    public RemoteEvent remoteEvent;

    /**
     * These fields are filled by LoginActivity_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;

    @BindView(R.id.login_form_layout)
    ScrollView formScrollView;

    /**
     * Hidden while the password-reset screen is shown. showLoginFragment,
     * showForgottenPasswordFragment and onBackPressed make it visible again.
     */
    @BindView(R.id.logo_view)
    View logoView;


    @Override
    public final void onText(String t) {
        // Only the RESTRICTED_ACCESS command is acted on, and letter case is ignored; any other
        // text does nothing. It tracks a Logged Out event with the deleted-account reason as
        // trigger, then logs the user out.
        if (t.equalsIgnoreCase("RESTRICTED_ACCESS")) {

            LoginPresenter presenter = this.presenter;

            UserAnalytics$LogoutReason reason = UserAnalytics$LogoutReason.UserDeletedAccount;
            HashMap<String, Object> map = new HashMap<>();
            map.put("Logout Trigger", reason.getReason());
            ((MixpanelAPI) Analytics.getInstance().tracker)
                    .trackMap("Logged Out", DelegatingHandler.mergeMaps(map));

            // Reset the stored analytics super properties
            MixpanelAPI profileStore = (MixpanelAPI) Analytics.getInstance().tracker;
            profileStore.clearSuperProperties();
            // The presenter's view is this activity, so it serves as the Context for the logout.
            presenter.sessionManager.logout((Context) ((MvpView) presenter.view), false);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.white);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Set<String> keys = extras.keySet();
            // When the extras carry the google.delivered_priority key, the whole bundle is kept in
            // the static TempFileHolder.pendingNotification.
            if (keys.contains("google.delivered_priority")) {
                TempFileHolder.pendingNotification = extras;
            }
        }
        Intent it = getIntent();
        String action = it.getAction();
        String type = it.getType();
        // Only a PDF that is opened or shared into the app is taken. ACTION_SEND puts the file in
        // EXTRA_STREAM and ACTION_VIEW puts it in the intent data, so the data URI is the fallback
        // when the stream extra is absent.
        if (action != null && (action.equals(Intent.ACTION_SEND) || action.equals(Intent.ACTION_VIEW)) &&
                type != null && "application/pdf".equals(type)) {

            Parcelable parcelable = it.getParcelableExtra(Intent.EXTRA_STREAM);
            Uri uri = (Uri) parcelable;
            if (uri == null) {
                uri = it.getData();
            }
            AppServiceHub.getInstance();
            ((MixpanelAPI) Analytics.getInstance().tracker).track("OI Start", null);
            // The URI, which is null when neither place holds one, is stored statically and not
            // acted on here.
            TempFileHolder.pendingUri = uri;

        }

        // The presenter and its view must be set before onText runs, because onText reads
        // presenter.view and presenter.sessionManager.
        this.presenter = new LoginPresenter(AppProviders.provideAuthManager(), AppProviders.provideSessionStore());
        presenter.view = this;
        // A text handed on with the screen (AppScreens.openLogin: RESTRICTED_ACCESS) goes to onText.
        if (intent.getStringExtra("EXTRA_TEXT_COMMAND") != null) {
            onText(intent.getStringExtra("EXTRA_TEXT_COMMAND"));
        }
        // After a configuration change the FragmentManager restores the fragment already in the
        // container, so a new one is placed only when the container is empty. Passing true means
        // showLoginFragment sets no custom animations.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_login_actions) == null) {

            LoginPresenter loginPresenter = this.presenter;

            if (loginPresenter.isViewAttached()) {
                ((LoginActivity) ((MvpView) loginPresenter.view)).showLoginFragment(true);
            }

        }


        // When the intent carries a confirmed property, RunnableTaskApp kind 20 is posted on the
        // scroll view and runs 2000 ms later.
        if (intent.hasExtra("EXTRA_PROPERTY_CONFIRMED")) {
            RunnableTaskApp runnable = new RunnableTaskApp(20,
                    this, intent, false);
            formScrollView.postDelayed(runnable, 2000L);
        }

        new Handler().postDelayed(new DelayedTask(presenter, 22), 200L);


        LoginPresenter linkPresenter = presenter;

        // The shared VerificationPresenter is created once and then reused. Each onCreate points
        // its weak view reference at this presenter's verificationView, so a newer screen replaces
        // an older one, and a view that has been collected is skipped.
        if (linkPresenter.isViewAttached()) {
            if (VerificationPresenter.instance == null) {
                VerificationPresenter.instance = new VerificationPresenter();
            }
            VerificationPresenter verificationPresenter = VerificationPresenter.instance;
            Activity activity = (Activity) ((MvpView) linkPresenter.view);

            WeakReference viewReference = new WeakReference(linkPresenter.verificationView);

            verificationPresenter.view = viewReference;
            // The dynamic link is read from the intent that started this activity.
            Task dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent());
            ListenerAdapter successListener = new ListenerAdapter(verificationPresenter, 22);

            // The success and failure listeners are bound to the activity's lifecycle. A listener
            // added to a task that has already completed still receives the result.
            dynamicLink.addOnSuccessListener(activity, successListener);
            dynamicLink.addOnFailureListener(activity, e -> FirebaseCrashlytics.getInstance().recordException(e));
        }


        if (intent.getExtras() != null && RemoteEvent.isValid(intent.getExtras())) {
            Bundle extras1 = intent.getExtras();
            remoteEvent = RemoteEvent.create(extras1);

        } else {
            remoteEvent = null;
        }

        // If the app state is not initialized yet, the splash screen opens on top with
        // EXTRA_JUST_SHOW_AND_HIDE, and this activity stays beneath it.
        if (!AppProviders.provideAuthManager().appState.isInitialized()) {
            Intent toSplashIntent = new Intent(this, SplashActivity.class);
            toSplashIntent.putExtra("EXTRA_JUST_SHOW_AND_HIDE", true);
            startActivity(toSplashIntent);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public final void onRequestPermission() {
        // If every permission in Checks.REQUIRED_PERMISSIONS is already held, login starts at
        // once. Otherwise the system prompt opens with request code 3, and login continues in
        // onRequestPermissionsResult.
        if (PermissionUtils.hasPermissions(this, Checks.REQUIRED_PERMISSIONS)) {
            presenter.startLogin(remoteEvent, getIntent());
        } else {
            ActivityCompat.requestPermissions(this, Checks.REQUIRED_PERMISSIONS, 3);
        }
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3, the code used by onRequestPermission and
        // checkLocationPermissionAndLogin, reaches startLogin, and it does so whatever the grant
        // result. Any other code is ignored.
        switch (requestCode) {
            case 3:
                if (PermissionUtils.allGranted(grantResults)) {
                    presenter.startLogin(remoteEvent, getIntent());
                } else {
                    presenter.startLogin(remoteEvent, getIntent());
                }
                return;
            default:
                return;
        }
    }

    public final void checkLocationPermissionAndLogin() {
        // Zero is PackageManager.PERMISSION_GRANTED. So when fine location is already allowed,
        // this takes the same permission path as onRequestPermission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            if (PermissionUtils.hasPermissions(this, Checks.REQUIRED_PERMISSIONS)) {
                presenter.startLogin(remoteEvent, getIntent());
            } else {
                ActivityCompat.requestPermissions(this, Checks.REQUIRED_PERMISSIONS, 3);
            }
        } else {
            // Without location, the enable-location dialog appears only once. The flag in the
            // private dialog-factory preferences is set right after the dialog is shown, and login
            // does not start on that first call. Every later call starts login without location.
            boolean disableLocationCheck = getSharedPreferences("dialog-factory", 0).getBoolean("PREFS_KEY_ENABLE_LOCATION_SHOWN_ON_LOGIN", false);
            if (!disableLocationCheck) {
                DialogFactory2.showEnableLocationDialog(this);
                SharedPreferences preferences = getSharedPreferences("dialog-factory", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("PREFS_KEY_ENABLE_LOCATION_SHOWN_ON_LOGIN", true);
                editor.apply();
            } else {
                presenter.startLogin(remoteEvent, getIntent());
            }
        }
    }


    public final void showLoginFragment(boolean allowAnimation) {
        // Transactions are skipped once the activity is finishing or destroyed, since committing
        // on a dead activity can fail.
        if (!isFinishing() && !isDestroyed()) {
            logoView.setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // One pushed screen, such as forgotten password or password reset, is popped first.
            // The pop and the replace below are both queued and run in that order.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                FragmentManager popManager = getSupportFragmentManager();
                popManager.popBackStack();
            }
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!allowAnimation) {
                transaction.setCustomAnimations(R.animator.enter_from_left, R.animator.exit_to_right, 0, 0);
            }
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // The remote config flag chooses the form: AuthLoginFragment under tag x90 when it is
            // true, otherwise DoLoginFragment under the tag that onVerificationSuccess looks up.
            boolean isNativeAuthEnabled = firebaseRemoteConfig.getBoolean("native_keycloak_authentication_enabled");
            if (isNativeAuthEnabled) {
                // The login page opens by itself only when no dynamic link is being handled
                boolean autoOpenLoginPage = false;
                // For example, an intent opened from a dynamic link carries DYNAMIC_LINK_DATA as a
                // string extra or as any extras value, which makes the argument false. A plain
                // launch makes it true.
                if (getIntent().getStringExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA") != null ||
                        getIntent().getExtras() != null && getIntent().getExtras().get("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA") != null) {
                    autoOpenLoginPage = false;
                } else {
                    autoOpenLoginPage = true;
                }
                AuthLoginFragment login = new AuthLoginFragment();
                Bundle bundle = BundleKt.bundleOf(new Pair<>("AUTO_OPEN_KEYCLOAK_PAGE_EXTRA", autoOpenLoginPage));
                login.setArguments(bundle);
                transaction.replace(R.id.fragment_login_actions, (Fragment) login, "x90");
            } else {
                DoLoginFragment doLoginFragment = new DoLoginFragment();
                transaction.replace(R.id.fragment_login_actions, (Fragment) doLoginFragment, "DoLoginFragment");
            }
            transaction.commit();
        }
    }

    /**
     * This works through presenter.view, so nothing happens once no view is attached. Because the
     * fragment goes on the back stack, onBackPressed or showLoginFragment returns to the login
     * form, with the reverse animations on the way out.
     */
    public final void showForgottenPasswordFragment() {
        LoginPresenter loginPresenter = this.presenter;
        if (loginPresenter.isViewAttached()) {
            LoginActivity activity = (LoginActivity) ((MvpView) loginPresenter.view);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.logoView.setVisibility(View.VISIBLE);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right);
                transaction.addToBackStack("ForgottenPasswordFragment");
                transaction.replace(R.id.fragment_login_actions, new ForgottenPasswordFragment(), "ForgottenPasswordFragment");
                transaction.commit();
            }
        }
    }

    /**
     * Has the same effect as hideLoading.
     */
    public final void stopLoading() {
        loadingView.hide();
    }

    @Override
    public final void onLoginRequested(String email) {
        presenter.startLogin(remoteEvent, getIntent());
    }


    /**
     * A changed email or phone number was confirmed through the link that opened this screen (the
     * intent's EXTRA_PROPERTY_CONFIRMED, handed on by RunnableTaskApp kind 20): the user is told so.
     * Nothing is shown when the extra held no value.
     */
    public final void onPropertyConfirmed(String property) {
        if (property != null) {
            Toast.makeText(this, getString(R.string.property_confirmed, property), Toast.LENGTH_LONG).show();
        }
    }

    /** Hides the loading view (LoginCallback, once the login went through). */
    public final void hideLoading() {
        loadingView.hide();
    }

    /** The user is signed in (LoginCallback): the app goes on as after any login. */
    public final void onLoginFinished() {
        presenter.startLogin(remoteEvent, getIntent());
    }

    public final void showLoadingMessage(String message) {
        loadingView.showMessage(message);
    }


    /**
     * The email is filled in only while DoLoginFragment is shown. With AuthLoginFragment the
     * lookup returns null, and only the dialog appears.
     */
    public final void onVerificationSuccess(String email) {
        DoLoginFragment fragment = (DoLoginFragment) getSupportFragmentManager().findFragmentByTag("DoLoginFragment");
        if (fragment != null) {
            fragment.setEmail(email);
        }
        DialogFactory2.createInfoDialog(getString(R.string.verification_success_title), getString(R.string.verification_success_text), this, "OK").show();
    }

    @Override
    public final void onBackPressed() {
        // Back first removes pushed screens one at a time and shows the logo that the
        // password-reset screen hid. Only when the back stack is empty does the activity handle
        // back itself.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            logoView.setVisibility(View.VISIBLE);
            FragmentManager popManager = getSupportFragmentManager();
            popManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A sign-up that ended signed in (RegisterCallback, CompletionCallback) goes on as after a login, once.
        if (SessionState.INSTANCE.registrationCompleted) {
            SessionState.INSTANCE.registrationCompleted = false;
            onLoginFinished();
        }
    }
}

/*
 * Runs the setup step where a new driver draws a signature before profile creation is finished.
 * Lifecycle callbacks keep the clear and submit controls in step with the signatureDrawn flag and
 * save that flag and the too-small dialog flag across recreation. They also subscribe to profile
 * sync started and finished events between onStart and onStop, through a holder whose view is this
 * activity. Submitting a large enough signature writes it as a PNG, records it in preferences,
 * starts a profile sync and opens the orders screen.
 */
package com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_signature;

import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncFinishedEvent;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.SignaturePaintSurface;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.AnalyticsClient;
import unnamed.AnalyticsTracker;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.DialogFactory2;
import unnamed.ImageUtils;
import unnamed.Logger2;
import unnamed.CommonExtensionsKt;
import unnamed.ProcessDataHolder;
import unnamed.DispatcherApp;
import unnamed.FileStorage;
import unnamed.SessionManager;
import unnamed.SignatureView;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import unnamed.ConfigHolder;
import unnamed.WelcomeSignatureDialogListener;

public class WelcomeSetupDriverSignatureActivity extends BaseActivity implements SignatureView {

    /**
     * These are the Bundle keys under which onSaveInstanceState stores the two flags and
     * onRestoreInstanceState reads them back.
     */
    private static final String EXTRA_IS_SIGNATURE_DRAWN = "EXTRA_IS_SIGNATURE_DRAWN";
    private static final String EXTRA_IS_TOO_SMALL_SIGNATURE_DIALOG_SHOWN = "EXTRA_IS_TOO_SMALL_SIGNATURE_DIALOG_SHOWN";

    // UI
    @BindView(R.id.layout_root)
    View rootLayout;
    @BindView(R.id.button_clear_signature)
    View signatureClearButton;
    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;
    @BindView(R.id.surface_view_signature_root)
    FrameLayout signatureSurfaceViewRoot;
    @BindView(R.id.surface_view_signature)
    SignaturePaintSurface signatureSurfaceView;

    // STATE
    public boolean signatureDrawn;
    /**
     * When true, onActionButtonClick skips the too-small check and saves whatever is on the pad.
     */
    public boolean isSubmitting;
    /**
     * Set when the too-small dialog is shown and saved with the instance state, so onResume can
     * show the dialog again after recreation.
     */
    public boolean tooSmallDialogShown;
    public SignatureOrientationListener orientationListener;
    /**
     * Shared with the sync event listeners. Its view is set to this activity in onCreate, and its
     * disposables hold the event subscriptions from onStart until onStop.
     */
    public ProcessDataHolder presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setup_driver_signature;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_IS_SIGNATURE_DRAWN, signatureDrawn);
        outState.putBoolean(EXTRA_IS_TOO_SMALL_SIGNATURE_DIALOG_SHOWN, tooSmallDialogShown);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Logger2.debug("PAD", "onActivityRestoreState");
        if (savedInstanceState != null) {
            // onCreate has already run with the default false values by this point, so onResume,
            // which comes after this method, is where the restored flags take effect on the pad
            // controls.
            signatureDrawn = (boolean) savedInstanceState.get(EXTRA_IS_SIGNATURE_DRAWN);
            tooSmallDialogShown = (boolean) savedInstanceState.get(EXTRA_IS_TOO_SMALL_SIGNATURE_DIALOG_SHOWN);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        AppProviders.provideAnalytics();
        presenter = new ProcessDataHolder(4, false);
        presenter.disposables = new CompositeSubscription();
        presenter.view = this;

        setSubmitText("Finish");
        // init activity
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The listener's drawn callback casts its target to this activity, so this instance must
        // be the one passed.
        signatureSurfaceView.setOnSignatureDrawnListener(new ProfileSyncListener(this, 2));

        // On a fresh start the flag is still false here, so the empty state is shown.
        if (signatureDrawn) {
            showSignedState();
        } else {
            showEmptyState();
        }
        setStatusBarColor(R.color.transparent);
        LoadingTextIndicator loading = findViewById(R.id.loading_view);
        // Both arguments are this activity: one receives the orientation updates and the other is
        // the context used for the sensor.
        orientationListener = new SignatureOrientationListener(this, this);
        orientationListener.enable();

        TextView label = findViewById(R.id.required_label);
        Spanned msg = Html.fromHtml("Your signature is <b>required</b>" +
                " in order to be automatically placed on BOLs.");
        label.setText(msg);
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppEventBus eventBus = AppEventBus.INSTANCE;
        // Events are delivered on the main thread because the listeners change views. Kind 0
        // handles the start event and kind 1 the finish event.
        Subscription startedSubscription = eventBus.observe(ProfileSyncStartedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileSyncListener(presenter, 0));
        CompositeSubscription disposables = (CompositeSubscription) presenter.disposables;
        disposables.add(startedSubscription);
        disposables.add(eventBus.observe(ProfileSyncFinishedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileSyncListener(presenter, 1)));
    }

    @Override
    public final void onStop() {
        super.onStop();
        CompositeSubscription disposables = (CompositeSubscription) presenter.disposables;
        // clear unsubscribes every subscription but keeps the composite usable, so the next
        // onStart can add fresh ones.
        if (disposables.hasSubscriptions()) {
            disposables.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        orientationListener.enable();
        // a profile sync may already be running when the screen comes back
        if (DispatcherApp.syncInProgress) {
            // These are the same steps as the started branch of ProfileSyncListener. A start event
            // sent while the screen was stopped is not received, because onStop cleared the
            // subscriptions.
            String message = ((Context) presenter.view).getString(R.string.loader_message_sending);
            WelcomeSetupDriverSignatureActivity activity = (WelcomeSetupDriverSignatureActivity) presenter.view;
            activity.signatureSurfaceViewRoot.setVisibility(View.GONE);
            activity.loadingView.showMessage(message);
            activity.onLoadingStarted();
        }

        if (signatureDrawn) {
            showSignedState();
        } else {
            showEmptyState();
        }
        // Reopens the dialog while the saved flag is still true; showing it sets the flag again.
        if (tooSmallDialogShown) {
            showSignatureTooSmallDialog();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        orientationListener.disable();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Logger2.debug("SIGNATUREDEBUG", "reverting initial signature");
        signatureSurfaceView.clearSignature();
    }

    @Override
    public final void onActionButtonClick() {
        // A too-small signature is answered with the dialog unless isSubmitting is set, and
        // nothing is saved in that case.
        if (!isSubmitting && signatureSurfaceView.isTooSmall()) {
            showSignatureTooSmallDialog();
            return;
        }
        Bitmap bitmap = signatureSurfaceView.getSignatureBitmap();
        // The bitmap is written as a PNG into the signature file's directory under that file's own
        // name, before the sync below is started.
        ImageUtils.saveBitmapAsPng(bitmap, SessionManager.getSignatureFile().getParent(), SessionManager.getSignatureFile().getName());
        Context applicationContext = ((Context) presenter.view).getApplicationContext();
        AppProviders.provideAnalytics();
        // Records in the profile sync preferences that a driver signature exists, then starts the
        // sync and clears the setup-in-progress flag.
        applicationContext.getSharedPreferences("PROFILE_SYNC_PREFS", 0).edit()
                .putBoolean("PREFS_DRIVER_SIGNATURE", true).apply();
        FileStorage.syncProfile((Context) presenter.view);
        ConfigHolder.instance.setupInProgress = false;
        ((AnalyticsClient) AnalyticsTracker.getInstance().client).logEvent(null, "Profile Created");
        AppScreens.openOrders(this);
    }

    public final void showSignatureTooSmallDialog() {
        tooSmallDialogShown = true;
        DialogFactory2.createDialog(this,
                getString(R.string.dialog_signature_too_small_title),
                getString(R.string.dialog_signature_too_small_message),
                getString(R.string.dialog_signature_too_small_positive_button_label),
                new WelcomeSignatureDialogListener(this, 0),
                getString(R.string.dialog_signature_too_small_negative_button_label),
                new WelcomeSignatureDialogListener(this, 1)
        ).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request 100 discards the pad content; any other result leaves it
        // in place.
        if (requestCode == 100 && resultCode == RESULT_CANCELED) {
            signatureSurfaceView.clearSignature();
        }
    }

    @OnClick(R.id.button_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.button_clear_signature)
    public void onClearSignatureButtonClick() {
        // invalidate redraws the emptied surface. With the flag now false, the empty-state branch
        // below is the one applied.
        signatureSurfaceView.clearSignature();
        signatureSurfaceView.invalidate();
        signatureDrawn = false;
        CommonExtensionsKt.hideView(signatureClearButton);
        if (signatureDrawn) {
            showSignedState();
        } else {
            showEmptyState();
        }
    }

    /** A signature is on the pad: it can be cleared and sent. */
    public final void showSignedState() {
        CommonExtensionsKt.showView(signatureClearButton);
        setSubmitEnabledStyle(null);
    }

    /** The pad is empty: nothing to clear or send yet. */
    public final void showEmptyState() {
        CommonExtensionsKt.hideView(signatureClearButton);
        setSubmitDisabledStyle(null);
    }

    /** While the profile sync sends the signature, the submit button goes away. */
    public final void onLoadingStarted() {
        hideSubmitButtons();
    }

    /**
     * Counterpart of onLoadingStarted, called when a sync finish event reaches an attached view.
     * It brings the submit control back in slide mode.
     */
    public final void onLoadingFinished() {
        showSubmitForSlideMode();
    }
}

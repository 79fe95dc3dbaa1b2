/*
 * Collects either a customer's or a driver's signature on a drawing surface, with the mode chosen
 * by a boolean that builds the RequiredDataHolder presenter. Customer mode adds name and optional
 * email fields, a step-progress strip from CustomerReviewSteps and a slide-to-confirm flow. Driver
 * mode hides these, adds a toolbar clear action and previews any stored signature file on resume.
 * The click, lifecycle and state-saving methods share flags such as signatureDrawn, nameEntered
 * and emailValid, and these flags set the submit button's hint or enabled state. A customer
 * submission passes a location-permission check before the presenter saves it.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.bumptech.glide.Glide;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncFinishedEvent;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.ReportProgressView;
import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.SignaturePaintSurface;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.module_presentation.widgets.slidebutton.SlideButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpActivity;
import unnamed.Analytics;
import unnamed.DelegatingHandler;
import unnamed.AnalyticsTracker;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.AppServiceHub;
import unnamed.AppUtils2;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.BasePresenter;
import android.provider.Settings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import unnamed.ContextHolder;
import unnamed.CustomerReviewSteps;
import unnamed.DialogFactory2;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import unnamed.SignatureInputListener;
import com.bumptech.glide.request.RequestOptions;
import unnamed.KeyboardUtils;
import unnamed.LayoutChangeListener;
import unnamed.Logger2;
import rx.subscriptions.CompositeSubscription;
import unnamed.MultiModeDelegate;
import unnamed.NumberedLabel;
import unnamed.ObserverHandle;
import unnamed.OrderApi;
import unnamed.OrderDetailsCallbacksApp;
import unnamed.OrderUtils;
import androidx.core.app.ActivityCompat;
import unnamed.PermissionUtils;
import unnamed.CommonExtensionsKt;
import unnamed.ProcessDataHolder;
import unnamed.DispatcherApp;
import unnamed.ReportStep;
import unnamed.RequiredDataHolder;
import unnamed.SignatureDialogClickListener;
import unnamed.SignatureScreen;
import unnamed.SessionManager;
import unnamed.TaskRunnable2;
import unnamed.TextWatcherAdapter;
import unnamed.ViewRunnable;
import unnamed.SlideAction;

public class TakeSignatureActivity extends BaseMvpActivity implements SignatureScreen {

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate and
     * onRestoreInstanceState. EXTRA_IS_CUSTOMER_SIGNATURE is read in onCreate through getExtra,
     * with the saved bundle passed in, and it picks the screen's mode.
     */
    private static final String EXTRA_IS_SIGNATURE_DRAWN = "EXTRA_IS_SIGNATURE_DRAWN";
    private static final String EXTRA_IS_CUSTOMER_SIGNATURE = "EXTRA_IS_CUSTOMER_SIGNATURE";
    private static final String EXTRA_CUSTOMER_NAME = "EXTRA_CUSTOMER_NAME";
    private static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    private static final String EXTRA_IS_TOO_SMALL_SIGNATURE_DIALOG_SHOWN = "EXTRA_IS_TOO_SMALL_SIGNATURE_DIALOG_SHOWN";
    private static final String EXTRA_IS_EMAIL_VALID = "EXTRA_IS_EMAIL_VALID";
    /** The screen's default state value, which its coach mark reads (ActivityCallbackRunnable kind 11). */
    public static final int NO_FLAGS = 0;

    @BindView(R.id.layout_root)
    RelativeLayout rootLayout;
    @BindView(R.id.signature_extra)
    View signatureExtraView;
    @BindView(R.id.text_view_signature_surface_hint)
    View signatureHintRoot;
    @BindView(R.id.signature_hint_root)
    View signatureHint;
    @BindView(R.id.button_clear_signature)
    View signatureClearButton;
    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;
    @BindView(R.id.layout_tooltip)
    View tooltipView;
    @BindView(R.id.report_progress_view)
    ReportProgressView reportProgressView;
    @BindView(R.id.view_overlay)
    View overlayView;
    @BindView(R.id.surface_view_signature_root)
    FrameLayout signatureSurfaceViewRoot;

    /**
     * Both clear actions and each customer confirmation set this to false, and it is restored from
     * the saved bundle. It decides whether a submission may go ahead.
     */
    public boolean signatureDrawn;

    /**
     * Subscriptions owned by the activity, namely the submit-button and slide handles. onDestroy
     * clears them. presenter.disposables is separate: onStart fills it and onStop clears it.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();

    public OrientationChangeListener orientationListener;
    @BindView(R.id.surface_view_signature)
    SignaturePaintSurface signatureSurfaceView;
    /**
     * Built in onCreate. Nearly every callback reads presenter.isCustomer, so none of them may run
     * before onCreate has assigned this.
     */
    public RequiredDataHolder presenter;

    /**
     * The driver's signature from before this screen. When it is non-null, onBackPressed hands it
     * back to the presenter with refreshSignature(..., false).
     */
    public Bitmap initialSignature;

    public boolean nameEntered;
    /**
     * Captured from the surface in onSaveInstanceState. When it is true, onResume returns early
     * and skips both the stored-signature preview and the margin adjustment.
     */
    public boolean hasSignatureContent;
    /**
     * While true, onActionButtonClick skips the too-small check. Each customer confirmation resets
     * it to false.
     */
    public boolean signatureConfirmed;
    /**
     * Both fields are assigned only in customer mode and stay null for drivers, which is why save
     * and restore check them for null.
     */
    public EditText nameEditText;
    public EditText emailEditText;
    public boolean emailValid;

    /**
     * Kept across recreation so that onResume can reopen the too-small dialog when none is
     * showing.
     */
    public boolean tooSmallDialogShown;
    private Dialog tooSmallDialog;
    public final Handler handler = new Handler();
    public final TaskRunnable2 deferredTask = new TaskRunnable2(this, 9);
    public LoadingTextIndicator loadingText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_take_signature;
    }

    /**
     * The checks run in a fixed order, and each failure gives feedback and returns without
     * submitting. First comes the too-small check (unless already confirmed); then, for customers
     * only, the name, the email if one was typed, and a drawn signature. Driver mode skips the
     * customer checks and only passes the surface bitmap to the presenter.
     */
    @Override
    public final void onActionButtonClick() {
        if (!signatureConfirmed && signatureSurfaceView.isTooSmall()) {
            showSignatureTooSmallDialog();
            return;
        }
        if (presenter.isCustomer) {
            // If no name has been entered, the toolbar title and navigation icon are tinted white,
            // focus moves to the name field and the keyboard opens.
            if (!nameEntered) {
                ((Toolbar) findViewById(R.id.toolbar)).setTitleTextColor(ContextCompat.getColor(this, R.color.dope_white));
                ((Toolbar) findViewById(R.id.toolbar)).getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.dope_white), PorterDuff.Mode.SRC_ATOP);
                nameEditText.requestFocus();
                KeyboardUtils.showKeyboard(this, nameEditText);
                return;
            }
            // The email is optional. An empty field skips validation and leaves the presenter's
            // email untouched.
            if (emailEditText != null && !TextUtils.isEmpty(emailEditText.getText())) {
                validateEmail();
                if (!emailValid) {
                    emailEditText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                    emailEditText.requestFocus();
                    KeyboardUtils.showKeyboard(this, emailEditText);
                    return;
                }
                String email = emailEditText.getText().toString().trim();
                // A field holding only spaces passes validateEmail, because its trimmed text is
                // empty. It arrives here as "" and is stored as null.
                if (email.equals("")) email = null;
                presenter.processData.setEmailToSendBOL(email);
                KeyboardUtils.hideKeyboard(this, emailEditText);
            }
            if (!signatureDrawn) {
                final Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
                signatureSurfaceView.startAnimation(animation);
                rootLayout.requestFocus();
                KeyboardUtils.hideKeyboard(this, nameEditText);
                return;
            }
            // Both flags are reset before the bitmap is handed over. A repeated tap without
            // redrawing then fails the !signatureDrawn check and shakes the surface instead of
            // submitting again.
            signatureDrawn = false;
            signatureConfirmed = false;
            presenter.refreshSignature(signatureSurfaceView.getSignatureBitmap(), true);
            String customerName = nameEditText.getText().toString().trim();
            presenter.processData.setCustomerFullName(customerName);
            if (presenter.isCustomer) {
                presenter.processData.saveProcessStates();
            }
            // Location permissions are required before the signature is submitted
            final String[] permissions = AppUtils2.LOCATION_PERMISSIONS;
            if (PermissionUtils.hasPermissions(this, permissions)) {
                submitSignature();
                return;
            }
            // onRequestPermissionsResult matches request code 12 and submits only once every
            // permission is granted.
            ActivityCompat.requestPermissions(this, permissions, 12);
            return;
        }
        presenter.refreshSignature(signatureSurfaceView.getSignatureBitmap(), true);
    }

    /**
     * The item is not inspected, so every extra option clears the pad. Unlike the clear button,
     * this path leaves the clear button's visibility alone.
     */
    @Override
    public final void onExtraOptionSelected(MenuItem item) {
        signatureSurfaceView.clear();
        signatureSurfaceView.invalidate();
        signatureDrawn = false;
        updateSubmitButton();
    }

    @Override
    public final ProcessDataHolder getPresenter() {
        return presenter;
    }

    /**
     * Shows the saving state, asks the presenter to save, then tracks an analytics event. An
     * assigned or accepted order counts as pickup and any other order as delivery. stageName is
     * always one of those two literals, so the switch picks one of two event names.
     */
    public final void submitSignature() {
        showLoading("Saving");
        presenter.saveSignature();
        final AppServiceHub serviceHub = AppServiceHub.getInstance();
        final String stageName;
        if (OrderUtils.isAssignedOrAccepted(presenter.order)) {
            stageName = "pickup";
        } else {
            stageName = "delivery";
        }
        final String event;
        switch (stageName) {
            case "pickup":
                event = "OPU Customer Approval Finished";
                break;
            case "delivery":
                event = "ODL Customer Approval Finished";
                break;
            default:
                event = "";
                break;
        }
        Analytics.getInstance().tracker.trackEvent(event, Analytics.toProperties(serviceHub.getOrderProperties()));
    }

    /** The toolbar's actions are built again, now that the pad shows (the driver's clear action). */
    private void updateToolbar() {
        invalidateOptionsMenu();
    }

    /**
     * The customer confirms by sliding: the slide button replaces the plain submit, and a completed
     * slide submits as the button does.
     */
    private void setupCustomerMode() {
        disposables.add(ObserverHandle.wrap(new SlideAction(this, submitButton, 2)).subscribe());
        showSlideMode();
    }

    /**
     * Undoes showLoading: it hides the indicator, shows the pad, hint and extra area again, and
     * rebuilds the toolbar actions.
     */
    public final void showSignatureView() {
        loadingView.hide();
        signatureExtraView.setVisibility(View.VISIBLE);
        signatureHintRoot.setVisibility(View.VISIBLE);
        signatureSurfaceViewRoot.setVisibility(View.VISIBLE);
        updateToolbar();
    }

    /**
     * Hides the pad and its surroundings, shows the given message in the loading indicator and
     * dismisses the keyboard.
     */
    public final void showLoading(final String message) {
        signatureExtraView.setVisibility(View.GONE);
        signatureHintRoot.setVisibility(View.GONE);
        signatureSurfaceViewRoot.setVisibility(View.GONE);
        loadingView.showMessage(message);
        dismissKeyboard();
    }

    /**
     * invalidate makes the emptied surface repaint. The submit state is then recomputed so it
     * reflects the missing signature.
     */
    @OnClick(R.id.button_clear_signature)
    public void onClearSignatureButtonClick() {
        signatureSurfaceView.clear();
        signatureSurfaceView.invalidate();
        signatureDrawn = false;
        CommonExtensionsKt.hideView(signatureClearButton);
        updateSubmitButton();
    }

    /**
     * The flag is set before showing, so a state save during display records it and onResume can
     * reopen the dialog. The dialog is kept in a field so onResume can test isShowing and
     * onDestroy can dismiss it.
     */
    public final void showSignatureTooSmallDialog() {
        tooSmallDialogShown = true;
        tooSmallDialog = DialogFactory2.createDialog(this,
                getString(R.string.dialog_signature_too_small_title),
                getString(R.string.dialog_signature_too_small_message),
                getString(R.string.dialog_signature_too_small_positive_button_label),
                new SignatureDialogClickListener(this, 0),
                getString(R.string.dialog_signature_too_small_negative_button_label),
                new SignatureDialogClickListener(this, 1));
        tooSmallDialog.show();
    }

    /**
     * In customer mode exactly one hint is shown, in priority order: enter name, then draw
     * signature, then confirm. For example, a typed name with an empty pad shows the
     * draw-signature text. Every customer path returns, so only driver mode reaches the
     * enable/disable toggle on signatureDrawn.
     */
    public final void updateSubmitButton() {

        if (presenter.isCustomer) {
            if (!nameEntered) {
                setSubmitHint(getString(R.string.submit_button_text_enter_name));
                return;
            } else if (!signatureDrawn) {
                setSubmitHint(getString(R.string.submit_button_draw_signature));
                return;
            } else {
                setConfirmHint(getString(R.string.button_text_confirm_signature));
                return;
            }
        }

        if (signatureDrawn) {
            enableSubmitButtons();
        } else {
            disableSubmitButtons();
        }
    }

    /**
     * Empty input counts as valid because the field is optional. The error text is set or cleared
     * on the field itself, so it stays in step with emailValid on every call.
     */
    public final void validateEmail() {
        final String email = emailEditText.getText().toString().trim();
        emailValid = TextUtils.isEmpty(email) || AppUtils2.isValidEmail(email);
        emailEditText.setError(emailValid ? null : "Entered email is not valid!");
    }

    /**
     * Request 123 triggers a save whatever the result code. A cancelled result for request 100
     * deletes the signature file of every process and clears the pad. File.delete returns false
     * rather than throwing for a missing file, and that result is ignored.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            presenter.saveSignature();
        } else if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
            for (BaseVehicleProcess vehicleProcess : (ArrayList<BaseVehicleProcess>) presenter.processData.processes) {
                File file = new File(vehicleProcess.getSignatureUri().getPath());
                file.delete();
            }
            signatureSurfaceView.clear();
        }
    }

    /**
     * super runs first, and then the pad is cleared. Customers step the shared review steps back
     * by one. Drivers get back the signature held before this screen, if one was kept.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Logger2.debug("SIGNATUREDEBUG", "reverting initial signature");
        signatureSurfaceView.clear();
        if (presenter.isCustomer) {
            CustomerReviewSteps.DEFAULT.stepDown();
        } else {
            if (initialSignature != null) {
                presenter.refreshSignature(initialSignature, false);
            }
        }
    }

    /**
     * The presenter is built from the mode flag and linked to this view before any branch reads
     * isCustomer or the order. Each later setup step depends on that.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.confirm_signature_slide);

        getWindow().setBackgroundDrawable(null);

        Boolean signatureType = (Boolean) getExtra(savedInstanceState, EXTRA_IS_CUSTOMER_SIGNATURE);

        final OrderApi orderApi = OrderApi.INSTANCE;
        presenter = new RequiredDataHolder(signatureType);
        presenter.view = this;

        if (presenter.isCustomer) {
            if (OrderUtils.isAssignedOrAccepted(presenter.order)) {
                setupToolbar(0, getString(R.string.screen_title_contact_signature_for_pickup), null);
            } else {
                setupToolbar(0, getString(R.string.screen_title_contact_signature_for_delivery), null);
            }
            tooltipView.setVisibility(View.GONE);
            updateSubmitButton();

            // The handle returned for the submit button goes into disposables, so onDestroy
            // releases it.
            final SlideButton button = submitButton;
            final Subscription subscription = ObserverHandle.wrap(new ViewRunnable(5, this, button)).getResult();
            disposables.add(subscription);

            nameEditText = findViewById(R.id.edit_text_card_input_1);
            nameEditText.setHint("Name");
            // The name is capped at 60 characters, and the input type capitalises each word.
            nameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
            nameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            nameEditText.addTextChangedListener(new TextWatcherAdapter(this, 7));
            nameEditText.setOnEditorActionListener(new SignatureInputListener(this, 3));

            emailEditText = findViewById(R.id.edit_text_card_input_2);
            emailEditText.setHint("Email (optional)");
            emailEditText.addTextChangedListener(new SignatureInputListener(this, 1));

            final View root = findViewById(R.id.layout_root);
            final TakeSignatureCallbacks callbacks = new TakeSignatureCallbacks(this);
            root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(root, callbacks));
        } else {
            if (!presenter.isCustomer) {
                tooltipView.setVisibility(View.GONE);
            }
            findViewById(R.id.card_customer_info).setVisibility(View.GONE);
            findViewById(R.id.signature_hint_root).setVisibility(View.GONE);
            findViewById(R.id.label_customer_info).setVisibility(View.GONE);
            reportProgressView.setVisibility(View.GONE);
            findViewById(R.id.button_clear_signature).setVisibility(View.GONE);

            // With the customer card, hint, progress strip and clear button gone, the pad's
            // container is set to match its parent in both directions.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            signatureSurfaceViewRoot.setLayoutParams(params);

            setupToolbar(0, getString(R.string.screen_title_driver_signature), null);
            addToolbarAction(2131230978, 2, "Clear the signature");
            setPrimaryActionLabel("Submit signature");
            // The customer card holding the text fields is hidden in driver mode, and the soft
            // keyboard is kept hidden too.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // A saved non-empty name marks the name step done before updateSubmitButton runs below. A
        // name is only ever saved from customer mode, where nameEditText exists.
        if (savedInstanceState != null) {
            final String name = savedInstanceState.getString(EXTRA_CUSTOMER_NAME);
            if (!TextUtils.isEmpty(name)) {
                nameEntered = true;
                nameEditText.setText(name);
                KeyboardUtils.hideAllKeyboards(this);
            }
        }

        signatureSurfaceView.setOnSignatureDrawnListener(new TakeSignatureCallbacks(this));
        updateSubmitButton();
        if (presenter.isCustomer) {
            // The current step is the one after the selected step, or index 0 when nothing is
            // selected. A selected step at index 2 makes index 3 current. reloadIfPending runs
            // before the step list is read, and each step's completed flag is copied from its
            // selected field.
            final ArrayList<ReportStep> steps = new ArrayList<>();
            final MultiModeDelegate manager = CustomerReviewSteps.DEFAULT;
            int position = 0;
            final NumberedLabel selected = manager.getSelectedStep();
            if (selected != null) {
                position = selected.index + 1;
            }
            manager.reloadIfPending();
            for (NumberedLabel step : (List<NumberedLabel>) manager.state) {
                final String label = step.label;
                boolean current = false;
                if (step.index == position) {current = true;}
                final boolean completed = step.selected;
                steps.add(new ReportStep(current, label, completed));
            }
            ((TakeSignatureActivity) presenter.view).reportProgressView.setSteps(steps);
        }

        // Starts as true so that the optional, empty email does not block submission.
        // onRestoreInstanceState may later overwrite it.
        emailValid = true;
        loadingText = findViewById(R.id.loading_view);

        // The activity serves as both target and context. The listener is enabled here, enabled
        // again in onResume and disabled in onPause.
        orientationListener = new OrientationChangeListener(this, this);
        orientationListener.enable();

        if (presenter.isCustomer) {
            setupCustomerMode();
        }

        // Focus moves to the root layout so that neither text field holds it when the screen
        // opens.
        rootLayout.requestFocus();

    }

    /**
     * Clearing subscriptions and dismissing the dialog before super avoids a leaked dialog window
     * when the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        disposables.clear();
        if (tooSmallDialog != null) {
            tooSmallDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops sensor updates while the screen is not in the foreground.
        orientationListener.disable();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] dataList) {
        super.onRequestPermissionsResult(requestCode, permissions, dataList);
        if (requestCode == 12) {
            if (PermissionUtils.allGranted(dataList)) {
                submitSignature();
            } else if (PermissionUtils.shouldShowRationale(this, AppUtils2.LOCATION_PERMISSIONS)) {
                finish();
            } else {
                if (!PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        || !PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                }
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState) {
        Logger2.debug("PAD","onActivityRestoreState");
        if(savedInstanceState != null) {
            signatureDrawn = (Boolean) savedInstanceState.get(EXTRA_IS_SIGNATURE_DRAWN);
            tooSmallDialogShown = (Boolean) savedInstanceState.get(EXTRA_IS_TOO_SMALL_SIGNATURE_DIALOG_SHOWN);

            if (presenter.isCustomer) {
                updateSubmitButton();
            }

            if (emailEditText != null) {
                final String value = savedInstanceState.getString(EXTRA_EMAIL);
                emailEditText.setText(value==null?"":value);
            }

            emailValid = savedInstanceState.getBoolean(EXTRA_IS_EMAIL_VALID);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        orientationListener.enable();

        final BasePresenter basePresenter = presenter;
        if (DispatcherApp.syncInProgress) {
            ((TakeSignatureActivity) basePresenter.view).showLoading(((Context) basePresenter.view).getString(R.string.loader_message_sending));
        }
        updateSubmitButton();

        if (tooSmallDialogShown && (tooSmallDialog == null || !tooSmallDialog.isShowing())) {
            showSignatureTooSmallDialog();
        }

        // Content captured at the last save means the pad still has its strokes, so nothing is
        // loaded or adjusted.
        if (hasSignatureContent) {
            return;
        }

        if (!presenter.isCustomer) {
            Logger2.debug("SIGNATUREDEBUG","loading signature");
            final boolean isCustomer = presenter.isCustomer;
            if (!isCustomer) {
                final File file = SessionManager.getSignatureFile();
                Logger2.debug("SIGNATUREDEBUG", "loading " + (isCustomer ? "customer" : "driver") + " signature " + file);
                if (file.exists()) {
                    Logger2.debug("SIGNATUREDEBUG", "previewing " + (isCustomer ? "customer" : "driver") + " signature " + file);
                    ((TakeSignatureActivity) presenter.view).showLoading(((Context) presenter.view).getString(R.string.loader_message_downloading_signature));
                    // Memory and disk caching are both off, so Glide decodes the file fresh each
                    // time even if it was rewritten at the same path. SignaturePreviewTarget
                    // receives the decoded bitmap.
                    final RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    final boolean initialized = ePodApplication.isInitialized;
                    final Context context = ContextHolder.getContext();
                    final RequestBuilder request = Glide.with(context).asBitmap().load(Uri.fromFile(file)).apply(options);
                    request.into(new SignaturePreviewTarget(presenter));
                }
            }
        }

        // Posting defers the margin check until the surface has been laid out and has a real
        // height.
        signatureSurfaceView.post(new ReportMarginAdjuster(this));
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.debug("PAD","onActivitySaveState");
        outState.putBoolean(EXTRA_IS_SIGNATURE_DRAWN, signatureDrawn);
        outState.putBoolean(EXTRA_IS_CUSTOMER_SIGNATURE,presenter.isCustomer);
        outState.putBoolean(EXTRA_IS_TOO_SMALL_SIGNATURE_DIALOG_SHOWN, tooSmallDialogShown);
        if (nameEditText != null) {
            outState.putString(EXTRA_CUSTOMER_NAME, nameEditText.getText().toString().trim());
        }

        hasSignatureContent = signatureSurfaceView.hasSignatureContent();

        if (emailEditText != null) {
           outState.putString(EXTRA_EMAIL, emailEditText.getText().toString().trim());
        }
        outState.putBoolean(EXTRA_IS_EMAIL_VALID, emailValid);
    }

    @Override
    public final void onStart() {
        super.onStart();
        RequiredDataHolder model = presenter;
        final AppEventBus eventBus = AppEventBus.INSTANCE;
        Subscription successfulSyncDisposable = eventBus.observe(ProfileSyncStartedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderDetailsCallbacksApp(model,18));
        final CompositeSubscription modelDisposables = model.disposables;
        modelDisposables.add(successfulSyncDisposable);

        modelDisposables.add(eventBus.observe(ProfileSyncFinishedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DelegatingHandler(model,20)));
    }

    @Override
    public final void onStop() {
        super.onStop();
        final CompositeSubscription modelDisposables = presenter.disposables;
        if(modelDisposables.hasSubscriptions())
            modelDisposables.clear();
    }

    @OnClick({R.id.image_view_tooltip_close_button, R.id.view_overlay})
    public void onTooltipCloseClick(View v) {
        tooltipView.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
    }
}

/*
 * Shows the carrier's terms and conditions as a step in the customer review flow and only enables
 * the action button once the terms are accepted. onCreate wires a TermsPresenter to this activity
 * and an AuthManager, builds the progress steps and restores saved flags. onStart asks the
 * presenter to load the terms, and TermsObserver fills in the text or, when the terms are empty,
 * enables the button and may show a warning dialog. The action button advances CustomerReviewSteps
 * and opens TakeSignatureActivity, and back moves the steps down again.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.ReportProgressView;
import com.zaltatia.epod.module_presentation.feature.orders.widget.ScrollBottomAwareScrollView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppProviders;
import androidx.appcompat.app.AlertDialog;
import unnamed.MultiModeDelegate;
import unnamed.CustomerReviewSteps;
import unnamed.NumberedLabel;
import unnamed.BaseMvpActivity;
import unnamed.ProcessDataHolder;
import unnamed.ReportStep;
import unnamed.AuthManager;
import unnamed.TermsAndConditionsView;

/**
 * Terms and conditions screen activity.
 */
public class TermsAndConditionsActivity extends BaseMvpActivity implements TermsAndConditionsView {

    @BindView(R.id.layout_terms_and_conditions)
    ScrollBottomAwareScrollView tacLayout;
    @BindView(R.id.text_view_carrier_name)
    TextView carrierNameView;
    @BindView(R.id.terms_and_conditions_text_view)
    TextView termsAndConditionsView;
    @BindView(R.id.layout_accept_terms_and_conditions)
    View acceptTermsAndConditionsLayout;
    @BindView(R.id.check_box_accept_terms_and_conditions)
    CheckBox acceptTermsAndConditionsView;
    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;
    @BindView(R.id.button_try_again)
    Button tryAgainButton;


    /**
     * Created in onCreate and null before then, so loadTerms cannot be called earlier.
     */
    public TermsPresenter presenter;

    /**
     * Saved and restored across recreation; TermsObserver shows the missing-terms dialog only
     * while this is false.
     */
    public boolean dialogShown;
    /**
     * Mirrors the checkbox; saved in onSaveInstanceState and read back in onCreate.
     */
    public boolean termsAccepted;
    public AlertDialog consentDialog;

    @Override
    public final ProcessDataHolder getPresenter() {
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_terms_and_conditions;
    }

    @Override
    public final void setupActionButtons() {
        super.setupActionButtons();
        // The button starts disabled until acceptance, or empty terms, enables it.
        updateAcceptState(false);
        setActionButtonText(getString(R.string.button_text_agree_and_accept));
        setActionButtonLabel(R.string.confirm_btn);
    }

    @Override
    public final void onActionButtonClick() {
        // Advances the shared review step before leaving, matching the stepDown in onBackPressed.
        CustomerReviewSteps.DEFAULT.stepUp();
        AppProviders.provideNavigator();
        // presenter.view is this activity, set in onCreate, so it serves as the launch context.
        final Context context = (Context) presenter.view;
        final Intent intent = new Intent(context, TakeSignatureActivity.class);
        intent.putExtra("EXTRA_IS_CUSTOMER_SIGNATURE", true);
        context.startActivity(intent);
    }

    /**
     * Enables or disables the action button; both branches keep the same agree-and-accept label.
     */
    public final void updateAcceptState(final boolean state) {
        if (state) {
            enableActionButton(getString(R.string.button_text_agree_and_accept));
        } else {
            disableActionButton(getString(R.string.button_text_agree_and_accept));
        }
    }

    @OnClick(R.id.check_box_accept_terms_and_conditions)
    public void onAcceptTermsAndConditionsClick() {
        // The click has already toggled the checkbox, so its checked state is read as the new
        // acceptance.
        termsAccepted = acceptTermsAndConditionsView.isChecked();
        if (termsAccepted) {
            updateAcceptState(true);
        } else {
            updateAcceptState(false);
        }
    }

    @OnClick(R.id.layout_accept_terms_and_conditions)
    public void onAcceptTermsAndConditionsLayoutClick() {
        // Tapping the surrounding row flips the checkbox by hand, then follows the same path as a
        // direct checkbox click.
        acceptTermsAndConditionsView.toggle();
        termsAccepted = acceptTermsAndConditionsView.isChecked();
        if (termsAccepted) {
            updateAcceptState(true);
        } else {
            updateAcceptState(false);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        CustomerReviewSteps.DEFAULT.stepDown();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenTitle(getString(R.string.screen_title_terms_and_conditions));
        final AuthManager sessionManager = AppProviders.provideAuthManager();
        // The view and repository are assigned right after construction; loadTerms needs both
        // before onStart calls it.
        final TermsPresenter termsPresenter = new TermsPresenter(4, false);
        termsPresenter.termsRepository = sessionManager;
        presenter = termsPresenter;
        termsPresenter.view = this;
        tryAgainButton.setOnClickListener(new RetryClickListener(this));
        acceptTermsAndConditionsView.setEnabled(true);
        acceptTermsAndConditionsLayout.setEnabled(true);
        acceptTermsAndConditionsLayout.setAlpha(1.0F);
        final ArrayList<ReportStep> steps = new ArrayList<>();
        final MultiModeDelegate flow = CustomerReviewSteps.DEFAULT;
        final NumberedLabel currentStep = flow.getSelectedStep();
        // the step following the current one is shown as active
        final int activeIndex = currentStep == null ? 0 : currentStep.index + 1;
        // Steps are loaded after the selection is read, and flow.state is then treated as a list
        // of NumberedLabel.
        flow.loadSteps();
        for (NumberedLabel step : (List<NumberedLabel>) flow.state) {
            steps.add(new ReportStep(step.index == activeIndex, step.label, step.selected));
        }
        ((ReportProgressView) ((TermsAndConditionsActivity) presenter.view).findViewById(R.id.report_progress_view))
                .setSteps(steps);
        // Only on recreation: restores acceptance and the dialog flag and re-applies the button
        // state; a fresh start keeps both flags false.
        if (savedInstanceState != null) {
            termsAccepted = savedInstanceState.getBoolean("EXTRA_TERMS_AND_CONDITIONS_ACCEPTED");
            if (termsAccepted) {
                acceptTermsAndConditionsView.setChecked(termsAccepted);
                acceptTermsAndConditionsView.setEnabled(true);
                acceptTermsAndConditionsLayout.setEnabled(true);
                acceptTermsAndConditionsLayout.setAlpha(1.0F);
            }
            dialogShown = savedInstanceState.getBoolean("EXTRA_DIALOG_CONSUMED");
            if (termsAccepted) {
                updateAcceptState(true);
            } else {
                updateAcceptState(false);
            }
        }
        setupToolbar();
        setupNavigation();
        setToolbarColor(R.color.dope_secondary);
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read in onCreate.
        bundle.putBoolean("EXTRA_TERMS_AND_CONDITIONS_ACCEPTED", this.termsAccepted);
        bundle.putBoolean("EXTRA_DIALOG_CONSUMED", this.dialogShown);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Terms are requested on every start, so returning to the screen reloads them.
        presenter.loadTerms();
    }
}

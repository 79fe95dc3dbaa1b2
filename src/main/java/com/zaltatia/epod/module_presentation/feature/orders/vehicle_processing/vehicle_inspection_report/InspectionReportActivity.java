/*
 * Shows one vehicle's inspection report so it can be reviewed, approved or sent as a BOL. onCreate
 * reads the report type, viewer and vehicle state id under the keys that onSaveInstanceState
 * writes, builds an InspectionReportPresenter and shows the vehicle card. It then sets the title
 * and sections for report types 1 to 4 and for the viewer, and asks the presenter to bind each
 * report section. The public show and set methods fill single sections. driverAssessmentAgreed
 * gates the submit button and is saved and restored with the instance state. onPause stores the
 * typed exception text and saves the process; proceedToNextStep finishes the screen.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.VehicleCustomerReviewedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessCardView;

import rx.schedulers.Schedulers;

import unnamed.ActiveOrderHolder;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.BaseMvpActivity;
import unnamed.InspectionReportView;
import unnamed.ProcessDataHolder;
import unnamed.ReportClickListener;
import unnamed.ReportFocusListener;
import unnamed.SessionManager;
import unnamed.AppServiceHub;
import unnamed.TextWatcherAdapter;
import unnamed.VehicleAnalytics;

public class InspectionReportActivity extends BaseMvpActivity implements InspectionReportView {

    @BindView(R.id.scroll_view_main)
    NestedScrollView inspectionReportScrollView;
    @BindView(R.id.content_layout)
    View contentLayout;
    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.layout_root)
    ViewGroup rootLayout;

    /**
     * Set only when showCustomerExceptions makes the exceptions card visible; it stays null
     * otherwise, which onPause checks.
     */
    public EditText customerExceptionsEditText;

    @BindView(R.id.check_box_agree_drivers_assessment)
    CheckBox agreeDriversAssessmentView;

    /**
     * True after the agreement box is checked, or always for the read-only viewer (ordinal 1).
     * showContent uses it to choose agreed or default actions, and it is saved across recreation.
     */
    public boolean driverAssessmentAgreed;

    public InspectionReportPresenter presenter;

    @BindView(R.id.layout_agree_drivers_assessment)
    View agreeInspectionLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vehicle_inspection_report;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than cancel rebinds every section from the process data. On cancel, the
        // run's files come back from the backup taken before the edit, and the sections are bound
        // again from them.
        if (requestCode == 55) {
            if (resultCode != Activity.RESULT_CANCELED) {
                this.showContent();

                presenter.updateInspectionDetails();
                presenter.bindOdometer();
                presenter.updateDamageCount();
                presenter.updateNotes();
                presenter.bindDamages();
            } else {
                InspectionReportPresenter delegate = this.presenter;
                ((InspectionReportActivity) delegate.view).showLoading();
                delegate.restoreBackup();
            }
        }
        // This request only rebinds the damages list, not the other sections.
        if (requestCode == 56) {
            presenter.bindDamages();
        }
    }

    /**
     * Tapping the row toggles the box itself, so the row and the box behave the same; both
     * handlers keep the flag and the submit button in step.
     */
    @OnClick(R.id.layout_agree_drivers_assessment)
    public void onAgreeDriversAssessmentLayoutClick() {
        agreeDriversAssessmentView.toggle();

        if (agreeDriversAssessmentView.isChecked()) {
            driverAssessmentAgreed = true;
            enableSubmitButton(null);
        } else {
            driverAssessmentAgreed = false;
            disableSubmitButton(null);
        }
    }

    @OnClick(R.id.check_box_agree_drivers_assessment)
    public void onAgreeDriversAssessmentClick() {
        // The checkbox has already toggled itself when this runs, so only its new state is read.
        if (agreeDriversAssessmentView.isChecked()) {
            driverAssessmentAgreed = true;
            enableSubmitButton(null);
        } else {
            driverAssessmentAgreed = false;
            disableSubmitButton(null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same keys onSaveInstanceState writes, so a recreated activity rebuilds the presenter
        // with the same type, viewer and vehicle.
        int reportType = (Integer) getExtra(savedInstanceState, "EXTRA_REPORT_TYPE");

        InspectionReportPresenter.InspectionReportViewer viewer =
                (InspectionReportPresenter.InspectionReportViewer) getExtra(savedInstanceState, "EXTRA_VIEWER");

        String vehicleId = (String) getExtra(savedInstanceState, "STATE_ID");

        // A null viewer falls back to UNKNOWN, so the viewer switch below always has a value to
        // read.
        this.presenter = new InspectionReportPresenter(reportType,
                viewer == null ? InspectionReportPresenter.InspectionReportViewer.UNKNOWN : viewer,
                AppProviders.provideAnalytics(), vehicleId);
        presenter.view = this;

        Vehicle vehicle = presenter.vehicleProcess.getVehicle();
        int vehicleIndex = presenter.processor.getVehicleIndex();
        // The sibling vehicles plus this one: 2 siblings give a total of 3 on the card.
        int vehiclesCount = presenter.processor.getSiblingVehicleIds().size() + 1;

        ((VehicleInProcessCardView) findViewById(R.id.card_vehicle))
                .bindVehicle(vehicle, vehicleIndex, vehiclesCount);

        InspectionReportActivity reportView = (InspectionReportActivity) presenter.view;
        // Type 2 also adds the exception button, with the same listener on the icon. Types 3 and 4
        // switch to the send-BOL card, pickup for 3 and delivery for 4. Any other value leaves the
        // title unset here.
        switch (presenter.reportType) {
            case 1:
                reportView.setToolbarTitle(reportView.getString(R.string.screen_title_pickup_inspection_review));
                break;
            case 2:
                reportView.setToolbarTitle(reportView.getString(R.string.screen_title_delivery_inspection_review));
                reportView.findViewById(R.id.view_divider_add_exception).setVisibility(View.VISIBLE);
                reportView.findViewById(R.id.add_exception_container).setVisibility(View.VISIBLE);
                View.OnClickListener addExceptionListener = new ReportClickListener(reportView, 3);
                reportView.findViewById(R.id.button_add_exception).setOnClickListener(addExceptionListener);
                ((TextView) reportView.findViewById(R.id.view_add_exception_icon)).setText("{gmd_add_circle_outline}");
                reportView.findViewById(R.id.view_add_exception_icon).setOnClickListener(addExceptionListener);
                break;
            case 3:
                reportView.showSendBolCard(true);
                break;
            case 4:
                reportView.showSendBolCard(false);
                break;
        }

        // The switch uses the enum's ordinal, so reordering its constants changes which branch
        // runs. Ordinal 1 hides the agreement and exception views and presets the agreed flag, so
        // a later showContent picks the agreed actions.
        switch (presenter.viewer.ordinal()) {
            case 0:
                reportView.setupDefaultActions();
                reportView.setSubtitle("Approve Inspection");
                break;
            case 1:
                reportView.agreeInspectionLayout.setVisibility(View.GONE);
                reportView.findViewById(R.id.view_divider_add_exception).setVisibility(View.GONE);
                reportView.findViewById(R.id.add_exception_container).setVisibility(View.GONE);
                reportView.driverAssessmentAgreed = true;
                reportView.setupReadOnlyActions();
                break;
        }

        // The same binding order used after an accepted edit result in onActivityResult.
        presenter.updateInspectionDetails();
        presenter.bindOdometer();
        presenter.updateDamageCount();
        presenter.updateNotes();
        presenter.bindDamages();

        View markedDamagesView = findViewById(R.id.card_vehicle_marked_damages);
        // post queues the runnable on the view, so it runs after onCreate returns rather than
        // during it.
        markedDamagesView.post(new OnboardingRunnable(this, markedDamagesView));

        setupToolbar();
        setupInsets();
        setStatusBarColor(R.color.dope_secondary);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The text is trimmed before it is stored. The step is skipped when the exceptions card
        // was never shown.
        EditText exceptionsEditText = this.customerExceptionsEditText;
        if (exceptionsEditText != null) {
            ProcessDataHolder holder = this.presenter;
            String exceptionText = exceptionsEditText.getText().toString();
            holder.processor.setExceptionText(exceptionText.trim());
        }

        ProcessDataHolder holder = this.presenter;
        holder.processor.saveProcess();
        // Runs after the save. Once proceedToNextStep has marked the vehicle as reviewed by the
        // customer, every later pause, including the one caused by finish, posts the reviewed
        // event.
        if (holder.processor.getVehicle().isReviewedFromCustomer()) {
            AppEventBus.instance.post(new VehicleCustomerReviewedEvent(
                    holder.processor.getVehicle()));
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Only a true flag changes the views, by checking the box and enabling submit. A false
        // flag leaves them as onCreate set them.
        driverAssessmentAgreed = savedInstanceState.getBoolean("EXTRA_DRIVER_ASSESSMENT_AGREED");
        if (driverAssessmentAgreed) {
            agreeDriversAssessmentView.setChecked(true);
            enableSubmitButton(null);
        }
    }

    public final void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        if (driverAssessmentAgreed) {
            setupAgreedActions();
        } else {
            setupDefaultActions();
        }
    }

    /**
     * Submit is disabled while loading; showContent restores the actions that fit the agreement
     * flag.
     */
    public final void showLoading() {
        contentLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        disableSubmitButton(null);
    }

    public final void setPhotoCount(int photoCount) {
        TextView view = findViewById(R.id.text_view_show_photos);
        // For example, 3 photos give "View photos (3)".
        view.setText(String.format("View photos (%d)", photoCount));
        ((TextView) findViewById(R.id.text_view_arrow_right)).setText("{gmd_keyboard_arrow_right}");
    }

    public final void showCustomerExceptions(String exceptions, boolean isReadOnly) {
        View exceptionsCardView = findViewById(R.id.card_view_delivery_customer_exceptions);
        EditText exceptionsText = exceptionsCardView.findViewById(R.id.edit_text_card_input);
        // The 250-character limit is applied even when the card stays hidden below.
        exceptionsText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});

        // In read-only mode an empty text leaves the card hidden. When editable, the card is shown
        // even when empty, so text can be entered.
        if (isReadOnly && TextUtils.isEmpty(exceptions)) {
            return;
        }

        findViewById(R.id.layout_delivery_customer_exceptions_label).setVisibility(View.VISIBLE);
        exceptionsCardView.setVisibility(View.VISIBLE);

        this.customerExceptionsEditText = exceptionsCardView.findViewById(R.id.edit_text_card_input);
        customerExceptionsEditText.setText(exceptions);
        // The scroll view takes focus here so the exceptions field does not start focused after
        // its text is set.
        inspectionReportScrollView.requestFocus();

        if (isReadOnly) {
            // Disabling the field and removing its background and padding make it look like plain
            // text.
            customerExceptionsEditText.setEnabled(false);
            customerExceptionsEditText.setBackground(null);
            customerExceptionsEditText.setPadding(0, 0, 0, 0);
        } else {
            customerExceptionsEditText.setHint(R.string.input_hint_customer_exceptions);

            EditText editText = this.customerExceptionsEditText;
            editText.setOnFocusChangeListener(new ReportFocusListener(this, 0));

            editText.setOnClickListener(new ReportClickListener(this, 2));

            editText.addTextChangedListener(new LineCountWatcher(this, editText));
        }
    }

    public final void showNotesAndConditions(boolean hasNightTime, boolean hasSnow, boolean hasRain,
            boolean hasHeavyDirt, String driverNotes, boolean showEditButton) {
        if (!showEditButton) {
            findViewById(R.id.button_edit_pickup_notes_and_cond).setVisibility(View.GONE);
        } else {
            findViewById(R.id.button_edit_pickup_notes_and_cond).setVisibility(View.VISIBLE);
            findViewById(R.id.button_edit_pickup_notes_and_cond).setOnClickListener(
                    new ReportClickListener(this, 4));
        }

        // These two flags pick the section title at the end.
        boolean showImpediments = false;
        boolean driverNotesAdded = false;

        if (!TextUtils.isEmpty(driverNotes)) {
            driverNotesAdded = true;
            findViewById(R.id.layout_pickup_driver_notes_label).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pickup_driver_notes).setVisibility(View.VISIBLE);
            TextView driverNotesView = findViewById(R.id.text_view_pickup_driver_notes);
            driverNotesView.setText(driverNotes);
        } else {
            findViewById(R.id.layout_pickup_driver_notes).setVisibility(View.GONE);
        }

        if (hasNightTime || hasSnow || hasRain || hasHeavyDirt) {
            showImpediments = true;

            findViewById(R.id.layout_inspection_impediments).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pickup_driver_notes_label).setVisibility(View.VISIBLE);

            // Each condition adds ", " before its label, and replaceFirst removes the first one.
            // With snow and rain only, ", <snow>, <rain>" becomes "<snow>, <rain>".
            String impedimentsText = "";

            if (hasNightTime) {
                impedimentsText = ", " + getString(R.string.impediment_night_time);
            }

            if (hasSnow) {
                impedimentsText = new StringBuilder(String.join("",
                        impedimentsText, ", "))
                        .append(getString(R.string.impediment_snow)).toString();
            }

            if (hasRain) {
                impedimentsText = new StringBuilder(String.join("",
                        impedimentsText, ", "))
                        .append(getString(R.string.impediment_rain)).toString();
            }

            if (hasHeavyDirt) {
                impedimentsText = new StringBuilder(String.join("",
                        impedimentsText, ", "))
                        .append(getString(R.string.impediment_dirty)).toString();
            }

            TextView inspectionImpediments = findViewById(R.id.text_inspection_impediments_list);
            inspectionImpediments.setText(impedimentsText.replaceFirst(", ", ""));
        } else {
            findViewById(R.id.layout_inspection_impediments).setVisibility(View.GONE);
        }

        // With no notes and no conditions, the title keeps its text from the layout.
        TextView notesAndConditionsTitle = findViewById(R.id.textView3);

        if (showImpediments && driverNotesAdded) {
            notesAndConditionsTitle.setText("Pickup driver's notes & inspection conditions".toUpperCase());
        }

        if (!showImpediments && driverNotesAdded) {
            notesAndConditionsTitle.setText("Pickup Driver's notes".toUpperCase());
        }

        if (showImpediments && !driverNotesAdded) {
            notesAndConditionsTitle.setText("Inspection conditions".toUpperCase());
        }
    }

    /**
     * Switches the screen to read-only send-BOL mode: the inspection-details edit button and the
     * agreement row are hidden, and the email field and send button are shown.
     */
    public final void showSendBolCard(boolean isPickupFlow) {
        if (isPickupFlow) {
            setToolbarTitle(getString(R.string.screen_title_pickup_inspection_report));
        } else {
            setToolbarTitle(getString(R.string.screen_title_delivery_inspection_report));
        }

        setupReadOnlyActions();
        findViewById(R.id.layout_send_bol_to_customer_label).setVisibility(View.VISIBLE);

        findViewById(R.id.button_edit_inspection_details).setVisibility(View.GONE);

        View bolCardView = findViewById(R.id.card_view_send_bol_to_customer);
        bolCardView.setVisibility(View.VISIBLE);
        agreeInspectionLayout.setVisibility(View.GONE);

        View sendBolButton = bolCardView.findViewById(R.id.button_send_bol_to_customer);
        EditText customerEmailText = bolCardView.findViewById(R.id.edit_text_customer_email);
        customerEmailText.addTextChangedListener(new TextWatcherAdapter(sendBolButton, 4));

        sendBolButton.setOnClickListener(new ReportClickListener(this,
                7));
    }

    @Override
    public final ProcessDataHolder getPresenter() {
        return presenter;
    }

    @OnClick(2131362735)
    public void onShowVehiclePhotosClick() {
        // Records an "Inspection Review" analytics event with the order properties, then the
        // processor opens the photos using this activity as the context.
        InspectionReportPresenter delegate = this.presenter;
        VehicleAnalytics analytics = VehicleAnalytics.getInstance();
        SessionManager sessionManager = SessionManager.getInstance();
        Order order = (Order) ActiveOrderHolder.current.order;
        analytics.trackEvent("Inspection Review", AppServiceHub.getInstance().getOrderProperties(), null);
        delegate.processor.showVehiclePhotos((Context) delegate.view);
    }

    @Override
    public final void proceedToNextStep() {
        // For the CUSTOMER viewer, the loading view is shown and the vehicle is marked as reviewed
        // before finishing; the following onPause saves this and posts the reviewed event.
        setupDefaultActions();
        InspectionReportPresenter delegate = this.presenter;
        if (delegate.viewer == InspectionReportPresenter.InspectionReportViewer.CUSTOMER) {
            ((InspectionReportActivity) delegate.view).showLoading();
            delegate.processor.getVehicle().setReviewedFromCustomer(true);
        }
        ((Activity) delegate.view).finish();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate and onRestoreInstanceState. The viewer is stored as a serializable
        // enum.
        outState.putInt("EXTRA_REPORT_TYPE", presenter.reportType);
        outState.putBoolean("EXTRA_DRIVER_ASSESSMENT_AGREED", driverAssessmentAgreed);
        outState.putString("STATE_ID", presenter.getStateId());
        outState.putSerializable("EXTRA_VIEWER", presenter.viewer);
    }
}

/*
 * Runs the screen where a driver finishes a vehicle inspection by entering free-text notes and, on
 * pickups, ticking four impediment check boxes. onCreate resolves every required view into nested
 * ActivityBindings and throws if any is absent. It then builds an InspectionImpedimentsPresenter
 * from the process type and re-edit flag, and fills the notes field and check boxes from the
 * presenter's processor and pickup data. Clicks on a box or its row copy the checked state into
 * presenter fields. The action button and the back press both pass trimmed notes to the presenter,
 * then either complete or revert the process. The presenter and bindings fields must be set by
 * onCreate before any other method runs, and the three keys written in onSaveInstanceState match
 * the ones onCreate reads.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.AIInspectionsLeft;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess$PickUpData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessCardView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.platfom_services.analytics.OrderAnalytics$OrderEventType$AIInspection$AIIPayWallType;

import retrofit2.Call;

import unnamed.ActiveOrderHolder;
import unnamed.ActivityBindings;
import unnamed.AnalyticsTracker;
import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.AppServiceHub;
import unnamed.BaseMvpActivity;
import unnamed.ComposeContent;
import unnamed.ContextHolder;
import unnamed.CreateOrderHelper;
import unnamed.DelegatingHandler;
import unnamed.DialogButtonListener;
import unnamed.DialogFactory2;
import unnamed.InspectionImpedimentsPresenter;
import unnamed.InspectionImpedimentsView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderApi;
import unnamed.ProcessDataHolder;
import unnamed.RequestCallback;
import unnamed.ScopeWrapper;
import unnamed.VehicleAnalytics;
import unnamed.Analytics;
import kotlin.jvm.functions.Function2;
import unnamed.ViewUtils;

/**
 * Serves as the presenter's view: onCreate stores this activity in presenter.view, and the code
 * below casts that field back to InspectionImpedimentsActivity to reach the bindings. It is also
 * the single click listener for all four check boxes and their four rows.
 */
public final class InspectionImpedimentsActivity extends BaseMvpActivity
        implements InspectionImpedimentsView, View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Created in onCreate from the process type and re-edit flag. Every read below goes through
     * Intrinsics.throwUninitializedPropertyAccessException, so any use before onCreate assigns it
     * throws UninitializedPropertyAccessException rather than failing later on a null.
     */
    public InspectionImpedimentsPresenter presenter;
    /**
     * Filled at the end of the view checks in onCreate, in this order: first is the root
     * FrameLayout, second the notes card, third the nested impediment bindings, fourth the notes
     * EditText, fifth the loading indicator, sixth the divider and seventh view_2. The methods
     * below cast these positions back to their types.
     */
    public ActivityBindings bindings;

    /**
     * Layout resource handed to the base activity; onCreate expects it to contain every id it
     * resolves, or it throws.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_inspection_impediments;
    }

    /**
     * Completes the inspection in three steps. It saves the trimmed notes and marks the presenter
     * changed, the processor edited and the vehicle inspected. It then leaves through one of four
     * exits: a re-edit result, an AI-inspections-left request, the add-vehicle-from-future screen,
     * or order details. Finally it logs the finish event and clears the stored vehicle analytics.
     */
    @Override
    public final void onActionButtonClick() {
        ActivityBindings bindings = this.bindings;
        if (bindings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        // The notes are read from the EditText at click time, so whatever is on screen now is what
        // gets saved.
        String notes = ((EditText) bindings.fourth).getText().toString();
        // Trim leading and trailing characters up to and including the space character
        int end = notes.length() - 1;
        int start = 0;
        boolean startFound = false;
        // The scan runs in two phases. While startFound is false, start moves right past blank
        // characters; once a non-blank is seen, the same loop moves end left instead. For "  ab
        // \n", start stops at 2 and end at 3, which gives "ab".
        while (start <= end) {
            // The char code is compared with 32, so control characters such as tab or newline
            // count as blank, not only the space.
            boolean isBlank = Intrinsics.compare(notes.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        // subSequence's upper bound is exclusive, hence end + 1. For an empty string end is -1 and
        // the range is 0..0. For "   " start reaches 3 while end stays 2, so the range is 3..3.
        // Both cases yield "" rather than an invalid range.
        String trimmedNotes = notes.subSequence(start, end + 1).toString();
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter = this.presenter;
        if (inspectionImpedimentsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The flag is true on this completing path and false on the back-out path in
        // onBackPressed.
        inspectionImpedimentsPresenter.setDriverNotes(trimmedNotes, true);
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter2 = this.presenter;
        if (inspectionImpedimentsPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // All three flags are set before the branch below, so every exit sees the presenter
        // changed, the processor edited and the vehicle inspected.
        inspectionImpedimentsPresenter2.setChanged(true);
        ProcessDataHolder processDataHolder = this.presenter;
        if (processDataHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The presenter is read through its ProcessDataHolder type here to reach the shared
        // processor field.
        processDataHolder.processor.setEdited(true);
        ProcessDataHolder processDataHolder2 = this.presenter;
        if (processDataHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        processDataHolder2.processor.getVehicle().setInspected(true);
        ProcessDataHolder processDataHolder3 = this.presenter;
        if (processDataHolder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        processDataHolder3.getVehicleId();
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter3 = this.presenter;
        if (inspectionImpedimentsPresenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Re-edit returns RESULT_OK to the caller and closes without any further navigation.
        if (inspectionImpedimentsPresenter3.isReedit) {
            // presenter.view is this activity, attached in onCreate, so the cast holds. setResult
            // has to come before finish for the caller to receive RESULT_OK.
            Activity activity = (InspectionImpedimentsActivity) (InspectionImpedimentsView) inspectionImpedimentsPresenter3.view;
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (inspectionImpedimentsPresenter3.processor.getInspectioner().getState().getEnabled()
                && inspectionImpedimentsPresenter3.processType == 1) {
            // This branch is reached only for pickups (processType 1, which the analytics below
            // name "pickup") and only when the processor's inspectioner state is enabled. The
            // loading indicator in bindings.fifth becomes visible only if shouldShowLoading
            // agrees, but the request is sent either way.
            if (inspectionImpedimentsPresenter3.shouldShowLoading()) {
                ActivityBindings activityBindings =
                        ((InspectionImpedimentsActivity) (InspectionImpedimentsView) inspectionImpedimentsPresenter3.view).bindings;
                if (activityBindings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                    throw null;
                }
                ((LoadingTextIndicator) activityBindings.fifth).setVisibility(View.VISIBLE);
            }
            ScopeWrapper scope = AppProviders.defaultScope;
            OrderApi orderApi = OrderApi.INSTANCE;
            String companyId = inspectionImpedimentsPresenter3.order.getCompany().getId();
            // The callback is built around the presenter. This method never reads the
            // AIInspectionsLeft result and goes straight on to the analytics once the call is
            // handed to OrderApi.executor.
            RequestCallback callback = new RequestCallback(inspectionImpedimentsPresenter3, 6);
            // If the order's company id is null, this throws before any call is created.
            Intrinsics.checkNotNullParameter(companyId, "companyId");
            Call<AIInspectionsLeft> call = OrderApi.apiService.aiInspectionsLeft(companyId);
            OrderApi.executor.enqueueCall(call, callback, false);
        } else if (CreateOrderHelper.getVehicle() != null) {
            AppScreens.openAddVehicleFromFuture((Activity) inspectionImpedimentsPresenter3.view);
            ActiveOrderHolder.INSTANCE.waitForAddVehicleFromFutureScreen = false;
        } else {
            // Otherwise the driver goes back to order details. CLEAR_TOP removes activities above
            // an existing OrderDetailsActivity in the task, and the extra asks it to open its
            // vehicle chooser. This screen then finishes itself.
            Activity view = (Activity) inspectionImpedimentsPresenter3.view;
            Intent intent = new Intent(view, OrderDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXTRA_TO_OPEN_VEHICLE_CHOOSER", true);
            view.startActivity(intent);
            ((Activity) inspectionImpedimentsPresenter3.view).finish();
        }
        // The analytics below run after every branch, including the ones that called finish(),
        // because finish() only schedules closing and does not return from this method.
        VehicleAnalytics vehicleAnalytics = VehicleAnalytics.getInstance();
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter4 = this.presenter;
        if (inspectionImpedimentsPresenter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        String processName;
        // Any processType other than 1 counts as delivery.
        if (inspectionImpedimentsPresenter4.processType == 1) {
            processName = "pickup";
        } else {
            processName = "delivery";
        }
        // Because processName is always one of two values, a pickup logs "VPU Inspection Finished"
        // and a delivery logs "VDL Inspection Finished". The event properties are the vehicle
        // analytics properties merged with AppServiceHub's common properties.
        String eventName = !processName.equals("pickup")
                ? !processName.equals("delivery") ? "" : "VDL Inspection Finished"
                : "VPU Inspection Finished";
        ((AnalyticsTracker) DelegatingHandler.getInstance().target).trackEvent(eventName,
                Analytics.merge(vehicleAnalytics.getEventProperties(),
                        AppServiceHub.getInstance().getCommonProperties()));
        // Both the in-memory primary and the persisted "vehicle" entry are cleared, only after the
        // finish event has been tracked with the current properties.
        VehicleAnalytics.getInstance().primary = null;
        boolean enabled = ePodApplication.enabled;
        // Mode 0 is Context.MODE_PRIVATE; apply() commits the removal in the background without
        // blocking this click.
        ContextHolder.getContext().getSharedPreferences("VEHICLE_ANALYTICS_PREFS", 0).edit().remove("vehicle").apply();
    }

    /**
     * Overrides the base activity's accessor and hands out the presenter under its
     * ProcessDataHolder type. Like every access here, it throws if onCreate has not yet created
     * the presenter.
     */
    @Override
    public final ProcessDataHolder getPresenter() {
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter = this.presenter;
        if (inspectionImpedimentsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return inspectionImpedimentsPresenter;
    }

    /**
     * Tracks a paywall view of type EMPTY with the given count, then builds a ComposeView from
     * that count and this activity. The view is added to the root FrameLayout in bindings.first. A
     * FrameLayout draws later children over earlier ones, so the paywall covers the form. It needs
     * onCreate to have run, since it reads bindings.
     */
    public final void showPayWall(int inspectionsCount) {
        AppServiceHub.getInstance();
        // The count is boxed because trackPayWall takes an Integer.
        Integer count = inspectionsCount;
        OrderAnalytics$OrderEventType$AIInspection$AIIPayWallType type =
                OrderAnalytics$OrderEventType$AIInspection$AIIPayWallType.EMPTY;
        AppServiceHub.trackPayWall(count, type);
        ComposeView composeView = new ComposeView(this, null, 6);
        ComposeContent content = new ComposeContent(inspectionsCount, 1, this, composeView);
        // ComposeContent is wrapped in a ComposableLambdaImpl so the Compose runtime can call it
        // as this view's content.
        composeView.setContent((Function2) new ComposableLambdaImpl(-525154108, true, content));
        ActivityBindings activityBindings = this.bindings;
        if (activityBindings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        ((FrameLayout) activityBindings.first).addView(composeView);
    }

    /**
     * In re-edit mode this asks for confirmation and stays on screen. Otherwise the notes are
     * saved with a false flag, the processor's changes are reverted, the future-add-vehicle flag
     * may be raised, and the base back handling runs.
     */
    @Override
    public final void onBackPressed() {
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter = this.presenter;
        if (inspectionImpedimentsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Returning without calling super keeps the screen open; any exit is left to the dialog's
        // button listener.
        if (inspectionImpedimentsPresenter.isReedit) {
            DialogFactory2.createConfirmDialog(
                    this,
                    "Your changes will be lost",
                    "Are you sure you want to go back, your changes will be lost?",
                    "GO BACK",
                    new DialogButtonListener(this, 6),
                    "CONTINUE EDITING").show();
            return;
        }
        // Marks the presenter unchanged, the opposite of what the completing path in
        // onActionButtonClick sets.
        inspectionImpedimentsPresenter.setChanged(false);
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter2 = this.presenter;
        if (inspectionImpedimentsPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ActivityBindings activityBindings = this.bindings;
        if (activityBindings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        String notes = ((EditText) activityBindings.fourth).getText().toString();
        // Trim leading and trailing characters up to and including the space character
        int end = notes.length() - 1;
        int start = 0;
        boolean startFound = false;
        // This is the same two-phase trim as in onActionButtonClick; for example, " x\t" becomes
        // "x".
        while (start <= end) {
            boolean isBlank = Intrinsics.compare(notes.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        // The trimmed notes still reach the presenter when backing out, passed with the false
        // flag.
        inspectionImpedimentsPresenter2.setDriverNotes(notes.subSequence(start, end + 1).toString(), false);
        ProcessDataHolder processDataHolder = this.presenter;
        if (processDataHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // revertChanges runs before the edited checks below, so those checks see the processor's
        // edited state as it stands after the revert.
        processDataHolder.processor.revertChanges();
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter3 = this.presenter;
        if (inspectionImpedimentsPresenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // For a pickup, the flag goes up when the process is edited and either one of the four
        // impediments stored in pickupData is set or the process is not completed. For example, an
        // edited, completed process with only rain stored still raises it. These values come from
        // pickupData, not from the check boxes.
        if (inspectionImpedimentsPresenter3.processType == 1) {
            PickUpVehicleProcess pickUpProcess = inspectionImpedimentsPresenter3.pickUpProcess;
            if ((PickUpProcess$PickUpData.getNightTimeImpediment(pickUpProcess.pickupData)
                    || PickUpProcess$PickUpData.getSnowImpediment(pickUpProcess.pickupData)
                    || PickUpProcess$PickUpData.getRainImpediment(pickUpProcess.pickupData)
                    || PickUpProcess$PickUpData.getDirtyImpediment(pickUpProcess.pickupData)
                    || !inspectionImpedimentsPresenter3.processor.isProcessCompleted())
                    && inspectionImpedimentsPresenter3.processor.edited) {
                // onActionButtonClick clears this flag again when it opens the
                // add-vehicle-from-future screen.
                ActiveOrderHolder.INSTANCE.waitForAddVehicleFromFutureScreen = true;
            }
        } else if (!inspectionImpedimentsPresenter3.processor.isProcessCompleted()
                && inspectionImpedimentsPresenter3.processor.edited) {
            // A delivery raises the flag only when the process is edited and not completed;
            // impediments play no part.
            ActiveOrderHolder.INSTANCE.waitForAddVehicleFromFutureScreen = true;
        }
        // The base back handling runs only after the notes, the revert and the flag are settled.
        super.onBackPressed();
    }

    /**
     * Keeps the presenter's four impediment flags matched to the check boxes. A tap on a box has
     * already toggled it before this listener runs, so those cases only copy isChecked. A tap on
     * the surrounding row toggles the box first and then copies. A null view or any other id does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view != null) {
            ActivityBindings activityBindings = this.bindings;
            if (activityBindings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindings");
                throw null;
            }
            int id = view.getId();
            // In the nested bindings, first to fourth are the dirty, night-time, rain and snow
            // check boxes, in the order onCreate passes them in.
            ActivityBindings impediments = (ActivityBindings) activityBindings.third;
            switch (id) {
                // A box tap only copies isChecked, because the box has already toggled itself.
                case R.id.check_box_dirty_imp: {
                    InspectionImpedimentsPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.dirtyImpediment = ((CheckBox) impediments.first).isChecked();
                    return;
                }
                case R.id.check_box_night_time_imp: {
                    InspectionImpedimentsPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.nightTimeImpediment = ((CheckBox) impediments.second).isChecked();
                    return;
                }
                case R.id.check_box_rain_imp: {
                    InspectionImpedimentsPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.rainImpediment = ((CheckBox) impediments.third).isChecked();
                    return;
                }
                case R.id.check_box_snow_imp: {
                    InspectionImpedimentsPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.snowImpediment = ((CheckBox) impediments.fourth).isChecked();
                    return;
                }
                // toggle() flips the box directly and does not fire the box's own click listener,
                // so the flag is written only once per row tap.
                case R.id.layout_dirty_imp: {
                    ((CheckBox) impediments.first).toggle();
                    InspectionImpedimentsPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.dirtyImpediment = ((CheckBox) impediments.first).isChecked();
                    return;
                }
                case R.id.layout_night_time_imp: {
                    ((CheckBox) impediments.second).toggle();
                    InspectionImpedimentsPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.nightTimeImpediment = ((CheckBox) impediments.second).isChecked();
                    return;
                }
                case R.id.layout_rain_imp: {
                    ((CheckBox) impediments.third).toggle();
                    InspectionImpedimentsPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.rainImpediment = ((CheckBox) impediments.third).isChecked();
                    return;
                }
                case R.id.layout_snow_imp: {
                    ((CheckBox) impediments.fourth).toggle();
                    InspectionImpedimentsPresenter presenter = this.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    presenter.snowImpediment = ((CheckBox) impediments.fourth).isChecked();
                    return;
                }
                // Any id other than the eight registered controls is ignored.
                default:
                    break;
            }
        }
    }

    /**
     * Checks that every required view exists and throws a NullPointerException naming the first
     * missing resource. It then creates and wires the presenter, fills the screen from the
     * processor, adapts it to pickup or delivery, and registers the click listeners.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every lookup starts from main_root_layout. That view is later cast to FrameLayout and
        // stored as bindings.first.
        View rootView = findViewById(R.id.main_root_layout);
        // Tracks the id of the first required view that could not be found
        int missingId = R.id.card_driver_notes;
        CardView cardDriverNotes = (CardView) ViewUtils.findChildViewById(rootView, R.id.card_driver_notes);
        // Leaving this labeled block, by break or by falling out of the first two checks, reaches
        // the final throw with missingId. A missing view inside the impediments card throws
        // earlier, from inside the block, using missingChildId.
        missingView: {
            if (cardDriverNotes != null) {
                // The id is recorded before each lookup, so when a lookup returns null the tracker
                // already names it. For example, a missing card_inspection_impediments leaves
                // missingId set to that id.
                missingId = R.id.card_inspection_impediments;
                View impedimentsCard = ViewUtils.findChildViewById(rootView, R.id.card_inspection_impediments);
                if (impedimentsCard != null) {
                    // The card's children are tracked in their own variable because they are
                    // looked up inside impedimentsCard, and the error names them through the
                    // card's resources.
                    int missingChildId = R.id.check_box_dirty_imp;
                    CheckBox checkBoxDirty = (CheckBox) ViewUtils.findChildViewById(impedimentsCard, R.id.check_box_dirty_imp);
                    if (checkBoxDirty != null) {
                        missingChildId = R.id.check_box_night_time_imp;
                        CheckBox checkBoxNightTime = (CheckBox) ViewUtils.findChildViewById(impedimentsCard,
                                R.id.check_box_night_time_imp);
                        if (checkBoxNightTime != null) {
                            missingChildId = R.id.check_box_rain_imp;
                            CheckBox checkBoxRain = (CheckBox) ViewUtils.findChildViewById(impedimentsCard, R.id.check_box_rain_imp);
                            if (checkBoxRain != null) {
                                missingChildId = R.id.check_box_snow_imp;
                                CheckBox checkBoxSnow = (CheckBox) ViewUtils.findChildViewById(impedimentsCard,
                                        R.id.check_box_snow_imp);
                                if (checkBoxSnow != null) {
                                    missingChildId = R.id.layout_dirty_imp;
                                    LinearLayout layoutDirty = (LinearLayout) ViewUtils.findChildViewById(impedimentsCard,
                                            R.id.layout_dirty_imp);
                                    if (layoutDirty != null) {
                                        missingChildId = R.id.layout_night_time_imp;
                                        // The night-time row is only checked for presence and is
                                        // not kept; it is found again with findViewById to attach
                                        // its listener.
                                        if ((LinearLayout) ViewUtils.findChildViewById(impedimentsCard,
                                                R.id.layout_night_time_imp) != null) {
                                            missingChildId = R.id.layout_rain_imp;
                                            LinearLayout layoutRain = (LinearLayout) ViewUtils.findChildViewById(impedimentsCard,
                                                    R.id.layout_rain_imp);
                                            if (layoutRain != null) {
                                                missingChildId = R.id.layout_snow_imp;
                                                LinearLayout layoutSnow = (LinearLayout) ViewUtils.findChildViewById(
                                                        impedimentsCard, R.id.layout_snow_imp);
                                                if (layoutSnow != null) {
                                                    CardView impedimentsCardView = (CardView) impedimentsCard;
                                                    // The order sets the positions: the dirty,
                                                    // night-time, rain and snow boxes become first to
                                                    // fourth, and the dirty, rain and snow rows become
                                                    // fifth to seventh. onClick and onPause read the
                                                    // boxes by these positions.
                                                    ActivityBindings impediments = new ActivityBindings(checkBoxDirty,
                                                            checkBoxNightTime, checkBoxRain, checkBoxSnow, layoutDirty,
                                                            layoutRain, layoutSnow);
                                                    // The vehicle card is only checked for presence here
                                                    // and is found again when the vehicle is bound. If
                                                    // it is absent, missingId is set to card_vehicle
                                                    // just before the block is left.
                                                    if ((VehicleInProcessCardView) ViewUtils.findChildViewById(rootView,
                                                            R.id.card_vehicle) != null) {
                                                        missingId = R.id.edit_text_driver_notes;
                                                        EditText editTextDriverNotes = (EditText) ViewUtils.findChildViewById(
                                                                rootView, R.id.edit_text_driver_notes);
                                                        if (editTextDriverNotes != null) {
                                                            missingId = R.id.loading_view;
                                                            LoadingTextIndicator loadingView =
                                                                    (LoadingTextIndicator) ViewUtils.findChildViewById(rootView,
                                                                            R.id.loading_view);
                                                            if (loadingView != null) {
                                                                // The root is cast to FrameLayout only after the
                                                                // earlier checks pass; a root of another type would
                                                                // throw ClassCastException here.
                                                                FrameLayout rootLayout = (FrameLayout) rootView;
                                                                missingId = R.id.required_photos_label;
                                                                if ((TextView) ViewUtils.findChildViewById(rootView,
                                                                        R.id.required_photos_label) != null) {
                                                                    missingId = R.id.required_photos_label_divider;
                                                                    View requiredPhotosLabelDivider = ViewUtils.findChildViewById(
                                                                            rootView, R.id.required_photos_label_divider);
                                                                    if (requiredPhotosLabelDivider != null) {
                                                                        missingId = R.id.root_layout;
                                                                        if ((ConstraintLayout) ViewUtils.findChildViewById(rootView,
                                                                                R.id.root_layout) != null) {
                                                                            missingId = R.id.screen_area_center;
                                                                            if ((FrameLayout) ViewUtils.findChildViewById(rootView,
                                                                                    R.id.screen_area_center) != null) {
                                                                                missingId = R.id.screen_area_left;
                                                                                if ((FrameLayout) ViewUtils.findChildViewById(rootView,
                                                                                        R.id.screen_area_left) != null) {
                                                                                    missingId = R.id.screen_area_right;
                                                                                    if ((FrameLayout) ViewUtils.findChildViewById(
                                                                                            rootView, R.id.screen_area_right) != null) {
                                                                                        // No id is recorded before this lookup. The else
                                                                                        // branch records text_view_additional_photos_label,
                                                                                        // and view_2 is recorded only after its lookup
                                                                                        // fails.
                                                                                        if ((TextView) ViewUtils.findChildViewById(
                                                                                                rootView,
                                                                                                R.id.text_view_additional_photos_label)
                                                                                                != null) {
                                                                                            View view2 = ViewUtils.findChildViewById(
                                                                                                    rootView, R.id.view_2);
                                                                                            if (view2 != null) {
                                                                                                // bindings is assigned before the presenter exists
                                                                                                // because the setup below reaches this.bindings
                                                                                                // through presenter.view.
                                                                                                this.bindings = new ActivityBindings(
                                                                                                        rootLayout, cardDriverNotes,
                                                                                                        impediments, editTextDriverNotes,
                                                                                                        loadingView,
                                                                                                        requiredPhotosLabelDivider, view2);
                                                                                                setupToolbar(0,
                                                                                                        getString(R.string.screen_title_inspection_impediments),
                                                                                                        null);
                                                                                                AppScreens screens = AppProviders.provideSessionStore();
                                                                                                // onSaveInstanceState writes these same three keys.
                                                                                                // If EXTRA_PROCESS or EXTRA_IS_REEDIT is missing,
                                                                                                // checkNotNull throws here and the screen does not
                                                                                                // open.
                                                                                                Object processExtra = getExtraValue(bundle, "EXTRA_PROCESS");
                                                                                                Intrinsics.checkNotNull(processExtra);
                                                                                                // The extra is cast to Number rather than Integer,
                                                                                                // so any boxed numeric value is accepted and
                                                                                                // narrowed by intValue().
                                                                                                int processType = ((Number) processExtra).intValue();
                                                                                                Object reeditExtra = getExtraValue(bundle, "EXTRA_IS_REEDIT");
                                                                                                Intrinsics.checkNotNull(reeditExtra);
                                                                                                // The Boolean is unboxed straight away.
                                                                                                // setProcessStatus then gets the STATE_ID value,
                                                                                                // which onSaveInstanceState fills with the vehicle
                                                                                                // id; that value is cast to String without a null
                                                                                                // check.
                                                                                                boolean isReedit = (Boolean) reeditExtra;
                                                                                                (this.presenter = new InspectionImpedimentsPresenter(
                                                                                                        screens, processType, isReedit))
                                                                                                        .setProcessStatus((String) getExtraValue(bundle, "STATE_ID"));
                                                                                                InspectionImpedimentsPresenter inspectionImpedimentsPresenter = this.presenter;
                                                                                                if (inspectionImpedimentsPresenter == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The view must be attached before the calls below,
                                                                                                // since they reach this activity's bindings through
                                                                                                // presenter.view.
                                                                                                inspectionImpedimentsPresenter.view = this;
                                                                                                Vehicle vehicle = inspectionImpedimentsPresenter.processor.getVehicle();
                                                                                                int vehicleIndex = inspectionImpedimentsPresenter.processor.getVehicleIndex();
                                                                                                // The count includes the current vehicle: two
                                                                                                // sibling ids give a count of 3 for bindVehicle.
                                                                                                int vehicleCount = inspectionImpedimentsPresenter.processor.getSiblingVehicleIds().size() + 1;
                                                                                                // A null vehicle throws here, before the card is
                                                                                                // touched.
                                                                                                Intrinsics.checkNotNullParameter(vehicle, "vehicle");
                                                                                                ((VehicleInProcessCardView) findViewById(R.id.card_vehicle))
                                                                                                        .bindVehicle(vehicle, vehicleIndex, vehicleCount);
                                                                                                InspectionImpedimentsPresenter inspectionImpedimentsPresenter2 = this.presenter;
                                                                                                if (inspectionImpedimentsPresenter2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                                                                    throw null;
                                                                                                }
                                                                                                InspectionImpedimentsView impedimentsView =
                                                                                                        (InspectionImpedimentsView) inspectionImpedimentsPresenter2.view;
                                                                                                String notes = inspectionImpedimentsPresenter2.processor.getDriverNotes();
                                                                                                InspectionImpedimentsActivity activity = (InspectionImpedimentsActivity) impedimentsView;
                                                                                                // Null notes would throw here. Otherwise the stored
                                                                                                // notes replace the EditText text, so a re-opened
                                                                                                // inspection shows what was saved before.
                                                                                                Intrinsics.checkNotNullParameter(notes, "notes");
                                                                                                ActivityBindings activityBindings = activity.bindings;
                                                                                                if (activityBindings == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((EditText) activityBindings.fourth).setText(notes);
                                                                                                InspectionImpedimentsPresenter inspectionImpedimentsPresenter3 = this.presenter;
                                                                                                if (inspectionImpedimentsPresenter3 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                                                                    throw null;
                                                                                                }
                                                                                                // For a pickup, the four stored impediments are
                                                                                                // loaded into the presenter fields and mirrored on
                                                                                                // the boxes, so later clicks start from the saved
                                                                                                // state.
                                                                                                if (inspectionImpedimentsPresenter3.processType == 1) {
                                                                                                    PickUpVehicleProcess pickUpProcess = inspectionImpedimentsPresenter3.pickUpProcess;
                                                                                                    inspectionImpedimentsPresenter3.nightTimeImpediment =
                                                                                                            PickUpProcess$PickUpData.getNightTimeImpediment(pickUpProcess.pickupData);
                                                                                                    inspectionImpedimentsPresenter3.snowImpediment =
                                                                                                            PickUpProcess$PickUpData.getSnowImpediment(pickUpProcess.pickupData);
                                                                                                    inspectionImpedimentsPresenter3.rainImpediment =
                                                                                                            PickUpProcess$PickUpData.getRainImpediment(pickUpProcess.pickupData);
                                                                                                    boolean dirty = inspectionImpedimentsPresenter3.dirtyImpediment =
                                                                                                            PickUpProcess$PickUpData.getDirtyImpediment(pickUpProcess.pickupData);
                                                                                                    InspectionImpedimentsView pickUpView =
                                                                                                            (InspectionImpedimentsView) inspectionImpedimentsPresenter3.view;
                                                                                                    boolean nightTime = inspectionImpedimentsPresenter3.nightTimeImpediment;
                                                                                                    boolean snow = inspectionImpedimentsPresenter3.snowImpediment;
                                                                                                    boolean rain = inspectionImpedimentsPresenter3.rainImpediment;
                                                                                                    ActivityBindings pickUpBindings = ((InspectionImpedimentsActivity) pickUpView).bindings;
                                                                                                    if (pickUpBindings == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Night-time, snow, rain and dirty map to second,
                                                                                                    // fourth, third and first, matching the order the
                                                                                                    // nested bindings were built in.
                                                                                                    ActivityBindings checkBoxes = (ActivityBindings) pickUpBindings.third;
                                                                                                    ((CheckBox) checkBoxes.second).setChecked(nightTime);
                                                                                                    ((CheckBox) checkBoxes.fourth).setChecked(snow);
                                                                                                    ((CheckBox) checkBoxes.third).setChecked(rain);
                                                                                                    ((CheckBox) checkBoxes.first).setChecked(dirty);
                                                                                                } else {
                                                                                                    // Deliveries have no impediments. The card, the
                                                                                                    // additional-photos label and view_2 are set to
                                                                                                    // GONE, which also frees their space in the layout.
                                                                                                    InspectionImpedimentsActivity deliveryView =
                                                                                                            (InspectionImpedimentsActivity) (InspectionImpedimentsView) inspectionImpedimentsPresenter3.view;
                                                                                                    deliveryView.findViewById(R.id.text_view_additional_photos_label)
                                                                                                            .setVisibility(View.GONE);
                                                                                                    deliveryView.findViewById(R.id.view_2).setVisibility(View.GONE);
                                                                                                    deliveryView.findViewById(R.id.card_inspection_impediments)
                                                                                                            .setVisibility(View.GONE);
                                                                                                }
                                                                                                // The button text is always set. Re-edit then sets
                                                                                                // the title to the update string; otherwise the
                                                                                                // label reads Complete inspection.
                                                                                                setActionButtonText(R.string.complete_inspection_btn);
                                                                                                InspectionImpedimentsPresenter inspectionImpedimentsPresenter4 = this.presenter;
                                                                                                if (inspectionImpedimentsPresenter4 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                                                                    throw null;
                                                                                                }
                                                                                                if (inspectionImpedimentsPresenter4.isReedit) {
                                                                                                    setActionButtonTitle(getString(R.string.button_title_update));
                                                                                                } else {
                                                                                                    setActionButtonLabel("Complete inspection");
                                                                                                }
                                                                                                // Focus is requested on the notes card held in
                                                                                                // bindings.second.
                                                                                                ActivityBindings activityBindings2 = this.bindings;
                                                                                                if (activityBindings2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((CardView) activityBindings2.second).requestFocus();
                                                                                                ActivityBindings impedimentViews = (ActivityBindings) activityBindings2.third;
                                                                                                // This local holds the sixth entry, which is the
                                                                                                // rain row in the nested bindings built above.
                                                                                                View layoutDirtyImpediment = (LinearLayout) impedimentViews.sixth;
                                                                                                // The night-time row is not in the bindings, so it
                                                                                                // is looked up again. Together, the eight calls
                                                                                                // below make this activity the listener for every
                                                                                                // box and every row.
                                                                                                findViewById(R.id.layout_night_time_imp).setOnClickListener(this);
                                                                                                ((CheckBox) impedimentViews.second).setOnClickListener(this);
                                                                                                ((LinearLayout) impedimentViews.fifth).setOnClickListener(this);
                                                                                                ((CheckBox) impedimentViews.fourth).setOnClickListener(this);
                                                                                                ((LinearLayout) impedimentViews.seventh).setOnClickListener(this);
                                                                                                ((CheckBox) impedimentViews.third).setOnClickListener(this);
                                                                                                layoutDirtyImpediment.setOnClickListener(this);
                                                                                                ((CheckBox) impedimentViews.first).setOnClickListener(this);
                                                                                                return;
                                                                                            }
                                                                                            missingId = R.id.view_2;
                                                                                        } else {
                                                                                            missingId = R.id.text_view_additional_photos_label;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        break missingView;
                                                    }
                                                    missingId = R.id.card_vehicle;
                                                    break missingView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(
                            impedimentsCard.getResources().getResourceName(missingChildId));
                    throw new NullPointerException(message);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * When all four impediment boxes are unticked, the processor's edited flag is reset to false
     * before the base pause runs. If any box is ticked, edited is left as it was.
     */
    @Override
    public final void onPause() {
        ActivityBindings activityBindings = this.bindings;
        if (activityBindings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        ActivityBindings impediments = (ActivityBindings) activityBindings.third;
        if (!((CheckBox) impediments.third).isChecked() && !((CheckBox) impediments.first).isChecked()
                && !((CheckBox) impediments.fourth).isChecked() && !((CheckBox) impediments.second).isChecked()) {
            ProcessDataHolder processDataHolder = this.presenter;
            if (processDataHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            processDataHolder.processor.setEdited(false);
        }
        super.onPause();
    }

    /**
     * Writes, under the same keys, the three values onCreate reads back, so a recreated screen can
     * rebuild its presenter.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        ProcessDataHolder processDataHolder = this.presenter;
        if (processDataHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // STATE_ID carries the vehicle id, which onCreate passes to setProcessStatus.
        outState.putString("STATE_ID", processDataHolder.getVehicleId());
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter = this.presenter;
        if (inspectionImpedimentsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The process type is kept across recreation, with 1 still meaning pickup.
        outState.putInt("EXTRA_PROCESS", inspectionImpedimentsPresenter.processType);
        InspectionImpedimentsPresenter inspectionImpedimentsPresenter2 = this.presenter;
        if (inspectionImpedimentsPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The re-edit flag is kept so the back and action paths behave the same after recreation.
        outState.putBoolean("EXTRA_IS_REEDIT", inspectionImpedimentsPresenter2.isReedit);
    }
}

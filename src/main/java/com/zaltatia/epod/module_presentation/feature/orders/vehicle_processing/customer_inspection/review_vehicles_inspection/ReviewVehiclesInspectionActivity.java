/*
 * Lets the customer go through the vehicles the driver inspected on the active order, shows how
 * many of them the customer has reviewed, and moves on to terms and conditions. onCreate wraps the
 * order held by ActiveOrderHolder in an OrderRequest whose view is this activity. It then calls
 * updateReviewState to fill the vehicle list, the counter and the action text, and builds the
 * progress bar from CustomerReviewSteps.DEFAULT. While the activity is resumed, each
 * VehicleCustomerReviewedEvent re-runs updateReviewState. onNextClicked either asks to skip the
 * remaining reviews or advances the step and opens TermsAndConditionsActivity.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.review_vehicles_inspection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.TextView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.VehicleCustomerReviewedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions.TermsAndConditionsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserView;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.ReportProgressView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReviewVehiclesView;
import unnamed.ActiveOrderHolder;
import unnamed.OrderRequest;
import unnamed.AppEventBus;
import androidx.appcompat.app.AlertDialog;
import unnamed.DialogFactory;
import rx.Subscription;
import unnamed.CustomerReviewSteps;
import unnamed.NumberedLabel;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.OrderUtils;
import unnamed.BaseMvpActivity;
import unnamed.ProcessDataHolder;
import unnamed.ReportStep;
import unnamed.MultiModeDelegate;

/*** Activity for Customer to review inspection made from driver. */
public class ReviewVehiclesInspectionActivity extends BaseMvpActivity implements ReviewVehiclesView {

  private static final int DEFAULT_FLAG = 0;

  @BindView(R.id.list_view_vehicles_chooser) VehicleChooserView vehicleChooserView;
  @BindView(R.id.text_view_inspected_vehicles_counter) TextView counterView;
  /**
   * Created in onResume and unsubscribed in onPause, so events are only handled while the screen
   * is in the foreground.
   */
  private Subscription subscription = null;

  /**
   * Set in onCreate, and read by updateReviewState, getDataHolder and onNextClicked.
   */
  private OrderRequest mPresenter;
  /**
   * Keeps the vehicle list state, which both onSaveInstanceState overloads write into the outgoing
   * bundle.
   */
  private final VehicleChooserPresenter chooserHelper = new VehicleChooserPresenter();


  @Override public int getLayoutId() {
    return R.layout.activity_review_vehicles_inspection;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Order order = (Order) ActiveOrderHolder.INSTANCE.order;
    // With no active order, the activity finishes before any presenter or view setup, so none of
    // the later steps run.
    if (order == null) {
      finish();
      return;
    }
    mPresenter = new OrderRequest(order);
    mPresenter.view = this;

    // Must come after the presenter and its view are set, because updateReviewState reads
    // mPresenter and casts its view back to this activity.
    updateReviewState(savedInstanceState);
    setSubtitle(OrderUtils.isAssignedOrAccepted(mPresenter.order) ? "Pickup" : "Delivery");

    ArrayList<ReportStep> steps = new ArrayList<>();
    MultiModeDelegate tracker = CustomerReviewSteps.DEFAULT;
    // The current step follows the last completed one.
    NumberedLabel lastCompleted = tracker.getSelectedStep();
    // Example: if the last completed step has index 2, step 3 is current; with no completed step,
    // step 1 is current.
    int currentNumber = lastCompleted == null ? 1 : lastCompleted.index + 1;
    tracker.reloadIfPending();
    for (NumberedLabel step : (List<NumberedLabel>) tracker.state) {
      // Exactly the step whose index equals currentNumber is marked current; each step keeps its
      // own label and selected flag.
      steps.add(new ReportStep(step.index == currentNumber, step.label, step.selected));
    }
    ((ReportProgressView) ((ReviewVehiclesInspectionActivity) mPresenter.view)
        .findViewById(R.id.report_progress_view)).setSteps(steps);

    setToolbarColor(R.color.green);
    setupToolbar();
    setBackgroundColor(R.color.pale_grey);
  }

  /**
   * Called with the saved bundle from onCreate and with null from the event subscription, so a
   * refresh re-initializes the chooser without saved state.
   */
  private void updateReviewState(Bundle savedInstanceState) {
    chooserHelper.initialize(savedInstanceState, this, VehicleChooserView.VehiclesListType.FOR_CUSTOMER_REVIEW);
    chooserHelper.showVehicles(vehicleChooserView);
    vehicleChooserView.setOnVehicleChooseListener(this::onVehicleClicked);

    OrderRequest presenter = mPresenter;

    // Only vehicles that are both in the sync set and inspected are counted, for the reviewed
    // count and for the total.
    List<Vehicle> vehicles =
        OrderUtils.filterInspected(OrderUtils.getVehiclesForSync(presenter.order));
    int reviewed = 0;
    for (Vehicle v : vehicles) {
      if (v.isReviewedFromCustomer()) {
        reviewed++;
      }
    }

    ReviewVehiclesInspectionActivity view = (ReviewVehiclesInspectionActivity) presenter.view;
    view.counterView.setText(view.getString(R.string.reviewed_vehicles_counder, reviewed, vehicles.size()));

    // Example: 3 of 3 reviewed gives "Continue", 0 of 3 gives the skip-review text, and 1 of 3
    // gives "Skip Review for Remaining". An empty list also gives "Continue", because 0 equals 0
    // and this branch is checked first.
    if (reviewed == vehicles.size()) {
      view.setActionText("Continue");
    } else if (reviewed == 0) {
      view.setActionText("Skip review");
      view.setActionTextRes(R.string.skip_review_btn);
    } else {
      view.setActionText("Skip Review for Remaining");
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Events are moved to the main thread before updateReviewState touches the views. Errors are
    // only printed, which ends the subscription.
    subscription = AppEventBus.INSTANCE
        .observe(VehicleCustomerReviewedEvent.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(e -> updateReviewState(null),
            Throwable::printStackTrace);
  }

  @Override public void onPause() {
    super.onPause();
    subscription.unsubscribe();
  }

  @Override public ProcessDataHolder getDataHolder() {
    return mPresenter;
  }

  @Override public void onNextClicked() {
    OrderRequest presenter = mPresenter;
    List<Vehicle> vehicles = OrderUtils.filterInspected(OrderUtils.getVehiclesForSync(presenter.order));
    // The first unreviewed vehicle shows the confirm dialog and returns. A positive answer calls
    // skipReview, and the step is not advanced here.
    for (Vehicle vehicle : vehicles) {
      if (!vehicle.isReviewedFromCustomer()) {
        AlertDialog dialog = DialogFactory.createConfirmDialog(this,
            "Skip Driver Inspection",
            "I agree with the drivers inspection.",
            getString(R.string.yes),
            (dialog1, which) -> mPresenter.skipReview(),
            getString(R.string.no));
        dialog.show();
        // The buttons are fetched after show() because that is when the dialog creates them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setContentDescription(getString(R.string.yes_btn));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setContentDescription(getString(R.string.no_btn));
        return;
      }
    }
    // Reached only when every inspected vehicle is reviewed, or when there are none. The review
    // step is advanced before the terms screen opens.
    CustomerReviewSteps.DEFAULT.stepUp();
    Context context = (Context) presenter.view;
    context.startActivity(new Intent(context, TermsAndConditionsActivity.class));
  }

  /**
   * Also saves the chooser state for the persistable-state callback.
   */
  @Override public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    chooserHelper.store.saveState(outState);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    chooserHelper.store.saveState(outState);
  }

  /**
   * Opens the inspection report of the clicked vehicle through the chooser helper.
   */
  private void onVehicleClicked(Vehicle vehicle) {
    chooserHelper.openInspectionReport(vehicle);
  }
}

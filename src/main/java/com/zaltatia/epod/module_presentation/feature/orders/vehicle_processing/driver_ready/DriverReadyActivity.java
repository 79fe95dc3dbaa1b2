/*
 * Shows the hand-over screen before a customer review: the subtitle reads Pickup or Delivery "for"
 * the contact name, and a numbered list of review steps is stored in CustomerReviewSteps.DEFAULT.
 * Start review opens a yes/no authorization dialog, and the underlined finish-later link opens a
 * dialog for reviewing now or later. Both dialogs pass their clicks to listener classes that
 * receive this activity. The presenter is an OrderUrlRequest linked back to the activity as its
 * view.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.driver_ready;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.util.ClientContact;

import java.util.ArrayList;

import unnamed.ActiveOrderHolder;
import unnamed.ActiveOrderHolder2;
import unnamed.BaseProcessActivity;
import unnamed.ConfirmClickListener;
import androidx.appcompat.app.AlertDialog;
import unnamed.InspectionDialogClickListener;
import unnamed.DialogDismissListener;
import unnamed.DialogFactory;
import unnamed.MultiModeDelegate;
import unnamed.NumberedLabel;
import unnamed.OrderUrlRequest;
import unnamed.OrderUtils;
import unnamed.ProcessDataHolder;
import unnamed.CustomerReviewSteps;
import unnamed.ReviewView;

public class DriverReadyActivity extends BaseProcessActivity
    implements ReviewView {

  public static final int DEFAULT_STATE = 0;

  @BindView(R.id.text_view_process_subtitle)
  TextView subtitleView;
  @BindView(R.id.text_view_contact_name)
  TextView contactNameView;
  @BindView(R.id.text_view_finish_later)
  TextView finishLaterButton;

  public OrderUrlRequest presenter;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_driver_ready;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setMenuId(R.string.start_review_btn);
    presenter = new OrderUrlRequest();
    presenter.view = this;
    ActiveOrderHolder2 state = ActiveOrderHolder.state;
    String processTypeText =
        OrderUtils.isAssignedOrAccepted((Order) state.order) ? "Pickup" : "Delivery";
    subtitleView.setText(processTypeText + " for");
    Order order = (Order) state.order;
    ClientContact contact =
        new ClientContact(
            order, OrderUtils.isAssignedOrAccepted(order));
    String contactName = contact.getContactName();
    // TextUtils.isEmpty covers both null and "", so either shows the N\A placeholder.
    contactNameView.setText(TextUtils.isEmpty(contactName) ? "N\\A" : contactName);
    // presenter.view was set to this activity just above, so the step labels are read from this
    // Context.
    Context context = (Context) presenter.view;
    // Steps 1 to 3 are always added and step 4 only in the case below, so the list holds three or
    // four labels.
    ArrayList<NumberedLabel> steps = new ArrayList<>();
    steps.add(new NumberedLabel(1, context.getString(R.string.customer_step_inspection_report)));
    steps.add(new NumberedLabel(2, context.getString(R.string.customer_step_terms_and_cond_template)));
    steps.add(new NumberedLabel(3, context.getString(R.string.customer_step_confirm_name)));
    Order currentOrder = (Order) state.order;
    // Deliveries paid with method 4 and no uShip code yet need an extra step
    if (!OrderUtils.isAssignedOrAccepted(currentOrder)
        && OrderUtils.buildPayment(currentOrder).getMethod() == 4
        && TextUtils.isEmpty(currentOrder.getUshipCode())) {
      steps.add(new NumberedLabel(4, context.getString(R.string.customer_step_uship_code)));
    }
    // The shared DEFAULT delegate is reopened and given a copy of the list before saveSteps runs,
    // so each visit to this screen replaces the steps left by an earlier review.
    MultiModeDelegate delegate = CustomerReviewSteps.DEFAULT;
    delegate.closed = false;
    delegate.state = new ArrayList<>(steps);
    delegate.saveSteps();
    setSubmitButtonText("Start review");
    setToolbarBackground(R.color.transparent);
    setSubmitButtonBackground(R.color.green);
    showNextPage();
    finishLaterButton.setPaintFlags(
        finishLaterButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    // The cast requires submitButton, which comes from the base class, to sit in a FrameLayout;
    // otherwise it throws ClassCastException.
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) submitButton.getLayoutParams();
    params.topMargin = 0;
  }

  @Override
  public final ProcessDataHolder getPresenter() {
    return presenter;
  }

  @Override
  public final void onSubmitClick() {
    AlertDialog confirmDialog =
        DialogFactory.createConfirmDialog(
                this,
                "I am authorized to release these vehicles ",
                "Only the customer can review the inspection report",
                getString(R.string.yes),
                new ConfirmClickListener(this, 2),
            getString(R.string.no),
            new DialogDismissListener(2));
    confirmDialog.show();
    // AlertDialog creates its buttons only when shown, so show() has to come before getButton; the
    // content descriptions label both buttons for accessibility services.
    confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        .setContentDescription(getString(R.string.yes_btn));
    confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        .setContentDescription(getString(R.string.no_btn));
  }

  @OnClick(R.id.text_view_finish_later)
  public void onFinishLaterClick() {
    // The message gets "picked up" or "delivered" from the same assigned-or-accepted test, and
    // only the Review Later button is given a listener here.
    DialogFactory.createDialog(
            this,
            "Finish Customer Review Later",
            getString(R.string.finish_later_dialog_message,
                OrderUtils.isAssignedOrAccepted((Order) ActiveOrderHolder.state.order) ? "picked up" : "delivered"),
            "Review Later",
            new InspectionDialogClickListener(this, 3),
            "Review Now")
        .show();
  }
}

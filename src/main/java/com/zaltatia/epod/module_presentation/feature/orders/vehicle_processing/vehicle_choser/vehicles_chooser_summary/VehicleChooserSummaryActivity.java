/*
 * Shows the inspection summary for the active order's vehicles and decides which screen follows
 * when the driver confirms. onCreate builds a VehicleChooserSummaryPresenter holding the active
 * order and the session store, and sets this activity as the presenter's view. It lets the
 * VehicleChooserPresenter helper restore its state and fill the vehicle list. The payment area
 * then shows either an inspected-count notice, when some vehicles are not inspected, or cash
 * collection info through showPaymentInfo. proceedToNextStep and onCreate cast presenter.view back
 * to this class or to Context, so the view must be assigned before either runs.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.vehicles_chooser_summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.choose_payment.ChoosePaymentActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing.CustomerMissingActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserView;

import java.util.ArrayList;

import unnamed.ActiveOrderHolder;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.BaseMvpActivity;
import unnamed.ChooserDialogClickListener;
import unnamed.DialogFactory2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.VehicleChooserClickListener;
import unnamed.ActiveOrderHolder2;
import unnamed.OrderUtils;
import unnamed.ProcessDataHolder;
import unnamed.Strings;
import unnamed.SummaryView;
import unnamed.VehicleChooserSummaryPresenter;

public class VehicleChooserSummaryActivity extends BaseMvpActivity implements SummaryView {

    public static final int DEFAULT_STATE = 0;

    /**
     * Restores its state from the saved bundle, fills the list and handles activity results. Its
     * store is written in both onSaveInstanceState overloads, so the list state survives
     * recreation.
     */
    public final VehicleChooserPresenter vehicleChooserHelper = new VehicleChooserPresenter();

    @BindView(R.id.list_view_vehicles_chooser)
    VehicleChooserView vehicleChooserView;

    @BindView(R.id.button_return)
    TextView returnButton;

    public VehicleChooserSummaryPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vehicle_chooser_summary;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPrimaryButtonText(R.string.confirm_continue_btn);
        // The presenter is wired by field assignment: the order from the active holder, then the
        // session store, then the view. The view has to be set before the code below casts
        // presenter.view back to this activity.
        VehicleChooserSummaryPresenter summaryPresenter = new VehicleChooserSummaryPresenter(4, false);
        ActiveOrderHolder2 orderHolder = ActiveOrderHolder.current;
        summaryPresenter.order = (Order) orderHolder.order;
        summaryPresenter.screens = AppProviders.provideSessionStore();
        this.presenter = summaryPresenter;
        summaryPresenter.view = this;
        // The saved bundle is passed in so a recreated activity restores the helper's state before
        // showVehicles draws the list.
        vehicleChooserHelper.initialize(savedInstanceState, this,
                VehicleChooserView.VehiclesListType.FOR_INSPECTION_SUMMARY);
        vehicleChooserHelper.showVehicles(vehicleChooserView);

        vehicleChooserView.setOnVehicleChooseListener(new VehicleChooserClickListener(this, 3));
        setToolbarTitle("Inspection summary");
        setupToolbar();
        setToolbarColor(R.color.pale_grey);
        setNavigationIcon(R.drawable.ic_close_black_grey, 2, "Close");

        // presenter.order is the same object as the holder's order, assigned above. With 2 of 3
        // vehicles inspected, the tooltip is formatted with 2, 3 and "Pickup" or "Delivery". The
        // early return keeps the payment text below from replacing this notice.
        boolean allInspected = OrderUtils.allInspected(((Order) orderHolder.order).getVehicles());
        Order order = this.presenter.order;
        if (!allInspected) {
            ArrayList vehicles = order.getVehicles();
            int inspectedCount = OrderUtils.filterInspected(vehicles).size();
            int vehiclesCount = vehicles.size();
            // True while the order is still assigned or accepted, so the notice says "Pickup"; any
            // other status says "Delivery".
            boolean isPickup = OrderUtils.isAssignedOrAccepted(order);
            VehicleChooserSummaryActivity activity = (VehicleChooserSummaryActivity) this.presenter.view;
            activity.findViewById(R.id.view_payment_info_bottom_border).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.layout_payment_info).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.layout_payment_info).requestLayout();
            ((TextView) activity.findViewById(R.id.text_view_driver_payment_tooltip))
                    .setText(Html.fromHtml(String.format(activity.getString(R.string.ready_to_sign_off_info),
                            Integer.valueOf(inspectedCount), Integer.valueOf(vehiclesCount),
                            isPickup ? "Pickup" : "Delivery")));
            activity.returnButton.setVisibility(View.VISIBLE);
            TextView returnButton = activity.returnButton;
            // underline the return button text
            returnButton.setPaintFlags(returnButton.getPaintFlags() | 8);
            return;
        }
        // Reached only when every vehicle is inspected. Payment info is shown only for method 1,
        // and only when the type fits the order stage: a type containing "cop" while assigned or
        // accepted, or one containing "cod" once picked up. The test is a lowercase substring
        // match, so "COP" counts. In every other case the payment views are left as they are.
        Payment payment = OrderUtils.buildPayment(order);
        if (payment.getMethod() == 1) {
            if (OrderUtils.isAssignedOrAccepted(order) && payment.getType().toLowerCase().contains("cop")) {
                ((VehicleChooserSummaryActivity) this.presenter.view).showPaymentInfo(payment);
                return;
            }
            if (OrderUtils.isPickedUp(order) && payment.getType().toLowerCase().contains("cod")) {
                ((VehicleChooserSummaryActivity) this.presenter.view).showPaymentInfo(payment);
            }
        }
    }

    /**
     * This overload does not call super and writes only the helper's state.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        vehicleChooserHelper.store.saveState(outState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        vehicleChooserHelper.store.saveState(outState);
    }

    public final void showPaymentInfo(Payment payment) {
        // An empty or zero amount leaves the payment views untouched, so no collection prompt
        // appears.
        if (OrderUtils.isEmptyOrZero(payment.getAmount())) {
            return;
        }

        findViewById(R.id.view_payment_info_bottom_border).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_payment_info).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_payment_info).requestLayout();

        // The label needs an exact, case-insensitive "cop" for cash on pickup; every other type
        // gets the cash-on-delivery label.
        String typeName = getString(payment.getType().equalsIgnoreCase("cop")
                ? R.string.cash_on_pickup : R.string.cash_on_delivery);

        // Builds two lines: the label with a newline suffix, then the HTML collection prompt with
        // the amount in currency format.
        CharSequence infoText = new SpannableStringBuilder(Strings.withSuffix(typeName, "\n"))
                .append(Html.fromHtml(String.format(getString(R.string.please_collect_from_customer),
                        AppUtils2.addCurrencyFormat(payment.getAmount()))));

        ((TextView) findViewById(R.id.text_view_driver_payment_tooltip)).setText(infoText);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback only returns Unit, so a result changes nothing beyond what the helper
        // itself does.
        Function0<Unit> resultAction = () -> Unit.INSTANCE;
        vehicleChooserHelper.handleActivityResult(requestCode, resultCode, data, resultAction);
    }

    @Override
    public final ProcessDataHolder getPresenter() {
        return presenter;
    }

    @Override
    public final void proceedToNextStep() {
        // The checks run in order and the first match wins. A "cop" payment on an assigned or
        // accepted order goes to ChoosePaymentActivity. A "cod" payment on a picked-up order goes
        // there too, unless the method is 4. Otherwise the customer's presence picks the next
        // step. Example: a picked-up order with type "COD" and method 4 skips payment and reaches
        // the customer check.
        VehicleChooserSummaryPresenter summaryPresenter = this.presenter;
        Order order = summaryPresenter.order;
        Payment payment = OrderUtils.buildPayment(order);
        boolean isPickup = OrderUtils.isAssignedOrAccepted(order);
        if (isPickup && payment.getType().toLowerCase().contains("cop")) {
            Context context = (Context) summaryPresenter.view;
            context.startActivity(new Intent(context, ChoosePaymentActivity.class));
            return;
        }
        if (OrderUtils.isPickedUp(order) && payment.getType().toLowerCase().contains("cod")
                && payment.getMethod() != 4) {
            Context context = (Context) summaryPresenter.view;
            context.startActivity(new Intent(context, ChoosePaymentActivity.class));
            return;
        }
        if (OrderUtils.isCustomerPresent(order)) {
            ArrayList vehicles = order.getVehicles();
            int inspectedCount = OrderUtils.filterInspected(vehicles).size();
            int vehiclesCount = vehicles.size();
            VehicleChooserSummaryActivity activity = (VehicleChooserSummaryActivity) summaryPresenter.view;
            // When all vehicles are inspected the count part is empty; with 2 of 3 it is "2/3 ",
            // so the message reads "Driver Inspection 2/3 complete. …".
            AlertDialog dialog = DialogFactory2.createDialog(activity, "Continue to Customer Review",
                    Strings.concat("Driver Inspection ",
                            inspectedCount == vehiclesCount ? "" : inspectedCount + "/" + vehiclesCount + " ",
                            "complete. Please, pass your device to customer"),
                    "OK", new ChooserDialogClickListener(activity, 0),
                    "Later", new ChooserDialogClickListener(activity, 1));
            // AlertDialog.getButton returns null until the dialog is created, so content
            // descriptions can only be set after show.
            dialog.show();
            // -1 is the positive button, -2 the negative one
            dialog.getButton(-1).setContentDescription(activity.getString(R.string.ok_btn));
            dialog.getButton(-2).setContentDescription(activity.getString(R.string.later_btn));
            return;
        }
        Context context = (Context) summaryPresenter.view;
        context.startActivity(new Intent(context, CustomerMissingActivity.class));
    }

    @Override
    public final void onCloseRequested(MenuItem closeMenuItem) {
        // The message says "picked up" for assigned or accepted orders and "delivered" otherwise.
        // No listener is passed for "Review Now".
        boolean isPickup = OrderUtils.isAssignedOrAccepted(this.presenter.order);

        DialogFactory2.createDialog(this,
                "Finish Customer Review Later",
                getString(R.string.finish_later_dialog_message, isPickup ? "picked up" : "delivered"),
                "Review Later", new ChooserDialogClickListener(this, 2),
                "Review Now"
        ).show();
    }

    @OnClick(R.id.button_return)
    public void onReturnToInspectionClick() {
        // Behaves exactly like the system back action.
        this.onBackPressed();
    }
}

/*
 * Inflates the payment card and fills it from an order, its user and a payment. bindPayment
 * creates a PaymentPresenter, points the presenter's view back at this view, and, if the presenter
 * is enabled, either fills the driver-only block directly from the Payment's amount and method or
 * passes the presenter's PaymentInfo to renderPaymentState. renderPaymentState reads state from
 * both this view and the presenter: the order, the user and the cast-back view. setExpandedMode
 * must be called before bindPayment for its flag to count, and setListener before the action
 * button is tapped. onDetachedFromWindow clears the presenter's back-reference.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.payment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_data.model.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormat;

import unnamed.AmountFormatter;
import unnamed.JodaDateUtils;
import unnamed.OrderUtils;
import unnamed.PaymentInfo;
import unnamed.PaymentListener;
import unnamed.PaymentMvpView;
import unnamed.PaymentPresenter;
import unnamed.UserRoles;
import androidx.core.content.ContextCompat;

public class PaymentView extends LinearLayout implements PaymentMvpView {

    /**
     * Replaced on each bindPayment. renderPaymentState reads its user and order, and casts its
     * view field back to PaymentView to get a Context.
     */
    public PaymentPresenter paymentPresenter;

    /**
     * Read only at the end of renderPaymentState, so a change after binding has no effect until
     * the next render.
     */
    public boolean expandedMode;
    /**
     * Receives markPaid with the bound order when the action button is tapped; the click handler
     * is attached only when the presenter allows managing payments.
     */
    public PaymentListener listener;
    /**
     * The order from the last bindPayment; renderPaymentState reads the pickup and delivery
     * amounts, the code row and the done state from it.
     */
    public Order order;
    /**
     * UI ELEMENTS
     */

    public LinearLayout paymentOnPickupRow;

    public LinearLayout paymentOnDeliveryRow;
    public TextView totalCarrierPayValue;
    public TextView paymentOnPickupValue;
    public TextView paymentOnDeliveryValue;

    public TextView infoLabel;
    public TextView infoValue;
    public TextView infoDateValue;
    public TextView paymentOnPickupMethod;
    public TextView paymentOnDeliveryMethod;
    public RelativeLayout infoHolder;

    public ImageView paymentOnPickupCheck;
    public ImageView paymentOnDeliveryCheck;
    public ImageView infoCheckGreen;
    public TextView additionalInfoMethodText;
    public TextView additionalInfoDescription;
    public TextView additionalInfoDueDate;
    public TextView viewDetailsToggle;
    public ImageView totalPaymentCheck;

    public Button actionButton;
    public Button cancelButton;
    public LinearLayout additionalInfoHolder;
    public LinearLayout driverPaymentInfoHolder;
    public LinearLayout nonDriverPaymentInfoHolder;
    public LinearLayout ushipCodeRow;
    public TextView ushipCodeValue;
    public View verticalLine;

    public PaymentView(final Context context) {
        super(context);
    }

    /**
     * Inflates the card and looks up every view field that the bind and render methods write to.
     */
    public PaymentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Nothing is shown when the presenter is disabled. Branch order matters: a new order for a
     * company with drivers_enabled_accept set gets the full render even for a driver-only user.
     * Other driver-only users get the driver block, and everyone else gets the full render.
     */
    public final void bindPayment(Order order, User user, Payment payment) {
        this.order = order;
        this.paymentPresenter = new PaymentPresenter(order, user);
        // Must be set before rendering, because renderPaymentState casts this field to get the
        // Context for the action button colour.
        paymentPresenter.view = this;

        if(paymentPresenter.isEnabled()) {
            // getCompany is called without a check, so the user and its company must be non-null
            // here.
            boolean isCarrierGetsPaied = user.getCompany().isDrivers_enabled_accept();
            if (OrderUtils.isNewOrder(order) && isCarrierGetsPaied) {
                ((PaymentView) paymentPresenter.view).renderPaymentState(paymentPresenter.buildPaymentInfo(payment));
            } else if (UserRoles.isDriverOnly(user)) {
                // The driver block replaces the non-driver block; the payment is read without a
                // null check, so it must be non-null on this path.
                PaymentView driverView = (PaymentView) paymentPresenter.view;
                driverView.driverPaymentInfoHolder.setVisibility(View.VISIBLE);
                driverView.nonDriverPaymentInfoHolder.setVisibility(View.GONE);
                TextView amountText = driverView.findViewById(R.id.text_view_payment_amount);
                TextView labelText = driverView.findViewById(R.id.text_view_payment_label);
                Context context = driverView.getContext();
                // An empty or zero amount shows the billing message in grey, hides the label and
                // returns before the method is examined.
                if (OrderUtils.isEmptyOrZero(payment.getAmount())) {
                    amountText.setText("The payment type is Billing. Nothing should be collected from the Pickup/Delivery contact");
                    amountText.setTextColor(ContextCompat.getColor(context, R.color.cool_grey));
                    labelText.setVisibility(View.GONE);
                    return;
                }
                // Methods 1 to 3 show the formatted amount with the payment type as label, and 4
                // shows a grey notice without a label. Any method other than 1 to 5 leaves the
                // layout's own text in place.
                int method = payment.getMethod();
                if (method == 1 || method == 2 || method == 3) {
                    amountText.setText(AmountFormatter.format(payment.getAmount()));
                    labelText.setText(payment.getType());
                    labelText.setVisibility(View.VISIBLE);
                } else if (method == 4) {
                    amountText.setText("The payment type is uShip code. The uShip code should be collected when the vehicle is delivered.");
                    amountText.setTextColor(ContextCompat.getColor(context, R.color.cool_grey));
                    labelText.setVisibility(View.GONE);
                } else if (method == 5) {
                    // hides the whole row that holds the amount
                    ((View) amountText.getParent().getParent().getParent()).setVisibility(View.GONE);
                }
            } else
                ((PaymentView) paymentPresenter.view).renderPaymentState(paymentPresenter.buildPaymentInfo(payment));
        }
    }

    /**
     * Passing this as the parent attaches the card's children to this layout, so root is this view
     * and every lookup searches it.
     */
    public final void initViews(Context context) {

        View root = LayoutInflater.from(context).inflate(R.layout.card_load_payments, this);


        this.driverPaymentInfoHolder = root.findViewById(R.id.driver_payment_info_holder);
        this.nonDriverPaymentInfoHolder = root.findViewById(R.id.non_driver_payment_info_holder);

        TextView title = root.findViewById(R.id.text_view_card_payments_title);
        verticalLine = root.findViewById(R.id.vertical_line);

        LinearLayout totalCarrierPayHolder = root.findViewById(R.id.total_carrier_pay_holder);
        paymentOnPickupRow = root.findViewById(R.id.payment_on_pickup_row_holder);
        paymentOnDeliveryRow = root.findViewById(R.id.payment_on_delivery_row_holder);

        TextView totalCarrierPayLabel = root.findViewById(R.id.total_carrier_pay_label);
        totalCarrierPayValue = root.findViewById(R.id.total_carrier_pay_value);
        paymentOnPickupValue = root.findViewById(R.id.payment_on_pickup_value);
        paymentOnDeliveryValue = root.findViewById(R.id.payment_on_delivery_value);

        infoHolder = root.findViewById(R.id.info_holder);
        additionalInfoHolder = root.findViewById(R.id.additional_info_holder);
        actionButton = root.findViewById(R.id.action_button);
        paymentOnPickupMethod = root.findViewById(R.id.payment_on_pickup_method);
        paymentOnDeliveryMethod = root.findViewById(R.id.payment_on_delivery_method);
        infoLabel = root.findViewById(R.id.info_label);
        infoValue = root.findViewById(R.id.info_value);

        additionalInfoDescription = root.findViewById(R.id.additional_info_description);
        additionalInfoDueDate = root.findViewById(R.id.additional_info_due_date);
        additionalInfoMethodText = root.findViewById(R.id.additional_info_payment_method);

        viewDetailsToggle = root.findViewById(R.id.view_details_toggle);

        infoDateValue = root.findViewById(R.id.info_date_value);
        //checks
        paymentOnPickupCheck = root.findViewById(R.id.payment_on_pickup_check);
        paymentOnDeliveryCheck = root.findViewById(R.id.payment_on_delivery_check);
        totalPaymentCheck = root.findViewById(R.id.total_payment_check);
        infoCheckGreen = root.findViewById(R.id.info_check_green);
        ushipCodeRow = root.findViewById(R.id.uship_code_row_holder);
        ushipCodeValue = root.findViewById(R.id.uship_code_value);

        cancelButton = root.findViewById(R.id.button_cancel);

    }

    /**
     * Requires initViews to have run and paymentPresenter to be set. It shows the non-driver block
     * and hides the driver block, the opposite of the driver branch in bindPayment.
     */
    public final void renderPaymentState(PaymentInfo info) {
        additionalInfoHolder.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_bubble));
        driverPaymentInfoHolder.setVisibility(View.GONE);
        nonDriverPaymentInfoHolder.setVisibility(View.VISIBLE);

        User user = paymentPresenter.user;
        // Green only when the user is an Accountant, Supervisor or company owner and the order is
        // delivered. For example, an owner with an undelivered order gets white, and a Supervisor
        // with a delivered order gets green.
        verticalLine.setBackgroundColor(
                !UserRoles.hasRole(user, "Accountant") && !UserRoles.hasRole(user, "Supervisor") && (user == null || !user.isCompanyOwner())
                        || !OrderUtils.isDelivered(paymentPresenter.order) ?
                        ContextCompat.getColor(getContext(), R.color.dope_white) :
                        ContextCompat.getColor(getContext(), R.color.green));

        // A null total shows as empty text. The equality checks below still call equals on
        // totalAmount, so it must be non-null whenever a pickup or delivery row is shown.
        totalCarrierPayValue.setText(info.totalAmount == null ? "" : info.totalAmount);

        // The row needs both a pickup amount in the info and a paymentOnPickup on the order that
        // parses above zero, so "0.00" hides it. parseDouble throws on null or non-numeric text,
        // so the order must hold a number whenever pickupAmount is set.
        if (info.pickupAmount != null && Double.parseDouble(order.getPaymentOnPickup()) > 0) {
            paymentOnPickupRow.setVisibility(View.VISIBLE);
            paymentOnPickupValue.setText(info.pickupAmount == null ? "" : info.pickupAmount);
            // A non-empty method is wrapped in parentheses, so "cash" becomes "(cash)". A null or
            // empty method is passed through unchanged.
            paymentOnPickupMethod.setText(!TextUtils.isEmpty(info.pickupMethod) ? "("+info.pickupMethod +")" : info.pickupMethod);


            // Paid or settled each turn the value and method green and show the row's check.
            if (info.pickupPaid || info.pickupSettled) {
                paymentOnPickupValue.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                paymentOnPickupMethod.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                paymentOnPickupCheck.setVisibility(View.VISIBLE);
            }

            // The total check compares the formatted strings and needs the pickup to be paid;
            // settled alone does not count. For example, total "500" and pickup "500" with
            // pickupPaid set shows it.
            if (info.totalAmount.equals(info.pickupAmount) && info.pickupPaid) {
                totalPaymentCheck.setVisibility(VISIBLE);
            }

        } else {
            paymentOnPickupRow.setVisibility(View.GONE);
        }

        // Same rules as the pickup row, applied to the delivery amount, method and flags.
        if (info.deliveryAmount != null && Double.parseDouble(order.getPaymentOnDelivery()) > 0) {
            paymentOnDeliveryRow.setVisibility(View.VISIBLE);
            paymentOnDeliveryValue.setText(info.deliveryAmount == null ? "" : info.deliveryAmount);
            paymentOnDeliveryMethod.setText(!TextUtils.isEmpty(info.deliveryMethod) ? "("+ info.deliveryMethod+")" : info.deliveryMethod);


            if (info.deliveryPaid || info.deliverySettled) {
                paymentOnDeliveryCheck.setVisibility(View.VISIBLE);
                paymentOnDeliveryValue.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                paymentOnDeliveryMethod.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
            }

            if (info.totalAmount.equals(info.deliveryAmount) && info.deliveryPaid) {
                totalPaymentCheck.setVisibility(VISIBLE);
            }
        } else {
            paymentOnDeliveryRow.setVisibility(View.GONE);
        }

        // The code row appears whenever the order has a code; a canceled order with a resolution
        // shows "N/A" in place of the code.
        if (order.getUshipCode() != null) {
            ushipCodeRow.setVisibility(View.VISIBLE);
            ushipCodeValue.setText(order.getUshipCode());
            if (order.getResolution() != null && OrderUtils.isCanceled(order)){
                ushipCodeValue.setText("N/A");
            }
        } else {
            ushipCodeRow.setVisibility(View.GONE);
        }

        if (info.infoVisible) {
            infoHolder.setVisibility(View.VISIBLE);
            // Receivable wins over payable. When neither is set, the label and value keep whatever
            // text they already had.
            if (info.receivable) {
                infoLabel.setText("Receivables");
                infoValue.setText(info.infoAmount);
            } else if (info.payable) {
                infoLabel.setText("Payables");
                infoValue.setText(info.infoAmount);
            }


            // A done order hides the date and marks the amount green. Otherwise a due date before
            // now gets the red overdue plural with a weekday count, and a later due date gets the
            // countdown below. With no due date, the date text is left as it is.
            if (OrderUtils.isDone(order)) {
                infoDateValue.setVisibility(View.GONE);
                infoValue.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                infoCheckGreen.setVisibility(VISIBLE);
            } else if (info.dueDate != null && JodaDateUtils.isBeforeNow(info.dueDate,true)) {
                infoDateValue.setTextColor(ContextCompat.getColor(getContext(), R.color.dope_danger));
                infoDateValue.setText(getContext().getResources().
                        getQuantityString(R.plurals.payment_due_date_overdue, JodaDateUtils.countWeekdaysUntilNow(info.dueDate), JodaDateUtils.countWeekdaysUntilNow(info.dueDate)));

                infoValue.setTextColor(ContextCompat.getColor(getContext(), R.color.dope_danger));
            } else if (info.dueDate != null && !JodaDateUtils.isBeforeNow(info.dueDate,true)) {

                // Each loop step moves one day ahead and counts it only if it lands on Monday to
                // Friday (Joda days 1 to 5). For example, stepping from a Thursday through Friday,
                // Saturday, Sunday and Monday gives 2.
                int days = 0;
                if (info.dueDate != null) {
                    // A due date without a '.' is parsed with a four-digit year and whole seconds.
                    // One with a '.' uses a two-digit year pattern with six fractional digits.
                    // Both patterns require a zone offset.
                    DateTime dueDate = (!info.dueDate.contains(".") ? DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                            : DateTimeFormat.forPattern("yy-MM-dd'T'HH:mm:ss.SSSSSSZ")).parseDateTime(info.dueDate);
                    // Counting from now in the due date's own zone keeps day boundaries aligned
                    // with the due date.
                    DateTimeZone zone = dueDate.getChronology().getZone();
                    if (zone == null) {
                        throw new NullPointerException("Zone must not be null");
                    }
                    DateTime day = new DateTime(System.currentTimeMillis(), ISOChronology.getInstance(zone));
                    // counts the weekdays (Monday to Friday) from today up to the due date
                    while (!JodaDateUtils.isSameDayOrAfter(day, dueDate)) {
                        day = day.plusDays(1);
                        if (day.getDayOfWeek() <= 5) {
                            days++;
                        }
                    }
                }
                Context context = getContext();
                // Zero weekdays shows the "today" string and turns both the date and the amount
                // red. Any other count uses the due-date plural with the count as its argument.
                String string = days == 0 ? context.getString(R.string.payment_today) : context.getResources().getQuantityString(R.plurals.payment_due_date, days, days);
                infoDateValue.setText(string);

                if(days == 0) {
                    infoDateValue.setTextColor(ContextCompat.getColor(getContext(), R.color.dope_danger));
                    infoValue.setTextColor(ContextCompat.getColor(getContext(), R.color.dope_danger));
                }
            }

            // A null description only hides the field here; nothing in this method makes it
            // visible again.
            if (info.additionalDescription != null) {
                additionalInfoDescription.setText(info.additionalDescription);
            } else {
                additionalInfoDescription.setVisibility(View.GONE);
            }

            // Known codes map to display names, and an empty or unknown code shows empty text. A
            // null code hides the field.
            if (info.paymentMethodCode != null) {
                String methodName;
                if (!TextUtils.isEmpty(info.paymentMethodCode)) {
                    switch (info.paymentMethodCode) {
                        case "ach":
                            methodName = "ACH(direct deposit)";
                            break;
                        case "cash":
                            methodName = "Cash";
                            break;
                        case "cash_app":
                            methodName = "CashApp";
                            break;
                        case "venmo":
                            methodName = "Venmo";
                            break;
                        case "zelle":
                            methodName = "Zelle";
                            break;
                        case "wire_transfer":
                            methodName = "Wire Transfer";
                            break;
                        case "certified_funds":
                            methodName = "Certified Funds";
                            break;
                        case "comchek":
                            methodName = "Comdata Comcheck";
                            break;
                        case "company_check":
                            methodName = "Company Check";
                            break;
                        default:
                            methodName = "";
                            break;
                    }
                } else {
                    methodName = "";
                }
                additionalInfoMethodText.setText(methodName);
            } else {
                additionalInfoMethodText.setVisibility(View.GONE);
            }
            if (info.dueDate != null) {
                String weekDayDate = "";
                if (info.dueDate != null) {
                    // The same pattern choice as the countdown. The result is formatted as weekday
                    // name plus MM/dd/yyyy with SimpleDateFormat, which uses the device's default
                    // zone and locale, and is then inserted into the due-date placeholder.
                    Date date = (!info.dueDate.contains(".") ? DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                            : DateTimeFormat.forPattern("yy-MM-dd'T'HH:mm:ss.SSSSSSZ")).parseDateTime(info.dueDate).toDate();
                    weekDayDate = new SimpleDateFormat("EEEE, MM/dd/yyyy").format(date);
                }
                additionalInfoDueDate.setText(getContext().getString(R.string.due_date_placeholder, weekDayDate));
            } else {
                additionalInfoDueDate.setVisibility(View.GONE);
            }

            // The toggle shows the details below, as expanded mode does.
            viewDetailsToggle.setOnClickListener(v -> {
                additionalInfoHolder.setVisibility(View.VISIBLE);
                viewDetailsToggle.setVisibility(View.GONE);
            });

        } else {
            infoHolder.setVisibility(View.GONE);
        }

        // A positive paymentToCarrier gives green. A negative, zero or null value gives primary
        // dark. Any non-null value must parse as a number.
        Order presenterOrder = paymentPresenter.order;
        actionButton.setBackgroundColor(
                presenterOrder.getPaymentToCarrier() != null && Double.parseDouble(presenterOrder.getPaymentToCarrier()) > 0 ? ContextCompat.getColor(((PaymentView) paymentPresenter.view).getContext(), R.color.green) :
                        presenterOrder.getPaymentToCarrier() != null && Double.parseDouble(presenterOrder.getPaymentToCarrier()) < 0 ? ContextCompat.getColor(((PaymentView) paymentPresenter.view).getContext(), R.color.dope_primary_dark) :
                                ContextCompat.getColor(((PaymentView) paymentPresenter.view).getContext(), R.color.dope_primary_dark));

        // The button is shown only to users the presenter allows to manage payments. Its label is
        // "Verify payment" for a positive paymentToCarrier and "Mark as paid" otherwise.
        actionButton.setVisibility(paymentPresenter.canManagePayments() ? View.VISIBLE : View.GONE);
        Order currentOrder = paymentPresenter.order;
        actionButton.setText(currentOrder.getPaymentToCarrier() != null && Double.parseDouble(currentOrder.getPaymentToCarrier()) > 0 ? "Verify payment" : "Mark as paid");

        if (paymentPresenter.canManagePayments()) {
            actionButton.setOnClickListener(v -> {
                listener.markPaid(order);
            });
        }

        // Expanded mode opens the details at once, does the toggle's job, and also reveals the
        // cancel button.
        if (expandedMode) {
            additionalInfoHolder.setVisibility(View.VISIBLE);
            viewDetailsToggle.setVisibility(View.GONE);
            cancelButton.setVisibility(VISIBLE);
        }
    }

    public void setExpandedMode(boolean expandedMode) {
        this.expandedMode = expandedMode;
    }

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the presenter's reference to this view once it leaves the window. Nothing is
        // dropped when bindPayment has not run yet.
        if (paymentPresenter != null) {
            paymentPresenter.view = null;
        }
    }
}

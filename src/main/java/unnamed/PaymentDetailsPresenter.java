/*
 * Builds the payment summary for one order and decides whether the current user may manage that
 * order's payments. buildPaymentDetails fills the presenter's single PaymentInfo from the order's
 * total, pickup and delivery amounts, status, carrier payment and payment terms, then returns that
 * same object. Each call overwrites only the fields its branches reach, so values from an earlier
 * call remain where a later call skips a section. The terms step reads the view's context, so view
 * must be non-null when the order resolves to a business-day or calendar-day term.
 * canManagePayments joins a role check with the order's delivered status.
 */
package unnamed;

import android.content.res.Resources;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.payment.PaymentView;

import java.util.List;

public final class PaymentDetailsPresenter extends BasePresenter<PaymentView> {

    public final Order order;
    public final User user;

    /**
     * One instance is created per presenter and mutated by every buildPaymentDetails call; callers
     * get this same object back.
     */
    public final PaymentInfo paymentInfo = new PaymentInfo();

    public PaymentDetailsPresenter(Order order, User user) {
        super(4, false);
        this.order = order;
        this.user = user;
    }

    /**
     * Order amounts are parsed with Double.parseDouble, so a non-numeric amount string throws
     * NumberFormatException; payment supplies only the method text for the pickup and delivery
     * rows.
     */
    public PaymentInfo buildPaymentDetails(final Payment payment) {


        // A canceled order that has a resolution shows "N/A" instead of the formatted
        // totalPaymentToCarrier.
        if (order.getResolution() != null && OrderUtils.isCanceled(order)) {
            paymentInfo.total = "N/A";
        } else {
            paymentInfo.total = AppUtils2.formatCurrency(order.getTotalPaymentToCarrier());
        }


        if (order.getPaymentOnPickup() != null || order.getPaymentOnDelivery() != null) {
            // Canceled orders with a resolution skip the pickup and delivery rows, so those fields
            // keep their earlier or default values.
            if (order.getResolution() == null || !OrderUtils.isCanceled(order)) {
                // An amount of zero or less hides the row, for example "0" parses to 0 and sets no
                // pickup fields.
                if (order.getPaymentOnPickup() != null && Double.parseDouble(order.getPaymentOnPickup()) > 0) {
                    paymentInfo.pickupAmount = AppUtils2.formatCurrency(order.getPaymentOnPickup());
                    paymentInfo.pickupMethod = payment.getMethodAsString();

                    // Pickup counts as paid once the order is picked up, delivered or done, and
                    // only when a status is present.
                    if (order.getStatus() != null && (OrderUtils.isOrderPickedUp(order) || OrderUtils.isDelivered(order) || OrderUtils.isDone(order))) {
                        // The coverage check below also parses paymentToCarrier; a missing one
                        // counts as covered. For example, 500 on pickup against 450 to the carrier
                        // covers it.
                        paymentInfo.pickupPaid = true;

                        //check if amount covers payment to carrier
                        if (order.getPaymentToCarrier() == null || Double.parseDouble(order.getPaymentOnPickup()) >= Double.parseDouble(order.getPaymentToCarrier())) {
                            paymentInfo.pickupCoversCarrier = true;
                        } else {
                            paymentInfo.pickupCoversCarrier = false;

                        }

                    } else {
                        paymentInfo.pickupPaid = false;
                    }
                }

                if (order.getPaymentOnDelivery() != null && Double.parseDouble(order.getPaymentOnDelivery()) > 0) {
                    paymentInfo.deliveryAmount = AppUtils2.formatCurrency(order.getPaymentOnDelivery());
                    paymentInfo.deliveryMethod = payment.getMethodAsString();

                    // Delivery counts as paid only once delivered or done; picked up alone is not
                    // enough, unlike pickup.
                    if (order.getStatus() != null && (OrderUtils.isOrderDelivered(order) || OrderUtils.isDone(order))) {
                        paymentInfo.deliveryPaid = true;

                        //check if amount covers payment to carrier
                        if (order.getPaymentToCarrier() == null || Double.parseDouble(order.getPaymentOnDelivery()) >= Double.parseDouble(order.getPaymentToCarrier())) {
                            paymentInfo.deliveryCoversCarrier = true;
                        } else {
                            paymentInfo.deliveryCoversCarrier = false;

                        }


                    } else {
                        paymentInfo.deliveryPaid = false;
                    }

                }
            }
        }


        // A missing or zero carrier payment hides the carrier section, for example "0" sets
        // carrierShown to false.
        if (order.getPaymentToCarrier() != null && Double.parseDouble(order.getPaymentToCarrier()) != 0) {

            if (order.getResolution() != null && OrderUtils.isCanceled(order)) {
                paymentInfo.carrierShown = false;
            } else {

                paymentInfo.carrierShown = true;

                // The sign picks the flag, for example "-25" sets carrierNegative and formats -25
                // as carrierAmount.
                if (order.getPaymentToCarrier() != null && Double.parseDouble(order.getPaymentToCarrier()) > 0) {

                    paymentInfo.carrierPositive = true;
                    paymentInfo.carrierAmount = AppUtils2.formatCurrency(order.getPaymentToCarrier());

                } else if (order.getPaymentToCarrier() != null && Double.parseDouble(order.getPaymentToCarrier()) < 0) {

                    paymentInfo.carrierNegative = true;
                    paymentInfo.carrierAmount = AppUtils2.formatCurrency(order.getPaymentToCarrier());

                } else {
                    paymentInfo.carrierShown = false;
                }

                // Pickup terms set the due date from the pickup date once the order is picked up
                // or delivered; delivery or "uship" terms use the delivery date and need delivered
                // status.
                if ((OrderUtils.isOrderPickedUp(order) || OrderUtils.isOrderDelivered(order)) && OrderUtils.isPaymentTermBeginsWith(order, "pickup")) {

                    //calculate due date
                    order.getPickupDate();

                    if (order.getPaymentBusinessDays() != null) {
                        // paymentBusinessDays is truncated to an int, so 5.0 becomes 5 weekdays
                        // added to the pickup date.
                        paymentInfo.dueDate = JodaDateUtils.addWeekdays(Double.valueOf(order.getPaymentBusinessDays()).intValue(), order.getPickupDate());
                    }

                    JodaDateUtils.isBeforeNow(paymentInfo.dueDate, false);
                } else if (OrderUtils.isDelivered(order) && (OrderUtils.isPaymentTermBeginsWith(order, "delivery") || OrderUtils.isPaymentTermBeginsWith(order, "uship"))) {

                    //calculate due date
                    order.getDeliveryDate();

                    if (order.getPaymentBusinessDays() != null) {
                        paymentInfo.dueDate = JodaDateUtils.addWeekdays(Double.valueOf(order.getPaymentBusinessDays()).intValue(), order.getDeliveryDate());
                    }

                    JodaDateUtils.isBeforeNow(paymentInfo.dueDate, false);
                }
            }
        } else {
            paymentInfo.carrierShown = false;
        }


        // A terms label needs a payment method, a business or calendar day count and a term start;
        // lacking any of them gives the fallback text.
        if (order.getPaymentMethod() != null &&
                (order.getPaymentBusinessDays() != null || order.getPaymentCalendarDays() != null) &&
                order.getPaymentTermBegins() != null) {


            paymentInfo.paymentMethod = order.getPaymentMethod();

            if (order.getPaymentBusinessDays() != null) {
                order.getPaymentBusinessDays();
            } else if (order.getPaymentCalendarDays() != null) {
                order.getPaymentCalendarDays();
            }

            List<?> paymentTermList = PaymentTerm.TERMS;
            // The class of the term returned here, not the order's day-count fields, chooses the
            // label format.
            PaymentTerm term = ImageUtils.getPaymentTermForOrder(order);

            if (term instanceof BusinessDaysPaymentTerm) {
                int numDays = Double.valueOf(((BusinessDaysPaymentTerm) term).days).intValue();

                Resources res = view.getContext().getResources();

                // Zero business days reads "Immediately after" plus the formatted term start; 3
                // days gives the business_days plural for 3, a space, then the term start.
                if (numDays == 0) {
                    paymentInfo.termsLabel = "Immediately after " + TermBeginsFormatter.format(order.getPaymentTermBegins());
                } else {
                    paymentInfo.termsLabel = res.getQuantityString(R.plurals.business_days, numDays, numDays) + " " + TermBeginsFormatter.format(order.getPaymentTermBegins());
                }

            } else if (term instanceof CalendarDaysPaymentTerm) {
                // Calendar days have no zero case, so 0 goes through the plural resource like any
                // other count.
                int numDays = Double.valueOf(((CalendarDaysPaymentTerm) term).days).intValue();

                Resources res = view.getContext().getResources();
                paymentInfo.termsLabel = res.getQuantityString(R.plurals.calendar_days, numDays, numDays) + " " + TermBeginsFormatter.format(order.getPaymentTermBegins());

            } else {
                // A term of any other type gets the same text as missing term data.
                paymentInfo.termsLabel = "Payment terms not defined by broker.";
            }
        } else {
            paymentInfo.termsLabel = "Payment terms not defined by broker.";
        }
        return paymentInfo;
    }

    public final boolean canManagePayments() {
        // Both a permitted role and delivered status are required, so an accountant still cannot
        // manage payments before delivery.
        return isUserAllowedToManagePayments() && OrderUtils.isDelivered(order);
    }

    private boolean isUserAllowedToManagePayments() {
        // Any one of the Accountant role, the Supervisor role or company ownership grants
        // permission; the null check guards only the isCompanyOwner call.
        return UserRoles.hasRole(user, "Accountant")
                || UserRoles.hasRole(user, "Supervisor")
                || user != null && user.isCompanyOwner();
    }

}

package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_data.model.User;

/**
 * Builds the payment card of an order for a user. Money collected at pickup counts as paid once
 * the order is picked up, money collected at delivery once it is delivered, and both are settled
 * once the order is paid (archived). After delivery the card also shows what the shipper still
 * owes the carrier (payment to carrier above 0, a receivable) or the carrier owes (below 0, a
 * payable), with the billing terms. Supervisors, dispatchers, accountants and the company owner
 * mark a delivered order as paid.
 */
public final class PaymentPresenter extends BasePresenter<PaymentMvpView> {
    public final Order order;
    public final User user;

    public PaymentPresenter(Order order, User user) {
        super(4, false);
        this.order = order;
        this.user = user;
    }

    /** A signed-in user sees the card. */
    public boolean isEnabled() {
        return user != null && order != null;
    }

    public boolean canManagePayments() {
        boolean manager = UserRoles.hasRole(user, "Supervisor") || UserRoles.hasRole(user, "Dispatcher")
                || UserRoles.hasRole(user, "Accountant") || (user != null && user.isCompanyOwner());
        return manager && OrderUtils.isDelivered(order);
    }

    public PaymentInfo buildPaymentInfo(Payment payment) {
        PaymentInfo info = new PaymentInfo();
        boolean pickedUp = OrderUtils.isPickedUp(order) || OrderUtils.isDelivered(order) || OrderUtils.isDone(order);
        boolean delivered = OrderUtils.isDelivered(order) || OrderUtils.isDone(order);
        boolean settled = OrderUtils.isDone(order);
        info.totalAmount = order.getTotalPaymentToCarrier() == null ? null : AmountFormatter.format(order.getTotalPaymentToCarrier());
        if (!OrderUtils.isEmptyOrZero(order.getPaymentOnPickup())) {
            info.pickupAmount = AmountFormatter.format(order.getPaymentOnPickup());
            info.pickupMethod = methodName(order.getPaymentOnPickupMethod());
            info.pickupPaid = pickedUp;
            info.pickupSettled = settled;
        }
        if (!OrderUtils.isEmptyOrZero(order.getPaymentOnDelivery())) {
            info.deliveryAmount = AmountFormatter.format(order.getPaymentOnDelivery());
            info.deliveryMethod = methodName(order.getPaymentOnDeliveryMethod());
            info.deliveryPaid = delivered;
            info.deliverySettled = settled;
        }
        String owed = order.getPaymentToCarrier();
        info.infoVisible = delivered && !OrderUtils.isEmptyOrZero(owed);
        if (info.infoVisible) {
            double amount = Double.parseDouble(owed);
            info.receivable = amount > 0;
            info.payable = amount < 0;
            info.infoAmount = AmountFormatter.format(owed);
        }
        if (order.getPaymentBusinessDays() != null) {
            info.additionalDescription = order.getPaymentBusinessDays() + " business days from " + order.getPaymentTermBegins();
        } else if (order.getPaymentCalendarDays() != null) {
            info.additionalDescription = "Net " + order.getPaymentCalendarDays() + " from " + order.getPaymentTermBegins();
        }
        info.paymentMethodCode = order.getPaymentMethod();
        return info;
    }

    /** The label of a payment method code ("cash" gives "Cash"); null stays null. */
    private static String methodName(String code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case "cash":
                return "Cash";
            case "certified_funds":
                return "Certified Funds";
            case "company_check":
                return "Company Check";
            case "comchek":
                return "Comdata Comcheck";
            case "uship":
                return "uShip";
            default:
                return code;
        }
    }
}

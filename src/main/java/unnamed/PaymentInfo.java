package unnamed;

/**
 * What the payment card shows for an order: the carrier pay, the amounts collected on pickup and
 * on delivery (with their methods and whether they were collected or settled), and what is still
 * owed after delivery (receivable or payable), with the billing terms.
 */
public final class PaymentInfo {
    public String totalAmount;
    public String pickupAmount;
    public String pickupMethod;
    public boolean pickupPaid;
    public boolean pickupSettled;
    public String deliveryAmount;
    public String deliveryMethod;
    public boolean deliveryPaid;
    public boolean deliverySettled;
    public boolean infoVisible;
    public boolean receivable;
    public boolean payable;
    public String infoAmount;
    public String dueDate;
    public String additionalDescription;
    public String paymentMethodCode;
}

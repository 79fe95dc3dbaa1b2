package unnamed;

/** The payment card an order screen shows (PaymentView). */
public interface PaymentMvpView extends MvpView {
}

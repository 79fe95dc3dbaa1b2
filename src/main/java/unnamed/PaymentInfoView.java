package unnamed;

/** The new-order payment screen as its presenter sees it. */
public interface PaymentInfoView extends MvpView {
}

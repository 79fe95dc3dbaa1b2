package unnamed;

/** Presenter of the finish screen: whether the order is opened again after it. */
public final class FinishSuccessPresenter extends BasePresenter {
    public final boolean reopenOrder;

    public FinishSuccessPresenter(boolean reopenOrder) {
        super(4, false);
        this.reopenOrder = reopenOrder;
    }
}

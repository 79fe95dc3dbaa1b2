package unnamed;

/** The new-order customer screen as its presenter sees it. */
public interface CustomerInfoView extends MvpView {
}

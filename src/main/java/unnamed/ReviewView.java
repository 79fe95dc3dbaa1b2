package unnamed;

/** The screen that hands the device to the customer for the review, as its presenter sees it. */
public interface ReviewView extends MvpView {
}

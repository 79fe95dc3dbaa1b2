package unnamed;

/**
 * The view that LocationSharingHistoryPresenter drives: the location sharing history screen.
 */
public interface ExtendedCallback extends MvpView {
}

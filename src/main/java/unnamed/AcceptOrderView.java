package unnamed;

/**
 * The accept screen of a new order as its presenter sees it.
 */
public interface AcceptOrderView extends PendingView {
}

package unnamed;

/**
 * The order screen as its presenter sees it.
 */
public interface OrderDetailsView extends PendingView {
}

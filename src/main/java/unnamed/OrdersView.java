package unnamed;

/** The orders screen as its presenter and the order list callbacks see it. */
public interface OrdersView extends LoadableMarker {
}

package unnamed;

/**
 * Marker type that adds no methods to MvpView.
 */
public interface LoadableMarker extends MvpView {
}

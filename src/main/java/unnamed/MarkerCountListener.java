package unnamed;

/** Listener of MarkerPhotoView: The marker photo's markers were added, labelled or removed. */
public interface MarkerCountListener {
    void onMarkerCountChanged();
}

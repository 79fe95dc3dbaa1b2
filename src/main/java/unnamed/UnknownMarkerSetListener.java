package unnamed;

/** Listener of MarkerPhotoView: A tap set the pending (still unlabelled) marker on the marker photo. */
public interface UnknownMarkerSetListener {
    void onUnknownMarkerSet();
}

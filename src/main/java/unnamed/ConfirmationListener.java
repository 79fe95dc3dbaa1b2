package unnamed;

/** Listener of MarkerPhotoView: The marked damages are confirmed. */
public interface ConfirmationListener {
    void onConfirmed();
}

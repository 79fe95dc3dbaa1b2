package unnamed;

/** The welcome photo screen, as its presenter sees it. */
public interface DriverPhotoView extends MvpView {
}

package unnamed;

/** The inspection camera screen, as its presenter sees it. */
public interface CameraView extends MvpView {
}

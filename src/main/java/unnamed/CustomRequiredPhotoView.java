package unnamed;

/**
 * The screen of the custom required photo form, as its presenter and callbacks see it.
 */
public interface CustomRequiredPhotoView extends MvpView {
}

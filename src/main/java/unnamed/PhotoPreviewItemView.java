package unnamed;

/** A photo page as PhotoPreviewItemPresenter drives it through its view field. */
public interface PhotoPreviewItemView extends MvpView {
}

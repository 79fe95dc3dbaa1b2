package unnamed;

import rx.functions.Action1;

/**
 * The photo gallery's subscriber to PhotoSavedEvent (PhotoGalleryPresenter.subscribeToPhotoSaved):
 * once a taken photo is saved and processed, the gallery shows its photos again, while a view is
 * attached.
 */
public final class PhotoSavedListener implements Action1 {
    public final PhotoGalleryPresenter presenter;

    public PhotoSavedListener(PhotoGalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object event) {
        if (presenter.view != null) {
            presenter.loadPhotos();
        }
    }
}

package unnamed;

import java.util.List;

/**
 * The screen of the photo requirements editor, as its presenter and callbacks see it.
 */
public interface PhotoRequirementsView extends MvpView {
    void setCustomPhotos(List customPhotosList);

    void setDoneEnabled(boolean enabled);

    void setPhotosCount(int count);
}

package unnamed;

import java.util.ArrayList;

/** Photos of the photo gallery's tutorial mode (PhotoGalleryPresenter source 3). */
public final class PhotoUtils {
    private PhotoUtils() {
    }

    /**
     * The tutorial's sample photos. The app ships none (no screen opens the gallery in tutorial
     * mode: OrderScreens.launchPhotoGallery opens it for a vehicle), so the list is empty.
     */
    public static ArrayList getTutorialPhotos() {
        return new ArrayList();
    }
}

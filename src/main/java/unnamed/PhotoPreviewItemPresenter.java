package unnamed;

import android.net.Uri;

/**
 * One page of the photo preview (PhotoPreviewItemFragment): its photo, the process (1 pickup, 2
 * delivery), preview only (no damage marking) and the damage type its new marks get. stateId is
 * the screen's saved-state key, kept across a recreation.
 */
public final class PhotoPreviewItemPresenter extends BasePresenter<PhotoPreviewItemView> {
    public final int processType;
    public final boolean isPreview;
    public final Uri photoUri;
    public String damageLabel;
    private String stateId;

    public PhotoPreviewItemPresenter(int processType, boolean isPreview, Uri photoUri) {
        super(4, false);
        this.processType = processType;
        this.isPreview = isPreview;
        this.photoUri = photoUri;
    }

    public final void restoreState(String stateId) {
        this.stateId = stateId;
    }

    public final String getStateId() {
        return stateId;
    }
}

/*
 * Holds two CropImageView references as a view binding; the constructor only stores them.
 */
package unnamed;

import com.canhub.cropper.CropImageView;

public final class CropViewPair implements ViewBindingContract {
    public final CropImageView firstCropView;
    public final CropImageView secondCropView;

    public CropViewPair(CropImageView firstCropView, CropImageView secondCropView) {
        this.firstCropView = firstCropView;
        this.secondCropView = secondCropView;
    }
}

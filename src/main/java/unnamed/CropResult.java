/*
 * Holds the outcome of one image crop by passing source and result URIs, any error, crop points,
 * rectangles, rotation and sample size to its base class.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropException;

public final class CropResult extends CropResultBase {
    /**
     * Shared cancelled result with no URIs or rectangles, an empty point array, zero rotation and
     * sample size, and a cancellation error.
     */
    public static final CropResult CANCELLED = new CropResult(null, null, new CropException.Cancellation(), new float[0], null, null, 0, 0);

    public CropResult(Uri originalUri, Uri uriContent, Exception error, float[] cropPoints, Rect cropRect, Rect wholeImageRect, int rotationDegrees, int sampleSize) {
        super(originalUri, uriContent, error, cropPoints, cropRect, wholeImageRect, rotationDegrees, sampleSize);
    }
}

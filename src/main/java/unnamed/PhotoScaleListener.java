/*
 * Callback interface receiving the PhotoView whose scale changed, together with two float values.
 */
package unnamed;

import com.github.chrisbanes.photoview.PhotoView;

public interface PhotoScaleListener {
    void onScaleChange(PhotoView photoView, float x, float y);
}

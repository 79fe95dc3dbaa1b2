/*
 * Static helpers that set a window's display-cutout mode, create empty bitmap parameters for
 * MediaMetadataRetriever, and choose an ImageDecoder's allocator or memory policy.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.media.MediaMetadataRetriever;
import android.view.WindowManager;

public abstract class WindowAndDecoderConfig {
    public static void setCutoutAlways(WindowManager.LayoutParams params) {
        // ALWAYS lets the window extend into the cutout area on every edge, while SHORT_EDGES
        // allows it only on the short edges.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setCutoutShortEdges(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static MediaMetadataRetriever.BitmapParams createBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    // throws ClassCastException if the object is not an ImageDecoder.Source
    public static void checkImageSource(Object o) {
        ImageDecoder.Source source = (ImageDecoder.Source) o;
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        // Hardware bitmaps live in graphics memory and cannot be modified, whereas the software
        // allocator gives bitmaps in ordinary memory.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setMemorySizeLowRam(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}

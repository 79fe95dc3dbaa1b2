/*
 * Static wrappers over platform media and class-loading calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import dalvik.system.DelegateLastClassLoader;

public abstract class MediaUtils {

    public static Bitmap getVideoFrame(MediaMetadataRetriever mediaMetadataRetriever, int width, int height) {
        // Reads the frame at time 0 with option 2, scaled to the given width and height.
        return mediaMetadataRetriever.getScaledFrameAtTime(0L, 2, width, height);
    }

    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String zip) {
        // DelegateLastClassLoader looks in the given zip path before delegating to the parent.
        return new DelegateLastClassLoader(zip, parent);
    }

    public static void noop() {}
}

/*
 * Callback for map images: builds a task per cache request and receives loaded bitmaps and status
 * codes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface MapImageCallback {
    ImageTask buildTask(CacheRequest cacheRequest);

    void onBitmapLoaded(CacheRequest cacheRequest, Bitmap bitmap, Map map);

    void onStatus(int status);
}

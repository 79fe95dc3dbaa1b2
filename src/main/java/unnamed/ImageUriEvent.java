/*
 * Carries a single image Uri as a Logger3 subclass with no behavior of its own.
 */
package unnamed;

import android.net.Uri;

public final class ImageUriEvent extends Logger3 {

    public final Uri uri;

    public ImageUriEvent(Uri uri) {
        this.uri = uri;
    }
}

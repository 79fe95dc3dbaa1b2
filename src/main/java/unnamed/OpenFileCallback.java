package unnamed;

import android.net.Uri;

/**
 * Told when a downloaded document is on the device, with the file's uri.
 */
public interface OpenFileCallback {
    void onOpenRequested(Uri fileUri);
}

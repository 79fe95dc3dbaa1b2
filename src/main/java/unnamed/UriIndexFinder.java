/*
 * Finds the first list entry whose path contains the given URI's last path segment, returning 0
 * when none match.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public abstract class UriIndexFinder {
    public static int indexOfMatchingUri(Uri uri, List<? extends Uri> list) {
        String lastPathSegment = uri.getLastPathSegment();
        for (Uri next : list) {
            if (next.getPath().contains(lastPathSegment)) {
                return list.indexOf(next);
            }
        }
        // 0 is also the result for an empty list, which reads the same as a match at index 0.
        return 0;
    }

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public void onStateChanged(boolean state) {
    }
}

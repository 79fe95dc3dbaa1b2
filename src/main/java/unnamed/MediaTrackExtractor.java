/*
 * Produces stream extractors for a media Uri, given an extra map of values.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface MediaTrackExtractor {
    StreamExtractor[] extractTracks(Uri uri, Map map);
}

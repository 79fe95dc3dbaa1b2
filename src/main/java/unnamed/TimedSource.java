/*
 * Extends a media SeekMap with a duration, a count and scaling.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

public interface TimedSource extends SeekMap {
    long getDurationMillis();

    long scaleBy(long v);

    int getCount();
}

/*
 * An immutable record pairing a PlaybackParameters value with start and end longs, stored without
 * checking their order.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

public final class KeyRange {
  public final PlaybackParameters key;
  public final long start;
  public final long end;

  public KeyRange(PlaybackParameters key, long start, long end) {
    this.key = key;
    this.start = start;
    this.end = end;
  }
}

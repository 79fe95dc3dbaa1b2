/*
 * A Media3 Timeline with no windows and no periods: both counts are 0, a period lookup by uid
 * returns -1, and every index-based getter throws IndexOutOfBoundsException.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;

/**
 * A timeline with no windows or periods.
 */
public final class EmptyTimeline extends Timeline {

  @Override
  public final int getWindowCount() {
    return 0;
  }

  @Override
  public final int getPeriodCount() {
    return 0;
  }

  /**
   * Throws for every index, 0 included, so callers must check getWindowCount first.
   */
  @Override
  public final Window getWindow(
      int windowIndex, Window window, long defaultPositionProjectionUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    return -1;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }
}

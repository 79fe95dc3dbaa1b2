package unnamed;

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
   * With zero windows and periods no index is valid, so every index-based lookup throws.
   */
  @Override
  public final Window2 getWindow(
      int windowIndex, Window2 window, long defaultPositionProjectionUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final AdPlaybackHolder getPeriod(int periodIndex, AdPlaybackHolder period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int indexOf(Object uid) {
    // Returns -1 because no uid can match a period here.
    return -1;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }
}

package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** A {@link Timeline} with a single window and a single period. */
public final class SinglePeriodTimeline extends Timeline {

  /**
   * Identity object: getIndexOfPeriod and getUidOfPeriod recognise only this instance, so every
   * timeline of this class shares the same period uid.
   */
  public static final Object PERIOD_UID = new Object();

  public final long durationUs;
  public final long windowDurationUs;
  public final boolean isSeekable;
  public final MediaItem mediaItem;
  public final ValueSet manifest;

  static {
    // Builds the parts of a placeholder media item; the results are discarded.
    ClippingConfigBuilder clippingBuilder = new ClippingConfigBuilder();
    ImmutableMap.e();
    ImmutableList.of();
    List streamKeys = Collections.EMPTY_LIST;
    ImmutableList subtitles = ImmutableList.of();
    ValueSetBuilder valueSetBuilder = new ValueSetBuilder();
    RequestInfo requestInfo = RequestInfo.EMPTY;
    Uri uri = Uri.EMPTY;
    if (uri != null) {
      new LocalProperties(uri, null, null, streamKeys, subtitles, null, -9223372036854775807L);
    }
    int defaultFlags = MediaItem.g;
    clippingBuilder.build();
    valueSetBuilder.build();
    MediaDetails details = MediaDetails.EMPTY;
  }

  /**
   * Creates a timeline with one period of known duration.
   *
   * @param durationUs The duration of the period, in microseconds.
   * @param isSeekable Whether seeking is supported within the period.
   * @param useManifest Whether the media item's manifest is passed on to the window.
   * @param mediaItem The {@link MediaItem} for which the timeline is being created.
   */
  public SinglePeriodTimeline(
      long durationUs, boolean isSeekable, boolean useManifest, MediaItem mediaItem) {
    // Without useManifest the window gets a null manifest.
    ValueSet manifest = useManifest ? mediaItem.c : null;
    this.durationUs = durationUs;
    // Window and period cover the same span, so the window starts at period position 0.
    this.windowDurationUs = durationUs;
    this.isSeekable = isSeekable;
    this.mediaItem = Objects.requireNonNull(mediaItem);
    this.manifest = manifest;
  }

  @Override
  public final int h() {
    return 1;
  }

  @Override
  public final Window2 getWindow(
      int windowIndex, Window2 window, long defaultPositionProjectionUs) {
    // Only index 0 is valid; there is exactly one window.
    IndexChecks.checkIndex(windowIndex, 1);
    Object tag = Window2.SINGLE_WINDOW_UID;
    window.set(
        mediaItem,
        isSeekable,
        false,
        manifest,
        0,
        windowDurationUs);
    return window;
  }

  @Override
  public final int o() {
    return 1;
  }

  @Override
  public final AdPlaybackHolder getPeriod(int periodIndex, AdPlaybackHolder period, boolean setIds) {
    IndexChecks.checkIndex(periodIndex, 1);
    // The uid is filled in only when setIds is true; otherwise the period carries a null id.
    Object id = setIds ? PERIOD_UID : null;
    period.set(
        null,
        id,
        0,
        durationUs,
        0,
        AdPlaybackState.c,
        false);
    return period;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Any other uid, including null, gives -1.
    return PERIOD_UID.equals(uid) ? 0 : -1;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    IndexChecks.checkIndex(periodIndex, 1);
    return PERIOD_UID;
  }
}

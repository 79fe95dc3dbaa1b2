package unnamed;

/**
 * Interface for a navigable track position that steps forward and back, maps and clamps
 * timestamps, relates to other cursors and writes float output arrays.
 */
public interface TrackCursor {
  TrackCursor next();

  long current();

  long offset(long timestamp);

  TimeRange getRange(TrackCursor target, boolean inclusive);

  long seekTo(long timestamp);

  TrackCursor previous();

  boolean isAtEnd();

  void combineInto(TrackCursor target, float[] output);

  void fillMatrix(float[] output);

  long lookup(long timestamp);

  long mergeWith(TrackCursor track, long timestamp);

  long clampTo(long timestamp);
}

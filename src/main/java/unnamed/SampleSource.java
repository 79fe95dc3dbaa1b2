/*
 * Interface for a source that reports a count, a duration in microseconds and a MediaFormat2 track
 * group, and accepts a listener.
 */
package unnamed;

public interface SampleSource {
    int getCount();

    long getDurationUs();

    MediaFormat2 getTrackGroup();

    void setListener(Listener listener);
}

/*
 * Receives playback lifecycle events and position updates; onProgress and onSeek carry a time
 * value.
 */
package unnamed;

public interface PlaybackProgressListener {
    void onStart ();
    void onPause ();
    void onResume ();
    void onCancel ();
    void onProgress (long time);
    void onSeek (long time);
}

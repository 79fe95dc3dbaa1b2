package unnamed;

/**
 * Callback interface for playback state, current index, and position with progress updates.
 */
public interface PlaybackListener {
  void onStateChanged(int state);
  void onIndexChanged(int index);
  void onProgress(int position, float progress);
}

package unnamed;

/**
 * Receives the GoogleMap on each update.
 */
public interface UpdateListener {

  void onUpdate(com.google.android.gms.maps.GoogleMap callback);
}

package unnamed;

/**
 * Receives the GeoJsonCallback on each update.
 */
public interface UpdateListener {

  void onUpdate(GeoJsonCallback callback);
}

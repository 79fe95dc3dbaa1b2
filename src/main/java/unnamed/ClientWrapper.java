/*
 * Holds a CameraUpdateWrapper as client, checked non-null when constructed.
 */
package unnamed;

public final class ClientWrapper {
    public final CameraUpdateWrapper client;

    public ClientWrapper(CameraUpdateWrapper cameraUpdateWrapper) {
        Preconditions2.checkNotNull(cameraUpdateWrapper);
        this.client = cameraUpdateWrapper;
    }
}

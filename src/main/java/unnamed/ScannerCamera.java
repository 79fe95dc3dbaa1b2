package unnamed;

/**
 * Stand-in for the VIN scanner's device camera (a device, which this project does not rebuild):
 * it keeps the use-case settings that the screen gives it, shows no preview and delivers no
 * frames. Recognised text reaches the screen through its text path (VinScannerCallback kind 3).
 */
public final class ScannerCamera {
    public final Config config = new Config();
    public final CameraHandle camera;
    public int targetRotation;

    public ScannerCamera(CameraHandle camera) {
        this.camera = camera;
    }

    /** True when the rotation changed, so that the camera selection is made again. */
    public final boolean setTargetRotation(int rotation) {
        boolean changed = rotation != targetRotation;
        targetRotation = rotation;
        return changed;
    }

    public final CameraHandle getCamera() {
        return camera;
    }

    public final Object select(CameraHandle camera, boolean frontFacing) {
        return camera;
    }

    /** The settings of the camera use case. */
    public static final class Config {
        public Object selection;
    }
}

package unnamed;

/** A camera of the device as the scanner's camera stand-in names it. */
public final class CameraHandle {
    public final String id;

    public CameraHandle(String id) {
        this.id = id;
    }
}

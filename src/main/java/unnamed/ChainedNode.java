package unnamed;

/**
 * A CameraX Config that can also report its parent through getParent.
 */
public interface ChainedNode extends androidx.camera.core.impl.Config {
    androidx.camera.core.impl.Config getParent();
}

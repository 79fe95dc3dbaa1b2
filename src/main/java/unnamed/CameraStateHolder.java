/*
 * Holds a ClusterState, also passed to the ClickHandlerBase constructor, and three assignable
 * fields the constructor leaves null.
 */
package unnamed;

public final class CameraStateHolder extends ClickHandlerBase {
    public final ClusterState config;

    public OZ firstHandler;

    public PZ secondHandler;

    public QZ thirdHandler;

    public CameraStateHolder(ClusterState clusterState) {
        super(clusterState);
        this.config = clusterState;
    }
}

/*
 * Holds a root state and a root node built around it, then runs the supplied init block with this
 * container, so init already sees rootNode built.
 */
package unnamed;

public final class DslContainer extends ColorConverter implements RootStateOwner {
    public final NotificationBuilder2 rootState = new NotificationBuilder2((byte) 0, 6);
    public final ServiceContainer rootNode;

    public DslContainer(vX init) {
        this.rootNode = new ServiceContainer(this.rootState, 27);
        init.invoke(this);
    }

    @Override // unnamed.RootStateOwner
    public final NotificationBuilder2 getRootState() {
        return this.rootState;
    }
}

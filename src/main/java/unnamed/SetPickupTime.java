package unnamed;

/** The manual status update: the pickup time was set (epoch ms). */
public final class SetPickupTime extends UpdateAction {
    public final long time;

    public SetPickupTime(long time) {
        this.time = time;
    }
}

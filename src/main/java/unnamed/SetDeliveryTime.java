package unnamed;

/** The manual status update: the delivery time was set (epoch ms). */
public final class SetDeliveryTime extends UpdateAction {
    public final long time;

    public SetDeliveryTime(long time) {
        this.time = time;
    }
}

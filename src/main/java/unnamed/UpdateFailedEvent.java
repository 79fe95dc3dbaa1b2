package unnamed;

/** An UpdateEvent of the manual order status update: the update failed. */
public final class UpdateFailedEvent extends UpdateEvent {
    public static final UpdateFailedEvent INSTANCE = new UpdateFailedEvent();

    private UpdateFailedEvent() {
    }
}

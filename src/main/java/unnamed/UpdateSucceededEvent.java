package unnamed;

/** An UpdateEvent of the manual order status update: the status was changed. */
public final class UpdateSucceededEvent extends UpdateEvent {
    public static final UpdateSucceededEvent INSTANCE = new UpdateSucceededEvent();

    private UpdateSucceededEvent() {
    }
}

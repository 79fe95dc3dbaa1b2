package unnamed;

/** An UpdateEvent of the manual order status update. */
public final class NavigateBack extends UpdateEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();

    private NavigateBack() {
    }
}

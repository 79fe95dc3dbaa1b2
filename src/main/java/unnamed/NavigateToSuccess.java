package unnamed;

/** An UpdateEvent of the manual order status update. */
public final class NavigateToSuccess extends UpdateEvent {
    public static final NavigateToSuccess INSTANCE = new NavigateToSuccess();

    private NavigateToSuccess() {
    }
}

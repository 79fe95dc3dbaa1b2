package unnamed;

/** The manual status update: the screen is closed without an update. */
public final class ActionDismiss extends UpdateAction {
    public static final ActionDismiss INSTANCE = new ActionDismiss();

    private ActionDismiss() {
    }
}

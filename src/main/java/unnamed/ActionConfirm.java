package unnamed;

/** The manual status update: the success message is confirmed. */
public final class ActionConfirm extends UpdateAction {
    public static final ActionConfirm INSTANCE = new ActionConfirm();

    private ActionConfirm() {
    }
}

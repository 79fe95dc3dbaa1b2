package unnamed;

/** The manual status update: the update is submitted. */
public final class ActionSubmit extends UpdateAction {
    public static final ActionSubmit INSTANCE = new ActionSubmit();

    private ActionSubmit() {
    }
}

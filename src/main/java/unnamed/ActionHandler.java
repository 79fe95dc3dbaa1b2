package unnamed;

/**
 * Base for an action with an optional reset step.
 */
public abstract class ActionHandler {

    /**
     * Performs the action.
     */
    public abstract void performAction();

    /**
     * Resets any state; does nothing by default.
     */
    public void onReset() {
    }
}

package unnamed;

/**
 * One entry of an order card's action list: the label shown, which is also the action name the
 * orders screen dispatches on (OrderActionEvent).
 */
public final class ActionButton {
    public final String label;
    public final String action;

    public ActionButton(String label) {
        this.label = label;
        this.action = label;
    }
}

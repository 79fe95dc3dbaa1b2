package unnamed;

/**
 * Carries a screen to the helpers that call back into it. Kind 4: the orders screen, told by its
 * pager adapter once every tab page exists.
 */
public final class OrdersTabsCallback {
    public final Object activity;
    public final int kind;

    public OrdersTabsCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}

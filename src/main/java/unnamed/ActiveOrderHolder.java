package unnamed;

/**
 * The order the order screens work on, shared by them: the one ActiveOrderHolder2 (order,
 * setOrder, updateState, findOrder, its update listener and its saved state).
 */
public final class ActiveOrderHolder {
    public static final ActiveOrderHolder2 INSTANCE = new ActiveOrderHolder2();
    // The same holder under the other names its callers use.
    public static final ActiveOrderHolder2 instance = INSTANCE;
    public static final ActiveOrderHolder2 repository = INSTANCE;
    public static final ActiveOrderHolder2 current = INSTANCE;
    public static final ActiveOrderHolder2 state = INSTANCE;
    public static final ActiveOrderHolder2 orderHolder = INSTANCE;
    public static final ActiveOrderHolder2 OrderRepository = INSTANCE;
    public static final ActiveOrderHolder2 orderStore = INSTANCE;
    public static final ActiveOrderHolder2 holder = INSTANCE;

    private ActiveOrderHolder() {
    }
}

package unnamed;

/**
 * A step that holds its screen or callback (target) and runs by kind: 8 continues the app-version check
 * of the orders screen (OrderFetchCallback) once the remote config fetch is done. Other kinds only hold
 * their target (the photo preview's pager reads it back).
 */
public final class DispatchAdapter implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            // The fetched values are active now; the check that asked for them logs its end.
            Logger2.logInfo("FirebaseConfigUtil", "Config fetched for " + ((OrderFetchCallback) target).user);
        }
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App-wide state. value is the idle flag: the orders lists clear it while they load and set it
 * again when loading ends.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    public static final AppState holder = INSTANCE;

    public final Object value = new AtomicBoolean(true);
}

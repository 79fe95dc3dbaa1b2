/*
 * Exposes a constant default of zero, set in a static initializer.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Defaults9 {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        new CopyOnWriteArrayList<>();
    }

}

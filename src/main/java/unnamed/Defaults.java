/*
 * Holds one shared Ably log DefaultHandler, created when the class loads.
 */
package unnamed;

import io.ably.lib.util.Log.DefaultHandler;

public abstract class Defaults {
    public static final DefaultHandler defaultHandler = new DefaultHandler();
}

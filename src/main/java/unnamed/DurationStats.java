/*
 * Groups two Counter2 fields, created with the object, and an elapsed long that starts at zero.
 */
package unnamed;

public final class DurationStats {
    public final Counter2 startCounter = new Counter2();
    public final Counter2 endCounter = new Counter2();
    public long elapsed;
}

/*
 * Holds one static method, noOp, whose empty body does nothing.
 */
package unnamed;

public abstract class NoOpHolder {
    public static void noOp() {
    }
}

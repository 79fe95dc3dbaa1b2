/*
 * Exception type for p1 that only passes its message on to the superclass.
 */
package unnamed;

public final class InvalidStateException extends p1 {
    public InvalidStateException(String str) {
        super(str);
    }
}

/*
 * Abstract type that implements SourceCallbacks without adding members or behavior.
 */
package unnamed;

public abstract class AbstractSource2 implements SourceCallbacks {
}

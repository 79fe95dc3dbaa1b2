/*
 * Declares no members of its own beyond those inherited from YU.
 */
package unnamed;

public interface ProgressListener2 extends YU {
}

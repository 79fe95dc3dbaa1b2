/*
 * Lets a frame report the frame that called it, so a chain of frames can be walked upward one call
 * at a time.
 */
package unnamed;

public interface CoroutineStackFrame {
	CoroutineStackFrame getCallerFrame();
}

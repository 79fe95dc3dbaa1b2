package unnamed;

import android.view.KeyEvent;

/**
 * Listener for key down and key up events; each method returns a boolean to its caller.
 */
public interface KeyHandler extends EventListener2 {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}

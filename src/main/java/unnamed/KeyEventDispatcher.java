package unnamed;

import android.view.KeyEvent;

public interface KeyEventDispatcher {

    /**
     * Dispatches through the super implementation. The boolean reports the outcome.
     */
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}

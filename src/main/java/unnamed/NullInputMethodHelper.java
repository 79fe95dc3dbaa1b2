/*
 * A shared InputMethodHelper that touches nothing. It reports inactive and returns null for both
 * the client object and the current view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NullInputMethodHelper extends InputMethodHelper {

    public static final NullInputMethodHelper INSTANCE = new NullInputMethodHelper();

    /**
     * The argument is never read, so even a null manager gives false.
     */
    @Override
    public final boolean isActive(InputMethodManager inputMethodManager) {

        return false;
    }

    @Override
    public final Object getClientObject(InputMethodManager inputMethodManager) {

        return null;
    }

    @Override
    public final View getCurrentView(InputMethodManager inputMethodManager) {

        return null;
    }
}

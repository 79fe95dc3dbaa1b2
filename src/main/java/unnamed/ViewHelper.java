package unnamed;

import android.view.View;

public final class ViewHelper {

    public static final ViewHelper INSTANCE = new ViewHelper();

    /**
     * Forwards the view to ViewCompatHelper.disableForceDark and does nothing else.
     */
    public final void apply(View view) {
        ViewCompatHelper.disableForceDark(view);
    }
}

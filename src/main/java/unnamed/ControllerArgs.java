package unnamed;

import android.view.View;

/**
 * Action of a snackbar that only acknowledges its message; the snackbar closes itself on a tap.
 */
public final class ControllerArgs implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}

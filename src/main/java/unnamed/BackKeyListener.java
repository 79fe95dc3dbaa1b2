/*
 * Key listener that swallows the Back key while the activity's view state has backDisabled set;
 * every other key passes through unconsumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final DriverNotesActivity activity;

    public BackKeyListener(DriverNotesActivity driverNotesActivity) {
        this.activity = driverNotesActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the event and blocks the default back handling.
            return this.activity.viewState.backDisabled;
        }
        return false;
    }
}

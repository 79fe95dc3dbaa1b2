/*
 * Performs one fixed action on a view when run, chosen by the action code given with the view at
 * construction: re-enable the view, hide it through hideView, or show the soft keyboard.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity;
import androidx.core.content.ContextCompat;

public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final View view;

    public ViewActionRunnable(final View view, final int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        final View view = this.view;
        // Action 0 re-enables the view and 1 hides it. Action 2 and any other value show the
        // keyboard with flags 0 and SHOW_IMPLICIT. "input_method" is
        // Context.INPUT_METHOD_SERVICE.
        switch (action) {
            // Both flags are set, so a view that had either one turned off takes clicks again.
            case 0:
                view.setEnabled(true);
                view.setClickable(true);
                return;
            case 1: {
                CommonExtensionsKt.hideView(view);
                return;
            }
            case 2:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                // Here the manager is looked up through ContextCompat instead of the raw service
                // name.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

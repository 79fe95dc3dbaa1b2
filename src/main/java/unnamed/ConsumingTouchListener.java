/*
 * Touch listener whose answer depends only on mode: modes 0, 1 and 2 return true and consume every
 * touch, and any other mode returns false so the touch goes on; the view and event are never read.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {

    public final int mode;


    public ConsumingTouchListener(int mode) {
        this.mode = mode;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
        default:
            return false;

        case 0:
            return true;

        case 1:
            return true;

        case 2:
            return true;
        }
    }
}

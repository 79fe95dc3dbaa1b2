package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows every touch on the view it is set on, so nothing behind it can be tapped while the
 * success message plays.
 */
public final class BlockingTouchListener implements View.OnTouchListener {
    public final int kind;

    public BlockingTouchListener(int kind) {
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}

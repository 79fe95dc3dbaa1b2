package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Takes every touch, so the view under it can't be tapped into. */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int kind;

    public ConsumeTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}

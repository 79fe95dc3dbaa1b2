package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Hands the touches of a field's text to the field's own touch listener. */
public final class TouchForwarder implements View.OnTouchListener {
    public final View.OnTouchListener handler;
    public final int kind;

    public TouchForwarder(View.OnTouchListener handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return handler.onTouch(view, event);
    }
}

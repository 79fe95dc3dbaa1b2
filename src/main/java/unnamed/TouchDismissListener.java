package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltatia.epod.module_presentation.widgets.Selector;
import com.skydoves.balloon.Balloon;
import kotlin.jvm.internal.Intrinsics;

// Touch listener that dismisses a balloon on outside touches, or collapses a selector when empty list space is tapped

public final class TouchDismissListener implements View.OnTouchListener {
    /**
     * mode is 0 for the Balloon constructor and 1 for the Selector one, and it decides what anchor
     * and handler hold.
     */
    public final int mode;
    public final Object anchor;
    public final Object handler;

    public TouchDismissListener(Selector selector, RecyclerView recyclerView) {
        this.mode = 1;
        this.anchor = recyclerView;
        this.handler = selector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            default:
                Selector selector = (Selector) this.handler;
                // Move and up events are never consumed.
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // No child under the touch point means empty list space was tapped, so the
                // selector collapses and the touch is consumed.
                if (((RecyclerView) this.anchor).findChildViewUnder(x, y) == null) {
                    selector.collapse();
                    return true;
                }
                return false;
        }
    }
}

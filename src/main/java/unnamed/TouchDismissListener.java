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

    public TouchDismissListener(Balloon balloon, OnTouchCallback onTouchCallback) {
        this.mode = 0;
        this.anchor = balloon;
        this.handler = onTouchCallback;
    }

    public TouchDismissListener(Selector selector, RecyclerView recyclerView) {
        this.mode = 1;
        this.anchor = recyclerView;
        this.handler = selector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                boolean handled = false;
                // 4 is MotionEvent.ACTION_OUTSIDE. Only outside touches are consumed; all other
                // events return false.
                if (motionEvent.getAction() == 4) {
                    Balloon balloon = (Balloon) this.anchor;
                    if (balloon.builder.dismissWhenTouchOutside) {
                        balloon.dismiss();
                    }
                    OnTouchCallback onTouchCallback = (OnTouchCallback) this.handler;
                    if (onTouchCallback != null) {
                        ((StateHolderAdapter) onTouchCallback).source.invoke(view, motionEvent);
                    }
                    handled = true;
                }
                return handled;
            default:
                Selector selector = (Selector) this.handler;
                // 0 is ACTION_DOWN; move and up events are never consumed.
                if (motionEvent.getAction() != 0) {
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

/*
 * Hosts dialog content in a ContentFrameLayout that lets the AppDelegate see key events first. On
 * a touch-down more than 5 pixels outside the view, it closes the delegate's panel 0 and consumes
 * the gesture.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogDecorView extends ContentFrameLayout {
    public final AppDelegate appDelegate;

    public DialogDecorView(AppDelegate appDelegate, ThemedContextWrapper context) {
        super(context, null);
        this.appDelegate = appDelegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate gets first refusal; the framework dispatch runs only when it returns false.
        return this.appDelegate.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A 5-pixel band around the bounds still counts as inside: with width 300, x = 305
            // passes through while x = 306 closes the panel, as does x = -6.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                AppDelegate delegate = this.appDelegate;
                delegate.closePanel(delegate.getPanelState(0), true);
                // Returning true intercepts the down event, so no child view receives it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(DebugLogger.getDrawable(getContext(), i));
    }
}

/*
 * One-shot attach listener: when the view attaches, it removes itself first and then calls
 * WindowInsetsDispatch.requestInsets on that view, so later attachments do nothing; detachment is
 * ignored.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        WindowInsetsDispatch.requestInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}

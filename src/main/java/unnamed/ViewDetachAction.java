/*
 * Ties one view to the FrameLayout holding it. One Tasks hook removes the view from that
 * container; the other disables the view and clears its click listener.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewDetachAction extends Tasks {

    public final FrameLayout container;

    public final View view;

    public ViewDetachAction(View view, FrameLayout container) {
        this.view = view;
        this.container = container;
    }

    @Override // unnamed.Tasks
    public final void removeFromContainer() {
        this.container.removeView(this.view);
    }

    @Override // unnamed.Tasks
    public final void disableAndUnbind() {
        this.view.setEnabled(false);
        this.view.setOnClickListener(null);
    }
}

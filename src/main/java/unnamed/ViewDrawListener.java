/*
 * Reacts to each draw pass of a view by posting a task to the main-thread handler that carries the
 * owning tracker and the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {

    public final WindowDrawTracker owner;
    public final View view;

    public ViewDrawListener(WindowDrawTracker wdt, View v) {
        owner = wdt;
        view = v;
    }

    @Override
    public void onDraw() {
        // A new task is posted for every draw callback, so frequent draws queue one task each
        // rather than running the work inline.
        RunnableTask rd = new RunnableTask(12, this, this, false);
        MainHandlers.getMainHandler().post(rd);
    }
}

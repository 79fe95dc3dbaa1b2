/*
 * Runs the delayed action 300 ms after the list last comes to rest, scheduling it on the host's
 * view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DelayedScrollListener
        extends RecyclerView.OnScrollListener {

    public final PhotoPagerController host;

    public final TaskRunnable2 delayedAction;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE; removing the pending run first means several stops
        // in quick succession leave only one run, timed from the last stop.
        if (newState == 0) {
            PhotoPagerController host = this.host;
            TaskRunnable2 runnable = this.delayedAction;
            View view = host.view;
            view.removeCallbacks(runnable);
            view.postDelayed(runnable, 300L);
        }
    }


    public DelayedScrollListener(PhotoPagerController host, TaskRunnable2 runnable) {
        delayedAction = runnable;
        this.host = host;
    }

}

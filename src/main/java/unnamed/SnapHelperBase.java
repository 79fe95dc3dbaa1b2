/*
 * Makes a RecyclerView snap items into place: attaching registers this object as the view's fling
 * listener, adds a scroll tracker, then snaps once. Subclasses pick the snap view and its
 * distance, and snapToTarget turns that into a smooth scroll.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapHelperBase extends SnapHelperStrategy {
    public RecyclerView recyclerView;
    /**
     * One tracker per helper, constructed with it, so the object added on attach is the same one
     * removed on detach.
     */
    public final ScrollTracker scrollListener = new ScrollTracker(this);

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same view again does nothing; passing null only detaches the current one.
        if (this.recyclerView == recyclerView) {
            return;
        }
        ScrollTracker scrollTracker = this.scrollListener;
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollTracker);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (this.recyclerView == null) {
            return;
        }
        // A view that already has a fling listener is refused with IllegalStateException.
        if (recyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        this.recyclerView.addOnScrollListener(scrollTracker);
        this.recyclerView.setOnFlingListener(this);
        new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
        // Aligns the newly attached list at once, before any scroll.
        snapToTarget();
    }

    public androidx.recyclerview.widget.l createScroller(androidx.recyclerview.widget.h layoutManager) {
        // Only a CarouselLayoutManager gets a CarouselScroller, and other managers get null; this
        // needs an attached view, since it reads the view's context.
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            return null;
        }
        return new CarouselScroller(this.recyclerView.getContext(), 1, this);
    }

    /**
     * Returns the x and y distances in pixels from targetView to its snapped place; snapToTarget
     * reads elements 0 and 1.
     */
    public abstract int[] calculateDistanceToFinalSnap(androidx.recyclerview.widget.h layoutManager, View targetView);

    /**
     * May return null, in which case snapToTarget does nothing.
     */
    public abstract View findSnapView(androidx.recyclerview.widget.h layoutManager);

    /**
     * Subclass hook taking the layout manager and the fling velocities along x and y.
     */
    public abstract int findTargetPosition(androidx.recyclerview.widget.h layoutManager, int velocityX, int velocityY);

    public final void snapToTarget() {
        if (this.recyclerView == null) {
            return;
        }
        androidx.recyclerview.widget.h layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View findSnapView = findSnapView(layoutManager);
        if (findSnapView == null) {
            return;
        }
        int[] calculateDistanceToFinalSnap = calculateDistanceToFinalSnap(layoutManager, findSnapView);
        int distanceX = calculateDistanceToFinalSnap[0];
        boolean distanceXNonZero = distanceX != 0;
        int distanceY = calculateDistanceToFinalSnap[1];
        // Scrolls only when a distance is non-zero: {0, -120} smooth-scrolls 120 pixels in the
        // negative y direction, while {0, 0} does nothing.
        if (distanceXNonZero || distanceY != 0) {
            this.recyclerView.smoothScrollBy(distanceX, distanceY);
        }
    }
}

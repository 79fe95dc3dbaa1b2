/*
 * A smooth scroller whose hooks switch on kind, with owner cast to a different type for each kind:
 * 0 uses a PageSnapHelper, 1 an ItemSnapHelper and 2 a CarouselLayoutManager. Each hook falls back
 * to the inherited behaviour for the kinds it does not list. The RecyclerView calls these hooks
 * while scrolling toward a target. For kinds 0 and 1, onTargetFound fills action with the helper's
 * snap distance, a deceleration time and the inherited DecelerateInterpolator.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScroller extends LinearScroller {
    public final int kind;
    public final Object owner;

    public CarouselScroller(Context context, int kind, Object owner) {
        super(context);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (kind) {
            case 2:
                ((CarouselLayoutManager) owner).getClass();
                // Kind 2 needs owner to be a CarouselLayoutManager, because the cast above throws
                // otherwise; it then asks for no horizontal shift.
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (kind) {
            case 2:
                ((CarouselLayoutManager) owner).getClass();
                // As in the horizontal case, kind 2 asks for no vertical shift.
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 return 100 divided by the screen density, so 160 dpi gives 0.625
                // and 480 dpi gives about 0.208.
                return 100.0f / displayMetrics.densityDpi;
            case 1:
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForScrolling(int i) {
        switch (kind) {
            case 0:
                // Only kind 0 caps the inherited time at 100: a base result of 250 becomes 100,
                // while 60 stays 60.
                return Math.min(100, super.calculateTimeForScrolling(i));
            default:
                return super.calculateTimeForScrolling(i);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int i) {
        int i2 = this.kind;
        switch (i2) {
            case 2:
                ((CarouselLayoutManager) owner).getClass();
                // Kind 2 reports no scroll vector for any position.
                return null;
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (kind) {
            case 0:
                PageSnapHelper pageSnapHelper = (PageSnapHelper) owner;
                // Index 0 is the x distance and index 1 the y distance left to the snap position
                // for this view.
                int[] b = pageSnapHelper.calculateDistanceToFinalSnap(pageSnapHelper.recyclerView.getLayoutManager(), view);
                int i = b[0];
                int i2 = b[1];
                // The time follows the larger axis; for a distance of (-120, 40) it is the
                // deceleration time for 120 pixels.
                int calculateTimeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(i), Math.abs(i2)));
                // A time of zero or less returns with action left unchanged.
                if (calculateTimeForDeceleration > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.mDecelerateInterpolator;
                    action.a = i;
                    action.b = i2;
                    action.c = calculateTimeForDeceleration;
                    action.e = decelerateInterpolator;
                    action.f = true;
                    return;
                }
                return;
            case 1:
                ItemSnapHelper itemSnapHelper = (ItemSnapHelper) owner;
                RecyclerView recyclerView = itemSnapHelper.recyclerView;
                // Unlike kind 0, kind 1 tolerates a helper without a recyclerView and then leaves
                // action unchanged.
                if (recyclerView != null) {
                    int[] b2 = itemSnapHelper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                    int i3 = b2[0];
                    int i4 = b2[1];
                    int calculateTimeForDeceleration2 = calculateTimeForDeceleration(Math.max(Math.abs(i3), Math.abs(i4)));
                    if (calculateTimeForDeceleration2 > 0) {
                        DecelerateInterpolator decelerateInterpolator2 = this.mDecelerateInterpolator;
                        action.a = i3;
                        action.b = i4;
                        action.c = calculateTimeForDeceleration2;
                        action.e = decelerateInterpolator2;
                        action.f = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onTargetFound(view, state, action);
                return;
        }
    }
}

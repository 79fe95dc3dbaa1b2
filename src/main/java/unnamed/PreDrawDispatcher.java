/*
 * Runs pre-draw work for one of several wrapped objects, and type chooses how wrapped is cast and
 * handled. Every branch returns true, so the frame about to be drawn is never cancelled.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zaltatia.epod.module_presentation.widgets.SlidingRelativeLayout;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
public final int type;
public final Object wrapped;
public PreDrawDispatcher(Object wrapped, int type) {
		this.type = type;
		this.wrapped = wrapped;
	}

    @Override
    public final boolean onPreDraw() {
    switch (type) {
			case 2: {
				// delegate.rotation caches the last rotation applied, so applyRotation runs only
				// when the view's rotation has changed since the previous pass.
				AnimatedTarget delegate = (AnimatedTarget) this.wrapped;
				float rotation = delegate.view.getRotation();
				if (delegate.rotation != rotation) {
					delegate.rotation = rotation;
					delegate.applyRotation();
				}
				return true;
			}
			case 0: {
				BubbleCoachMark coachMark = (BubbleCoachMark) this.wrapped;
				View view = coachMark.anchorView;
				// A missing or hidden anchor dismisses the coach mark. Otherwise the anchor
				// rectangle is computed first, because both the popup position and the arrow
				// placement depend on it.
				if (view == null || !view.isShown()) {
					coachMark.dismiss();
				} else {
					ArrowPositions anchorRect = coachMark.computeAnchorRect();
					ArrowPositions popupPosition = coachMark.computePopupPosition(anchorRect);
					coachMark.updateArrowPosition(popupPosition, anchorRect);
					coachMark.popup.update(((Number) popupPosition.first).intValue(), ((Number) popupPosition.second).intValue(), ((Number) popupPosition.third).intValue(), ((Number) popupPosition.fourth).intValue());
				}
				return true;
			}
			case 1: {
				((CoordinatorLayout) this.wrapped).q(0);
				return true;
			}
			default: {
				SlidingRelativeLayout slidingRelativeLayout = (SlidingRelativeLayout) this.wrapped;
				// Removes the layout's stored preDrawListener and then reapplies xFraction just
				// before the view is drawn.
				slidingRelativeLayout.getViewTreeObserver().removeOnPreDrawListener(slidingRelativeLayout.preDrawListener);
				slidingRelativeLayout.setXFraction(slidingRelativeLayout.xFraction);
				return true;
			}
		}
    }
}

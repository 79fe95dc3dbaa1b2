/*
 * A single animator listener whose type code, fixed at construction, decides what happens to the
 * held object when an animation starts, ends or is cancelled. Most types act only on end. They
 * clear fields on the held layout or behavior, settle a bottom or side sheet and re-lay out its
 * view, restart a detector's animator, reset a slide offset, hide a checkbox container, or call a
 * held callback. Type 1 is the only type with start handling, and type 0 the only one with cancel
 * handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int type;
    /**
     * Each case casts this without a check, so its runtime type must match the case that type
     * selects.
     */
    public final Object self;

    public AnimatorCallback(Object obj, int i) {
        super();
        this.type = i;
        this.self = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (type) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.self;
                // Cancel and end run the same reset for type 0, so the layout is cleared however
                // the animation stops.
                actionBarOverlayLayout.x0 = null;
                actionBarOverlayLayout.k0 = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.self;
                actionBarOverlayLayout.x0 = null;
                actionBarOverlayLayout.k0 = false;
                return;
            case 1:
                DrawableOwner drawableOwner = (DrawableOwner) this.self;
                // Loops over a copy so that a holder changing the callbacks collection during
                // attach cannot disturb the iteration.
                ArrayList arrayList = new ArrayList(drawableOwner.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((DrawableHolder) arrayList.get(i)).attach(drawableOwner);
                }
                return;
            case 2:
                x70.l(animator, "animation");
                super.onAnimationEnd(animator);
                ((uX) this.self).invoke();
                return;
            case 3:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.self;
                // After this call on the behavior, layout is requested on the view behind its
                // reference, but only when both the reference and its referent are non-null;
                // otherwise nothing more happens.
                bottomSheetBehavior.J(5);
                Reference reference = bottomSheetBehavior.S0;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.S0.get()).requestLayout();
                    return;
                }
                return;
            case 4:
                DoubleTapDetector doubleTapDetector = (DoubleTapDetector) this.self;
                // The detector is reset first and its animator started afterwards, so each end of
                // this animation starts that animator again from a reset state.
                doubleTapDetector.reset();
                doubleTapDetector.animator.start();
                return;
            case 5:
                ((ExpandableTransformationBehavior) this.self).e = null;
                return;
            case 6:
                ((HideBottomViewOnScrollBehavior) this.self).Y = null;
                return;
            case 7:
                SlideHolder slideHolder = (SlideHolder) this.self;
                // Returns the view to zero vertical translation and zeroes the holder's offset, so
                // the two agree once the slide ends.
                slideHolder.view.setTranslationY(0.0f);
                slideHolder.setOffset(0.0f);
                return;
            case 8:
                x70.l(animator, "animation");
                super.onAnimationEnd(animator);
                int defaultInt = PhotoRequirementsActivity.DEFAULT_INT;
                CommonExtensionsKt.hideView((LinearLayout) ((db0) ((PhotoRequirementsActivity) this.self).checkboxContainer).getValue());
                return;
            case 9:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.self;
                sideSheetBehavior.x(5);
                Reference reference2 = sideSheetBehavior.n0;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.n0.get()).requestLayout();
                    return;
                }
                return;
            case 10:
                Dispatcher dispatcher = (Dispatcher) this.self;
                // Clears the slot only if it still holds the animator that just ended, so a newer
                // animator stored there in the meantime is kept.
                if (((ValueAnimator) dispatcher.secondary) == animator) {
                    dispatcher.secondary = null;
                    return;
                }
                return;
            default:
                ((qb1) this.self).m();
                // The listener removes itself, so later runs of the same animator no longer reach
                // this default case.
                animator.removeListener(this);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (type) {
            case 1:
                DrawableOwner drawableOwner = (DrawableOwner) this.self;
                // Works on a copy of the callbacks and detaches each holder, which onAnimationEnd
                // later attaches again.
                ArrayList arrayList = new ArrayList(drawableOwner.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((DrawableHolder) arrayList.get(i)).detach(drawableOwner);
                }
                return;
            default:
                // Every type except 1 needs nothing at start and defers to the adapter.
                super.onAnimationStart(animator);
                return;
        }
    }
}

/*
 * Applies a ValueAnimator's current value to SheetAnimator.animatedView as alpha, uniform scale or
 * vertical translation, depending on id.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class PropertyAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SheetAnimator context;
    public final int id;

    /**
     * Ignores the int argument and always uses id 2, vertical translation.
     */
    public PropertyAnimatorListener(SheetAnimator sheetAnimator, int ignored) {
        this.id = 2;
        this.context = sheetAnimator;
    }

    /**
     * The byte only tells this overload apart from the other; kind becomes id directly.
     */
    public PropertyAnimatorListener(SheetAnimator sheetAnimator, int kind, byte marker) {
        this.id = kind;
        this.context = sheetAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.id) {
            case 0:
                // Ids 0 and 1 expect Float animated values and all other ids expect Integer ones;
                // an animator producing the wrong type throws ClassCastException.
                this.context.animatedView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.context.animatedView.setScaleX(floatValue);
                // One value drives both axes, so the view scales evenly.
                this.context.animatedView.setScaleY(floatValue);
                return;
            case 2:
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                SharedAnimatorState animatorState = SheetAnimator.sharedState;
                this.context.animatedView.setTranslationY(intValue);
                return;
            default:
                int translation = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                SharedAnimatorState defaultState = SheetAnimator.sharedState;
                // The default branch matches case 2, so any id other than 0 and 1 translates the
                // view.
                this.context.animatedView.setTranslationY(translation);
                return;
        }
    }
}

package unnamed;

import android.animation.ValueAnimator;

import com.zaltatia.epod.module_presentation.widgets.AVLoadingIndicatorView.indicator.BaseIndicatorController;

/** Puts the animated value into the scale of one dot of the loading indicator and redraws it. */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseIndicatorController controller;
    public final int index;

    public ScaleUpdateListener(BaseIndicatorController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((float[]) controller.scales)[index] = (Float) animation.getAnimatedValue();
        controller.target.postInvalidate();
    }
}

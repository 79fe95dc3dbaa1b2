package unnamed;

import android.animation.ValueAnimator;

import com.zaltatia.epod.module_presentation.animation.sync.SyncAnimationView;

/**
 * Frame updates of a view's animator; kind 5 (SyncAnimationRunnable) moves the sync view's bar to
 * the animated x, so it sweeps from left of the view to its parent's right edge.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SyncAnimationView view = (SyncAnimationView) target;
        view.animationView.setX(((Integer) animation.getAnimatedValue()).floatValue());
    }
}

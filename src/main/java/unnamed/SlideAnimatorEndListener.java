/*
 * When the slide animation ends, clears the target view's leftover translationX and then settles
 * the owner at the recorded position and visibility with a zero offset, so the final placement
 * comes from setPosition and not from the animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideAnimatorEndListener extends AnimatorListenerAdapter {
    public final SlideController owner;

    public final boolean visible;

    public final int position;

    public SlideAnimatorEndListener(SlideController owner, boolean visible, int position) {
        super();
        this.owner = owner;
        this.visible = visible;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.target.setTranslationX(0.0F);
        this.owner.setPosition(this.position, 0.0F, this.visible);
    }
}

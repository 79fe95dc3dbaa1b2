/*
 * Animation that eases the left margin of an AnimatedContainer host's content view toward a fixed
 * dp target: 16 dp in mode 0 and 72 dp in any other mode. Each frame moves the margin part of the
 * remaining distance and reapplies the layout params. The listener passed in must be an
 * AnimatedContainer, because each frame casts it.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class MarginAnimation extends Animation {
    public final int mode;
    public final Animation.AnimationListener listener;

    public MarginAnimation(Animation.AnimationListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * Moves the left margin towards its target value
     * @param interpolatedTime It can be consider as process of execution
     *                         takes values between 0 and 1
     */
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (this.mode){
            case 0:
                AnimatedContainer animatedContainer = (AnimatedContainer)this.listener;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)animatedContainer.host.contentView.getLayoutParams();
                // Each step adds (target − current) × interpolatedTime, truncated to int, to the
                // current margin, so the gap shrinks geometrically: target 48 px, margin 0 and
                // time 0.5 add 24. The margin reaches the target only when interpolatedTime is 1.
                layoutParams.leftMargin += (int)(((float)AppUtils2.dpToPixels(animatedContainer.host.getContext(),16) - (float)layoutParams.leftMargin) * interpolatedTime);
                // The params are set again because changing the object in place does not request a
                // new layout.
                animatedContainer.host.contentView.setLayoutParams(layoutParams);
                break;
            default:
                animatedContainer = (AnimatedContainer)this.listener;
                layoutParams = (ViewGroup.MarginLayoutParams)animatedContainer.host.contentView.getLayoutParams();
                // Same step as mode 0, but the target is 72 dp.
                layoutParams.leftMargin += (int)(((float)AppUtils2.dpToPixels(animatedContainer.host.getContext(),72) - (float)layoutParams.leftMargin) * interpolatedTime);
                animatedContainer.host.contentView.setLayoutParams(layoutParams);
                break;
        }
    }
}

/*
 * Connects a mask's animated value to a Lottie drawable. The constructor creates the animation,
 * registers it with the layer and listens to it. Every value change only invalidates the drawable,
 * and setContents does nothing.
 */
package unnamed;

import java.util.List;

public final class MaskContent implements PathContent, ContentModel {
    public final com.airbnb.lottie.a lottieDrawable;
    public final KeyframeAnimation valueAnimation;
    public AnimationHandle animation;

    public MaskContent(com.airbnb.lottie.a lottieDrawable, BaseLayer layer, MaskModel mask) {
        this.lottieDrawable = lottieDrawable;
        // Throws a NullPointerException here if mask is null.
        mask.getClass();
        this.valueAnimation = mask.animatableValue.createAnimation();
        layer.addAnimation(this.valueAnimation);
        this.valueAnimation.addUpdateListener(this);
    }

    /** Floor modulo: like {@code x % y}, but the result takes the divisor's sign. */
    public static int floorMod(int x, int y) {
        int quotient = x / y;
        // Steps the quotient down by one when the signs differ and the division is inexact. For
        // example, floorMod(-7, 3): the quotient -2 becomes -3, giving -7 - (-9) = 2.
        return x - ((x ^ y) < 0 && quotient * y != x ? quotient - 1 : quotient) * y;
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }
}

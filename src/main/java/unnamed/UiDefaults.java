/*
 * Holds shared UI constants: one tween spec built from 300, 0 and fast-out-slow-in easing, and a
 * default size.
 */
package unnamed;

public abstract class UiDefaults {
    public static final androidx.compose.animation.core.TweenSpec defaultStateFlow;
    public static final float DEFAULT_SIZE = 22f;

    static {
        defaultStateFlow = ImageUtils.createTweenSpec(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
    }
}

package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class MotionTokens {
    /**
     * The curve rises steeply at first and then eases into its end.
     */
    public static final CubicBezierEasing emphasizedEasing = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
    public static final CubicBezierEasing emphasizedDecelerateEasing;
    public static final CubicBezierEasing linearEasing;

    static {
        new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        emphasizedDecelerateEasing = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        // Both control points lie on the diagonal, so the output equals the input and the motion
        // is linear.
        linearEasing = new CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}

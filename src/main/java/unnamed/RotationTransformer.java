/*
 * E passes radius × scale with 180 and 90 to d, then (radius × scale, 0) to c, since sin 90° is 1
 * and sin 0° is 0.
 */
package unnamed;

public final class RotationTransformer extends MathUtils {
    @Override
    public final void E(TextFrameState textFrameState, float scale, float radius) {
        textFrameState.d(radius * scale, 180.0f, 90.0f);
        textFrameState.c((float) (Math.sin(Math.toRadians(90.0f)) * radius * scale), (float) (Math.sin(Math.toRadians(0.0f)) * radius * scale));
    }
}

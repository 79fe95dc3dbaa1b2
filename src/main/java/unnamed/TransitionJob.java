/*
 * Gives a target a TransitionResult that runs from the target's current drawable to the result's
 * drawable over durationMillis, using the result's scale. A DrawableResult goes to onSuccess and
 * an RO goes to onError; any other result type throws NoWhenBranchMatchedException. The
 * constructor rejects durations of 0 or less.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.size.Scale;

import kotlin.NoWhenBranchMatchedException;

public final class TransitionJob implements TransitionAction {
    public final int durationMillis;
    public final z40 result;
    public final DrawableProvider target;

    public TransitionJob(DrawableProvider drawableProvider, z40 imageResult, int durationMillis) {
        this.target = drawableProvider;
        this.result = imageResult;
        this.durationMillis = durationMillis;
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void transition() {
        DrawableProvider drawableProvider = this.target;
        Drawable drawable = drawableProvider.getDrawable();
        z40 imageResult = this.result;
        Drawable drawable2 = imageResult.a();
        Scale scale = imageResult.b().z;
        // The last flag is false only for a DrawableResult marked as a placeholder. An RO result
        // always sets it to true.
        TransitionResult transitionResult = new TransitionResult(drawable, drawable2, scale, this.durationMillis, !(imageResult instanceof DrawableResult) || !((DrawableResult) imageResult).isPlaceholder);
        if (imageResult instanceof DrawableResult) {
            drawableProvider.onSuccess(transitionResult);
        } else if (imageResult instanceof RO) {
            drawableProvider.onError(transitionResult);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}

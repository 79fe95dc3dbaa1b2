/*
 * Implements Drawable.Callback in one class whose behavior is fixed by kind at construction. Kind
 * 0 forwards to an AnimatedDrawable's own invalidate and schedule methods. Kind 1 ignores
 * invalidation and forwards scheduling to another Drawable.Callback. Kinds 2 and 3 update the
 * target's invalidation counter and intrinsic size and post or remove runnables on a Handler taken
 * from a Lazy. Every other kind hands invalidation to DrawableInvalidator and scheduling to a
 * third Lazy Handler. target is cast to the type its kind expects on every call, so a mismatched
 * pair fails with ClassCastException at the first callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
/**
 * Implements Drawable.Callback that routes the method calls to the target
 * it got started with, depending on its kind.
 */
public final class DrawableCallbackAdapter implements Drawable.Callback {
    /**
     * Not final and read on every call, so reassigning it redirects later callbacks.
     */
    public Object target;
    public final int kind;

    // region Constructors
    public DrawableCallbackAdapter() {
        // With kind 1 and a null target, scheduling calls do nothing until a callback is assigned.
        this.kind = 1;
    }

    public DrawableCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    // endregion

    // region Methods

    private void onDrawableSet(Drawable drawable) {

    }

    /**
     * Reacts to the drawable being invalidated; painters bump their invalidation
     * counter and refresh the intrinsic size so that a redraw happens.
     */
    @Override
    public final void invalidateDrawable(Drawable who) {
        // For kind 2, a drawable that reports a negative intrinsic width or height stores the
        // unspecified size; a 24x24 drawable stores a packed 24x24.
        switch (this.kind) {
            case 0:
                ((AnimatedDrawable) this.target).invalidateSelf();
                break;
            case 1:
                break;
            case 2:
                // Throws if who is null, even though the kinds that run this check don't otherwise
                // read who.
                Intrinsics.checkNotNullParameter(who, "d");
                LocalDrawablePainter painter = (LocalDrawablePainter) this.target;
                painter.drawInvalidateTick.setIntValue(painter.drawInvalidateTick.getIntValue() + 1);
                Object mainHandler = MainHandlerHolder.mainHandler;
                Drawable drawableWrapper = painter.drawable;
                // 9205357640488583168L is the packed unspecified size
                SizeUtils intrinsicSize = new SizeUtils(
                        (drawableWrapper.getIntrinsicWidth() < 0 || drawableWrapper.getIntrinsicHeight() < 0) ? 9205357640488583168L : MathUtils.packSize(drawableWrapper.getIntrinsicWidth(), drawableWrapper.getIntrinsicHeight()));
                painter.drawableIntrinsicSize.setValue(intrinsicSize);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(who, "d");
                com.google.accompanist.drawablepainter.a accompanistPainter = (com.google.accompanist.drawablepainter.a) this.target;
                // Kind 3 makes the same counter and size updates as kind 2, on the target's own
                // state fields and with boxed Integer values.
                accompanistPainter.X.setValue(Integer.valueOf(((Number) accompanistPainter.X.getValue()).intValue() + 1));
                Object accompanistHandler = com.google.accompanist.drawablepainter.b.a_2;
                Drawable drawableWrapper2 = accompanistPainter.y;
                SizeUtils intrinsicSize2 = new SizeUtils(
                        (drawableWrapper2.getIntrinsicWidth() < 0 || drawableWrapper2.getIntrinsicHeight() < 0) ? 9205357640488583168L : MathUtils.packSize(drawableWrapper2.getIntrinsicWidth(), drawableWrapper2.getIntrinsicHeight()));
                accompanistPainter.Y.setValue(intrinsicSize2);
                break;
            default:
                Intrinsics.checkNotNullParameter(who, "d");
                // Kinds above 3 leave the whole update to DrawableInvalidator.
                DrawableInvalidator.invalidate((com.bumptech.glide.integration.compose.f) this.target);
                break;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // The when argument is an absolute uptime for postAtTime. Kind 0 ignores the drawable
        // argument and schedules on the AnimatedDrawable itself.
        switch (this.kind) {
            case 0:
                ((AnimatedDrawable) this.target).scheduleSelf(runnable, when);
                break;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                // A null target drops the request.
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                }
                break;
            case 2:
                // Kinds 2 and 3 throw on a null drawable or runnable before posting.
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) ((Lazy) MainHandlerHolder.mainHandler).getValue()).postAtTime(runnable, when);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) ((Lazy) com.google.accompanist.drawablepainter.b.a_2).getValue()).postAtTime(runnable, when);
                break;
            default:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) ((Lazy) com.bumptech.glide.integration.compose.d.b).getValue()).postAtTime(runnable, when);
                break;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // removeCallbacks clears every pending post of that runnable on that Handler, whichever
        // drawable scheduled it.
        switch (this.kind) {
            case 0:
                ((AnimatedDrawable) this.target).unscheduleSelf(runnable);
                break;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) ((Lazy) MainHandlerHolder.mainHandler).getValue()).removeCallbacks(runnable);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) ((Lazy) com.google.accompanist.drawablepainter.b.a_2).getValue()).removeCallbacks(runnable);
                break;
            default:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) ((Lazy) com.bumptech.glide.integration.compose.d.b).getValue()).removeCallbacks(runnable);
                break;
        }
    }
    // endregion
}

/*
 * Shows drawables from an image load in an ImageView and keeps an Animatable drawable running only
 * while the lifecycle owner is started. The load callbacks (the Drawable onStart overload,
 * onSuccess and onError) go through setDrawable, which stops the outgoing drawable, installs the
 * new one and then calls updateAnimationState. The lifecycle onStart and onStop set or clear the
 * shared started flag and reapply it. The animation therefore follows both the latest drawable and
 * the latest lifecycle state, whichever changes last.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class AnimatableImageTarget implements ImageTarget, DrawableProvider, Lifecycle2 {
    /**
     * Set by the lifecycle onStart and cleared by onStop; updateAnimationState reads it to choose
     * between start and stop.
     */
    public boolean started;
    public final ImageView imageView;

    public AnimatableImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Returns without effect when the current drawable is not Animatable, and that includes a null
     * drawable.
     */
    public final void updateAnimationState() {
        Drawable drawable = imageView.getDrawable();
        Animatable animatable;
        if (drawable instanceof Animatable) {
            animatable = (Animatable)drawable;
        } else {
            animatable = null;
        }
        if (animatable == null) {
            return;
        } else {
            if (started) {
                animatable.start();
            } else {
                animatable.stop();
            }
        }
    }

    public final void setDrawable(Drawable drawable) {
        Drawable current = imageView.getDrawable();
        Animatable animatable;
        if (current instanceof Animatable) {
            animatable = (Animatable)current;
        } else {
            animatable = null;
        }
        // The old drawable is stopped first so that it does not keep animating after it has been
        // replaced.
        if (animatable != null) {
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        updateAnimationState();
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret;
        if (this == other) {
            return true;
        } else {
            ret = other instanceof AnimatableImageTarget;
            boolean sameView;
            if (ret && x70.e(imageView, ((AnimatableImageTarget)other).imageView)) {
                sameView = true;
            } else {
                sameView = false;
            }

            if (sameView) {
                ret = true;
            } else {
                ret = false;
            }

            return ret;
        }
    }

    @Override
    public final Drawable getDrawable() {
        return imageView.getDrawable();
    }

    /**
     * The hash comes from the wrapped view alone, so two targets over the same view hash alike.
     */
    @Override
    public final int hashCode() {
        return imageView.hashCode();
    }

    @Override
    public final void onCreate(jd0 owner) {
        ComposeHelpers2.requireOwnerOnCreate(owner);
    }

    @Override
    public final void onDestroy(jd0 owner) {
    }

    @Override
    public final void onError(Drawable e) {
        setDrawable(e);
    }

    @Override
    public final void onPause(jd0 owner) {
    }

    @Override
    public final void onResume(jd0 owner) {
        ComposeHelpers2.requireOwnerOnStart(owner);
    }

    @Override
    public final void onStart(Drawable e) {
        setDrawable(e);
    }

    /**
     * This is the lifecycle overload; the Drawable overload above is the callback for the start of
     * a load.
     */
    @Override
    public final void onStart(jd0 owner) {
        started = true;
        updateAnimationState();
    }

    @Override
    public final void onStop(jd0 owner) {
        started = false;
        updateAnimationState();
    }

    @Override
    public final void onSuccess(Drawable result) {
        setDrawable(result);
    }
}

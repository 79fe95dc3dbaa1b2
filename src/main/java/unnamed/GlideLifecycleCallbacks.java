/*
 * Links one image target to component lifecycle callbacks. Start and stop make the same Glide call
 * for the stored context and target, and release does nothing. The single final flag turns both
 * calls on or off for the whole life of the instance.
 */
package unnamed;

import android.content.Context;

/**
 * Clears the Glide request for the target when the lifecycle starts or stops,
 * if clearing is enabled.
 */
public final class GlideLifecycleCallbacks implements ComponentLifecycle {

    public final Context context;
    public final ImageTarget target;
    /**
     * When false, start and stop return without touching Glide.
     */
    public final boolean clearOnLifecycle;

    public GlideLifecycleCallbacks(
            Context context,
            ImageTarget target,
            boolean clearOnLifecycle) {
        this.context = context;
        this.target = target;
        this.clearOnLifecycle = clearOnLifecycle;
    }

    @Override
    public final void start() {
        if (clearOnLifecycle) {
            com.bumptech.glide.a.f(context).p(target);
        }
    }

    @Override
    public final void stop() {
        if (clearOnLifecycle) {
            // Same call as in start, so the target is handled the same way whichever lifecycle
            // edge arrives first.
            com.bumptech.glide.a.f(context).p(target);
        }
    }

    /**
     * Holds nothing beyond its final fields, so there is nothing to release.
     */
    @Override
    public final void release() {
    }
}

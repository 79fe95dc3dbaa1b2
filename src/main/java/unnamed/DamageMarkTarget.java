/*
 * Glide target that shows a drawable in an ImageView. Once loading ends, with the image or with a
 * failure, it tells the MarkingCallback to enable damage marking. A null callback is skipped.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkingCallback;

public class DamageMarkTarget extends DrawableImageViewTarget {

    public final MarkingCallback listener;

    public DamageMarkTarget(ImageView view, MarkingCallback listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public final void onResourceReady(Drawable result, Transition handler2) {
        // The superclass sets the drawable first, so marking starts only after the image is
        // visible.
        super.onResourceReady(result, handler2);
        if (listener != null) {
            listener.enableMarking();
        }
    }

    @Override
    public final void onLoadStarted(Drawable result) {
        // Only the start drawable is shown; marking is enabled once the load ends.
        super.onLoadStarted(result);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // A failed load also enables marking, so the user is not left blocked when the image
        // cannot load.
        if (listener != null) {
            listener.enableMarking();
        }
    }

}

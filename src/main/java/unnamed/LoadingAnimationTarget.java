package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * Shows the loaded image in the view; while it loads, the animated loading placeholder runs.
 */
public final class LoadingAnimationTarget extends DrawableImageViewTarget {

    public LoadingAnimationTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (placeholder instanceof Animatable) {
            ((Animatable) placeholder).start();
        }
    }
}

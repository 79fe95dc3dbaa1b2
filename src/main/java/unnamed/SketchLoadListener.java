package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

import java.util.List;

/**
 * The inspection report's damage sketch: once the sketch image is in, the run's damage markers
 * are put on it (read only). A failed load leaves the view as it is.
 */
public final class SketchLoadListener implements RequestListener<Drawable> {
    public final Activity activity;
    public final MarkerPhotoView sketchView;
    public final List markers;

    public SketchLoadListener(Activity activity, MarkerPhotoView sketchView, List markers) {
        this.activity = activity;
        this.sketchView = sketchView;
        this.markers = markers;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (!activity.isFinishing()) {
            sketchView.setMarkers(markers);
        }
        return false;
    }
}

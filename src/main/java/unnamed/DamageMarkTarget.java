package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkingCallback;

/**
 * Re-enables damage marking once the image load ends, whether it succeeded or failed.
 */
public class DamageMarkTarget extends ViewHolder {

    public final MarkingCallback listener;

    public DamageMarkTarget(ImageView view, MarkingCallback listener) {
        super(view, 1);
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result, Handler2 handler2) {
        super.onSuccess((Drawable) result, handler2);
        // listener may be null; in that case only the image is set.
        if (listener != null) {
            listener.enableMarking();
        }
    }

    @Override
    public final void onStart(Object result) {
        // onStart goes through onError, so the start drawable is shown and marking is enabled
        // already at start.
        onError((Drawable) result);
    }

    @Override
    public final void onError(Drawable errorDrawable) {
        super.onError(errorDrawable);
        if (listener != null) {
            listener.enableMarking();
        }
    }

}

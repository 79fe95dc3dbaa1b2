package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mikepenz.iconics.view.IconicsTextView;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto;

import kotlin.jvm.functions.Function1;

/**
 * The free-photo camera's callbacks (CameraActivityFreePhoto), chosen by kind: 8 the camera tells
 * whether it has a flash - the flash toggle shows only then; 13 a capture failed - it is logged, and
 * the loading view gives way to the capture button again so the photo can be retaken.
 */
public final class SwitchFunction implements Function1 {
    public final Object target;
    public final int kind;

    public SwitchFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ActivityBindings bindings = ((CameraActivityFreePhoto) target).bindings;
        switch (kind) {
            case 8:
                ((IconicsTextView) bindings.second).setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                return KotlinUnit.instance;
            default:
                Logger2.log("CameraActivityFreePhoto", (Throwable) value);
                ((ProgressBar) bindings.seventh).setVisibility(View.GONE);
                ((ImageView) bindings.third).setVisibility(View.VISIBLE);
                return KotlinUnit.instance;
        }
    }
}

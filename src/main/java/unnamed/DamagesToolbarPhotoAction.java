package unnamed;

import android.widget.LinearLayout;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The photo icons of the damages screen's Compose toolbar, which stands in root_layout in place of
 * the app bar and its menu: kind 0 the menu's "Open gallery", kind 1 its "Take new photo". The
 * root layout that the toolbar stands in is not needed for them.
 */
public final class DamagesToolbarPhotoAction implements Function0<Unit> {
    public final InspectionDamagesActivity activity;
    public final int kind;

    public DamagesToolbarPhotoAction(InspectionDamagesActivity activity, LinearLayout rootLayout, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            activity.onSkipMenuSelected(null);
        } else {
            activity.onGalleryMenuSelected(null);
        }
        return Unit.INSTANCE;
    }
}

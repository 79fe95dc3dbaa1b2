package unnamed;

import kotlin.jvm.functions.Function0;
import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;

/**
 * Kinds 0 and 1 return a header style and a body style built from colour resources and sp sizes.
 * Any other kind navigates back and returns unit.
 */
public final class AIInspectionInfoSupplier implements Function0 {
    public final AIInspectionInfoActivity activity;
    public final int kind;

    public AIInspectionInfoSupplier(final AIInspectionInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AIInspectionInfoActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = AIInspectionInfoActivity.defaultValue;
                // Colours are resolved from resources on every call, and each call returns a new
                // object.
                long color = ColorConverter.fromArgb(activity.getColor(R.color.blackFour));
                long fontSize = LoadboardFlags.sp(20);
                TextStyleDefaults headerWeight = TextStyleDefaults.headerWeight;
                return new e81(color, fontSize, headerWeight, 0L, 5, 0L, 16744440);
            }
            case 1: {
                int defaultValue = AIInspectionInfoActivity.defaultValue;
                long color = ColorConverter.fromArgb(activity.getColor(R.color.slateTwo));
                long fontSize = LoadboardFlags.sp(17);
                return new e81(color, fontSize, null, 0L, 3, 0L, 16744444);
            }
            default:
                // Back navigation happens as a side effect of asking this supplier for a value.
                activity.onBackPressed();
                return KotlinUnit.instance;
        }
    }
}

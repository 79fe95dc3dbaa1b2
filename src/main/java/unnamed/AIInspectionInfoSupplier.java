/*
 * A Function0 tied to an activity whose kind picks what invoke does: kind 0 returns a bold 20sp
 * text style colored from the blackFour resource, kind 1 returns a 17sp style colored from
 * slateTwo with no weight given, and any other kind makes the activity go back and returns the
 * shared Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity;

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
        // Colors are resolved through the activity on each call, so the activity must still be
        // usable whenever invoke runs.
        switch (this.kind) {
            case 0: {
                int defaultValue = AIInspectionInfoActivity.$stable;
                long color = ColorKt.Color(activity.getColor(R.color.blackFour));
                long fontSize = TextUnitKt.getSp(20);
                FontWeight headerWeight = FontWeight.Companion.getBold();
                return ComposeJava.textStyle(color, fontSize, headerWeight, 0L, 5, 0L, 16744440);
            }
            case 1: {
                int defaultValue = AIInspectionInfoActivity.$stable;
                long color = ColorKt.Color(activity.getColor(R.color.slateTwo));
                long fontSize = TextUnitKt.getSp(17);
                return ComposeJava.textStyle(color, fontSize, null, 0L, 3, 0L, 16744444);
            }
            default:
                activity.onBackPressed();
                return KotlinUnit.instance;
        }
    }
}

/*
 * Draws OtherTypeDamagesReport from the two stored lists, or skips the group when the changed
 * flags and the composer allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.ReportDamagesContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the inspection report's ComposeView (kind 5): the other-type vehicle's pickup damages
 * (first) and delivery damages (second).
 */
public final class ComposeContentBlock implements Function2 {
    public final int kind;
    public final List first;
    public final List second;

    public ComposeContentBlock(int kind, List first, List second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits of changed equal 2 and the composer can
        // skip. For example, 2 may skip, while 3 or 0 always draw the report; changed must be an
        // Integer or the cast throws.
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReportDamagesContent.OtherTypeDamagesReport(first, second, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

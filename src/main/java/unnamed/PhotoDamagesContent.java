package unnamed;

import androidx.compose.runtime.Composer;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.ReportDamagesContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the inspection report's ComposeView when the AI inspection ran: the damages it found
 * at pickup (pickupDamages) and at delivery (deliveryDamages), for the vehicle type's index.
 */
public final class PhotoDamagesContent implements Function2 {
    public final int vehicleType;
    public final int kind;
    public final List pickupDamages;
    public final List deliveryDamages;

    public PhotoDamagesContent(int vehicleType, int kind, List pickupDamages, List deliveryDamages) {
        this.vehicleType = vehicleType;
        this.kind = kind;
        this.pickupDamages = pickupDamages;
        this.deliveryDamages = deliveryDamages;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReportDamagesContent.AIPhotoDamagesReport(pickupDamages, deliveryDamages, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

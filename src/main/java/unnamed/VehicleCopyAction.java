package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A copy button of the vehicle card's copy dialog: copies the year/make/model (kind 0) or the VIN
 * (kind 1) to the clipboard, from the vehicle's card.
 */
public final class VehicleCopyAction implements Function0 {
    public final String text;
    public final VehicleDetailsViewHolder holder;
    public final int kind;

    public VehicleCopyAction(String text, VehicleDetailsViewHolder holder, int kind) {
        this.text = text;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CommonExtensionsKt.copyToClipboard(holder.vehicleCard, text);
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The remembered click handler of one option of SideSelectorKt.SideSelectorContent: hands its side
 * to the selection callback. Kinds 20 to 28 are the nine options in the order they appear (Front,
 * Front-Right, Front-Left; Right, Top, Left; Back, Back-Right, Back-Left).
 */
public final class SideSelectHandler implements Function0 {
    private static final OtherTypeDamage.Side[] SIDES = {
            OtherTypeDamage.Side.VEHICLE_FRONT, OtherTypeDamage.Side.VEHICLE_FRONT_RIGHT, OtherTypeDamage.Side.VEHICLE_FRONT_LEFT,
            OtherTypeDamage.Side.VEHICLE_RIGHT, OtherTypeDamage.Side.VEHICLE_TOP, OtherTypeDamage.Side.VEHICLE_LEFT,
            OtherTypeDamage.Side.VEHICLE_BACK, OtherTypeDamage.Side.VEHICLE_BACK_RIGHT, OtherTypeDamage.Side.VEHICLE_BACK_LEFT};

    private final Function1 onSideSelect;
    private final int kind;

    public SideSelectHandler(Function1 onSideSelect, int kind) {
        this.onSideSelect = onSideSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSideSelect.invoke(SIDES[kind - 20]);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.VehicleUpdateScreen;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The list-item content of the vehicle pickers, in the compiled Compose form (explicit composer and
 * changed flags) that ComposeContentLambda3.kt holds and Kotlin does not accept. Only the variants
 * that the app creates are here: 6 (UiActionLambda 16, the select-vehicle list) and any other
 * value, 8 (UiActionLambda 17, the vehicle-update options). The Kotlin file's variants 0 to 5 and
 * 7 are made by no code.
 */
public final class ComposeContentLambda3 implements Function3<Object, Object, Object, Object> {
    /** Picks the branch of invoke: 6, or any other value for the option row. */
    public final int variant;
    public final Object secondary;
    public final Object tertiary;
    public final Object primary;

    /**
     * Arguments come in the order primary, secondary, tertiary, variant, which differs from the
     * field order. Each branch casts the three values to its own types, so a variant that does not
     * fit its values fails with ClassCastException when invoke runs, not here.
     */
    public ComposeContentLambda3(Object primary, Object secondary, Object tertiary, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (variant == 6) {
            // second must be a Pair of a Vehicle and its String label.
            Pair<?, ?> pair = (Pair<?, ?>) secondary;
            Vehicle vehicle = (Vehicle) pair.getFirst();
            String label = (String) pair.getSecond();
            Function1<Vehicle, kotlin.Unit> onSelect = (Function1<Vehicle, kotlin.Unit>) tertiary;
            ((SelectVehicleActivity) primary).VehicleCard(vehicle, label, onSelect, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        Pair<?, ?> pair = (Pair<?, ?>) primary;
        Vehicle vehicle = (Vehicle) pair.getFirst();
        String label = (String) pair.getSecond();
        // Selection compares ids. When second is null the right side is null, so only a vehicle
        // whose id is null would count as selected.
        String id = vehicle.getId();
        Vehicle selectedVehicle = (Vehicle) secondary;
        String selectedId = selectedVehicle == null ? null : selectedVehicle.getId();
        boolean selected = id == null ? selectedId == null : id.equals(selectedId);
        VehicleUpdateScreen.INSTANCE.VehicleCard(vehicle, label, selected, (Function1<Vehicle, kotlin.Unit>) tertiary, composer, 24576);
        return kotlin.Unit.INSTANCE;
    }
}

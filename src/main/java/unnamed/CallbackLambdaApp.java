package unnamed;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The kind of CallbackLambda that the app creates, copied from it (CallbackLambda itself, the
 * shrinker's merge of many screens' lambdas, is left out): kind 15 restarts the vehicle picker's
 * card (SelectVehicleActivity.VehicleCard) with the same vehicle, label and click callback.
 */
final public class CallbackLambdaApp implements Function2 {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object third;
    public final Object second;

    /**
     * The int i argument is ignored; only kind selects the branch.
     */
    public CallbackLambdaApp(Object target, Object value, Object third, Object second, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch returns KotlinUnit.instance, so callers get no result to act on.
        KotlinUnit instance = KotlinUnit.instance;
        switch (kind) {
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int ZERO_INDEX = SelectVehicleActivity.ZERO_INDEX;
                int default$flag = RecomposeScopeImplKt.updateChangedFlags(1);
                SelectVehicleActivity selectVehicleActivity = (SelectVehicleActivity) this.target;
                Vehicle vehicle = (Vehicle) this.value;
                String selectedTripNumber = (String) this.third;
                Function1 onVehicleCardClick = (Function1) this.second;
                selectVehicleActivity.VehicleCard(vehicle, selectedTripNumber, onVehicleCardClick, composer, default$flag);
                return instance;
            }
        }
    }
}

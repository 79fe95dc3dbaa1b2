package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps.AddEditDamageStepsKt;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

/**
 * The kinds of ComposableLambdaAdapter that the app creates, copied from it (ComposableLambdaAdapter
 * itself, the shrinker's merge of many screens' restart lambdas, is left out): kind 12 restarts the
 * other-type damage step's description field (AddEditDamageStepsKt.DescriptionTextField), kind 14
 * the vehicle picker's action bar (SelectVehicleActivity.ActionBar).
 */
public final class ComposableLambdaAdapterApp implements Function2 {

    public final int kind;
    public final Object argument;
    public final Object receiver;
    public final int changed;

    /**
     * Takes kind last; callers must keep it in step with the casts in invoke.
     */
    public ComposableLambdaAdapterApp(Object receiver, Object argument, int changed, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object callAction, Object addActionToOrder) {
        KotlinUnit unit = KotlinUnit.instance;
        Object addActionToOrder2 = this.argument;
        Object callAction2 = this.receiver;
        int changed = this.changed;
        // The first argument must be a Composer and the second an Integer; any other type throws
        // ClassCastException before the switch.
        Composer composer = (Composer) callAction;
        Integer num2 = (Integer) addActionToOrder;
        switch (this.kind) {
            case 12:
                num2.intValue();
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AddEditDamageStepsKt.DescriptionTextField((String) callAction2, (Function1) addActionToOrder2, composer, changed16);
                return unit;
            default:
                num2.getClass();
                int defaultFlag2 = SelectVehicleActivity.ZERO_INDEX;
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((SelectVehicleActivity) callAction2).ActionBar((Function0) addActionToOrder2, composer, changed14);
                return unit;
        }
    }
}

package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderCardUiType;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps.AddEditDamageStepsKt;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import java.io.File;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The kinds of ActionDispatcher that the app creates, copied from it (ActionDispatcher itself, the
 * shrinker's merge of many screens' restart lambdas, is left out): kind 11 restarts the other-type
 * damage step's photo preview (AddEditDamageStepsKt.PhotoPreview), kind 12 the vehicle picker's
 * list (SelectVehicleActivity.VehicleList), kind 15 an order's BOL row (VehicleBolUiKt.OrderBolRow).
 */
public final class ActionDispatcherApp implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object receiver;
    public final int changedFlags;

    public ActionDispatcherApp(Object target, Object handler, Object text, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.receiver = handler;
        this.argument = text;
        this.changedFlags = changedFlags;
    }

    /**
     * The kind is fixed at 15, so invoke always takes the default branch. Parameter i is not
     * stored.
     */
    public ActionDispatcherApp(ComposeState formDataState, OrderCardUiType orderCard, Function1 onValueChange, int i, int changedFlags) {
        this.kind = 15;
        this.target = formDataState;
        this.argument = orderCard;
        this.receiver = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Each branch passes changedFlags with bit 1 set through updateChangedFlags, except the
        // default branch, which starts from 1 alone.
        int newFlags = this.changedFlags;
        KotlinUnit unitInstance = KotlinUnit.instance;
        Object handler = this.receiver;
        Object text = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 11: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(newFlags | 1);
                AddEditDamageStepsKt.PhotoPreview((File) target, (Function1) handler, (Function1) text, composer, updated);
                return unitInstance;
            }
            case 12: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // defaultTabIndex does not reach the VehicleList call.
                int defaultTabIndex = SelectVehicleActivity.ZERO_INDEX;
                int updated = RecomposeScopeImplKt.updateChangedFlags(newFlags | 1);
                List vehicles = (List) text;
                Function1 onVehicleClicked = (Function1) handler;
                ((SelectVehicleActivity) target).VehicleList(vehicles, onVehicleClicked, composer, updated);
                return unitInstance;
            }
            // Reached for kind 15 and any other kind. The raw changedFlags is passed as a separate
            // last argument after the derived flags.
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                // text must be an OrderCardUiType and handler a Function1, matching the order the
                // kind-15 constructor stores them in.
                VehicleBolUiKt.OrderBolRow((ComposeState) target, (OrderCardUiType) text, (Function1) handler, composer, updated, this.changedFlags);
                return unitInstance;
            }
        }
    }
}

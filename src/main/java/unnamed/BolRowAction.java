package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The actions of a vehicle's BOL row (VehicleBolUiKt.OrderBolRow): 7 is the row's default delete
 * (a pickup row: nothing to do), 26 the delete icon's tap (the row's delete action with the row),
 * 29 a delivery row's delete: the upload callback (path, vehicle) gets no path, so the vehicle has no BOL.
 */
public final class BolRowAction implements Function0, Function1 {
    public final int kind;
    public final Object callback;
    public final ComposeState row;

    public BolRowAction(int kind) {
        this.kind = kind;
        this.callback = null;
        this.row = null;
    }

    public BolRowAction(int kind, Function1 onDelete, ComposeState row) {
        this.kind = kind;
        this.callback = onDelete;
        this.row = row;
    }

    public BolRowAction(Function2 uploadVehicleBol, int kind) {
        this.kind = kind;
        this.callback = uploadVehicleBol;
        this.row = null;
    }

    /** Kind 26: the delete icon's tap. */
    @Override
    public final Object invoke() {
        ((Function1) callback).invoke(row);
        return Unit.INSTANCE;
    }

    /** Kinds 7 and 29: a row's delete action. */
    @Override
    public final Object invoke(Object row) {
        if (kind == 29) {
            ((Function2) callback).invoke(null, ((ComposeState) row).vehicle);
        }
        return Unit.INSTANCE;
    }
}

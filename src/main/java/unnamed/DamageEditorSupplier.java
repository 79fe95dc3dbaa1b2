/*
 * Serves as five no-argument suppliers over one AddEditDamageViewModel, with kind choosing what
 * invoke builds. The options are an initial screen state, a wrapper around the mutable state, the
 * vehicle type code, a process-type number, or the result of getInspectioner.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AddEditDamageViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;

public final class DamageEditorSupplier implements NoArgFunction {
    public final int kind;
    public final AddEditDamageViewModel viewModel;

    public DamageEditorSupplier(AddEditDamageViewModel addEditDamageViewModel, int i) {
        this.kind = i;
        this.viewModel = addEditDamageViewModel;
    }

    @Override
    public final Object invoke() {
        int processType;
        int intValue;
        switch (this.kind) {
            case 0:
                AddEditDamageViewModel viewModel = this.viewModel;
                int type = VehicleTypeCodes.fromType(viewModel.getActiveProcess().getVehicle().getType());
                // The initial state starts with empty side, location, severity and picture
                // choices. It takes the vehicle type code and the current upload value, unboxed to
                // an int.
                intValue = ((Number) this.viewModel.uploadState.getValue()).intValue();
                return Logger.create(new AddEditAIDamageScreenState(0, new SideSelectionItem(null), new DamageLocationOption(null), new DamageSeverityOption(null), new TakePictureItem(null), type, intValue, false));
            case 1:
                MutableStateSource state = this.viewModel.getMutableState();
                // Passes the view model's mutable state into a ReadOnlyStateSource wrapper.
                return new ReadOnlyStateSource(state);
            case 2:
                return VehicleTypeCodes.fromType(this.viewModel.getActiveProcess().getVehicle().getType());
            case 3:
                BaseVehicleProcess activeProcess = this.viewModel.getActiveProcess();
                // Pickup maps to 2 and delivery to 1. Any other process, including a null one,
                // throws IllegalStateException.
                if (activeProcess instanceof PickUpVehicleProcess) {
                    processType = 2;
                } else {
                    if (!(activeProcess instanceof DeliveryProcess)) {
                        throw new IllegalStateException();
                    }
                    processType = 1;
                }
                return processType;
            default:
                return this.viewModel.getActiveProcess().getInspectioner();
        }
    }
}

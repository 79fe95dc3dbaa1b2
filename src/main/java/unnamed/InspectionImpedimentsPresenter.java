package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess$PickUpData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;

/**
 * Driver notes and, on pickup, the four impediments of the vehicle being inspected. Process type 1
 * works on the current pickup process, 2 on the current delivery process.
 */
public final class InspectionImpedimentsPresenter extends ProcessDataHolder {
    public final AppScreens screens;
    public final int processType;
    public final boolean isReedit;
    public final Order order;
    public final User user;
    public final PickUpVehicleProcess pickUpProcess;
    public boolean dirtyImpediment;
    public boolean nightTimeImpediment;
    public boolean rainImpediment;
    public boolean snowImpediment;

    public InspectionImpedimentsPresenter(AppScreens screens, int processType, boolean isReedit) {
        super(4, false);
        this.screens = screens;
        this.processType = processType;
        this.isReedit = isReedit;
        this.order = (Order) ActiveOrderHolder.INSTANCE.order;
        this.user = SessionManager.getUserInfoObjectFile();
        if (processType == 1) {
            this.processor = ProcessTypeOne.process;
            this.pickUpProcess = ProcessTypeOne.process;
        } else {
            this.processor = ProcessTypeTwo.process;
            this.pickUpProcess = ProcessTypeTwo.process.pickUpProcess;
        }
    }

    /** Keeps the notes and, on pickup, the impediments in the run; save also writes the run to disk. */
    public final void setDriverNotes(String notes, boolean save) {
        BaseVehicleProcess process = processor;
        process.setDriverNotes(notes);
        if (processType == 1) {
            PickUpProcess$PickUpData data = pickUpProcess.pickupData;
            PickUpProcess$PickUpData.setDirtyImpediment(data, dirtyImpediment);
            PickUpProcess$PickUpData.setNightTimeImpediment(data, nightTimeImpediment);
            PickUpProcess$PickUpData.setRainImpediment(data, rainImpediment);
            PickUpProcess$PickUpData.setSnowImpediment(data, snowImpediment);
        }
        if (save) {
            process.saveProcess();
        }
    }

    /** Whether the vehicle counts as changed by this inspection. */
    public final void setChanged(boolean changed) {
        processor.getVehicle().setEdited(changed);
    }

    public final boolean shouldShowLoading() {
        return isViewAttached();
    }

    /**
     * After the inspection: on to adding the vehicle found during a new order, or back to the
     * order with the vehicle chooser open.
     */
    public final void continueInspection() {
        Activity activity = (Activity) view;
        if (CreateOrderHelper.getVehicle() != null) {
            AppScreens.openAddVehicleFromFuture(activity);
            ActiveOrderHolder.INSTANCE.waitForAddVehicleFromFutureScreen = false;
            return;
        }
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_TO_OPEN_VEHICLE_CHOOSER", true);
        activity.startActivity(intent);
        activity.finish();
    }
}

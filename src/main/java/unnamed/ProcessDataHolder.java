package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;

/**
 * Every accessor casts processor to BaseVehicleProcess. When processor is null, the getters return
 * null and the setter does nothing.
 */
public class ProcessDataHolder<V> extends BasePresenter<V> {

    public BaseVehicleProcess processor;

    /** The presenter's rx subscriptions (a CompositeSubscription), kept by the screens that use it. */
    public Object disposables;

    /** What the presenter was made with (a vehicle process, or the preferences of the feature request screen). */
    public Object data;

    /** The repository the screen hands its presenter (the trailer type screen's user repository). */
    public Object repository;

    public ProcessDataHolder(Object processor) {
        super(4, false);
        this.data = processor;
        this.processor = processor instanceof BaseVehicleProcess ? (BaseVehicleProcess) processor : null;
    }

    public String getProcessStatus(){
        BaseVehicleProcess baseProcess = processor;
        if (baseProcess == null)
            return null;
        else
            return baseProcess.getProcessIdentifier();
    }


    /**
     * A null status is ignored rather than loaded.
     */
    public void setProcessStatus(String processStatus){
        BaseVehicleProcess baseProcess = processor;
        if (processStatus != null && baseProcess != null)
            baseProcess.loadProcess(processStatus);
    }

    public String getVehicleId(){
        BaseVehicleProcess baseProcess = processor;
        if (baseProcess == null)
            return null;
        // Reading the vehicle id saves the process first, so this getter has a side effect.
        baseProcess.saveProcess();
        return baseProcess.getVehicle().getId();
    }

    public ProcessDataHolder(int kind, boolean flag) {
        super(kind, flag);
    }
}

package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus;
import com.zaltatia.epod.platfom_services.syncservice2.AttachmentsMatadata$Record;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

/**
 * The app kind of TaskCallable2 (left out: its other kinds are Firebase, Lottie and sync-planner
 * tasks of library copies that no code creates): 5, run when a new order has been created, moves
 * the photos and folders of the new order's inspected vehicles over to the order's vehicle ids.
 * Copied from TaskCallable2, on the tree's names for the status, file and record helpers; a
 * new-order vehicle matches the order vehicle with its VIN.
 */
public final class TaskCallable2App implements Callable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskCallable2App(int kind, Object target, Object payload) {
        this.kind   = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
            // Moves the photos and folders of already inspected new-order vehicles over to the ids of the matching order vehicles
            Order order = (Order) payload;
            List<Vehicle> source;
            List<NewOrderHolder.NOVehicle> orderVehicles;
            NewOrderHolder.NOOrder nooOrder = CreateOrderHelper.getOrder();
            // With no pending new order, or one without a vehicle list, the source is empty
            // and nothing is moved.
            if (nooOrder == null || (orderVehicles = nooOrder.getVehicles()) == null) {
                source = EmptyList.INSTANCE;
            } else {
                List<NewOrderHolder.NOVehicle> started = new ArrayList<>();
                for (NewOrderHolder.NOVehicle v : orderVehicles) {
                    // Only vehicles whose inspection has begun are moved. NOT_STARTED vehicles
                    // are dropped before conversion.
                    if (CompositeHandlerApp.getInspectionStatus(v.getId()) != InspectionStatus.NOT_STARTED) {
                        started.add(v);
                    }
                }
                List<Vehicle> converted = new ArrayList<>(started.size());
                for (NewOrderHolder.NOVehicle v : started) {
                    converted.add(v.toVehicle());
                }
                source = converted;
            }

            List<Vehicle> targets = order.getVehicles();
            // Ids from both sides go into one set, so each source and each target vehicle is
            // paired at most once. The first matching target in list order wins.
            Set<String> seen = new LinkedHashSet<>();
            for (Vehicle src : source) {
                for (Vehicle dst : targets) {
                    // A source vehicle matches the order vehicle with its VIN.
                    if (src.getVin() == null || !src.getVin().equals(dst.getVin())) continue;
                    if (seen.contains(dst.getId()) || seen.contains(src.getId())) continue;
                    seen.add(dst.getId());
                    seen.add(src.getId());
                    // Each photo's metadata record is deleted, its path has the source id
                    // replaced with the target id, and it is inserted again.
                    File[] photos = new File(FileStorage.getPhotosDirPath(src.getId(), true)).listFiles();
                    for (File photo : photos != null ? photos : new File[0]) {
                        AttachmentsMatadata$Record rec = AttachmentRecords.getRecord(photo);
                        if (rec == null) continue;
                        AttachmentRecords.deleteRecord(photo);
                        rec.setFilePath(rec.getFilePath().replace(src.getId(), dst.getId()));
                        AttachmentRecords.storeRecord(rec);
                    }
                    String oldId = src.getId(), newId = dst.getId();
                    // The directory is moved only when both ids are present.
                    if (oldId != null && newId != null) {
                        File oldDir = new File(FileStorage.getVehicleDirPath(oldId));
                        File newDir = new File(FileStorage.getVehicleDirPath(newId));
                        // If the rename fails, both the old and the new directory are removed.
                        // The metadata records rewritten above are not reverted.
                        if (!oldDir.renameTo(newDir)) {
                            ImageUtils.deleteRecursively(oldDir.getPath());
                            ImageUtils.deleteRecursively(newDir.getPath());
                        }
                    }
                }
            }

        return kotlin.Unit.INSTANCE;
    }
}

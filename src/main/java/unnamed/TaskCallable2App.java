package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus;
import com.zaltatia.epod.platfom_services.syncservice2.AttachmentsMatadata;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The app kind of TaskCallable2 (left out: its other kinds are Firebase, Lottie and sync-planner
 * tasks of library copies that no code creates): 5, run when a new order has been created, moves
 * the photos and folders of the new order's inspected vehicles over to the order's vehicle ids.
 * Its lines are copied unchanged from TaskCallable2.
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
                    if (InspectionStatusResolver.getInspectionStatus(v.getId()) != InspectionStatus.NOT_STARTED) {
                        started.add(v);
                    }
                }
                List<Vehicle> converted = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(started, 10));
                for (NewOrderHolder.NOVehicle v : started) {
                    converted.add(v.toVehicle());
                }
                source = converted;
            }

            List<Vehicle> targets = order.getVehicles();
            VehicleMatchLambda matcher = new VehicleMatchLambda((byte) 0, 12);
            // Ids from both sides go into one set, so each source and each target vehicle is
            // paired at most once. The first matching target in list order wins.
            Set<String> seen = new LinkedHashSet<>();
            for (Vehicle src : source) {
                for (Vehicle dst : targets) {
                    if (!Boolean.TRUE.equals(matcher.invoke(src, dst))) continue;
                    if (seen.contains(dst.getId()) || seen.contains(src.getId())) continue;
                    seen.add(dst.getId());
                    seen.add(src.getId());
                    // Each photo's metadata record is deleted, its path has the source id
                    // replaced with the target id, and it is inserted again.
                    for (File photo : PhotoStorage.getPhotos(src.getId(), true)) {
                        AttachmentsMatadata.Record rec = AttachmentMetadataStore.getRecord(photo);
                        AttachmentMetadataStore.deleteRecord(rec);
                        rec.setFilePath(StringExtensions.replace(rec.getFilePath(), src.getId(), dst.getId()));
                        AttachmentMetadataStore.insertRecord(rec);
                    }
                    String oldId = src.getId(), newId = dst.getId();
                    // The directory is moved only when both ids are present.
                    if (oldId != null && newId != null) {
                        File oldDir = new File(VehicleFilePaths.getVehicleDirectoryPath(oldId));
                        File newDir = new File(VehicleFilePaths.getVehicleDirectoryPath(newId));
                        // If the rename fails, both the old and the new directory are removed.
                        // The metadata records rewritten above are not reverted.
                        if (!oldDir.renameTo(newDir)) {
                            ImageUtils.deleteRecursively(oldDir.getPath());
                            ImageUtils.deleteRecursively(newDir.getPath());
                        }
                    }
                }
            }

        return KotlinUnit.instance;
    }
}

/*
 * Static helpers over the order, vehicle and attachment models. Status and resolution tests
 * compare strings ignoring case. Lookups scan lists in order and return the first match or null.
 * Builders derive payments, photo lists and bill-of-lading attachments. isAssignedOrAccepted
 * treats an assigned or accepted order as before pickup and any other as past it;
 * isCustomerPresent, getVehiclesForSync and buildPayment use it to choose between pickup and
 * delivery data. getStatusCode turns vehicle status text into the codes that isAssignedOrNew and
 * isProcessable test.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleFilterer$STRATEGY;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract and holds no state, so it is used only through its static methods.
 */
public abstract class OrderUtils {

    public static boolean isEmptyOrZero(String value) {
        // Null or empty text counts as zero. Other text must parse as a double: "0.00" gives true
        // and "12.5" gives false, and non-numeric text makes parseDouble throw
        // NumberFormatException.
        return TextUtils.isEmpty(value) || Double.parseDouble(value) == 0;
    }

    public static boolean isPickedUp(Order order) {
        return order != null && order.getStatus().equalsIgnoreCase("picked-up");
    }

    public static boolean isAssignedOrNew(Vehicle vehicle) {
        // Codes 1 and 2 are new and assigned in getStatusCode; picked-up, delivered and unknown
        // text all give false.
        int statusCode = getStatusCode(vehicle);
        return statusCode == 1 || statusCode == 2;
    }

    public static boolean isPaymentTermBeginsWith(Order order, String value) {
        // A null start value gives false instead of throwing.
        return order.getPaymentTermBegins() != null
                && order.getPaymentTermBegins().equalsIgnoreCase(value);
    }

    /**
     * Photos of a recognised view go first, highest slot first; a later photo replaces an earlier
     * one in the same slot. All other photos follow in their original order.
     */
    public static ArrayList<Uri> sortPhotos(List<Uri> photos) {
        // Keys 0 to 9 mark the view. SparseArray keeps its keys ascending, and a second put on the
        // same key overwrites the earlier photo.
        SparseArray<Uri> sortedPhotos = new SparseArray<>(photos.size());
        ArrayList<Uri> result = new ArrayList<>(photos.size());
        // Order matters because matching is by substring. odometer is tested first, so
        // odometer_front still lands in slot 9. Compound names such as front_left must be tested
        // before left and front, or the shorter word would win.
        for (Uri photo : photos) {
            Logger2.debug("SORTINGPHOTOS", photo.toString());
            if (photo.toString().contains("odometer")) {
                sortedPhotos.put(9, photo);
            }
            else if (photo.toString().contains("front_left")) {
                sortedPhotos.put(7, photo);
            }
            else if (photo.toString().contains("rear_right")) {
                sortedPhotos.put(3, photo);
            }
            else if (photo.toString().contains("front_right")) {
                sortedPhotos.put(5, photo);
            }
            else if (photo.toString().contains("rear_left")) {
                sortedPhotos.put(1, photo);
            }
            else if (photo.toString().contains("left")) {
                sortedPhotos.put(8, photo);
            }
            else if (photo.toString().contains("front")) {
                sortedPhotos.put(6, photo);
            }
            else if (photo.toString().contains("right")) {
                sortedPhotos.put(4, photo);
            }
            else if (photo.toString().contains("rear") || photo.toString().contains("back")) {
                sortedPhotos.put(2, photo);
            }
            else if (photo.toString().contains("top")) {
                sortedPhotos.put(0, photo);
            }
            else {
                // Unrecognised photos are appended first; the slotted photos inserted at the head
                // afterwards therefore end up before them.
                result.add(photo);
            }
        }
        // Keys are read in ascending order and each is inserted at index 0, which reverses them:
        // with keys 1, 6 and 9 the list starts 9, 6, 1, followed by the unrecognised photos.
        for (int i = 0; i < sortedPhotos.size(); i++) {
            result.add(0, sortedPhotos.valueAt(i));
        }
        return result;
    }

    public static boolean isCustomerPresent(Order order) {
        // Before pickup the pickup flag decides; for any other status the delivery flag decides.
        if (isAssignedOrAccepted(order)) {
            return !order.getPickupCustomerNotPresent();
        } else {
            return !order.getDeliveryCustomerNotPresent();
        }
    }

    public static boolean allInspected(ArrayList<Vehicle> vehicles) {
        // An empty list has nothing uninspected and returns true.
        for (Vehicle vehicle : vehicles) {
            if (!vehicle.isInspected()) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasM14OrM22Damage(Order order) {
        // A null damage type gives false; m-14 and m-22 match whatever their case.
        return order.getDamagesType() != null && (order.getDamagesType().equalsIgnoreCase("m-14") || order.getDamagesType()
                .equalsIgnoreCase("m-22"));
    }

    /**
     * Returns the segment after the last inner slash, dropping the final character (a trailing slash).
     */
    public static String extractLastPathSegment(String link) {
        if (link == null) {
            return null;
        }
        // The last character is always dropped. Example: for "a/b/c/" to is 5, the search from
        // index 4 finds the slash at 3, and substring(4, 5) gives "c"; an empty link searches from
        // -2 and gets -1.
        int to = link.length() - 1;
        int i = link.lastIndexOf('/', to - 1);
        // The index must be above 0, so a link whose only inner slash is at index 0, or that has
        // none, gives null.
        if (i > 0) {
            return link.substring(i + 1, to);
        } else {
            return null;
        }
    }

    public static ArrayList<Vehicle> filterInspected(ArrayList<Vehicle> vehicles) {
        // Keeps the input order and leaves the argument list unchanged.
        ArrayList<Vehicle> inspected = new ArrayList<>(vehicles.size());
        for (Vehicle vehicle : vehicles) {
            if (vehicle.isInspected()) {
                inspected.add(vehicle);
            }
        }
        return inspected;
    }

    public static ArrayList<Vehicle> getVehiclesForSync(Order order) {
        List<Vehicle> vehicles = new ArrayList<>();
        // Before pickup, new vehicles are collected and then assigned ones; past pickup, only
        // picked-up vehicles are kept.
        if (isAssignedOrAccepted(order)) {
            List<Vehicle> newVehicles = VehicleFilterer$STRATEGY.STATUS_NEW.transform(order.getVehicles());
            List<Vehicle> assignedVehicles = VehicleFilterer$STRATEGY.STATUS_ASSIGNED.transform(order.getVehicles());
            vehicles.addAll(newVehicles);
            vehicles.addAll(assignedVehicles);
        } else {
            vehicles = VehicleFilterer$STRATEGY.STATUS_PICKED_UP.transform(order.getVehicles());
        }
        // The cast below requires this filter to return an ArrayList; any other List type would
        // throw ClassCastException.
        vehicles = VehicleFilterer$STRATEGY.VEHICLE_DOESNT_NEED_SYNC.transform(vehicles);
        boolean isAssigned = isAssignedOrAccepted(order);
        ArrayList<Vehicle> removeJunkVehicles =(ArrayList<Vehicle>) vehicles;
        // Drops vehicles whose code does not fit the order phase: codes 1 and 2 go when the order
        // is past pickup, and every other code goes when it is before pickup.
        for (Vehicle vehicle : removeJunkVehicles) {
            if (isAssignedOrNew(vehicle) && !isAssigned) {
                removeJunkVehicles.remove(vehicle);
            }
            else if (!isAssignedOrNew(vehicle) && isAssigned) {
                removeJunkVehicles.remove(vehicle);
            }
        }
        return removeJunkVehicles;
    }

    public static Attachment findAttachmentById(Order order, String id) {
        // A null order or null id returns null without scanning, and ids compare case-sensitively,
        // unlike in findOrderById.
        if (order != null && id != null) {
            for (Attachment attachment : order.getAttachments()) {
                if (attachment.getId().equals(id)) {
                    return attachment;
                }
            }
        }
        return null;
    }

    public static Order findOrderById(String id, List<Order> orders) {
        // A null list gives null, and ids compare ignoring case.
        if (orders == null) {
            return null;
        }
        for (Order order : orders) {
            if (order.getId().equalsIgnoreCase(id)) {
                return order;
            }
        }
        return null;
    }

    public static Vehicle findVehicleByVin(Order order, VinResult vinResult) {
        for (Vehicle vehicle : order.getVehicles()) {
            // The scanned VIN is the receiver, so a vehicle with a null VIN simply fails to match.
            if (vinResult.vin.equalsIgnoreCase(vehicle.getVin())) {
                return vehicle;
            }
        }
        return null;
    }

    public static Vehicle findVehicleById(Order order, String vehicleId) {
        for (Vehicle vehicle : order.getVehicles()) {
            // Case-sensitive id match; the first vehicle found wins.
            if (vehicle.getId().equals(vehicleId)) {
                return vehicle;
            }
        }
        return null;
    }

    public static String getBolFile(Vehicle vehicle, boolean isPick) {
        // Returns the first matching file in attachment order. When isPick is false, a pickup_bol
        // entry is skipped, because its branch never falls through to the delivery test.
        for (Attachment attachment : vehicle.getAttachments()) {
            if (attachment.getType().equalsIgnoreCase("pickup_bol")) {
                if (isPick) {
                    return attachment.getFile();
                }
            }
            else if ((attachment.getType().equalsIgnoreCase("delivery_bol") || attachment.getType()
                    .equalsIgnoreCase("external_bol")) && !isPick) {
                return attachment.getFile();
            }
        }
        return null;
    }

    public static ArrayList<Attachment> getBolAttachments(Order order) {
        // A null order gives an empty list rather than null.
        if (order == null) {
            return new ArrayList<>();
        }
        ArrayList<Attachment> result = new ArrayList<>();
        for (Vehicle vehicle : order.getVehicles()) {
            ArrayList<Attachment> attachments = vehicle.getAttachments();
            ArrayList<Attachment> bolAttachments;
            // A vehicle with no attachment list adds nothing.
            if (attachments == null) {
                bolAttachments = new ArrayList<>();
            } else {
                bolAttachments = new ArrayList<>(attachments.size());
                for (Attachment attachment : attachments) {
                    // Exact, case-sensitive type match, unlike getBolFile.
                    if (attachment.getType().equals("pickup_bol") || attachment.getType().equals("delivery_bol")
                            || attachment.getType().equals("external_bol")) {
                        bolAttachments.add(attachment);
                    }
                }
            }
            result.addAll(bolAttachments);
        }
        return result;
    }

    public static String getPaymentTermLabel(String paymentTerm) {
        if (paymentTerm == null) {
            return "";
        }
        // Matching is exact and case-sensitive, so "Actual" or any unknown key shows Not set,
        // while null shows an empty string.
        switch (paymentTerm) {
            case "actual":
                return "Actual";
            case "exactly":
                return "Exactly";
            case "estimated":
                return "Estimated";
            case "not_earlier":
                return "No earlier than";
            case "not_later":
                return "No later than";
            default:
                return "Not set";
        }
    }

    public static String[] getLabelsArray(Order order) {
        String[] labelsArray;
        // Neither branch returns null; a null order or null label list gives a zero-length array.
        if (order != null && order.getLabels() != null) {
            labelsArray = new String[order.getLabels().size()];
            order.getLabels().toArray(labelsArray);
        }
        else {
            labelsArray = new String[0];
        }
        return labelsArray;
    }

    public static Payment buildPayment(Order order) {
        Payment payment = new Payment();
        // The total always comes from the carrier total; amount, method and type come from pickup
        // or delivery.
        payment.setTotalAmount(order.getTotalPaymentToCarrier());
        // The pickup payment is filled in first. For an order before pickup it is returned right
        // away. Otherwise a non-zero delivery payment overwrites it: pickup 100 and delivery 200
        // on a picked-up order give 200, typed COD or On delivery.
        if (!isEmptyOrZero(order.getPaymentOnPickup())) {
            payment.setAmount(order.getPaymentOnPickup());
            payment.setMethod(Payment.parsePaymentMethod(order.getPaymentOnPickupMethod()));
            switch (payment.getMethod()) {
                case 1:
                case 2:
                case 3:
                    payment.setType("COP");
                    break;
                case 0:
                case 4:
                default:
                    payment.setType("On pickup");
            }
            if (isAssignedOrAccepted(order)) {
                return payment;
            }
        }
        // If both amounts are empty or zero, the payment carries only its total, and amount,
        // method and type keep Payment's defaults.
        if (!isEmptyOrZero(order.getPaymentOnDelivery())) {
            payment.setAmount(order.getPaymentOnDelivery());
            payment.setMethod(Payment.parsePaymentMethod(order.getPaymentOnDeliveryMethod()));
            switch (payment.getMethod()) {
                case 1:
                case 2:
                case 3:
                    payment.setType("COD");
                    break;
                case 0:
                case 4:
                default:
                    payment.setType("On delivery");
            }
        }
        return payment;
    }

    public static ArrayList<Attachment> filterPhotos(Vehicle vehicle, boolean isPickup) {
        ArrayList<Attachment> photos = new ArrayList<>();
        // Keeps the original order. Only the damage and odometer pictures of the chosen phase
        // pass; bills of lading and other types are skipped.
        for (Attachment attachment : vehicle.getAttachments()) {
            String type = attachment.getType();
            if (isPickup) {
                if (type.equals("pickup_damages_picture") || type.equals("pickup_odometer_picture")) {
                    photos.add(attachment);
                }
            } else if (type.equals("delivery_odometer_picture") || type.equals("delivery_damages_picture")) {
                photos.add(attachment);
            }
        }
        return photos;
    }

    /**
     * True while the vehicle still has a pickup or a delivery to go (status new, assigned or
     * picked-up).
     */
    public static boolean isProcessable(Vehicle vehicle) {
        int statusCode = getStatusCode(vehicle);
        // Delivered (4) and unknown (0) fall outside the range and give false.
        return statusCode >= 1 && statusCode <= 3;
    }

    public static int getStatusCode(Vehicle vehicle) {
        // Lower-casing with the default locale lets Picked-Up match; any text outside the four
        // values maps to 0.
        switch (vehicle.getStatus().toLowerCase()) {
            case "new":
                return 1;
            case "assigned":
                return 2;
            case "picked-up":
                return 3;
            case "delivered":
                return 4;
            default:
                return 0;
        }
    }

    public static boolean isArchived(Order order) {
        if (order != null) {
            return order.getStatus().equalsIgnoreCase("archived");
        }
        return false;
    }

    public static boolean isDelivered(Order order) {
        return order != null && order.getStatus().equalsIgnoreCase("delivered");
    }

    public static boolean isNewOrder(Order order) {
        // Unlike its siblings, this method guards against a null status but not a null order.
        if (order.getStatus() == null) {
            return false;
        }
        return order.getStatus().equalsIgnoreCase("new");
    }

    public static boolean isAssigned(Order order) {
        return order != null && order.getStatus().equalsIgnoreCase("assigned");
    }

    public static boolean isCanceled(Order order) {
        // Either canceled resolution counts, ignoring case; a null resolution gives false.
        return order.getResolution() != null && (order.getResolution()
                .equalsIgnoreCase("shipper_canceled")
                || order.getResolution().equalsIgnoreCase("broker_canceled"));
    }

    public static boolean isOrderDelivered(Order order) {
        return order != null && order.getStatus().equalsIgnoreCase("delivered");
    }

    public static boolean isOrderNew(Order order) {
        return order != null && order.getStatus().equalsIgnoreCase("new");
    }

    public static boolean isOrderPickedUp(Order order) {
        return order != null && order.getStatus().equalsIgnoreCase("picked-up");
    }

    public static boolean isDone(Order order) {
        return order.getResolution() != null && order.getResolution()
                .equalsIgnoreCase("done");
    }

    public static boolean isAssignedOrAccepted(Order order) {
        // A null order gives false, so callers that branch on this take their past-pickup branch.
        return order != null && (order.getStatus().equalsIgnoreCase("assigned")
                || order.getStatus().equalsIgnoreCase("accepted"));
    }
}

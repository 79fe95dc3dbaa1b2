package unnamed;

import java.io.File;

/**
 * What the server calls an inspection file, read from the file's name: the customer's signature,
 * the odometer photo or another vehicle photo, of the pickup or the delivery; and the side of
 * the vehicle a required photo shows ("front" for front_required.jpg, else none).
 */
public final class AttachmentTypes {
    private AttachmentTypes() {
    }

    public static String getAttachmentType(boolean isPickup, File file) {
        String stage = isPickup ? "pickup" : "delivery";
        String name = file.getName();
        if (name.contains("signature")) {
            return stage + "_signature";
        }
        return stage + (name.startsWith("odometer") ? "_odometer_picture" : "_damages_picture");
    }

    public static String getSegment(File file) {
        String name = file.getName();
        int end = name.indexOf("_required");
        return end > 0 ? name.substring(0, end) : null;
    }
}

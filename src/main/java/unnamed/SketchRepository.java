package unnamed;

/**
 * The outline sketches that damages are marked on, bundled with the app per vehicle kind: the
 * whole vehicle, or one side of it (left, right, front, rear, top).
 */
public final class SketchRepository {
    private static final SketchRepository INSTANCE = new SketchRepository();

    public static SketchRepository getInstance() {
        return INSTANCE;
    }

    /** The sketch image's URI for the vehicle type and side; a null side gives the whole vehicle. */
    public String getSketchPath(String vehicleType, String side) {
        String name;
        if (side == null) {
            name = "car_sketch";
        } else {
            String kind;
            switch (OrderTypeMapper.typeIndex(vehicleType)) {
                case 2:
                    kind = "pickup";
                    break;
                case 3:
                    kind = "minivan";
                    break;
                case 4:
                    kind = "van";
                    break;
                case 5:
                    kind = "suv";
                    break;
                case 6:
                    kind = "motorcycle";
                    break;
                default:
                    kind = "sedan";
            }
            String view = side.equals("rear") ? "back" : side.equals("top") ? "above" : side;
            name = "sketch_" + kind + "_" + view;
        }
        return "android.resource://" + ContextHolder.getAppContext().getPackageName() + "/drawable/" + name;
    }
}

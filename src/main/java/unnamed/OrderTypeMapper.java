package unnamed;

import java.util.Locale;

/**
 * The kind of a vehicle, from the type name the server gives it, as the inspection screens count
 * it: 1 a car (sedan and the like), 2 a pickup, 3 a mini-van, 4 a van, 5 an SUV, 6 a motorcycle,
 * and 0 any other vehicle, which has no sketch and is inspected as an "other type" vehicle.
 */
public final class OrderTypeMapper {

    private OrderTypeMapper() {
    }

    public static int typeIndex(String type) {
        if (type == null) {
            return 0;
        }
        switch (type.toLowerCase(Locale.ROOT)) {
            case "sedan":
            case "hatchback":
            case "coupe":
            case "convertible":
            case "wagon":
            case "car":
                return 1;
            case "pickup":
                return 2;
            case "mini-van":
            case "minivan":
                return 3;
            case "van":
                return 4;
            case "suv":
                return 5;
            case "motorcycle":
                return 6;
            default:
                return 0;
        }
    }
}

package unnamed;

import cars.ship.epod.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * The image model of a vehicle card's picture (the vehicle picker's rows, kind 0, and the VIN
 * update sheet's rows, kind 1): a vehicle of the generic type category shows the vehicle
 * placeholder drawable, any other the given image path (its type's sketch).
 */
public final class CaseToggleAction implements Function0 {
    public final int kind;
    public final String imagePath;
    public final boolean isGenericType;

    public CaseToggleAction(int kind, String imagePath, boolean isGenericType) {
        this.kind = kind;
        this.imagePath = imagePath;
        this.isGenericType = isGenericType;
    }

    @Override
    public final Object invoke() {
        return isGenericType ? (Object) R.drawable.ic_vehicle_placeholder : imagePath;
    }
}

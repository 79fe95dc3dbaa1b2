package unnamed;

/**
 * The vehicle picked in the new-order pickers lives in the order draft; a confirmed step keeps the
 * draft as it stands.
 */
public final class VehicleSelectionState {
    private VehicleSelectionState() {
    }

    public static void onMakeConfirmed() {
        CreateOrderHelper.persistOrder();
    }
}

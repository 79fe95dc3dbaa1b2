package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType;

import java.util.List;

/**
 * The state of the manual order status update screen (UpdateOrderManuallyViewModel): a request in
 * progress, the update type, the pickup and delivery times (epoch ms), whether the status update
 * e-mail is sent, the vehicles' BOL rows (ComposeState) and the pickup and delivery locations.
 * The order is the active order. errorMessage holds the message of the last failed request, null when
 * there was none since the last submit; missingBol is set when a submit stopped for a vehicle without
 * a delivery BOL, until the state next changes.
 */
public final class BrokerViewModel {
    public final boolean isLoading;
    public final OrderUpdateType updateType;
    public final long pickupTime;
    public final long deliveryTime;
    public final boolean confirmed;
    public final List<ComposeState> vehicles;
    public final String pickupLocation;
    public final String deliveryLocation;
    public final String errorMessage;
    public final boolean missingBol;

    public BrokerViewModel(boolean isLoading, OrderUpdateType updateType, long pickupTime, long deliveryTime, boolean confirmed,
            List vehicles, String pickupLocation, String deliveryLocation) {
        this(isLoading, updateType, pickupTime, deliveryTime, confirmed, vehicles, pickupLocation, deliveryLocation, null, false);
    }

    public BrokerViewModel(boolean isLoading, OrderUpdateType updateType, long pickupTime, long deliveryTime, boolean confirmed,
            List vehicles, String pickupLocation, String deliveryLocation, String errorMessage, boolean missingBol) {
        this.isLoading = isLoading;
        this.updateType = updateType;
        this.pickupTime = pickupTime;
        this.deliveryTime = deliveryTime;
        this.confirmed = confirmed;
        this.vehicles = vehicles;
        this.pickupLocation = pickupLocation;
        this.deliveryLocation = deliveryLocation;
        this.errorMessage = errorMessage;
        this.missingBol = missingBol;
    }

    /** A copy after a failed request: not loading, with the failure's message. */
    public static BrokerViewModel withError(BrokerViewModel state, String errorMessage) {
        return new BrokerViewModel(false, state.updateType, state.pickupTime, state.deliveryTime, state.confirmed, state.vehicles,
                state.pickupLocation, state.deliveryLocation, errorMessage, false);
    }

    /** A copy after a submit that stopped for a vehicle without a delivery BOL. */
    public static BrokerViewModel withMissingBol(BrokerViewModel state) {
        return new BrokerViewModel(state.isLoading, state.updateType, state.pickupTime, state.deliveryTime, state.confirmed, state.vehicles,
                state.pickupLocation, state.deliveryLocation, state.errorMessage, true);
    }

    /**
     * A copy with the given values in place of those whose bit in mask is clear (bit 0 isLoading,
     * 1 updateType, 2 pickupTime, 3 deliveryTime, 4 confirmed, 5 vehicles, 6 pickupLocation, 7
     * deliveryLocation); a set bit keeps the state's value. The error message is kept, except by a
     * copy that starts a request (isLoading replaced by true), which clears it.
     */
    public static BrokerViewModel copy$default(BrokerViewModel state, boolean isLoading, OrderUpdateType updateType, long pickupTime,
            long deliveryTime, boolean confirmed, List vehicles, String pickupLocation, String deliveryLocation, int mask) {
        return new BrokerViewModel(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.updateType : updateType,
                (mask & 4) != 0 ? state.pickupTime : pickupTime,
                (mask & 8) != 0 ? state.deliveryTime : deliveryTime,
                (mask & 16) != 0 ? state.confirmed : confirmed,
                (mask & 32) != 0 ? state.vehicles : vehicles,
                (mask & 64) != 0 ? state.pickupLocation : pickupLocation,
                (mask & 128) != 0 ? state.deliveryLocation : deliveryLocation,
                (mask & 1) == 0 && isLoading ? null : state.errorMessage, false);
    }

    /** copy$default under the name the update callbacks call it by. */
    public static BrokerViewModel copy(BrokerViewModel state, boolean isLoading, OrderUpdateType updateType, long pickupTime,
            long deliveryTime, boolean confirmed, List vehicles, String pickupLocation, String deliveryLocation, int mask) {
        return copy$default(state, isLoading, updateType, pickupTime, deliveryTime, confirmed, vehicles, pickupLocation, deliveryLocation, mask);
    }

    /** The order being updated: the active order. */
    public static Order getOrder() {
        return (Order) ActiveOrderHolder.INSTANCE.order;
    }

    /** getOrder under the name the screen's header reads it by. */
    public static Order getCurrent() {
        return getOrder();
    }

    public Order currentOrder() {
        return getOrder();
    }

    public OrderUpdateType getOrderUpdateType() {
        return updateType;
    }
}

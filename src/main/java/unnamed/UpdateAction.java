package unnamed;

/**
 * What the manual order status update screen asks its view model to do (UpdateOrderManuallyViewModel.handleAction).
 */
public abstract class UpdateAction {
}

package unnamed;

/**
 * What the manual order status update view model tells its screen (submitEventHandler): go back,
 * ask for the missing BOLs, or show the success message.
 */
public abstract class UpdateEvent {
}

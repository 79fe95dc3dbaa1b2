package unnamed;

/**
 * A screen that picks a driver for an order and then confirms the assignment.
 */
public interface AssignHost extends DriverSelectListener, DriverAssignListener {
}

/*
 * Implements DeviceFilter without declaring any members, so it adds no behavior of its own.
 */
package unnamed;

public class NoOpDeviceFilter implements DeviceFilter {
}

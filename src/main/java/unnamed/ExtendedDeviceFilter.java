package unnamed;

/**
 * Declares no members beyond those of DeviceFilter.
 */
public interface ExtendedDeviceFilter extends DeviceFilter {
}

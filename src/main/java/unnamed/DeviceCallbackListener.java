/*
 * Receives a DeviceEntry each time a device is added or removed.
 */
package unnamed;

public interface DeviceCallbackListener {
    void onDeviceAdded(DeviceEntry deviceInfo);

    void onDeviceRemoved(DeviceEntry deviceInfo);
}

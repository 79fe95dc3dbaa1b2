package unnamed;

/**
 * A screen that asks for its runtime permissions when a dialog's button says so.
 */
public interface PermissionCallbacks {
    void onRequestPermission();
}

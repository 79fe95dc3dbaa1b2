package unnamed;

/**
 * One row of the role permission table: a group heading (viewType 0) or a permission (1), with
 * which roles have it, which role columns show, and the column to highlight (0 supervisor,
 * 1 dispatcher, 2 accountant, 3 driver, 4 combined).
 */
public final class PermissionItem {
    public final String title;
    public final int highlightedRole;
    public final int viewType;
    public final boolean supervisorGranted;
    public final boolean dispatcherGranted;
    public final boolean accountantGranted;
    public final boolean driverGranted;
    public final boolean customGranted;
    public final boolean supervisorVisible;
    public final boolean dispatcherVisible;
    public final boolean accountantVisible;
    public final boolean driverVisible;
    public final boolean customVisible;

    public PermissionItem(String title, int highlightedRole, int viewType, boolean supervisorGranted,
            boolean dispatcherGranted, boolean accountantGranted, boolean driverGranted, boolean customGranted,
            boolean supervisorVisible, boolean dispatcherVisible, boolean accountantVisible, boolean driverVisible,
            boolean customVisible) {
        this.title = title;
        this.highlightedRole = highlightedRole;
        this.viewType = viewType;
        this.supervisorGranted = supervisorGranted;
        this.dispatcherGranted = dispatcherGranted;
        this.accountantGranted = accountantGranted;
        this.driverGranted = driverGranted;
        this.customGranted = customGranted;
        this.supervisorVisible = supervisorVisible;
        this.dispatcherVisible = dispatcherVisible;
        this.accountantVisible = accountantVisible;
        this.driverVisible = driverVisible;
        this.customVisible = customVisible;
    }
}

package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * What each role may do, as the permission table lists it. Roles are numbered as on that screen:
 * 0 Supervisor, 1 Dispatcher, 2 Accountant, 3 Driver.
 */
public final class RolePermissions {

    /** A Supervisor may do everything the table lists. */
    public static Set<String> getAdminPermissions() {
        return new HashSet<>(Arrays.asList("Manage all users", "Manage drivers", "Manage accounting settings",
                "Edit company information", "Reset other user's passwords", "View all orders", "View own orders",
                "Create/Edit orders", "Accept/Decline orders", "Cancel orders", "Assign/Reassign driver",
                "Verify payment", "Pickup/Deliver orders", "Acknowledge revisions", "Review invoices"));
    }

    public static Set<String> getOrderPermissions() {
        return new HashSet<>(Arrays.asList("Manage drivers", "View all orders", "View own orders", "Create/Edit orders",
                "Accept/Decline orders", "Cancel orders", "Assign/Reassign driver", "Verify payment",
                "Acknowledge revisions"));
    }

    public static Set<String> getAccountingPermissions() {
        return new HashSet<>(Arrays.asList("Manage accounting settings", "View all orders", "View own orders",
                "Verify payment", "Review invoices"));
    }

    /** The permissions of one role; a driver's are its own orders only. */
    public static Set<String> getCombinedPermissions(int role) {
        switch (role) {
            case 0:
                return getAdminPermissions();
            case 1:
                return getOrderPermissions();
            case 2:
                return getAccountingPermissions();
            default:
                return new HashSet<>(Arrays.asList("View own orders", "Pickup/Deliver orders"));
        }
    }
}

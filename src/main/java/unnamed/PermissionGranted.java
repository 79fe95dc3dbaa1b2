/*
 * Value object for a granted permission that carries a non-null permission name. Equality, hash
 * and text form depend only on that name.
 */
package unnamed;

public final class PermissionGranted extends PermissionState {
    public final String permission;

    public PermissionGranted(String permission) {
        super();
        // Throws if permission is null, so the null branch in hashCode is not reached for
        // instances built through this constructor.
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.permission = permission;
    }

    @Override
    public final String getPermission() {
        return this.permission;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof would also accept subclasses, but the class is final, so only
        // PermissionGranted instances match.
        if (!(other instanceof PermissionGranted)) {
            return false;
        }
        String permission = this.permission;
        PermissionGranted permissionGranted = (PermissionGranted) other;
        return Intrinsics.areEqual(permission, permissionGranted.permission);
    }

    public final int hashCode() {
        String permission = this.permission;
        if (permission != null) {
            return permission.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return CommonHelpers.appendTwo(new StringBuilder("Granted(permission="), this.permission, ")");
    }
}

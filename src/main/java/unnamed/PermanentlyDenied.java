/*
 * Permission state for one permission name, compared by value. equals and hashCode follow the
 * permission string, with hash 0 for null. toString builds text beginning
 * "Permanently(permission=" through CommonHelpers.appendTwo.
 */
package unnamed;

public final class PermanentlyDenied extends PermissionState {
    public final String permission;

    public PermanentlyDenied(String str) {
        super();
        x70.l(str, "permission");
        this.permission = str;
    }

    @Override
    public final String getPermission() {
        return this.permission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermanentlyDenied)) {
            return false;
        }
        if (!x70.e(this.permission, ((PermanentlyDenied) other).permission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.permission;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendTwo(new StringBuilder("Permanently(permission="), this.permission, ")");
    }
}

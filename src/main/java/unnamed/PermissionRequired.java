/*
 * A permission state that carries one permission name: equality and hashing depend only on that
 * name, a null name hashes to 0, and toString prints the name under the label RequestRequired.
 */
package unnamed;

public final class PermissionRequired extends PermissionState {
    public final String permission;

    public PermissionRequired(String str) {
        this.permission = str;
    }

    @Override
    public String getPermission() {
        return this.permission;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another PermissionRequired with an equal name, including both null, counts as
        // equal.
        return (obj instanceof PermissionRequired) && Equality.areEqual(this.permission, ((PermissionRequired) obj).permission);
    }

    @Override
    public int hashCode() {
        String str = this.permission;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return HashUtils.appendAndClose(new StringBuilder("RequestRequired(permission="), this.permission, ")");
    }
}

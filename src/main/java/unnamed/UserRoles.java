/*
 * Static checks on a user's roles, permissions and company features, with role names matched
 * case-insensitively. Most checks go through hasAnyRole and hasRole, which treat a null user or a
 * null or empty role list as having no role. hasPermission skips that guard and needs a non-null
 * user with a non-null permission list. hasRealmRole reads roles from a JWT's realm_access claim
 * instead of the User object.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.User;

import com.auth0.android.jwt.JWT;

import java.util.Iterator;

public abstract class UserRoles {
    public static boolean hasAnyRole(User user) {
        return (user == null || user.getRoles() == null || user.getRoles().size() <= 0) ? false : true;
    }

    public static boolean isDriverOnly(User user) {
        // True only when the single role is Driver: roles ["driver"] pass, but ["Driver", "Owner"]
        // fail.
        return hasAnyRole(user) && user.getRoles().size() == 1 && hasRole(user, "Driver");
    }

    public static boolean hasPermission(User user, String str) {
        Iterator<String> it = user.getPermissions().iterator();
        while (it.hasNext()) {
            if (it.next().equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }

    public static boolean canCreateOrder(User user) {
        if (user == null) {
            return false;
        }
        if (hasRole(user, "Supervisor") || hasRole(user, "Dispatcher") || hasRole(user, "Owner")) {
            return true;
        }
        // A driver may create orders only when the company's feature list contains
        // driver_order_create_allow. That lookup is case-sensitive, unlike the role names.
        if (!hasRole(user, "Driver") || user.getCompany() == null || user.getCompany().getFeatures() == null || !user.getCompany().getFeatures().contains("driver_order_create_allow")) {
            return false;
        }
        return true;
    }

    public static boolean hasRealmRole(String str, User.JWTRole role) {
        if (str == null) {
            return false;
        }
        // Every "Bearer " occurrence is removed before parsing. A missing realm_access claim reads
        // as no roles.
        User.UserJWTRoles realmAccess = new JWT(str.replace("Bearer ", "")).getClaim("realm_access").asObject(User.UserJWTRoles.class);
        if (realmAccess == null || realmAccess.roles == null) {
            return false;
        }
        for (String str2 : realmAccess.roles) {
            // Compares each claim role with the role's serverValue, ignoring case.
            if (str2.equalsIgnoreCase(role.serverValue)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasRole(User user, String str) {
        if (!hasAnyRole(user)) {
            return false;
        }
        for (String str2 : user.getRoles()) {
            if (str2.equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }

    /** The company's owner: the role that administers the organization. */
    public static boolean isOrganizationAdmin(User user) {
        return hasRole(user, "Owner");
    }

    /** Supervisors and dispatchers have full access to the company's orders. */
    public static boolean hasFullAccess(User user) {
        return hasRole(user, "Supervisor") || hasRole(user, "Dispatcher");
    }

    /** A user with more than one role. */
    public static boolean isMultiRole(User user) {
        return hasAnyRole(user) && user.getRoles().size() > 1;
    }

    public static boolean isDriver(User user) {
        return hasRole(user, "Driver");
    }

    /**
     * A signed-in user has a role.
     */
    public static boolean isLoggedIn(User user) {
        return hasAnyRole(user);
    }
}

package unnamed;

import com.zaltatia.epod.module_data.model.User;

import java.util.HashMap;

/**
 * The signed-in user's properties as tracked events carry them (VehicleProcessList's finished
 * event merges them with the vehicle's). Nobody signed in gives an empty map.
 */
public final class UserProfileStore {
    public static UserProfileStore instance;

    public static UserProfileStore getInstance() {
        if (instance == null) instance = new UserProfileStore();
        return instance;
    }

    public HashMap getUserProperties() {
        HashMap properties = new HashMap();
        User user = SessionManager.getCurrentUser();
        if (user != null) {
            properties.put("User ID", user.getId());
            properties.put("User Name", user.getFullName());
            properties.put("User Email", user.getEmail());
            properties.put("Company ID", user.getCompanyId());
            properties.put("User Roles", user.getRolesAsSingleString());
        }
        return properties;
    }
}

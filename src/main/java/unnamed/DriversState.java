package unnamed;

import com.zaltatia.epod.module_data.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The drivers an order can be assigned to: the users of the company (companyId) with the Driver
 * role, from the last user list loaded.
 */
public final class DriversState {
    public static final DriversState INSTANCE = new DriversState();

    public String companyId;
    public final ArrayList drivers = new ArrayList();

    public final void setItems(List users) {
        drivers.clear();
        if (users == null) {
            return;
        }
        for (Object item : users) {
            User user = (User) item;
            if (user != null && UserRoles.hasRole(user, "Driver")
                    && (companyId == null || companyId.equals(user.getCompanyId()))) {
                drivers.add(user);
            }
        }
    }
}

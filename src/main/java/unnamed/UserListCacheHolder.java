package unnamed;

import com.zaltatia.epod.module_data.model.User;

import java.util.ArrayList;

/** The company's users as the users screen last loaded them, sorted by name and cut to what the viewer may see. */
public final class UserListCacheHolder {
    public static UserListCacheHolder instance;

    public String companyId;
    public ArrayList<User> users;
}

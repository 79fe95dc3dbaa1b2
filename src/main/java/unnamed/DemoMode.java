package unnamed;

import com.zaltatia.epod.module_data.model.User;

/** Whether the signed-in account is a demo account, which has no server-made sketches. */
public final class DemoMode {
    private DemoMode() {
    }

    public static boolean isActive() {
        User user = SessionManager.getUserInfoObjectFile();
        return user != null && user.isDemo();
    }
}

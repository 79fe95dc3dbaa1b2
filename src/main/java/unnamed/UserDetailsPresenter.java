package unnamed;

import com.zaltatia.epod.module_data.model.User;

/**
 * Presenter of a user's details: the user shown and the signed-in user, whose roles decide what
 * may be changed.
 */
public final class UserDetailsPresenter extends BasePresenter {
    public User user;
    public User sessionUser;

    public UserDetailsPresenter(int mode, boolean flag) {
        super(mode, flag);
    }
}

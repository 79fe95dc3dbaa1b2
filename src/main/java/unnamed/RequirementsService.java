package unnamed;

import com.zaltatia.epod.module_data.model.User;

import rx.Observable;
import rx.functions.Func1;

/** The photo requirements of the signed-in user's company, or the default ones when it has none. */
public final class RequirementsService {

    public final Observable getRequirements(boolean refresh) {
        return AppProviders.provideAuthManager().getUser(refresh).map(new Func1<Object, Object>() {
            @Override
            public Object call(Object user) {
                return ((User) user).getPhotoRequirementsOrDefault();
            }
        });
    }
}

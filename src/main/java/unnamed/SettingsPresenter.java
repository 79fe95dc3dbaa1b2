package unnamed;

import com.zaltatia.epod.module_data.model.User;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the settings screen: keeps the signed-in user, whose role enables the photo
 * requirements row and whose company sets the photo count shown.
 */
public final class SettingsPresenter extends BasePresenter<SettingsView> {
    public final AuthManager dataSource;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public User user;

    public SettingsPresenter(AuthManager authManager, Object analytics, Object sessionStore, Object repository) {
        super(4, false);
        this.dataSource = authManager;
    }

    /** Shows the photo count of the user's company requirements. */
    public final void loadData() {
        subscriptions.add(dataSource.getUser(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsResultHandler(this, 2), new SettingsResultHandler(this, 3)));
    }
}

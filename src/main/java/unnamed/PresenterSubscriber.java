package unnamed;

import com.zaltatia.epod.module_data.model.PhotoRequirements;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

import kotlin.jvm.functions.Function0;
import rx.functions.Action1;

/**
 * End of the photo requirements load. With the presenter first it takes the loaded requirements as
 * the baseline; with the presenter second it is the error end, which keeps the default baseline.
 * Either way the edited copy is set up, the screen shows it and the loader goes.
 */
public final class PresenterSubscriber implements Action1<Object> {
    public final PhotoRequirementsPresenter presenter;
    public final Function0<?> setUp;
    public final boolean loaded;

    public PresenterSubscriber(PhotoRequirementsPresenter presenter, Function0<?> setUp) {
        this.presenter = presenter;
        this.setUp = setUp;
        this.loaded = true;
    }

    public PresenterSubscriber(Function0<?> setUp, PhotoRequirementsPresenter presenter) {
        this.presenter = presenter;
        this.setUp = setUp;
        this.loaded = false;
    }

    @Override
    public void call(Object result) {
        if (loaded) {
            presenter.setBaselineRequirements((PhotoRequirements) result);
        }
        setUp.invoke();
        if (presenter.isViewAttached()) {
            presenter.refreshView();
            ((PhotoRequirementsActivity) presenter.view).getLoadingIndicator().getValue().hide();
        }
    }
}

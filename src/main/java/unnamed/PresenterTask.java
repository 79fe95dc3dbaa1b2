package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity;

import kotlin.jvm.functions.Function1;

/**
 * Work a screen hands to TaskRunner. Kind 1 (activity log): the log of the order is shown.
 * Kind 5 (accept screen): the company's drivers are loaded and the driver chooser opens, for an
 * order the shipper wants a driver on.
 */
public final class PresenterTask implements Runnable {
    public final Object presenter;
    public final int kind;

    public PresenterTask(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((OrderLogPresenter) presenter).loadActivityLog();
            return;
        }
        AcceptOrderPresenter accept = (AcceptOrderPresenter) presenter;
        UsersCache.getUsers((Function1) users -> {
            if (!accept.isViewAttached()) {
                return null;
            }
            AcceptOrderActivity activity = (AcceptOrderActivity) accept.view;
            activity.hideLoading();
            DriversState.INSTANCE.companyId = accept.currentUser.getCompanyId();
            DriversState.INSTANCE.setItems((java.util.List) users);
            ChooseDriverFragment chooser = ChooseDriverFragment.newInstance(activity, (Order) accept.orderHolder.order, false);
            activity.dialogFragment = chooser;
            chooser.show(activity.getSupportFragmentManager(), "dr");
            return null;
        }, true);
    }
}

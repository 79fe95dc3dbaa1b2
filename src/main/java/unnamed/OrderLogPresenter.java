package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.OrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.OrderLogActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.model.OrderLogItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Presenter of an order's activity log: each activity of the order becomes a row with its date,
 * its actor and what happened.
 */
public final class OrderLogPresenter extends BasePresenter {
    public Object order;
    public Object subscription;

    public OrderLogPresenter(int mode, boolean flag) {
        super(mode, flag);
    }

    public final void loadActivityLog() {
        Order current = (Order) this.order;
        ArrayList items = new ArrayList();
        List<OrderActivity> activities = current == null ? null : current.getActivityLog();
        if (activities != null) {
            for (OrderActivity activity : activities) {
                items.add(toItem(activity));
            }
        }
        if (isViewAttached()) {
            OrderLogActivity view = (OrderLogActivity) this.view;
            view.loadingView.hide();
            view.showActivityLog(items);
        }
    }

    /**
     * "load_manually_created" reads "Load manually created"; the actor is named as the users
     * list knows them, or by id.
     */
    public static OrderLogItem toItem(OrderActivity activity) {
        OrderLogItem item = new OrderLogItem();
        item.setActivityDate(activity.getActivityDate());
        item.setEventType(activity.getEventType());
        String type = activity.getEventType() == null ? "" : activity.getEventType().replace('_', ' ');
        item.setActivityDescription(type.isEmpty() ? type : type.substring(0, 1).toUpperCase(Locale.US) + type.substring(1));
        Object actor = activity.getActorId() == null ? null : UsersCache.cache.get(activity.getActorId());
        item.setActorName(actor != null ? ((com.zaltatia.epod.module_data.model.User) actor).getFullName() : activity.getActorId());
        return item;
    }
}

/*
 * Turns the contact screen's events into changes on the contact of the new order held by
 * CreateOrderHelper, or into calls on the screen itself. The contact changed is the pickup or
 * delivery one, as the presenter's isPickup chooses. Save compares the edited order with the
 * active order mapped to the same form and sends only a real change to the backend.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.zaltatia.epod.module_data.model.EditOrderRequest;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The actions of the new-order contact screen (pickup or delivery contact), by kind: typed number
 * (0) and name (10), the select-location (1), reset-location (4) and signature (9) buttons, the
 * location text before (2) and after (3) its debounce, cancel (5), save (6) and back (8).
 */
public final class ActivityAction implements Function1 {
    public final Object target;
    public final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The contact is looked up before every kind, including kinds that never use it.
        NewOrderSetContactInfoActivity activity = (NewOrderSetContactInfoActivity) target;
        NewOrderHolder.NOContact contact = contact(activity);
        switch (kind) {
            case 0:
                // With no held order or no presenter, typed numbers and names are dropped.
                if (contact != null) {
                    contact.setNumber(value.toString());
                }
                break;
            case 1:
                activity.enableLocationSearch();
                break;
            case 2:
                // Typed text is the location until an address is picked from the list.
                activity.presenter.setContactPair(new kotlin.Pair<>(null, value.toString()));
                activity.refreshSaveState();
                break;
            case 3:
                activity.getAddressesList().searchForAddress(value.toString());
                break;
            case 4:
                // Clearing the field, the picked pair and the flag together, then refreshing,
                // keeps the save state in step with an empty location.
                activity.getLocationField().set("");
                activity.presenter.setContactPair(null);
                activity.presenter.setContactFlag(Boolean.FALSE);
                activity.refreshSaveState();
                break;
            case 5:
                activity.onBackPressed();
                break;
            case 6:
                save(activity);
                break;
            case 8:
                activity.onBackPressed();
                break;
            case 9:
                ((SwitchCompat) ((Lazy) activity.signatureNotRequiredSwitch).getValue()).toggle();
                break;
            // Kind 10 lands here, as does kind 7 or any unlisted kind, and each sets the name.
            default:
                if (contact != null) {
                    contact.setName(value.toString());
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null when there is no held order or the screen has no presenter yet.
     */
    private static NewOrderHolder.NOContact contact(NewOrderSetContactInfoActivity activity) {
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        if (order == null || activity.presenter == null) {
            return null;
        }
        return activity.presenter.isPickup ? order.getPickupContact() : order.getDeliveryContact();
    }

    /** Save of an order being edited: the changed contact goes to the backend. */
    private static void save(NewOrderSetContactInfoActivity activity) {
        // An invalid number leaves the screen open and sends nothing.
        if (!activity.validatePhoneNumber(activity.getContactNumberField().get())) {
            return;
        }
        activity.ensureAddressSet();
        Order order = (Order) ActiveOrderHolder.INSTANCE.order;
        NewOrderHolder.NOOrder original = OrderMapper.toNewOrder(order);
        // Equal forms mean nothing was edited, so the screen finishes with false and no request is
        // made.
        if (original.equals(CreateOrderHelper.getOrder())) {
            activity.finishWithResult(false);
            return;
        }
        LoadingTextIndicator loading = (LoadingTextIndicator) ((Lazy) activity.loadingView).getValue();
        // The indicator stays visible until one of the callback's methods hides it.
        CommonExtensionsKt.setViewVisible(loading);
        // The request is built from the unedited form and the edited one.
        OrderApi.updateOrder(order.getId(), EditOrderRequest.Companion.from(original, CreateOrderHelper.getOrder()),
                new ApiCallback<Order>() {
                    @Override
                    public void onSuccess(Order updated) {
                        CommonExtensionsKt.hideView(loading);
                        // The returned order becomes the active one before the screen reports
                        // success with true.
                        ActiveOrderHolder.INSTANCE.setCurrentOrder(updated);
                        activity.finishWithResult(true);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        CommonExtensionsKt.hideView(loading);
                        // On failure the screen stays open, so the user can save again.
                        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}

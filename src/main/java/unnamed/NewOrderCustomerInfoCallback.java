/*
 * Routes one Kotlin callback per screen event of the activity to a branch chosen by caseIndex: the
 * default branch takes any index outside 0 to 9. Most branches write a field into the customer of
 * the draft order returned by CreateOrderHelper.getOrder(), looking the draft up again for every
 * write. Cases 7 and 8 instead compare that draft with the order held in ActiveOrderHolder.state
 * to decide whether to close, warn or send an update. Branches that touch the activity's presenter
 * need it set first; otherwise they throw an uninitialized-property exception.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.zaltatia.epod.module_data.model.EditOrderRequest;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOContact;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOCustomer;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOOrder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used as a Function1 listener, so invoke takes an untyped argument and must cast it to the type
 * each case expects, such as a View, an Integer or a CharSequence.
 */
public final class NewOrderCustomerInfoCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; one activity can own several callbacks that differ only by this
     * index.
     */
    public final int caseIndex;
    public final NewOrderCustomerInfoActivity activity;

    public NewOrderCustomerInfoCallback(NewOrderCustomerInfoActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Pair pair = null;
        // Every branch that completes normally returns this shared Unit instance, as Kotlin
        // callers expect from a Unit-returning function.
        final KotlinUnit unit = KotlinUnit.instance;
        final NewOrderCustomerInfoActivity data = this.activity;
        switch (caseIndex) {
            case 0: {
                final View it = (View) value;
                int unused = NewOrderCustomerInfoActivity.DEFAULT_RESULT;
                // A click passing a null View fails here before the activity is finished.
                Intrinsics.checkNotNullParameter(it, "it");
                data.finishWithResult(false);
                return unit;
            }
            case 1: {
                final Integer isCompleted = (Integer) value;
                NewOrderPresenterContract presenter = data.presenter;
                if (presenter != null) {
                    NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                    NewOrderHolder.NOCustomer customer = order != null ? order.getCustomer() : null;
                    if (customer != null) {
                        customer.setSameAs(isCompleted);
                    }
                    final NewOrderHolder.NOContact source;

                    // A null or nonzero value copies the delivery contact; only exactly 0 copies
                    // the pickup contact. For example 1 picks delivery and 0 picks pickup.
                    if (isCompleted == null || isCompleted != 0) {
                        order = CreateOrderHelper.getOrder();
                        source = order != null ? order.getDeliveryContact() : null;
                    } else {
                        order = CreateOrderHelper.getOrder();
                        source = order != null ? order.getPickupContact() : null;
                    }

                    // Name, phone number and address are copied one by one; if the chosen contact
                    // is missing, each customer field is set to null instead of being left as it
                    // was.
                    order = CreateOrderHelper.getOrder();
                    customer = order != null ? order.getCustomer() : null;
                    if (customer != null) {
                        customer.setName(source != null ? source.getName() : null);
                    }

                    order = CreateOrderHelper.getOrder();
                    customer = order != null ? order.getCustomer() : null;
                    if (customer != null) {
                        customer.setPhoneNumber(source != null ? source.getNumber() : null);
                    }

                    order = CreateOrderHelper.getOrder();
                    customer = order != null ? order.getCustomer() : null;
                    if (customer != null) {
                        // pair stays null when there is no source contact, which clears the
                        // customer address.
                        if (source != null) {
                            pair = source.getAddress();
                        }
                        customer.setAddress(pair);
                    }
                    // The form is refreshed from the updated draft only while a view is attached,
                    // so a detached presenter just keeps the data.
                    if (presenter.isViewAttached()) {
                        ((NewOrderCustomerInfoActivity) presenter.view).populateFields();
                    }
                    return unit;
                }
                // Reached only when the presenter was never assigned; the helper throws, so the
                // throw after it does not run.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            case 2: {
                final CharSequence text = (CharSequence) value;
                NewOrderPresenterContract presenter = data.presenter;
                if (presenter != null) {
                    String name = text.toString();
                    NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                    NewOrderHolder.NOCustomer customer = order != null ? order.getCustomer() : null;
                    if (customer != null) {
                        customer.setName(name);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            case 3: {
                final CharSequence text = (CharSequence) value;
                NewOrderPresenterContract presenter = data.presenter;
                if (presenter != null) {
                    String number = text.toString();
                    NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                    NewOrderHolder.NOCustomer customer = order != null ? order.getCustomer() : null;
                    if (customer != null) {
                        customer.setPhoneNumber(number);
                    }
                    // Editing the number clears any error shown on the number input, so a stale
                    // validation message disappears while typing.
                    data.getContactNumberInput().showError(null);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            case 4: {
                final CharSequence text = (CharSequence) value;
                NewOrderPresenterContract presenter = data.presenter;
                if (presenter != null) {
                    String email = text.toString();
                    NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                    NewOrderHolder.NOCustomer customer = order != null ? order.getCustomer() : null;
                    if (customer != null) {
                        customer.setEmail(email);
                    }
                    // Same pattern as the phone case: the new email is stored and the email input
                    // error is cleared.
                    data.getContactEmailInput().showError(null);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            case 5: {
                final View it = (View) value;
                int unused = NewOrderCustomerInfoActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(it, "it");
                // Clearing the editable, rather than setting new text, leaves the input empty; if
                // the text is null nothing happens.
                Editable text = data.getLocationInput().getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                return unit;
            }
            case 6: {
                // The integer argument is not read; the branch always sends the same fixed
                // analytics event and then shows a thank-you toast.
                final Integer it = (Integer) value;
                int unused = NewOrderCustomerInfoActivity.DEFAULT_RESULT;
                final HashMap map = new HashMap();
                map.put("Title", "Configure Order Inspection");
                map.put("Description", null);
                map.put("Reason", null);
                map.put("Request Type", "Premium");
                map.put("Priority", null);
                // The fixed fields, some of them null, are passed through
                // DelegatingHandler.mergeMaps before tracking.
                Analytics.getInstance().tracker
                        .trackMap("Feature Req Finish", DelegatingHandler.mergeMaps(map));
                Toast.makeText(data, "Truck yeah! Thank you for your submission. Expect to hear from us shortly.",
                        Toast.LENGTH_LONG)
                        .show();
                return unit;
            }
            case 7: {
                final View it = (View) value;
                int unused = NewOrderCustomerInfoActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(it, "it");
                NewOrderPresenterContract presenter = data.presenter;
                if (presenter != null) {
                    Order order = (Order) ActiveOrderHolder.state.order;
                    Intrinsics.checkNotNullExpressionValue(order, "getOrder(...)");
                    // Unsaved changes against the active order open a confirmation dialog; with
                    // none the screen closes at once.
                    if (CreateOrderHelper.isDifferentFromDraft(order)) {
                        data.showCancelChangesDialog();
                    } else {
                        data.finishWithResult(false);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            case 8: {
                final View it = (View) value;
                int unused = NewOrderCustomerInfoActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(it, "it");
                NewOrderPresenterContract presenter = data.presenter;
                if (presenter != null) {
                    ActiveOrderHolder2 state = ActiveOrderHolder.state;
                    Order activeOrder = (Order) state.order;
                    Intrinsics.checkNotNullExpressionValue(activeOrder, "getOrder(...)");
                    // The active order is mapped into the draft's model so it can be compared with
                    // the draft by equals.
                    NewOrderHolder.NOOrder originalOrder = OrderMapper.toNewOrder(activeOrder);
                    // If nothing changed, the screen closes without a network call or a loading
                    // indicator.
                    if (originalOrder.equals(CreateOrderHelper.getOrder())) {
                        ((NewOrderCustomerInfoActivity) presenter.view).finishWithResult(false);
                        return unit;
                    }
                    // The loading indicator is shown before the request starts; it is the view's
                    // lazily created loadingView.
                    ViewExtensions.show(
                            (LoadingTextIndicator) ((Lazy) ((NewOrderCustomerInfoActivity) presenter.view).loadingView$delegate).getValue());
                    final String id = ((Order) state.order).getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    // The request is built from both the original and the edited draft, and the
                    // outcome goes to a RequestCallback bound to the presenter.
                    final EditOrderRequest from = EditOrderRequest.Companion.from(originalOrder,
                            CreateOrderHelper.getOrder());
                    final RequestCallback requestCallback = new RequestCallback(presenter, 12);
                    OrderApi api = OrderApi.INSTANCE;
                    OrderApi.updateOrder(id, from, requestCallback);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            case 9: {
                final CharSequence text = (CharSequence) value;
                int unused = NewOrderCustomerInfoActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNull(text);
                // Empty text is ignored, so clearing the field keeps the previous load ID; the
                // presenter is checked only for non-empty text.
                if (text.length() > 0) {
                    NewOrderPresenterContract presenter = data.presenter;
                    if (presenter != null) {
                        String loadId = text.toString();
                        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                        NewOrderHolder.NOCustomer customer = order != null ? order.getCustomer() : null;
                        if (customer != null) {
                            customer.setBrokerLoadID(loadId);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                }
                return unit;
            }
            default: {
                final CharSequence address = (CharSequence) value;
                int unused = NewOrderCustomerInfoActivity.DEFAULT_RESULT;
                // Despite its name, containsAddress is true only when the text lacks the literal
                // "...". For example "12 Main St..." is never stored in the draft.
                boolean containsAddress = !StringsKt.contains(address.toString(), "...", false);
                if (containsAddress) {
                    NewOrderPresenterContract validation = data.presenter;
                    if (validation != null) {
                        Pair currentAddress = validation.customerInfo();
                        // Text equal to the second value of the presenter's current customer info
                        // is also not stored again.
                        containsAddress = !Intrinsics.areEqual(
                                currentAddress != null ? (String) currentAddress.getSecond() : null, address.toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                }
                boolean newField = containsAddress;
                if (newField) {
                    NewOrderPresenterContract presenter = data.presenter;
                    if (presenter != null) {
                        // A typed address is stored with a null first value, so any earlier first
                        // value from a chosen address is dropped.
                        Pair addressPair = new Pair<>(null, address.toString());
                        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                        NewOrderHolder.NOCustomer customer = order != null ? order.getCustomer() : null;
                        if (customer != null) {
                            customer.setAddress(addressPair);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                }
                // The search runs for every text change, including text that was not stored in the
                // draft.
                data.getAddressesListView().searchForAddress(address.toString());
                return unit;
            }
        }
    }
}

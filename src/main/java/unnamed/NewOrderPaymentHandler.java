/*
 * Handles events from the new-order payment screen, with kind choosing the action: 0 closes the
 * screen, 1 to 3 parse typed amounts into the draft's carrier pay, pickup and delivery amounts, 4
 * stores notes, 5 asks before discarding edits or closes, 6 saves changed edits, and 7, 8 and any
 * other value show a method list in a field and store it in the draft. The draft comes from
 * CreateOrderHelper.getOrder(), and each write is skipped when the draft or its payment is null.
 * Every kind but 0 throws if the activity's presenter is unset, and each returns the shared Unit
 * instance.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.EditOrderRequest;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewOrderPaymentHandler implements Function1 {
    public final NewOrderPaymentInfoActivity activity;
    /**
     * Fixed at construction; values 0 to 8 each pick their own case and any other value falls to
     * the pickup-method case.
     */
    public final int kind;

    public NewOrderPaymentHandler(final NewOrderPaymentInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        KotlinUnit unit = KotlinUnit.instance;

        switch (this.kind) {
            case 0: {
                // The argument is cast to the type this kind expects, so pairing a kind with the
                // wrong event source fails with ClassCastException.
                View view = (View) value;
                int defaultInt = NewOrderPaymentInfoActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.finish();
                return unit;
            }
            case 1: {
                CharSequence text = (CharSequence) value;
                // Checking the presenter first means an unset presenter throws before the draft is
                // touched.
                if (this.activity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                // Every run of non-digits is removed, so $1,250 becomes 1250 and text with no
                // digits becomes an empty string.
                String digits = text.toString().replaceAll("\\D+", "");
                Intrinsics.checkNotNullExpressionValue(digits, "extractDigitsOnly(...)");
                // toIntOrNull gives null for an empty string or a number beyond the int range,
                // such as 3000000000, so the stored amount is cleared rather than rejected.
                Integer amount = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) digits).toString());
                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                if (order != null) {
                    NewOrderHolder.NOPayment payment = order.getPayment();
                    if (payment != null) {
                        payment.setCarrierPay(amount);
                    }
                }

                // Validation runs after the store and also when no draft exists, so it sees the
                // updated value whenever one could be written.
                this.activity.validateCarrierPay();
                return unit;
            }
            case 2: {
                CharSequence text = (CharSequence) value;
                if (this.activity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                String digits = text.toString().replaceAll("\\D+", "");
                Intrinsics.checkNotNullExpressionValue(digits, "extractDigitsOnly(...)");
                Integer amount = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) digits).toString());
                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                if (order != null) {
                    NewOrderHolder.NOPayment payment = order.getPayment();
                    if (payment != null) {
                        payment.setPickupAmount(amount);
                    }
                }

                // The hint follows the raw text: only an empty field shows the missing-amount
                // hint, and any typed text, even text without digits, hides it.
                if (text.length() == 0) {
                    this.activity.getPickupAmountInput().setBottomHint(this.activity.getResources().getString(R.string.payment_amount_missing_hint));
                } else {
                    this.activity.getPickupAmountInput().hideBottomHint();
                }

                return unit;
            }
            case 3: {
                CharSequence text = (CharSequence) value;
                if (this.activity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                String digits = text.toString().replaceAll("\\D+", "");
                Intrinsics.checkNotNullExpressionValue(digits, "extractDigitsOnly(...)");
                Integer amount = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) digits).toString());
                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                if (order != null) {
                    NewOrderHolder.NOPayment payment = order.getPayment();
                    if (payment != null) {
                        payment.setDeliveryAmount(amount);
                    }
                }

                // Same rule for the delivery field: empty text shows the missing-amount hint, any
                // other text hides it.
                if (text.length() == 0) {
                    this.activity.getDeliveryAmountInput().setBottomHint(this.activity.getResources().getString(R.string.payment_amount_missing_hint));
                } else {
                    this.activity.getDeliveryAmountInput().hideBottomHint();
                }

                return unit;
            }
            case 4: {
                CharSequence text = (CharSequence) value;
                if (this.activity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                // Notes are stored as typed, without trimming, so text made only of spaces is kept
                // as it is.
                String notes = text.toString();
                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                if (order != null) {
                    NewOrderHolder.NOPayment payment = order.getPayment();
                    if (payment != null) {
                        // empty notes are stored as null
                        payment.setAdditionalNotes(notes != null && !notes.isEmpty() ? notes : null);
                    }
                }

                return unit;
            }
            case 5: {
                View view = (View) value;
                int defaultInt = NewOrderPaymentInfoActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                if (this.activity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                // The saved order is read from the shared ActiveOrderHolder; if it is null the
                // next check throws before any dialog or finish.
                Order savedOrder = (Order) ActiveOrderHolder.INSTANCE.order;
                Intrinsics.checkNotNullExpressionValue(savedOrder, "getOrder(...)");
                // A draft that differs from the saved order asks for confirmation before
                // discarding edits; otherwise the screen closes with result false.
                if (CreateOrderHelper.isDifferentFromDraft(savedOrder)) {
                    this.activity.showCancelEditDialog();
                } else {
                    this.activity.finishWithResult(false);
                }

                return unit;
            }
            case 6: {
                View view = (View) value;
                int defaultInt = NewOrderPaymentInfoActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                // Default payment methods are applied before the presenter check, so they are
                // applied even when that check then throws.
                this.activity.applyDefaultPaymentMethods();
                BasePresenter presenter = this.activity.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                Order savedOrder = (Order) ActiveOrderHolder.INSTANCE.order;
                Intrinsics.checkNotNullExpressionValue(savedOrder, "getOrder(...)");
                // The saved order is mapped to the draft's type so it can be compared with the
                // current draft by equals.
                NewOrderHolder.NOOrder original = OrderMapper.toNewOrder(savedOrder);
                // When nothing changed, the screen closes with result false and no request is
                // sent.
                if (original.equals(CreateOrderHelper.getOrder())) {
                    ((NewOrderPaymentInfoActivity) presenter.view).finishWithResult(false);
                } else {
                    NewOrderPaymentInfoActivity paymentActivity = (NewOrderPaymentInfoActivity) presenter.view;
                    // The loading indicator is made visible before the update request is started.
                    CommonExtensionsKt.setViewVisible((LoadingTextIndicator) ((Lazy) paymentActivity.loadingView).getValue());
                    OrderApi api = OrderApi.INSTANCE;
                    String id = savedOrder.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    // The edit request is built from both the saved-order mapping and the current
                    // draft, and its reply goes to a RequestCallback holding the presenter.
                    OrderApi.updateOrder(id, EditOrderRequest.Companion.from(original, CreateOrderHelper.getOrder()), new RequestCallback(presenter, 13));
                }

                return unit;
            }
            case 7: {
                // The list is joined with commas for display, so [Cash, Check] shows as Cash,
                // Check; a null list throws at checkNotNull before the field changes.
                ArrayList list = (ArrayList) value;
                int defaultInt = NewOrderPaymentInfoActivity.DEFAULT_INT;
                InputField input = (InputField) ((Lazy) this.activity.billingMethodInput).getValue();
                Intrinsics.checkNotNull(list);
                input.set(TextUtils.join(", ", list));
                // The field is already updated when this check runs, so an unset presenter leaves
                // the new text shown but the draft unchanged.
                if (this.activity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                if (order != null) {
                    NewOrderHolder.NOPayment payment = order.getPayment();
                    if (payment != null) {
                        payment.setBillingMethods(list);
                    }
                }

                return unit;
            }
            case 8: {
                ArrayList list = (ArrayList) value;
                int defaultInt = NewOrderPaymentInfoActivity.DEFAULT_INT;
                // Delivery methods follow the same steps as billing methods, using the delivery
                // field and setDeliveryMethods.
                InputField input = (InputField) ((Lazy) this.activity.deliveryMethodInput).getValue();
                Intrinsics.checkNotNull(list);
                input.set(TextUtils.join(", ", list));
                if (this.activity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                if (order != null) {
                    NewOrderHolder.NOPayment payment = order.getPayment();
                    if (payment != null) {
                        payment.setDeliveryMethods(list);
                    }
                }

                return unit;
            }
            // Any kind above 8 or below 0 lands here and updates the pickup-method field and the
            // draft's pickup methods.
            default: {
                ArrayList list = (ArrayList) value;
                int defaultInt = NewOrderPaymentInfoActivity.DEFAULT_INT;
                InputField input = (InputField) ((Lazy) this.activity.pickupMethodInput).getValue();
                Intrinsics.checkNotNull(list);
                input.set(TextUtils.join(", ", list));
                if (this.activity.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                if (order != null) {
                    NewOrderHolder.NOPayment payment = order.getPayment();
                    if (payment != null) {
                        payment.setPickupMethods(list);
                    }
                }

                return unit;
            }
        }
    }
}

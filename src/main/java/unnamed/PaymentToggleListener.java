/*
 * Checked-change listener for the three payment sections of the new-order payment screen: action 0
 * is pickup, 1 is delivery, and any other value is billing. Checking a section shows its details
 * container and gives its divider the dope_purple color. Unchecking hides the container, gives the
 * divider cool_grey, clears the section's inputs, and nulls the matching values on the order's
 * payment. Each clear of stored data first requires the presenter to be initialised. The order and
 * its payment are fetched from CreateOrderHelper for each value and skipped when null.
 */
package unnamed;

import android.transition.TransitionManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final NewOrderPaymentInfoActivity activity;

    public PaymentToggleListener(NewOrderPaymentInfoActivity newOrderPaymentInfoActivity, int i) {
        this.action = i;
        this.activity = newOrderPaymentInfoActivity;
    }

    /**
     * Runs for both states, and isChecked decides between showing and clearing. Clearing happens
     * on every uncheck, even when the section is already empty.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NewOrderPaymentInfoActivity newOrderPaymentInfoActivity = this.activity;
        switch (this.action) {
            case 0:
                {
                    int i = NewOrderPaymentInfoActivity.DEFAULT_INT;
                    // Starting the transition before any view changes lets the visibility and
                    // color changes below animate together.
                    TransitionManager.beginDelayedTransition(newOrderPaymentInfoActivity.getRootView());
                    // Both views are lazy, so reading their value here creates them on first use.
                    Object lazy = newOrderPaymentInfoActivity.pickupDivider;
                    Object lazy2 = newOrderPaymentInfoActivity.pickupDetailsContainer;
                    if (isChecked) {
                        // Checking only changes the container and divider. Values cleared by an
                        // earlier uncheck stay cleared, and nothing is restored.
                        CommonExtensionsKt.setViewVisible((LinearLayout) ((kotlin.Lazy) lazy2).getValue());
                        ((View) ((kotlin.Lazy) lazy).getValue()).setBackgroundColor(androidx.core.content.ContextCompat.getColor(newOrderPaymentInfoActivity, R.color.dope_purple));
                    } else {
                        CommonExtensionsKt.hideView((LinearLayout) ((kotlin.Lazy) lazy2).getValue());
                        ((View) ((kotlin.Lazy) lazy).getValue()).setBackgroundColor(androidx.core.content.ContextCompat.getColor(newOrderPaymentInfoActivity, R.color.cool_grey));
                        // The on-screen inputs are cleared before the stored payment values, so
                        // the section ends empty both in the UI and in the order.
                        newOrderPaymentInfoActivity.getPickupAmountInput().set(null);
                        ((InputField) ((kotlin.Lazy) newOrderPaymentInfoActivity.pickupMethodInput).getValue()).set(null);
                        // The presenter is not used in this step. The check only throws the
                        // uninitialized-property exception when it was never set, before the order
                        // is touched. The throw null after it is never reached, because that call
                        // always throws.
                        if (newOrderPaymentInfoActivity.presenter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        // The order is fetched again for each value. A missing order or payment
                        // just skips the update, so unchecking with no order still clears the
                        // inputs.
                        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                        if (order != null) {
                            NewOrderHolder.NOPayment payment = order.getPayment();
                            if (payment != null) {
                                payment.setPickupAmount(null);
                            }
                        }
                        if (newOrderPaymentInfoActivity.presenter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        NewOrderHolder.NOOrder order2 = CreateOrderHelper.getOrder();
                        if (order2 != null) {
                            NewOrderHolder.NOPayment payment2 = order2.getPayment();
                            if (payment2 != null) {
                                payment2.setPickupMethods(null);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    int i2 = NewOrderPaymentInfoActivity.DEFAULT_INT;
                    // Same steps as the pickup branch, applied to the delivery views and to the
                    // delivery amount and methods.
                    TransitionManager.beginDelayedTransition(newOrderPaymentInfoActivity.getRootView());
                    Object lazy3 = newOrderPaymentInfoActivity.deliveryDivider;
                    Object lazy4 = newOrderPaymentInfoActivity.deliveryDetailsContainer;
                    if (isChecked) {
                        CommonExtensionsKt.setViewVisible((LinearLayout) ((kotlin.Lazy) lazy4).getValue());
                        ((View) ((kotlin.Lazy) lazy3).getValue()).setBackgroundColor(androidx.core.content.ContextCompat.getColor(newOrderPaymentInfoActivity, R.color.dope_purple));
                    } else {
                        CommonExtensionsKt.hideView((LinearLayout) ((kotlin.Lazy) lazy4).getValue());
                        ((View) ((kotlin.Lazy) lazy3).getValue()).setBackgroundColor(androidx.core.content.ContextCompat.getColor(newOrderPaymentInfoActivity, R.color.cool_grey));
                        newOrderPaymentInfoActivity.getDeliveryAmountInput().set(null);
                        ((InputField) ((kotlin.Lazy) newOrderPaymentInfoActivity.deliveryMethodInput).getValue()).set(null);
                        if (newOrderPaymentInfoActivity.presenter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        NewOrderHolder.NOOrder order3 = CreateOrderHelper.getOrder();
                        if (order3 != null) {
                            NewOrderHolder.NOPayment payment3 = order3.getPayment();
                            if (payment3 != null) {
                                payment3.setDeliveryAmount(null);
                            }
                        }
                        if (newOrderPaymentInfoActivity.presenter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        NewOrderHolder.NOOrder order4 = CreateOrderHelper.getOrder();
                        if (order4 != null) {
                            NewOrderHolder.NOPayment payment4 = order4.getPayment();
                            if (payment4 != null) {
                                payment4.setDeliveryMethods(null);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Billing has three inputs to clear and three stored values. Term and methods
                    // live on the payment, and the term begin goes through the presenter.
                    int i3 = NewOrderPaymentInfoActivity.DEFAULT_INT;
                    TransitionManager.beginDelayedTransition(newOrderPaymentInfoActivity.getRootView());
                    Object lazy5 = newOrderPaymentInfoActivity.billingDivider;
                    Object lazy6 = newOrderPaymentInfoActivity.billingDetailsContainer;
                    if (isChecked) {
                        CommonExtensionsKt.setViewVisible((LinearLayout) ((kotlin.Lazy) lazy6).getValue());
                        ((View) ((kotlin.Lazy) lazy5).getValue()).setBackgroundColor(androidx.core.content.ContextCompat.getColor(newOrderPaymentInfoActivity, R.color.dope_purple));
                    } else {
                        // Billing has no amount input, so only the days, method and term-begin
                        // fields are cleared.
                        CommonExtensionsKt.hideView((LinearLayout) ((kotlin.Lazy) lazy6).getValue());
                        ((View) ((kotlin.Lazy) lazy5).getValue()).setBackgroundColor(androidx.core.content.ContextCompat.getColor(newOrderPaymentInfoActivity, R.color.cool_grey));
                        ((InputField) ((kotlin.Lazy) newOrderPaymentInfoActivity.billingDaysInput).getValue()).set(null);
                        ((InputField) ((kotlin.Lazy) newOrderPaymentInfoActivity.billingMethodInput).getValue()).set(null);
                        ((InputField) ((kotlin.Lazy) newOrderPaymentInfoActivity.billingTermBeginsInput).getValue()).set(null);
                        if (newOrderPaymentInfoActivity.presenter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        NewOrderHolder.NOOrder order5 = CreateOrderHelper.getOrder();
                        if (order5 != null) {
                            NewOrderHolder.NOPayment payment5 = order5.getPayment();
                            if (payment5 != null) {
                                payment5.setBillingTerm(null);
                            }
                        }
                        if (newOrderPaymentInfoActivity.presenter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        NewOrderHolder.NOOrder order6 = CreateOrderHelper.getOrder();
                        if (order6 != null) {
                            NewOrderHolder.NOPayment payment6 = order6.getPayment();
                            if (payment6 != null) {
                                payment6.setBillingMethods(null);
                            }
                        }
                        // Unlike the earlier checks, the presenter is actually used here, to reset
                        // the term begin value.
                        NewOrderPaymentPresenter newOrderPaymentPresenter7 = newOrderPaymentInfoActivity.presenter;
                        if (newOrderPaymentPresenter7 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        newOrderPaymentPresenter7.setBillingTermBegin(null);
                    }
                    return;
                }
        }
    }
}

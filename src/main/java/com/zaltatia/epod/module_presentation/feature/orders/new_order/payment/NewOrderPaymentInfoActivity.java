/*
 * Shows the payment step of an order form: carrier pay, pickup and delivery amounts and methods,
 * billing term, and notes. Values are restored from the draft order that CreateOrderHelper holds.
 * onCreate builds a NewOrderPaymentPresenter, links it to this activity through presenter.view,
 * fills every field and switch from the draft and presenter getters, and wires click, toggle,
 * touch and text-change handlers. Submitting first fills default payment choices into the draft
 * and then sends it to OrderApi's createNewOrder. When launched with the edit flag, the normal
 * toolbar and submit buttons give way to an edit toolbar with Cancel and Save, and back press
 * compares the draft with the active order.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.payment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputEditText;
import com.zaltatia.epod.module_data.model.NewOrderRequest;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.widgets.InputField;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import unnamed.ActiveOrderHolder;
import unnamed.ApiResultHandler;
import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.ClickListener;
import unnamed.CommonExtensionsKt;
import rx.subscriptions.CompositeSubscription;
import unnamed.CompositeHandlerApp;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import unnamed.CreateOrderHelper;
import unnamed.DialogDismissListener;
import unnamed.DialogFactory2;
import rx.Subscription;
import java.util.Arrays;
import unnamed.TextObservables;
import unnamed.NewOrderPaymentHandler;
import unnamed.NewOrderPaymentPresenter;
import unnamed.OrderApi;
import unnamed.PaymentInfoView;
import unnamed.PaymentMethodResultHandler;
import unnamed.PaymentOptionTouchListener;
import unnamed.PaymentTerm;
import unnamed.PaymentToggleListener;
import unnamed.PaymentTypeChoiceListener;
import unnamed.SwitchedFunction;
import unnamed.TextWatcherAdapter;
import unnamed.TouchDispatcher;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * The presenter reaches back into this activity through its view field, which onCreate sets and
 * onDestroy clears.
 */
public final class NewOrderPaymentInfoActivity extends BaseActivity implements PaymentInfoView {

    public static final int DEFAULT_INT = 0;
    /**
     * Each view field holds a kotlin Lazy from lazyActivityView and is declared as Object, so
     * every use casts it back to Lazy, calls getValue, and casts the result to the view type; Lazy
     * computes the value on first access.
     */
    public final Object additionalNotesInput;
    public final Object billingLayout;

    public final Object cancelEditButton;
    public final Object carrierPayInput;
    public final Object cashOnDeliveryLayout;
    public final Object cashOnPickupLayout;

    public final Object deliveryMethodInput;
    public final Object deliverySwitch;
    public final Object deliveryDivider;
    public final Object deliveryDetailsContainer;

    public final Object loadingView;
    public final Object pickupDetailsContainer;
    public final Object pickupSwitch;
    public final Object rootLayout;
    public final Object saveEditButton;
    public final Object toolbarEdit;

    public final Object contentLayout;
    public final Object pickupDivider;

    public final Object billingDivider;
    public final Object billingDetailsContainer;
    public final Object buttonBack;
    public final Object titleView;
    public final Object billingSwitch;
    public final Object billingDaysInput;
    public final Object billingMethodInput;
    public final Object billingTermBeginsInput;
    /**
     * Holds the text-change subscriptions made in onCreate and is cleared in onDestroy.
     */
    public final CompositeSubscription disposables;
    public final Object pickupAmountInput;
    public final Object pickupMethodInput;
    public final Object deliveryAmountInput;
    /**
     * Stays null until onCreate assigns it; every read in this class checks for null and throws
     * Kotlin's UninitializedPropertyAccessException instead of continuing.
     */
    public NewOrderPaymentPresenter presenter;
    public final Object toolbar;

    /**
     * Only registers the lazy view lookups and creates the subscription container; no view is
     * touched here.
     */
    public NewOrderPaymentInfoActivity() {
        this.titleView = CommonExtensionsKt.lazyActivityView(this, R.id.title);

        this.contentLayout =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.content_layout);

        this.buttonBack =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.button_back);

        this.pickupSwitch =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.pickup_switch);

        this.deliverySwitch =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.delivery_switch);
        this.cashOnPickupLayout =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.cash_on_pickup_layout);
        this.cashOnDeliveryLayout =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.cash_on_delivery_layout);
        this.billingLayout =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.billing_layout);

        this.billingSwitch =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.billing_switch);

        this.pickupDivider =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.pickup_divider);

        this.deliveryDivider =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.delivery_divider);

        this.billingDivider =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.billing_divider);
        this.pickupDetailsContainer =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.pickup_details_container);
        this.deliveryDetailsContainer =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.delivery_details_container);

        this.billingDetailsContainer =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.billing_details_container);
        this.carrierPayInput =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.input_carrier_pay);
        this.pickupAmountInput =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.input_pickup_amount);

        this.pickupMethodInput =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.input_pickup_method);
        this.deliveryAmountInput =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.input_delivery_amount);

        this.deliveryMethodInput =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.input_delivery_method);
        this.billingDaysInput =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.input_billing_days);
        this.billingMethodInput =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.input_billing_method);
        this.billingTermBeginsInput =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.input_billing_term_begins);
        this.additionalNotesInput =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.input_additional_notes);
        this.loadingView =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.loading_view);

        this.rootLayout =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.root_layout);

        this.toolbarEdit =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.toolbar_edit);

        this.toolbar = CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.toolbar);

        this.cancelEditButton =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.button_cancel_edit);
        this.saveEditButton =
            CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.button_save_edit);
        this.disposables = new CompositeSubscription();
    }

    @Override
    public final int getLayoutId() {
        return cars.ship.epod.mobile.R.layout.activity_new_order_payment_info;
    }

    /**
     * Submit path: finishes the draft with defaults, then posts it as a new order without waiting
     * for the reply.
     */
    @Override
    public final void onActionButtonClick() {
        // Must run before the request is built below, otherwise the cash and billing defaults
        // would not be part of the sent order.
        applyDefaultPaymentMethods();

        final NewOrderPaymentPresenter presenter = this.presenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // The presenter plus an int selector, handed to the result handler below as its callback.
        SwitchedFunction onCreated = new SwitchedFunction(presenter, 7);
        // presenter.view is this activity (set in onCreate), so the loading indicator and buttons
        // changed next are this screen's own.
        NewOrderPaymentInfoActivity view = (NewOrderPaymentInfoActivity) presenter.view;
        CommonExtensionsKt.setViewVisible((LoadingTextIndicator) ((Lazy) view.loadingView).getValue());
        // Used here to disable submit and Save while the request runs, not because input is
        // invalid.
        view.showValidationError();
        // The request is built from the shared draft order at this moment, so later edits to the
        // draft are not included.
        NewOrderRequest request = NewOrderRequest.Companion.from(CreateOrderHelper.getOrder());
        ApiResultHandler resultHandler = new ApiResultHandler(10, onCreated, presenter, false);
        Call<Order> call = OrderApi.apiService.createNewOrder(request);
        // Enqueued asynchronously; nothing in this method hides the loading indicator again, and
        // hideLoadingAndValidate is the method here that does.
        OrderApi.executor.enqueueCall(call, resultHandler, false);
    }

    /** The form can't be sent now (no carrier pay yet, or the order is being created): submit, and Save in edit mode, are disabled. */
    public final void showValidationError() {
        disableSubmitButtons();
        ((View) ((Lazy) saveEditButton).getValue()).setEnabled(false);
        ((View) ((Lazy) saveEditButton).getValue()).setAlpha(0.3f);
    }

    /** The form can be sent: submit, and Save in edit mode, are enabled again. */
    public final void hideValidationError() {
        enableSubmitButtons();
        ((View) ((Lazy) saveEditButton).getValue()).setEnabled(true);
        ((View) ((Lazy) saveEditButton).getValue()).setAlpha(1f);
    }

    /**
     * Carrier pay is the only field that gates the buttons.
     */
    public final void validateCarrierPay() {
        String text = ((InputField) ((Lazy) carrierPayInput).getValue()).get();
        // A null or empty text disables the buttons; any other text, even "0" or a lone space,
        // enables them, because only the length is checked.
        if(text == null || text.length() == 0) {
            showValidationError();
        }
        else {
            hideValidationError();
        }
    }

    /**
     * Only a true isEdit reports success to
     * the caller.
     */
    public final void finishWithResult(boolean isEdit) {
        setResult(isEdit ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    public final InputField getDeliveryAmountInput() {
        return (InputField) ((Lazy) deliveryAmountInput).getValue();
    }

    public final InputField getPickupAmountInput() {
        return (InputField) ((Lazy) pickupAmountInput).getValue();
    }

    public final ViewGroup getRootView() {
        return (ViewGroup) ((Lazy) rootLayout).getValue();
    }

    /**
     * Hides the loading indicator, then re-applies the carrier pay rule, so buttons disabled
     * during a submit come back only if carrier pay is non-empty.
     */
    public final void hideLoadingAndValidate() {
        ((LoadingTextIndicator) ((Lazy) loadingView).getValue()).hide();
        validateCarrierPay();
    }

    // Fills in cash and the first billing term for every enabled payment section left empty.
    public final void applyDefaultPaymentMethods() {
        // Pickup defaults apply only while the pickup switch is on; an off section keeps whatever
        // the draft holds.
        if(((SwitchCompat) ((Lazy) pickupSwitch).getValue()).isChecked()) {
            NewOrderPaymentPresenter presenter1 = this.presenter;
            if(presenter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            // The check reads through the presenter, but the default is written straight into the
            // draft order's payment object.
            if(presenter1.getPickupMethods() == null) {
                if(this.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // A new one-element list for each section, so pickup, delivery and billing never
                // share a list instance.
                ArrayList cashMethods = new ArrayList<>(Arrays.asList("Cash"));
                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                // With no draft order or no payment object, the default is skipped and nothing is
                // reported.
                if(order != null) {
                    NewOrderHolder.NOPayment payment = order.getPayment();
                    if(payment != null) {
                        payment.setPickupMethods(cashMethods);
                    }
                }
            }
        }
        // Same pattern as pickup, for the delivery section.
        if(((SwitchCompat) ((Lazy) deliverySwitch).getValue()).isChecked()) {
            NewOrderPaymentPresenter presenter3 = this.presenter;
            if(presenter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            if(presenter3.getDeliveryMethods() == null) {
                if(this.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                ArrayList cashMethods = new ArrayList<>(Arrays.asList("Cash"));
                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                if(order != null) {
                    NewOrderHolder.NOPayment payment = order.getPayment();
                    if(payment != null) {
                        payment.setDeliveryMethods(cashMethods);
                    }
                }
            }
        }
        // With billing off, none of the billing defaults below are applied; the pickup and
        // delivery defaults above have already run.
        if(!((SwitchCompat) ((Lazy) billingSwitch).getValue()).isChecked()) {
            return;
        }

        NewOrderPaymentPresenter presenter5 = this.presenter;
        if(presenter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Unlike the method lists, the term start default is written through the presenter setter
        // rather than into the payment object directly.
        if(presenter5.getBillingTermBegin() == null) {
            NewOrderPaymentPresenter presenter6 = this.presenter;
            if(presenter6 != null) {
                presenter6.setBillingTermBegin("Pickup");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }

        NewOrderPaymentPresenter presenter7 = this.presenter;
        if(presenter7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Billing methods default to cash just as pickup and delivery do.
        if(presenter7.getBillingMethods() == null) {
            if(this.presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            ArrayList cashMethods = new ArrayList<>(Arrays.asList("Cash"));
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if(order != null) {
                NewOrderHolder.NOPayment payment = order.getPayment();
                if(payment != null) {
                    payment.setBillingMethods(cashMethods);
                }
            }
        }

        NewOrderPaymentPresenter presenter9 = this.presenter;
        if(presenter9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // An existing billing term only skips this last default; the term start and methods
        // defaults above have already been handled.
        if(presenter9.getBillingTerm() != null) {
            return;
        }

        NewOrderPaymentPresenter presenter10 = this.presenter;
        if(presenter10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Takes the first entry of the presenter's paymentTerms, so that collection needs at least
        // one entry when billing is on and no term is chosen.
        PaymentTerm term = presenter10.paymentTerms.get(0);

        // The chosen term goes into the draft's payment, so it is read back through the presenter
        // on the next getBillingTerm call only if that getter reads the same draft.
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        if(order != null) {
            NewOrderHolder.NOPayment payment = order.getPayment();
            if(payment != null) {
                payment.setBillingTerm(term);
            }
        }
    }

    /**
     * Called by onBackPressed in edit mode when the draft differs from the active order; the Yes
     * action is a PaymentTypeChoiceListener for this activity and No uses a DialogDismissListener.
     */
    public final void showCancelEditDialog() {
        DialogFactory2.createDialog(this, "Cancel Changes?",
            "Edits you’ve made to this order will not be saved.",
            getString(cars.ship.epod.mobile.R.string.yes), new PaymentTypeChoiceListener(this, 0),
            getString(cars.ship.epod.mobile.R.string.no),
            new DialogDismissListener(8)).show();
    }

    /**
     * Back is ignored while the loading indicator is visible, so a running
     * submit can't be left mid-request. In create mode back behaves normally. In edit mode a draft
     * that differs from the active order asks for confirmation first, and an unchanged draft
     * finishes with a cancelled result.
     */
    @Override
    public final void onBackPressed() {
        if(((LoadingTextIndicator) ((Lazy) loadingView).getValue()).getVisibility() == View.VISIBLE) {
            return;
        }

        final NewOrderPaymentPresenter presenter = this.presenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        if(!presenter.isEditMode) {
            super.onBackPressed();
            return;
        }

        // The order currently open in the app, held by ActiveOrderHolder's repository, is the
        // baseline the draft is compared with.
        Order order = (Order) ActiveOrderHolder.OrderRepository.order;

        if(CreateOrderHelper.isDifferentFromDraft(order)) {
            showCancelEditDialog();
        }
        else {
            finishWithResult(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class runs first, so the layout reported by getLayoutId is presumably in place
        // before any lazy view below is read.
        super.onCreate(savedInstanceState);

        // provideAnalytics is called twice: one result goes to the presenter as is, the other is
        // wrapped in CompositeHandlerApp.
        var sessionStore = AppProviders.provideSessionStore();
        var storageDataSource = AppProviders.provideAnalytics();
        var handlerDataSource = AppProviders.provideAnalytics();
        // The last argument is the edit flag from the launching intent's EXTRA_IS_EDIT extra,
        // false when it is absent, so the screen opens in create mode by default.
        final NewOrderPaymentPresenter presenter = new NewOrderPaymentPresenter(
            new CompositeHandlerApp(handlerDataSource),
            storageDataSource,
            sessionStore,
            getIntent().getBooleanExtra("EXTRA_IS_EDIT", false));
        // Linked before any handler is wired, so callbacks fired while the fields are filled below
        // can already reach this view.
        presenter.view = this;
        this.presenter = presenter;

        AppUtils2.lockPortraitOrientation(this);
        final NewOrderPaymentPresenter presenter2 = this.presenter;
        if(presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Edit mode rearranges the screen: content hangs under the edit toolbar, the normal
        // toolbar and notes field are hidden, and Cancel and Save replace the submit buttons.
        if(presenter2.isEditMode) {
            final ViewGroup.LayoutParams layoutParams =
                ((View) ((Lazy) contentLayout).getValue()).getLayoutParams();

            // The anchor change is applied only when the content sits in a ConstraintLayout;
            // otherwise the layout is left as it is.
            final ConstraintLayout.LayoutParams params2 = layoutParams instanceof ConstraintLayout.LayoutParams
                ? (ConstraintLayout.LayoutParams) layoutParams
                : null;

            if(params2 != null) {
                // Anchors the top of the content to the bottom of the edit toolbar.
                params2.topToBottom = ((View) ((Lazy) toolbarEdit).getValue()).getId();
                ((View) ((Lazy) contentLayout).getValue()).requestLayout();
            }

            final ViewGroup.LayoutParams layoutParams2 =
                ((View) ((Lazy) titleView).getValue()).getLayoutParams();

            var linearLayoutParams = layoutParams2 instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) layoutParams2
                : null;

            if(linearLayoutParams != null) {
                // 16 dp converted to pixels for the current screen density, applied only if the
                // title is inside a LinearLayout.
                linearLayoutParams.topMargin = AppUtils2.dpToPixelsInt(16);
                ((View) ((Lazy) titleView).getValue()).requestLayout();
            }

            CommonExtensionsKt.hideView((View) ((Lazy) toolbar).getValue());
            CommonExtensionsKt.setViewVisible((View) ((Lazy) toolbarEdit).getValue());
            // Only the notes view is hidden; its text subscription below is still created in edit
            // mode.
            CommonExtensionsKt.hideView((InputField) ((Lazy) additionalNotesInput).getValue());
            hideSubmitButtons();
            // Cancel and Save get NewOrderPaymentHandler instances that differ only in their int
            // argument.
            CommonExtensionsKt.setClickListener((View) ((Lazy) cancelEditButton).getValue(),
                new NewOrderPaymentHandler(this, 5));
            CommonExtensionsKt.setClickListener((View) ((Lazy) saveEditButton).getValue(),
                new NewOrderPaymentHandler(this, 6));
        }
        else {
            // In create mode the back button gets a NewOrderPaymentHandler here, and the submit
            // buttons are shown for slide mode.
            CommonExtensionsKt.setClickListener((ImageView) ((Lazy) buttonBack).getValue(),
                new NewOrderPaymentHandler(this, 0));
            showSubmitForSlideMode();
        }

        // Runs in both modes, so the title is set to "Create Order" in edit mode as well.
        setToolbarTitle("Create Order");
        setStatusBarColor(cars.ship.epod.mobile.R.color.transparent);
        ((ImageView) ((Lazy) buttonBack).getValue()).setOnClickListener(new ClickListener(this, 0));
        ((View) ((Lazy) cashOnPickupLayout).getValue()).setOnClickListener(new ClickListener(this, 1));
        ((View) ((Lazy) cashOnDeliveryLayout).getValue()).setOnClickListener(new ClickListener(this, 2));
        ((View) ((Lazy) billingLayout).getValue()).setOnClickListener(new ClickListener(this, 3));

        // The three section switches each get a PaymentToggleListener for this activity, told
        // apart by the int argument.
        var pickupToggleListener = new PaymentToggleListener(this, 0);
        ((SwitchCompat) ((Lazy) pickupSwitch).getValue()).setOnCheckedChangeListener(pickupToggleListener);

        var deliveryToggleListener = new PaymentToggleListener(this, 1);
        ((SwitchCompat) ((Lazy) deliverySwitch).getValue()).setOnCheckedChangeListener(deliveryToggleListener);

        var billingToggleListener = new PaymentToggleListener(this, 2);
        ((SwitchCompat) ((Lazy) billingSwitch).getValue()).setOnCheckedChangeListener(billingToggleListener);

        // Each touch listener is set on the InputField and, wrapped in a TouchDispatcher, on that
        // field's inner edit text, so a touch on either is routed through the same listener.
        var pickupMethodTouch = new PaymentOptionTouchListener(this, 4);
        var deliveryMethodTouch = new PaymentOptionTouchListener(this, 2);
        var billingDaysTouch = new PaymentOptionTouchListener(this, 3);
        var billingMethodTouch = new PaymentOptionTouchListener(this, 0);
        var billingTermTouch = new PaymentOptionTouchListener(this, 1);

        ((InputField) ((Lazy) pickupMethodInput).getValue()).setOnTouchListener(pickupMethodTouch);
        ((InputField) ((Lazy) deliveryMethodInput).getValue()).setOnTouchListener(deliveryMethodTouch);
        ((InputField) ((Lazy) billingDaysInput).getValue()).setOnTouchListener(billingDaysTouch);
        ((InputField) ((Lazy) billingMethodInput).getValue()).setOnTouchListener(billingMethodTouch);

        ((InputField) ((Lazy) billingTermBeginsInput).getValue()).setOnTouchListener(billingTermTouch);

        ((InputField) ((Lazy) pickupMethodInput).getValue()).getEditText()
            .setOnTouchListener(new TouchDispatcher(pickupMethodTouch, 6));

        ((InputField) ((Lazy) deliveryMethodInput).getValue()).getEditText().setOnTouchListener(
            new TouchDispatcher(deliveryMethodTouch, 7));

        ((InputField) ((Lazy) billingDaysInput).getValue()).getEditText()
            .setOnTouchListener(new TouchDispatcher(billingDaysTouch, 8));

        ((InputField) ((Lazy) billingMethodInput).getValue()).getEditText()
            .setOnTouchListener(new TouchDispatcher(billingMethodTouch, 9));

        ((InputField) ((Lazy) billingTermBeginsInput).getValue()).getEditText()
            .setOnTouchListener(new TouchDispatcher(billingTermTouch, 10));

        // skipInitialValue drops only the text present at subscription time; the fields are filled
        // further down, so those set calls emit through these streams like user typing.
        var carrierPayTextObservable =
            TextObservables.textChanges(((InputField) ((Lazy) carrierPayInput).getValue()).getEditText())
                .skipInitialValue();
        final NewOrderPaymentHandler handlerKv2 = new NewOrderPaymentHandler(this, 1);
        Subscription disposable2 =
            carrierPayTextObservable.map(
                new PaymentMethodResultHandler(handlerKv2, 14)).subscribe();
        // Every subscription is kept in disposables so onDestroy can end them all at once.
        final CompositeSubscription disposables = this.disposables;
        disposables.add(disposable2);

        var pickupAmountTextObservable =
            TextObservables.textChanges(getPickupAmountInput().getEditText()).skipInitialValue();
        final NewOrderPaymentHandler handlerKv3 = new NewOrderPaymentHandler(this, 2);
        disposables.add(pickupAmountTextObservable.map(
                new PaymentMethodResultHandler(handlerKv3, 15))
            .subscribe());

        var deliveryAmountTextObservable =
            TextObservables.textChanges(getDeliveryAmountInput().getEditText()).skipInitialValue();
        final NewOrderPaymentHandler handlerKv4 = new NewOrderPaymentHandler(this, 3);
        disposables.add(deliveryAmountTextObservable.map(
                new PaymentMethodResultHandler(handlerKv4, 16))
            .subscribe());

        var notesTextObservable =
            TextObservables.textChanges(((InputField) ((Lazy) additionalNotesInput).getValue()).getEditText())
                .skipInitialValue();
        final NewOrderPaymentHandler handlerKv5 = new NewOrderPaymentHandler(this, 4);
        disposables.add(
            notesTextObservable.map(new PaymentMethodResultHandler(handlerKv5, 17)).subscribe());

        // The carrier pay, pickup amount and delivery amount edit texts each get a
        // TextWatcherAdapter built with the same int argument, 9.
        TextInputEditText amountInputEditText =
            ((InputField) ((Lazy) carrierPayInput).getValue()).getEditText();
        amountInputEditText.addTextChangedListener(new TextWatcherAdapter(amountInputEditText, 9));

        amountInputEditText = this.getPickupAmountInput().getEditText();
        amountInputEditText.addTextChangedListener(new TextWatcherAdapter(amountInputEditText, 9));

        amountInputEditText = this.getDeliveryAmountInput().getEditText();
        amountInputEditText.addTextChangedListener(new TextWatcherAdapter(amountInputEditText, 9));

        // Switch states are set after their listeners, so turning a switch on here fires its
        // toggle listener; a switch left off does not fire, since it starts unchecked.
        SwitchCompat pickupSwitchView = (SwitchCompat) ((Lazy) pickupSwitch).getValue();
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        NewOrderHolder.NOPayment payment = order != null ? order.getPayment() : null;
        Integer pickupAmount = payment != null ? payment.getPickupAmount() : null;
        // Pickup is on when the draft has a pickup amount or the presenter has pickup methods,
        // e.g. an amount of 150 with no methods still turns it on.
        pickupSwitchView.setChecked(pickupAmount != null || presenter2.getPickupMethods() != null);

        SwitchCompat deliverySwitchView = (SwitchCompat) ((Lazy) deliverySwitch).getValue();
        order = CreateOrderHelper.getOrder();
        payment = order != null ? order.getPayment() : null;
        Integer deliveryAmount = payment != null ? payment.getDeliveryAmount() : null;
        deliverySwitchView.setChecked(deliveryAmount != null || presenter2.getDeliveryMethods() != null);

        SwitchCompat billingSwitchView = (SwitchCompat) ((Lazy) billingSwitch).getValue();
        // Billing is on when any one of methods, term start or term is present.
        boolean billingSwitchChecked = presenter2.getBillingMethods() != null
            || presenter2.getBillingTermBegin() != null
            || presenter2.getBillingTerm() != null;
        billingSwitchView.setChecked(billingSwitchChecked);

        InputField carrierPayField = (InputField) ((Lazy) carrierPayInput).getValue();
        order = CreateOrderHelper.getOrder();
        payment = order != null ? order.getPayment() : null;
        Integer carrierPay = payment != null ? payment.getCarrierPay() : null;
        // A null carrier pay sets the field to null, leaving it empty, which makes the final
        // validation disable the buttons.
        carrierPayField.set(carrierPay != null ? carrierPay.toString() : null);

        InputField pickupAmountField = getPickupAmountInput();
        order = CreateOrderHelper.getOrder();
        payment = order != null ? order.getPayment() : null;
        pickupAmount = payment != null ? payment.getPickupAmount() : null;
        pickupAmountField.set(pickupAmount != null ? pickupAmount.toString() : null);

        InputField pickupMethodField = (InputField) ((Lazy) pickupMethodInput).getValue();
        List pickupMethods = presenter2.getPickupMethods();
        // Method lists are shown comma-joined, e.g. ["Cash", "Check"] becomes "Cash, Check"; a
        // null list sets null.
        pickupMethodField.set(pickupMethods != null
            ? TextUtils.join(", ", pickupMethods)
            : null);

        InputField deliveryAmountField = getDeliveryAmountInput();
        order = CreateOrderHelper.getOrder();
        payment = order != null ? order.getPayment() : null;
        deliveryAmount = payment != null ? payment.getDeliveryAmount() : null;
        deliveryAmountField.set(deliveryAmount != null ? deliveryAmount.toString() : null);

        InputField deliveryMethodField = (InputField) ((Lazy) deliveryMethodInput).getValue();
        List deliveryMethods = presenter2.getDeliveryMethods();
        deliveryMethodField.set(deliveryMethods != null
            ? TextUtils.join(", ", deliveryMethods)
            : null);

        InputField billingDaysField = (InputField) ((Lazy) billingDaysInput).getValue();
        PaymentTerm billingTerm = presenter2.getBillingTerm();
        String billingTermLabel = billingTerm != null ? billingTerm.getShortLabel() : null;
        // Billing days fall back to an empty string rather than null when no term is set.
        billingDaysField.set(billingTermLabel != null ? billingTermLabel : "");

        InputField billingMethodField = (InputField) ((Lazy) billingMethodInput).getValue();
        List billingMethods = presenter2.getBillingMethods();
        billingMethodField.set(billingMethods != null
            ? TextUtils.join(", ", billingMethods)
            : null);

        InputField billingTermBeginsField = (InputField) ((Lazy) billingTermBeginsInput).getValue();
        billingTermBeginsField.set(presenter2.getBillingTermBegin());

        InputField notesField = (InputField) ((Lazy) additionalNotesInput).getValue();
        order = CreateOrderHelper.getOrder();
        payment = order != null ? order.getPayment() : null;
        notesField.set(payment != null ? payment.getAdditionalNotes() : null);

        // Runs last, after carrier pay has been restored, so the button state matches the value
        // from the draft.
        validateCarrierPay();
    }

    @Override
    public final void onDestroy() {
        // Ends the text-change subscriptions so they stop delivering to this destroyed activity.
        disposables.clear();

        final NewOrderPaymentPresenter presenter = this.presenter;
        if(presenter != null) {
            // Clears the presenter's reference so it no longer points at this activity after
            // destruction.
            presenter.view = null;
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}

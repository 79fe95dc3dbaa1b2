/*
 * Runs the customer-info step of creating an order, and also edits an existing order when the
 * screen is opened in edit mode. onCreate builds the presenter, points its view back at this
 * activity, picks the new-order or edit layout, and wires text, focus, switch and address-list
 * streams to callbacks. Every stream subscription goes into one shared CompositeSubscription,
 * which onDestroy clears after detaching the presenter's view. onStart refills the fields from the
 * order held by CreateOrderHelper and shows a photo count, either at once or after an asynchronous
 * refresh. The action button opens payment info only when both the phone and email checks pass;
 * the back button first closes the loading or address-search state.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cars.ship.epod.mobile.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.PhotoRequirements;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.widget.AddressesListView;
import com.zaltatia.epod.module_presentation.widgets.FancySwitch;
import com.zaltatia.epod.module_presentation.widgets.InputField;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import rx.schedulers.Schedulers;

import unnamed.ActionAdapter;
import unnamed.ActivityDialogCallback;
import unnamed.DialogFactory2;
import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.AppServiceHub;
import unnamed.AppUtils2;
import unnamed.AuthManager;
import unnamed.BasePresenter;
import unnamed.CommonExtensionsKt;
import rx.subscriptions.CompositeSubscription;
import unnamed.CustomFocusListener;
import unnamed.CustomerInfoView;
import unnamed.EditorActionListener;
import unnamed.NewOrderCustomerInfoCallback;
import unnamed.KeyboardUtils;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.CreateOrderHelper;
import unnamed.ActiveOrderHolder;
import unnamed.NewOrderPresenterContract;
import rx.Observable;
import unnamed.PhoneNumberFormatter;
import unnamed.PhotoCountCallback;
import rx.Scheduler;
import unnamed.StatelessCallback;
import rx.Subscription;
import unnamed.TextObservables;
import unnamed.UiCallbackApp;
import unnamed.ViewClickDispatcher;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * The presenter's view field points back here, and later code casts it to this class. That cast
 * holds only between onCreate, which sets view, and onDestroy, which nulls it.
 */
public final class NewOrderCustomerInfoActivity extends BaseActivity implements CustomerInfoView {

    public static final int DEFAULT_RESULT;
    /**
     * Holds the switch, text, address and photo-count subscriptions so one clear() in onDestroy
     * can unsubscribe them all at once.
     */
    public final CompositeSubscription subscriptions;
    /**
     * Each delegate field holds a kotlin Lazy made by lazyActivityView, so its view is resolved on
     * the first getValue() rather than in the constructor. Every getter casts the field to Lazy
     * and then casts the value to the widget type.
     */
    public final Object buttonBack$delegate;
    public final Object title$delegate;
    public final Object buttonResetLocation$delegate;
    public final Object inspectionRequirements$delegate;
    public final Object photosCount$delegate;
    public final Object photosCountArrow$delegate;
    public final Object locationInput$delegate;
    public final Object contactNameInput$delegate;
    public final Object contactNumberInput$delegate;
    public final Object contactEmailInput$delegate;
    public final Object contactBrokerIdInput$delegate;
    public final Object sameAsSwitch$delegate;
    public final Object locationResultsView$delegate;
    public final Object submitLayout$delegate;
    public final Object scrollParent$delegate;
    public final Object toolbarEdit$delegate;
    public final Object toolbar$delegate;
    public final Object buttonCancelEdit$delegate;
    public final Object buttonSaveEdit$delegate;
    public final Object loadingView$delegate;
    /**
     * resetLocationEdit cancels this subscription when it is non-null, so a pending load cannot
     * deliver results after the address search is closed.
     */
    public Subscription loadSubscription;
    /**
     * The photo-count refresh started by the latest onStart. It is kept separately so the next
     * onStart can remove it from the composite, which also unsubscribes it, instead of stacking
     * one more refresh per start.
     */
    private Subscription photoCountSubscription;
    /**
     * Assigned only in onCreate. Every read checks it for null and throws an
     * uninitialized-property exception, so any method that reaches it before onCreate fails
     * loudly.
     */
    public NewOrderPresenterContract presenter;
    public final AppServiceHub inputHelper = new AppServiceHub(this);

    static {
        DEFAULT_RESULT = 0;
    }

    /**
     * Only registers the lazy view lookups and creates the composite. No view is touched yet,
     * because each Lazy defers its lookup until first use.
     */
    public NewOrderCustomerInfoActivity() {
        CommonExtensionsKt.lazyActivityView(this, R.id.layout_content);
        this.buttonBack$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_back);
        this.title$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.title);
        this.inspectionRequirements$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.inspection_requirements);
        this.photosCount$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.photos_count);
        this.photosCountArrow$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.photos_count_arrow);
        this.locationInput$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_location);
        this.contactNameInput$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_contact_name);
        this.contactNumberInput$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_contact_number);
        this.contactEmailInput$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_contact_email);
        this.contactBrokerIdInput$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_contact_broker_id);
        this.sameAsSwitch$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.switch_same_as);
        this.locationResultsView$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.location_results_view);
        this.submitLayout$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.submit_layout);
        this.scrollParent$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.scroll_parent);
        this.toolbarEdit$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.toolbar_edit);
        this.toolbar$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.toolbar);
        this.buttonCancelEdit$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_cancel_edit);
        this.buttonSaveEdit$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_save_edit);
        this.loadingView$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.loading_view);
        this.buttonResetLocation$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_reset_location);
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_new_order_set_customer_info;
    }

    /**
     * The non-short-circuit & makes both validators run, so a bad phone and a bad email both show
     * their errors after a single tap. If either check fails, the method returns without
     * navigating.
     */
    @Override
    public final void onActionButtonClick() {
        if (validatePhoneNumber() & validateEmail()) {
            if (this.presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            AppScreens.INSTANCE.openPaymentInfo(null, this, false);
            return;
        }
    }

    public final InputField getLocationInput() {
        return (InputField) ((Lazy) this.locationInput$delegate).getValue();
    }

    public final InputField getContactNumberInput() {
        return (InputField) ((Lazy) this.contactNumberInput$delegate).getValue();
    }

    public final InputField getContactEmailInput() {
        return (InputField) ((Lazy) this.contactEmailInput$delegate).getValue();
    }

    public final FancySwitch getSameAsSwitch() {
        return (FancySwitch) ((Lazy) this.sameAsSwitch$delegate).getValue();
    }

    public final AddressesListView getAddressesListView() {
        return (AddressesListView) ((Lazy) this.locationResultsView$delegate).getValue();
    }

    public final boolean validateEmail() {
        CharSequence email = getContactEmailInput().get();
        Intrinsics.checkNotNullExpressionValue(email, "get(...)");
        if (email.length() <= 0 || android.util.Patterns.EMAIL_ADDRESS.matcher(getContactEmailInput().get()).matches()) {
            getContactEmailInput().showError(null);
            return true;
        }
        getContactEmailInput().showError("Invalid email address");
        return false;
    }

    /**
     * An empty field passes; otherwise every non-digit is stripped and at least 10 digits must
     * remain. For example, "(555) 123-4567" leaves 10 digits and passes, while "555-1234" leaves 7
     * and shows the error. Spaces and punctuation never count toward the total.
     */
    public final boolean validatePhoneNumber() {
        CharSequence phone = getContactNumberInput().get();
        Intrinsics.checkNotNullExpressionValue(phone, "get(...)");
        if (phone.length() <= 0 || getContactNumberInput().get().replaceAll("\\D+", "").length() >= 10) {
            getContactNumberInput().showError(null);
            return true;
        }
        getContactNumberInput().showError("Invalid phone number");
        return false;
    }

    /**
     * onBackPressed calls this with false in edit mode when the order has no changes from the
     * draft.
     */
    public final void finishWithResult(boolean deferredForm) {
        // The caller only sees OK when
        // deferredForm is true.
        setResult(deferredForm ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /**
     * Called on every onStart, so returning to the screen overwrites typed text with the stored
     * values. The location comes from the presenter's customerInfo pair. The contact fields come
     * from the customer of CreateOrderHelper.getOrder(), and a missing order or customer sets each
     * field to null.
     */
    public final void populateFields() {
        InputField locationInput = getLocationInput();
        NewOrderPresenterContract newOrderPresenterContract = this.presenter;
        Number sameAs = null;
        if (newOrderPresenterContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Pair customerInfo = newOrderPresenterContract.customerInfo();
        // Only the second element of the pair is used; a null pair clears the location field.
        locationInput.set(customerInfo != null ? (String) customerInfo.getSecond() : null);
        TextInputEditText editText = getLocationInput().getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "editText(...)");
        // Applies the same 35 limit that resetLocationEdit uses, so the location looks the same
        // after loading as after closing the search.
        CommonExtensionsKt.truncateText(editText, 35);
        InputField contactNumberInput = getContactNumberInput();
        if (this.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        NewOrderHolder.NOCustomer customer;
        contactNumberInput.set((order == null || (customer = order.getCustomer()) == null) ? null : customer.getPhoneNumber());
        InputField contactNameInput = (InputField) ((Lazy) this.contactNameInput$delegate).getValue();
        if (this.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        NewOrderHolder.NOOrder order2 = CreateOrderHelper.getOrder();
        NewOrderHolder.NOCustomer customer2;
        contactNameInput.set((order2 == null || (customer2 = order2.getCustomer()) == null) ? null : customer2.getName());
        InputField contactEmailInput = getContactEmailInput();
        if (this.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        NewOrderHolder.NOOrder order3 = CreateOrderHelper.getOrder();
        NewOrderHolder.NOCustomer customer3;
        contactEmailInput.set((order3 == null || (customer3 = order3.getCustomer()) == null) ? null : customer3.getEmail());
        InputField contactBrokerIdInput = (InputField) ((Lazy) this.contactBrokerIdInput$delegate).getValue();
        if (this.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        NewOrderHolder.NOOrder order4 = CreateOrderHelper.getOrder();
        NewOrderHolder.NOCustomer customer4;
        contactBrokerIdInput.set((order4 == null || (customer4 = order4.getCustomer()) == null) ? null : customer4.getBrokerLoadID());
        if (this.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        NewOrderHolder.NOOrder order5 = CreateOrderHelper.getOrder();
        if (order5 != null) {
            NewOrderHolder.NOCustomer customer5 = order5.getCustomer();
            if (customer5 != null) {
                sameAs = customer5.getSameAs();
            }
        }
        // Only 0 and 1 select a switch option. Null or any other number leaves the switch's
        // current selection unchanged.
        if (sameAs != null) {
            int index = sameAs.intValue();
            if (index == 0) {
                getSameAsSwitch().setSelectedOptionIndex(0);
            }
            if (index == 1) {
                getSameAsSwitch().setSelectedOptionIndex(1);
            }
        }
    }

    /**
     * Built fresh on each call. The positive button goes to ActivityDialogCallback bound to this
     * activity, and the negative button goes to a StatelessCallback. onBackPressed shows this
     * dialog only in edit mode when the order differs from the draft.
     */
    public final void showCancelChangesDialog() {
        DialogFactory2.createDialog(this, "Cancel Changes?", "Edits you’ve made to this order will not be saved.", getString(R.string.yes), new ActivityDialogCallback(this, 9), getString(R.string.no), new StatelessCallback(7)).show();
    }

    /**
     * The count is appended to a fixed suffix, so 24 gives "24 Photos". The arrow is shown at the
     * same time.
     */
    public final void showPhotoCount(int count) {
        ((TextView) ((Lazy) this.photosCount$delegate).getValue()).setText(count + " Photos");
        CommonExtensionsKt.setViewVisible((View) ((Lazy) this.photosCountArrow$delegate).getValue());
    }

    /**
     * The order of steps matters here. The presenter is built from the session store, the auth
     * manager and the EXTRA_IS_EDIT flag, and its view is set before anything reads
     * presenter.view. After that come the mode-specific layout, the stream wiring, the same-as
     * visibility and finally the inspection-requirements alpha.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object sessionStore = AppProviders.provideSessionStore();
        AuthManager authManager = AppProviders.provideAuthManager();
        // A missing extra defaults to false, which gives the new-order flow.
        boolean isEdit = getIntent().getBooleanExtra("EXTRA_IS_EDIT", false);
        this.presenter = new NewOrderPresenterContract(sessionStore, authManager, isEdit);
        // Must happen here, because the same-as and inspection blocks below cast presenter.view
        // back to this activity.
        this.presenter.view = this;
        AppUtils2.lockPortraitOrientation(this);
        setSubmitText("NEXT");
        setStatusBarColor(R.color.transparent);
        NewOrderPresenterContract newOrderPresenterContract = this.presenter;
        if (newOrderPresenterContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // In readOnly mode the normal toolbar, submit buttons and same-as controls are hidden, and
        // the edit toolbar with cancel and save is shown. Otherwise the back button is wired and
        // the slide-mode submit is shown.
        if (newOrderPresenterContract.readOnly) {
            ViewGroup.LayoutParams layoutParams = ((TextView) ((Lazy) this.title$delegate).getValue()).getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
            if (layoutParams2 != null) {
                // The 16 dp margin is converted to pixels, and requestLayout is needed for the
                // changed params to take effect. If the params are not LinearLayout params, the
                // margin change is skipped.
                layoutParams2.topMargin = AppUtils2.dpToPixelsInt(16);
                ((TextView) ((Lazy) this.title$delegate).getValue()).requestLayout();
            }
            CommonExtensionsKt.hideView((View) ((Lazy) this.toolbar$delegate).getValue());
            ((InputField) ((Lazy) this.contactBrokerIdInput$delegate).getValue()).applyDisabledAppearance();
            CommonExtensionsKt.setViewVisible((View) ((Lazy) this.toolbarEdit$delegate).getValue());
            hideSubmitButtons();
            CommonExtensionsKt.setClickListener((View) ((Lazy) this.buttonCancelEdit$delegate).getValue(), new NewOrderCustomerInfoCallback(this, 7));
            CommonExtensionsKt.setClickListener((View) ((Lazy) this.buttonSaveEdit$delegate).getValue(), new NewOrderCustomerInfoCallback(this, 8));
            View sameAsTitle = findViewById(R.id.same_as_title);
            Intrinsics.checkNotNullExpressionValue(sameAsTitle, "findViewById(...)");
            CommonExtensionsKt.hideView(sameAsTitle);
            CommonExtensionsKt.hideView(getSameAsSwitch());
        } else {
            CommonExtensionsKt.setClickListener((View) ((Lazy) this.buttonBack$delegate).getValue(), new NewOrderCustomerInfoCallback(this, 0));
            showSubmitForSlideMode();
        }
        ((View) ((Lazy) this.inspectionRequirements$delegate).getValue()).setAlpha(0.4f);
        ((View) ((Lazy) this.inspectionRequirements$delegate).getValue()).setOnClickListener(new ViewClickDispatcher(this, 12));
        getAddressesListView().setupAdapter(true);
        getSameAsSwitch().refreshOptionStates();
        Observable selectionEvents = getSameAsSwitch().selectionEvents;
        NewOrderCustomerInfoCallback functionWrapper = new NewOrderCustomerInfoCallback(this, 1);
        // doOnNext runs the callback as a side effect, and subscribe() only starts the stream, so
        // the callback does the real work. The subscription is added to the composite so onDestroy
        // ends it.
        Subscription selectionSubscription = selectionEvents.doOnNext(new ActionAdapter(functionWrapper, 5)).subscribe();
        CompositeSubscription compositeDisposable = this.subscriptions;
        compositeDisposable.add(selectionSubscription);
        getContactEmailInput().setCustomFocusChangeListener(new CustomFocusListener(this, 0));
        getContactNumberInput().setCustomFocusChangeListener(new CustomFocusListener(this, 1));
        TextView editText = getContactNumberInput().getEditText();
        TextInputEditText editText2 = getContactNumberInput().getEditText();
        Intrinsics.checkNotNullExpressionValue(editText2, "editText(...)");
        // editText and editText2 are the same view fetched twice. The formatter gets that view
        // both as its target and as the view it listens on.
        editText.addTextChangedListener(new PhoneNumberFormatter(editText2));
        // distinctUntilChanged keeps an identical consecutive value, such as the same text set
        // again by populateFields, from firing the callback a second time.
        Observable j = TextObservables.textChanges(((InputField) ((Lazy) this.contactNameInput$delegate).getValue()).getEditText()).distinctUntilChanged();
        NewOrderCustomerInfoCallback functionWrapper2 = new NewOrderCustomerInfoCallback(this, 2);
        compositeDisposable.add(j.doOnNext(new ActionAdapter(functionWrapper2, 6)).subscribe());
        Observable j2 = TextObservables.textChanges(getContactNumberInput().getEditText()).distinctUntilChanged();
        NewOrderCustomerInfoCallback functionWrapper3 = new NewOrderCustomerInfoCallback(this, 3);
        compositeDisposable.add(j2.doOnNext(new ActionAdapter(functionWrapper3, 7)).subscribe());
        Observable j3 = TextObservables.textChanges(getContactEmailInput().getEditText()).distinctUntilChanged();
        NewOrderCustomerInfoCallback functionWrapper4 = new NewOrderCustomerInfoCallback(this, 4);
        compositeDisposable.add(j3.doOnNext(new ActionAdapter(functionWrapper4, 10)).subscribe());
        Observable j4 = TextObservables.textChanges(((InputField) ((Lazy) this.contactBrokerIdInput$delegate).getValue()).getEditText()).distinctUntilChanged();
        NewOrderCustomerInfoCallback functionWrapper5 = new NewOrderCustomerInfoCallback(this, 9);
        compositeDisposable.add(j4.doOnNext(new ActionAdapter(functionWrapper5, 11)).subscribe());
        InputField locationInput = getLocationInput();
        locationInput.setCustomFocusChangeListener(new CustomFocusListener(this, 2));
        Observable j5 = TextObservables.textChanges(locationInput.getEditText()).distinctUntilChanged();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler computation = Schedulers.computation();
        // Only the last location text after 500 ms without a change is emitted. Quickly typing
        // "Main St" therefore fires once, not seven times. The timer runs on the computation
        // scheduler, and results are moved back to the main thread because the callback touches
        // views.
        Observable i5 = j5.debounce(500, timeUnit, computation).observeOn(AndroidSchedulers.mainThread());
        NewOrderCustomerInfoCallback functionWrapper6 = new NewOrderCustomerInfoCallback(this, 10);
        compositeDisposable.add(i5.doOnNext(new ActionAdapter(functionWrapper6, 12)).subscribe());
        Observable chosenAddress = getAddressesListView().getChosenAddress();
        UiCallbackApp uiCallback = new UiCallbackApp(1, locationInput, this);
        // Each address chosen from the list is handed to UiCallbackApp, together with the location
        // input and this activity.
        compositeDisposable.add(chosenAddress.subscribe(new ActionAdapter(uiCallback, 13)));
        locationInput.setOnEditorActionListener(new EditorActionListener(this, 1));
        NewOrderPresenterContract newOrderPresenterContract2 = this.presenter;
        if (newOrderPresenterContract2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // If both contacts are empty, the same-as title and switch are hidden. Otherwise only the
        // option backed by an empty contact is disabled: an empty second contact disables option
        // 0, and an empty contact disables option 1. In readOnly mode these controls were already
        // hidden above.
        if (newOrderPresenterContract2.isSecondContactEmpty() && newOrderPresenterContract2.isContactEmpty()) {
            NewOrderCustomerInfoActivity newOrderCustomerInfoActivity = (NewOrderCustomerInfoActivity) newOrderPresenterContract2.view;
            View sameAsTitle2 = newOrderCustomerInfoActivity.findViewById(R.id.same_as_title);
            Intrinsics.checkNotNullExpressionValue(sameAsTitle2, "findViewById(...)");
            CommonExtensionsKt.hideView(sameAsTitle2);
            CommonExtensionsKt.hideView(newOrderCustomerInfoActivity.getSameAsSwitch());
        } else {
            if (newOrderPresenterContract2.isSecondContactEmpty()) {
                ((NewOrderCustomerInfoActivity) newOrderPresenterContract2.view).getSameAsSwitch().disableOption(0);
            }
            if (newOrderPresenterContract2.isContactEmpty()) {
                ((NewOrderCustomerInfoActivity) newOrderPresenterContract2.view).getSameAsSwitch().disableOption(1);
            }
        }
        NewOrderPresenterContract newOrderPresenterContract3 = this.presenter;
        if (newOrderPresenterContract3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // While editing, inspection requirements stay dimmed if any vehicle is in state 3 or 4
        if (newOrderPresenterContract3.readOnly) {
            // The first vehicle whose status is "picked-up" or "delivered" sets the alpha to 0.4
            // and returns. For example, statuses ["new", "delivered"] give 0.4. If no vehicle
            // matches, or the screen is not in readOnly mode, the code falls through to 1.0.
            for (Vehicle vehicle : ((Order) ActiveOrderHolder.INSTANCE.order).getVehicles()) {
                String state = vehicle.getStatus();
                if (!"picked-up".equals(state) && !"delivered".equals(state)) {
                    continue;
                }
                ((View) ((Lazy) ((NewOrderCustomerInfoActivity) newOrderPresenterContract3.view).inspectionRequirements$delegate).getValue()).setAlpha(0.4f);
                return;
            }
        }
        ((View) ((Lazy) ((NewOrderCustomerInfoActivity) newOrderPresenterContract3.view).inspectionRequirements$delegate).getValue()).setAlpha(1.0f);
    }

    /**
     * The view is detached before the subscriptions are cleared, so a presenter callback that
     * arrives late finds a null view rather than a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        basePresenter.view = null;
        this.subscriptions.clear();
        super.onDestroy();
    }

    /**
     * Runs on every start. It refills the fields, drops any earlier photo-count refresh, and then
     * either shows the stored count or starts a new refresh.
     */
    @Override
    public final void onStart() {
        super.onStart();
        populateFields();
        if (this.photoCountSubscription != null) {
            this.subscriptions.remove(this.photoCountSubscription);
            this.photoCountSubscription = null;
        }
        NewOrderPresenterContract newOrderPresenterContract = this.presenter;
        PhotoRequirements inspectionConfiguration = null;
        if (newOrderPresenterContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        if (order != null) {
            NewOrderHolder.NOCustomer customer = order.getCustomer();
            if (customer != null) {
                inspectionConfiguration = customer.getInspectionConfiguration();
            }
        }
        // When the customer already has an inspection configuration, the count is shown at once
        // and no refresh is started.
        if (inspectionConfiguration != null) {
            CustomerInfoView customerInfoView = newOrderPresenterContract.view;
            NewOrderHolder.NOOrder order2 = CreateOrderHelper.getOrder();
            NewOrderHolder.NOCustomer customer2;
            PhotoRequirements requirements;
            int photoCount;
            // Reads the configuration again. If it cannot be reached this time, the count from
            // PhotoRequirements' default inspection is used.
            if (order2 != null && (customer2 = order2.getCustomer()) != null && (requirements = customer2.getInspectionConfiguration()) != null) {
                photoCount = requirements.getPhotoCount();
            } else {
                photoCount = PhotoRequirements.Companion.getDefaultInspection().getPhotoCount();
            }
            ((NewOrderCustomerInfoActivity) customerInfoView).showPhotoCount(photoCount);
            return;
        }
        // The refresh runs on the io scheduler and delivers on the main thread. The first
        // PhotoCountCallback handles onNext and the second handles onError, both bound to the
        // presenter.
        this.photoCountSubscription = newOrderPresenterContract.listener.refresh(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhotoCountCallback(newOrderPresenterContract, 0), new PhotoCountCallback(newOrderPresenterContract, 1));
        this.subscriptions.add(this.photoCountSubscription);
    }

    /**
     * Checks run in priority order: loading shown, then address list open, then edit mode, then
     * default back behaviour.
     */
    @Override
    public final void onBackPressed() {
        // Back is ignored while the loading view is shown.
        if (((LoadingTextIndicator) ((Lazy) this.loadingView$delegate).getValue()).getVisibility() == View.VISIBLE) {
            return;
        }
        if (getAddressesListView().getVisibility() == View.VISIBLE) {
            // While the address search is open, back closes the search instead of leaving the
            // screen.
            resetLocationEdit();
            return;
        }
        NewOrderPresenterContract newOrderPresenterContract = this.presenter;
        if (newOrderPresenterContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        if (newOrderPresenterContract.readOnly) {
            Order order = (Order) ActiveOrderHolder.INSTANCE.order;
            Intrinsics.checkNotNullExpressionValue(order, "getOrder(...)");
            // true means the active order has edits, so the user is asked to confirm before they
            // are lost. Otherwise the screen finishes with RESULT_CANCELED.
            if (CreateOrderHelper.isDifferentFromDraft(order)) {
                showCancelChangesDialog();
                return;
            }
            finishWithResult(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Leaves the address-search state. It hides the keyboard and the result list, truncates the
     * location text, and shows again the submit layout, inspection requirements and broker-id
     * field. It then cancels any pending load, hides the reset button and scrolls back to the top.
     */
    public final void resetLocationEdit() {
        KeyboardUtils.hideKeyboard(this);
        TextInputEditText editText = getLocationInput().getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "editText(...)");
        CommonExtensionsKt.truncateText(editText, 35);
        CommonExtensionsKt.hideView(getAddressesListView());
        CommonExtensionsKt.setViewVisible((View) ((Lazy) this.submitLayout$delegate).getValue());
        CommonExtensionsKt.setViewVisible((View) ((Lazy) this.inspectionRequirements$delegate).getValue());
        CommonExtensionsKt.setViewVisible((InputField) ((Lazy) this.contactBrokerIdInput$delegate).getValue());
        Subscription subscription = this.loadSubscription;
        // Null until a load has been assigned, so the check avoids calling unsubscribe on nothing.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        CommonExtensionsKt.makeInvisible((FloatingActionButton) ((Lazy) this.buttonResetLocation$delegate).getValue());
        ((NestedScrollView) ((Lazy) this.scrollParent$delegate).getValue()).scrollTo(0, 0);
    }
}

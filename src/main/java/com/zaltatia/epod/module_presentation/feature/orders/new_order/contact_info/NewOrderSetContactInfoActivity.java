/*
 * Runs the pickup or delivery contact step of building a new order. The step has a location field
 * with an address search list, a from/to date window, a contact name and number, and a
 * signature-not-required switch. A ContactEditor presenter is built in onCreate from the intent
 * extras and pointed back at this activity. It holds the location and date pairs that onStart
 * copies into the fields, while name, number and signature flag are read from the order returned
 * by CreateOrderHelper. Text-change streams and list streams report edits through subscriptions
 * cleared in onDestroy. On submit the number is validated, a typed location is stored, an
 * analytics event is sent and the next screen opens; in edit mode, back either finishes cancelled
 * or asks before discarding changes.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import cars.ship.epod.mobile.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.widget.AddressesListView;
import com.zaltatia.epod.module_presentation.widgets.InputField;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.ActiveOrderHolder;
import unnamed.ActivityAction;
import unnamed.ActivityFocusListener;
import unnamed.ActivityRunnable;
import unnamed.Analytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import unnamed.AppServiceHub;
import unnamed.BasePresenter;
import unnamed.ButtonToggle;
import unnamed.CheckedChangeListener;
import unnamed.CommonExtensionsKt;
import rx.subscriptions.CompositeSubscription;
import unnamed.ContactEditor;
import unnamed.ContactInfoView;
import unnamed.CreateOrderHelper;
import unnamed.DialogClickListener;
import unnamed.DialogDismissListener;
import unnamed.DialogFactory2;
import rx.Subscription;
import unnamed.EditorActionListener;
import unnamed.FunctionAdapter;
import unnamed.KeyboardUtils;
import rx.Observable;
import unnamed.PermissionUtils;
import unnamed.PhoneNumberFormatter;
import unnamed.AppScreens;
import unnamed.AppUtils2;
import unnamed.TextObservables;
import unnamed.TouchForwarder;
import unnamed.TouchHandler;
import unnamed.UiCallbackApp;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class NewOrderSetContactInfoActivity extends BaseActivity implements ContactInfoView {
    public static final int $stable;
    /**
     * Kept apart from subscriptions. enableLocationSearch sets it to the stream that feeds the
     * reset-button toggle, and showLocationSearch unsubscribes it when the form comes back.
     */
    public Subscription locationSubscription;
    /**
     * Every read of presenter goes through the same check. Before onCreate assigns it, any method
     * here throws UninitializedPropertyAccessException, and the throw null after that call is
     * never reached.
     */
    public ContactEditor presenter;
    /**
     * Each view field holds a kotlin.Lazy that its getter casts and reads. The view is looked up
     * on the first getValue and the same instance is returned after that, so nothing is looked up
     * while the activity is being constructed.
     */
    public final Object layoutContent = CommonExtensionsKt.lazyActivityView(this, R.id.layout_content);
    public final Object buttonBack = CommonExtensionsKt.lazyActivityView(this, R.id.button_back);
    public final Object titleView = CommonExtensionsKt.lazyActivityView(this, R.id.title);
    public final Object inputLocation = CommonExtensionsKt.lazyActivityView(this, R.id.input_location);
    public final Object buttonSelectLocation = CommonExtensionsKt.lazyActivityView(this, R.id.button_select_location);
    public final Object buttonResetLocation = CommonExtensionsKt.lazyActivityView(this, R.id.button_reset_location);
    public final Object inputDateFrom = CommonExtensionsKt.lazyActivityView(this, R.id.input_date_from);
    public final Object inputDateTo = CommonExtensionsKt.lazyActivityView(this, R.id.input_date_to);
    public final Object inputContactName = CommonExtensionsKt.lazyActivityView(this, R.id.input_contact_name);
    public final Object inputContactNumber = CommonExtensionsKt.lazyActivityView(this, R.id.input_contact_number);
    public final Object signatureNotRequiredLayout = CommonExtensionsKt.lazyActivityView(this, R.id.signature_not_required_layout);
    public final Object signatureNotRequiredSwitch = CommonExtensionsKt.lazyActivityView(this, R.id.signature_not_required_switch);
    public final Object locationResultsView = CommonExtensionsKt.lazyActivityView(this, R.id.location_results_view);
    public final Object toolbarEdit = CommonExtensionsKt.lazyActivityView(this, R.id.toolbar_edit);
    public final Object toolbar = CommonExtensionsKt.lazyActivityView(this, R.id.toolbar);
    public final Object buttonCancelEdit = CommonExtensionsKt.lazyActivityView(this, R.id.button_cancel_edit);
    public final Object buttonSaveEdit = CommonExtensionsKt.lazyActivityView(this, R.id.button_save_edit);
    public final Object loadingView = CommonExtensionsKt.lazyActivityView(this, R.id.loading_view);
    /**
     * Holds the stream subscriptions made in onCreate. onDestroy clears them, which unsubscribes
     * each one.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Used by populateField to show dates as two-digit month, two-digit day and four-digit year,
     * separated by slashes.
     */
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static {
        $stable = 0;
    }

    /**
     * The layout whose ids back every lazy view field above.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_new_order_set_contact_info;
    }

    @Override
    public final void onActionButtonClick() {
        // The number is checked before anything is stored or tracked. An invalid number disables
        // the submit buttons and keeps the user on this screen, with the error shown under the
        // field by validatePhoneNumber.
        String number = getContactNumberField().get();
        // checkNotNullExpressionValue throws NullPointerException if the field returns null, so
        // the length checks below never see null.
        Intrinsics.checkNotNullExpressionValue(number, "get(...)");
        if (!validatePhoneNumber(number)) {
            disableSubmitButtons();
            return;
        }
        // Runs before analytics and navigation, so a location that was typed but never picked from
        // the list is saved into the presenter first.
        ensureAddressSet();
        ContactEditor presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Pickup and delivery take the same steps; they differ only in which contact is read, the
        // event name and the next screen.
        if (presenter.isPickup) {
            AppServiceHub.getInstance();
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            NewOrderHolder.NOContact contact;
            // A missing order and a missing pickup contact both end as null, which skips the
            // analytics event; the next screen opens either way.
            if (order != null) {
                contact = order.getPickupContact();
            } else {
                contact = null;
            }
            if (contact != null) {
                HashMap map = new HashMap<>();
                map.put("Current Location", contact.isCurrentLocation());
                // Dates are sent in the LocalDate ISO form yyyy-MM-dd, taken from the first
                // element of each date pair. A missing pair or a missing date is sent as null.
                map.put("Date From",
                        contact.getFromDate() != null && contact.getFromDate().getFirst() != null
                                ? contact.getFromDate().getFirst().toString() : null);
                map.put("Date To",
                        contact.getToDate() != null && contact.getToDate().getFirst() != null
                                ? contact.getToDate().getFirst().toString() : null);
                // Only presence flags are sent for the number and name, never their text.
                map.put("Contact Number Present", !TextUtils.isEmpty(contact.getNumber()));
                map.put("Contact Name Present", !TextUtils.isEmpty(contact.getName()));
                ((MixpanelAPI) Analytics.getInstance().primary).trackMap("PU Contact Added", map);
            }
            AppScreens.INSTANCE.openContactInfo(null, this, false, false);
            // This return keeps the delivery branch below from running after a pickup submit.
            return;
        }
        AppServiceHub.getInstance();
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        NewOrderHolder.NOContact contact;
        if (order != null) {
            contact = order.getDeliveryContact();
        } else {
            contact = null;
        }
        // Same event shape as the pickup branch, built from the delivery contact and sent under
        // its own event name.
        if (contact != null) {
            HashMap map = new HashMap<>();
            map.put("Current Location", contact.isCurrentLocation());
            map.put("Date From",
                    contact.getFromDate() != null && contact.getFromDate().getFirst() != null
                            ? contact.getFromDate().getFirst().toString() : null);
            map.put("Date To",
                    contact.getToDate() != null && contact.getToDate().getFirst() != null
                            ? contact.getToDate().getFirst().toString() : null);
            map.put("Contact Number Present", !TextUtils.isEmpty(contact.getNumber()));
            map.put("Contact Name Present", !TextUtils.isEmpty(contact.getName()));
            Analytics.getInstance().primary.trackMap("DEL Contact Added", map);
        }
        AppScreens.INSTANCE.openCustomerInfo(null, this, false);
    }

    /**
     * Fills in the location only when the presenter holds no location text. For example, the pair
     * (A, "") with field text "abc" becomes (A, "abc"), and a null pair becomes (null, "abc"). The
     * pair (A, "Home") is left unchanged, so stored non-empty text wins over the field.
     */
    public final void ensureAddressSet() {
        ContactEditor presenter = this.presenter;
        NewOrderHolder.NOAddressInfo addressInfo = null;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Pair location = presenter.getContactFirst();
        CharSequence locationText;
        if (location != null) {
            locationText = (String) location.getSecond();
        } else {
            locationText = null;
        }
        if (locationText != null && locationText.length() != 0) {
            return;
        }
        ContactEditor contactEditor = this.presenter;
        if (contactEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        if (contactEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Pair currentLocation;
        // Keep the chosen address and take the typed text as the location.
        contactEditor.setContactPair(new Pair<>((currentLocation = contactEditor.getContactFirst()) != null
                ? (NewOrderHolder.NOAddressInfo) currentLocation.getFirst() : addressInfo, getLocationField().get()));
    }

    /**
     * Delivery mode never blocks submitting; pickup mode allows it only while the location field
     * has text. The submit buttons and the edit-mode save button follow the same rule together.
     */
    public final void refreshSaveState() {
        ContactEditor contactEditor = this.presenter;
        if (contactEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        if (!contactEditor.isPickup) {
            enableSubmitButtons();
            setSaveEnabled(true);
        } else if (TextUtils.isEmpty(getLocationField().get())) {
            disableSubmitButtons();
            setSaveEnabled(false);
        } else {
            enableSubmitButtons();
            setSaveEnabled(true);
        }
    }

    /**
     * The caller sees OK only when true is passed.
     */
    public final void finishWithResult(boolean z) {
        setResult(z ? RESULT_OK : RESULT_CANCELED);
        // finish() comes after setResult so that the result code reaches the caller.
        finish();
    }

    public final AddressesListView getAddressesList() {
        return (AddressesListView) ((Lazy) locationResultsView).getValue();
    }

    public final InputField getContactNumberField() {
        return (InputField) ((Lazy) inputContactNumber).getValue();
    }

    public final ViewGroup getContentLayout() {
        return (ViewGroup) ((Lazy) layoutContent).getValue();
    }

    public final InputField getLocationField() {
        return (InputField) ((Lazy) inputLocation).getValue();
    }

    public final FloatingActionButton getResetLocationButton() {
        return (FloatingActionButton) ((Lazy) buttonResetLocation).getValue();
    }

    public final FloatingActionButton getSelectLocationButton() {
        return (FloatingActionButton) ((Lazy) buttonSelectLocation).getValue();
    }

    /**
     * Takes the screen from address search back to the form. It hides the keyboard, stops the
     * reset-button stream and animates the visibility changes.
     */
    public final void showLocationSearch() {
        KeyboardUtils.hideKeyboard(this);
        TextInputEditText editText = getLocationField().getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "editText(...)");
        CommonExtensionsKt.truncateText(editText, 30);
        // Posted with a 100 ms delay, so the runnable runs after the changes made in this call.
        getLocationField().postDelayed(new ActivityRunnable(this, 0), 100L);
        Subscription locationSubscription = this.locationSubscription;
        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
        }
        // Must come before the visibility changes below, so they are animated as a single
        // transition.
        TransitionManager.beginDelayedTransition(getContentLayout());
        ViewGroup contentLayout = getContentLayout();
        // Children of the content layout are matched to these three views by id, not by reference.
        View[] searchViews = {getAddressesList(), getSelectLocationButton(), getResetLocationButton()};
        // Hide the search views and show every other child of the content layout.
        int index = 0;
        // index moves forward only at the break. The inner loop runs at most once per search view,
        // 3 times, and then either hides the child or makes it visible.
        while (index < contentLayout.getChildCount()) {
            View child = contentLayout.getChildAt(index);
            int viewIndex = 0;
            while (true) {
                if (viewIndex < 3) {
                    View view = searchViews[viewIndex];
                    if (child.getId() != view.getId()) {
                        viewIndex++;
                        continue;
                    }
                    child.setVisibility(View.GONE);
                } else {
                    CommonExtensionsKt.showView(child);
                }
                index++;
                break;
            }
        }
        ContactEditor contactEditor = this.presenter;
        if (contactEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Only outside edit mode; in edit mode onCreate hid the submit buttons and the edit
        // toolbar's buttons are used instead.
        if (!contactEditor.isEditable) {
            showSubmitForSlideMode();
        }
        ContactEditor contactEditor2 = this.presenter;
        if (contactEditor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The loop hid the select button, and only pickup shows it again; this matches onCreate
        // hiding it for delivery. The reset button always stays hidden here.
        if (contactEditor2.isPickup) {
            CommonExtensionsKt.showView(getSelectLocationButton());
        }
        CommonExtensionsKt.hideView(getResetLocationButton());
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 101 with RESULT_OK (-1) is handled. It replays a click on the
        // select-location button, running the listener that onCreate set on it.
        if (i == 101 && i2 == -1) {
            getSelectLocationButton().performClick();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does nothing while the loading indicator is showing.
        if (((LoadingTextIndicator) ((Lazy) loadingView).getValue()).getVisibility() == View.VISIBLE) {
            return;
        }
        // While the address list is open, back closes the search and returns to the form instead
        // of leaving the screen.
        if (getAddressesList().getVisibility() == View.VISIBLE) {
            showLocationSearch();
            return;
        }
        ContactEditor contactEditor = this.presenter;
        if (contactEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // In edit mode, an order that differs from its draft gets a confirmation dialog, and an
        // unchanged one finishes with RESULT_CANCELED. The active order must be non-null, or
        // checkNotNullExpressionValue throws.
        if (contactEditor.isEditable) {
            Order order = (Order) ActiveOrderHolder.INSTANCE.order;
            Intrinsics.checkNotNullExpressionValue(order, "getOrder(...)");
            if (CreateOrderHelper.isDifferentFromDraft(order)) {
                showCancelEditDialog();
                return;
            }
            finishWithResult(false);
            return;
        }
        // Outside edit mode, back keeps its default behaviour.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both intent flags go into the presenter's constructor; missing extras default to true
        // and false. Setting view lets the presenter reach this activity until onDestroy clears
        // it.
        boolean isPickContact = getIntent().getBooleanExtra("EXTRA_IS_PICK_CONTACT", true);
        AppScreens navigator = AppScreens.INSTANCE;
        boolean isEdit = getIntent().getBooleanExtra("EXTRA_IS_EDIT", false);
        (this.presenter = new ContactEditor(isPickContact, navigator, isEdit)).view = this;
        AppUtils2.lockPortraitOrientation(this);
        setSubmitText("NEXT");
        setStatusBarColor(R.color.transparent);
        ContactEditor contactEditor = this.presenter;
        if (contactEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        boolean isEditable = contactEditor.isEditable;
        Object titleView = this.titleView;
        // Edit mode sets a 16dp top margin on the title, swaps the normal toolbar for the edit
        // toolbar and hides the submit buttons. The edit toolbar's cancel and save buttons get the
        // click listeners instead.
        if (isEditable) {
            ViewGroup.LayoutParams layoutParams = ((TextView) ((Lazy) titleView).getValue()).getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            // The margin is changed only when the title's params are ConstraintLayout params;
            // other params leave the title as it is.
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams;
            } else {
                params = null;
            }
            if (params != null) {
                params.topMargin = AppUtils2.dpToPixelsInt(16);
                ((TextView) ((Lazy) titleView).getValue()).requestLayout();
            }
            CommonExtensionsKt.hideView((View) ((Lazy) toolbar).getValue());
            CommonExtensionsKt.setViewVisible((View) ((Lazy) toolbarEdit).getValue());
            hideSubmitButtons();
            CommonExtensionsKt.setClickListener((View) ((Lazy) buttonCancelEdit).getValue(), new ActivityAction(this, 5));
            CommonExtensionsKt.setClickListener((View) ((Lazy) buttonSaveEdit).getValue(), new ActivityAction(this, 6));
        } else {
            CommonExtensionsKt.setClickListener((View) ((Lazy) buttonBack).getValue(), new ActivityAction(this, 8));
        }
        ContactEditor contactEditor3 = this.presenter;
        if (contactEditor3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Delivery mode marks the delivery step in the progress bar as selected, hides the
        // select-location button and sets the field hint to Location.
        if (!contactEditor3.isPickup) {
            findViewById(R.id.view_progress_step_delivery_contact)
                    .setBackgroundResource(R.drawable.background_stepper_selected);
            getSelectLocationButton().hide();
            getLocationField().setHint("Location");
        }
        AddressesListView addressesList = getAddressesList();
        ContactEditor contactEditor4 = this.presenter;
        if (contactEditor4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The list adapter is set up for pickup or delivery before any of the list's streams are
        // subscribed below.
        addressesList.setupAdapter(contactEditor4.isPickup);
        FloatingActionButton selectLocationButton = getSelectLocationButton();
        CommonExtensionsKt.setDebouncedClickListener(1000, new ActivityAction(this, 1), selectLocationButton);
        TextView textView = (TextView) ((Lazy) titleView).getValue();
        String string = getString(R.string.new_order_contact_info_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ContactEditor contactEditor5 = this.presenter;
        if (contactEditor5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The title resource gets one format argument, Pickup or Delivery.
        textView.setText(String.format(string, Arrays.copyOf(new Object[]{contactEditor5.isPickup ? "Pickup" : "Delivery"}, 1)));
        InputField locationField = getLocationField();
        // skipInitialValue stops the text already present from emitting. The first action runs on
        // every change, before debounce. The second runs only after 500 ms with no change, on the
        // main thread, because observeOn moves it off the computation scheduler that debounce
        // uses. Typing four letters within 500 ms runs the first action four times and the second
        // once, with the final text.
        Observable locationChanges = TextObservables.textChanges(locationField.getEditText()).skipInitialValue();
        ActivityAction locationAction = new ActivityAction(this, 2);
        Observable locationMapped = locationChanges.doOnNext(new FunctionAdapter(locationAction, 24));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler computation = Schedulers.computation();
        Observable locationScheduled = locationMapped.debounce(500, unit, computation)
                .observeOn(AndroidSchedulers.mainThread());
        ActivityAction locationResultAction = new ActivityAction(this, 3);
        Subscription locationDisposable = locationScheduled.doOnNext(new FunctionAdapter(locationResultAction, 25)).subscribe();
        CompositeSubscription subscriptions = this.subscriptions;
        subscriptions.add(locationDisposable);
        locationField.setCustomFocusChangeListener(new ActivityFocusListener(this, 0));
        // Starts the screen in form mode with the search views hidden, before the list's streams
        // are subscribed.
        showLocationSearch();
        Observable chosenAddress = getAddressesList().getChosenAddress();
        UiCallbackApp chosenAddressCallback = new UiCallbackApp(2, locationField, this);
        // Both address-list streams go into subscriptions, so onDestroy ends them with the others.
        subscriptions.add(chosenAddress.subscribe(new FunctionAdapter(chosenAddressCallback, 26)));
        subscriptions.add(getAddressesList().getCurrentLocationMissing().subscribe(new FunctionAdapter(this, 27)));
        locationField.setOnEditorActionListener(new EditorActionListener(this, 2));
        // Sets the first enabled state of submit and save from the location field, once its
        // listeners are attached.
        refreshSaveState();
        CommonExtensionsKt.setClickListener((View) ((Lazy) signatureNotRequiredLayout).getValue(), new ActivityAction(this, 9));
        getContactNumberField().setCustomFocusChangeListener(new ActivityFocusListener(this, 1));
        TextView viewText = getContactNumberField().getEditText();
        TextInputEditText editText = getContactNumberField().getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "editText(...)");
        // The formatter is attached as a text watcher on the number field's own edit text, so it
        // sees each edit as it is typed.
        viewText.addTextChangedListener(new PhoneNumberFormatter(editText));
        // One TouchHandler serves both date fields. The edit texts inside them forward touches to
        // it through TouchForwarder, with 0 for from and 1 for to.
        TouchHandler touchHandler = new TouchHandler(this, 5);
        Object inputDateFrom = this.inputDateFrom;
        ((InputField) ((Lazy) inputDateFrom).getValue()).setOnTouchListener(touchHandler);
        Object inputDateTo = this.inputDateTo;
        ((InputField) ((Lazy) inputDateTo).getValue()).setOnTouchListener(touchHandler);
        ((InputField) ((Lazy) inputDateFrom).getValue()).getEditText().setOnTouchListener(new TouchForwarder(touchHandler, 0));
        ((InputField) ((Lazy) inputDateTo).getValue()).getEditText().setOnTouchListener(new TouchForwarder(touchHandler, 1));
        Observable inputName = TextObservables.textChanges(((InputField) ((Lazy) inputContactName).getValue()).getEditText()).skipInitialValue();
        ActivityAction nameAction = new ActivityAction(this, 10);
        // Name and number changes each run their action on every keystroke, with no debounce,
        // unlike the location stream.
        subscriptions.add(inputName.doOnNext(new FunctionAdapter(nameAction, 22)).subscribe());
        Observable inputNumber = TextObservables.textChanges(getContactNumberField().getEditText()).skipInitialValue();
        ActivityAction numberAction = new ActivityAction(this, 0);
        subscriptions.add(inputNumber.doOnNext(new FunctionAdapter(numberAction, 23)).subscribe());
        ((SwitchCompat) ((Lazy) signatureNotRequiredSwitch).getValue()).setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        // The presenter's reference to this activity is dropped first. clear() then unsubscribes
        // every stream in subscriptions, and the composite still accepts new ones.
        BasePresenter contactEditor = this.presenter;
        if (contactEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        contactEditor.view = null;
        this.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        boolean z;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // 29 is the request code used by enableLocationSearch. An empty grantResults is checked
        // first so index 0 is never read on it. Then only the first entry, fine location, must
        // equal PERMISSION_GRANTED (0) for enableLocationSearch to be run again.
        if (i == 29) {
            if (grantResults.length == 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z && grantResults[0] == 0) {
                enableLocationSearch();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Refills every field from stored state on each start, so returning to this screen shows
        // the presenter and order values rather than whatever text was left.
        InputField locationField = getLocationField();
        ContactEditor contactEditor = this.presenter;
        Boolean isSignatureNotRequired = null;
        if (contactEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Pair location = contactEditor.getContactFirst();
        // A missing location pair sets null into the field.
        locationField.set(location != null ? (String) location.getSecond() : null);
        TextInputEditText editText = getLocationField().getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "editText(...)");
        CommonExtensionsKt.truncateText(editText, 30);
        ContactEditor contactEditor2 = this.presenter;
        if (contactEditor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Pair dateFrom = contactEditor2.getContactSecond();
        // Date fields are filled only when a pair exists; otherwise they keep their current text.
        if (dateFrom != null) {
            populateField((InputField) ((Lazy) inputDateFrom).getValue(), dateFrom);
        }
        ContactEditor contactEditor3 = this.presenter;
        if (contactEditor3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Pair dateTo = contactEditor3.getContactThird();
        if (dateTo != null) {
            populateField((InputField) ((Lazy) inputDateTo).getValue(), dateTo);
        }
        InputField contactNumberField = getContactNumberField();
        ContactEditor contactEditor4 = this.presenter;
        if (contactEditor4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        String number;
        // Number, name and signature flag each come from the pickup or delivery contact of the
        // current order. A missing order or contact gives null.
        if (contactEditor4.isPickup) {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact pickupContact = order.getPickupContact();
                if (pickupContact != null) {
                    number = pickupContact.getNumber();
                } else {
                    number = null;
                }
            } else {
                number = null;
            }
        } else {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact deliveryContact = order.getDeliveryContact();
                if (deliveryContact != null) {
                    number = deliveryContact.getNumber();
                } else {
                    number = null;
                }
            } else {
                number = null;
            }
        }
        contactNumberField.set(number);
        InputField contactNameField = (InputField) ((Lazy) inputContactName).getValue();
        ContactEditor contactEditor5 = this.presenter;
        if (contactEditor5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        String name;
        if (contactEditor5.isPickup) {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact pickupContact = order.getPickupContact();
                if (pickupContact != null) {
                    name = pickupContact.getName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        } else {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact deliveryContact = order.getDeliveryContact();
                if (deliveryContact != null) {
                    name = deliveryContact.getName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        }
        contactNameField.set(name);
        SwitchCompat switchView = (SwitchCompat) ((Lazy) signatureNotRequiredSwitch).getValue();
        ContactEditor contactEditor6 = this.presenter;
        if (contactEditor6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        if (contactEditor6.isPickup) {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact pickupContact = order.getPickupContact();
                if (pickupContact != null) {
                    isSignatureNotRequired = pickupContact.isSignatureNotRequired();
                }
            }
        } else {
            NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
            if (order != null) {
                NewOrderHolder.NOContact deliveryContact = order.getDeliveryContact();
                if (deliveryContact != null) {
                    isSignatureNotRequired = deliveryContact.isSignatureNotRequired();
                }
            }
        }
        // A null flag leaves the switch unchecked.
        switchView.setChecked(isSignatureNotRequired != null ? isSignatureNotRequired.booleanValue() : false);
        // Focus is cleared last, after every field has been set.
        getLocationField().clearFocus();
    }

    /**
     * Shows a date pair. The first element is a LocalDate formatted with dateFormatter, or blank
     * text when it is null. The second is shown as the bottom hint, and the hint is hidden when it
     * is null. The edit text then loses focus.
     */
    public final void populateField(InputField inputField, Pair pair) {
        String text;
        if (pair.getFirst() == null) {
            text = null;
        } else {
            LocalDate date = (LocalDate) pair.getFirst();
            text = dateFormatter.format(date);
        }
        inputField.set(text);
        if (pair.getSecond() != null) {
            inputField.setBottomHint((String) pair.getSecond());
        } else {
            inputField.hideBottomHint();
        }
        inputField.getEditText().clearFocus();
    }

    /**
     * Affects only the edit-toolbar save button. True gives full opacity and clickable; false
     * gives 40% opacity and not clickable, so the look matches whether taps are taken.
     */
    public final void setSaveEnabled(boolean z) {
        Object buttonSaveEdit = this.buttonSaveEdit;
        if (z) {
            ((View) ((Lazy) buttonSaveEdit).getValue()).setAlpha(1.0F);
            ((View) ((Lazy) buttonSaveEdit).getValue()).setClickable(true);
            return;
        }
        ((View) ((Lazy) buttonSaveEdit).getValue()).setAlpha(0.4F);
        ((View) ((Lazy) buttonSaveEdit).getValue()).setClickable(false);
    }

    public final void showCancelEditDialog() {
        // Confirmation before leaving edit mode with changes; the yes and no buttons each get
        // their own listener.
        DialogFactory2.createDialog(this, "Cancel Changes?", "Edits you\u2019ve made to this order will not be saved.",
                getString(R.string.yes), new DialogClickListener(this, 10), getString(R.string.no), new DialogDismissListener(9)).show();
    }

    public final void enableLocationSearch() {
        // Needs both fine and coarse location permission. Without them it requests both under code
        // 29, and onRequestPermissionsResult calls this method again once fine location is
        // granted.
        if (PermissionUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                && PermissionUtils.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            TextInputEditText editText = getLocationField().getEditText();
            Intrinsics.checkNotNullExpressionValue(editText, "editText(...)");
            // Reserves 30dp at the end of the text before the field is refilled from the
            // presenter.
            CommonExtensionsKt.setEndPadding(editText, AppUtils2.dpToPixelsInt(30));
            InputField locationField = getLocationField();
            ContactEditor contactEditor = this.presenter;
            String noLocation = null;
            if (contactEditor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            Pair location = contactEditor.getContactFirst();
            locationField.set(location != null ? (String) location.getSecond() : noLocation);
            // Moves the cursor to the end of the restored text.
            getLocationField().getEditText().setSelection(getLocationField().get().length());
            FloatingActionButton resetLocationButton = getResetLocationButton();
            CommonExtensionsKt.setClickListener(resetLocationButton, new ActivityAction(this, 4));
            Observable locationChanges = TextObservables.textChanges(getLocationField().getEditText()).skipInitialValue();
            ButtonToggle resetToggle = new ButtonToggle(resetLocationButton, 2);
            // Each later location change is passed to a ButtonToggle bound to the reset button.
            // The subscription is kept in locationSubscription so that showLocationSearch can stop
            // it.
            locationSubscription = locationChanges.doOnNext(new FunctionAdapter(resetToggle, 28)).subscribe();
            // One ActivityRunnable runs on the next turn of the message loop and another 400 ms
            // later, both after this method returns.
            getContentLayout().post(new ActivityRunnable(this, 1));
            getContentLayout().postDelayed(new ActivityRunnable(this, 2), 400L);
            getLocationField().requestEditFocus();
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                29);
    }

    public final boolean validatePhoneNumber(String str) {
        // An empty number passes and leaves any error already shown unchanged.
        if (str.length() == 0) {
            return true;
        }
        // All non-digits are stripped and fewer than 10 digits fails. "(555) 123-45" keeps
        // 55512345, which is 8 digits, so it shows the error and returns false. "555-123-4567"
        // keeps 10 digits, clears the error and returns true. More than 10 digits also passes.
        if (str.length() > 0 && str.replaceAll("\\D+", "").length() < 10) {
            getContactNumberField().showError("Invalid phone number");
            return false;
        }
        getContactNumberField().showError(null);
        return true;
    }
}

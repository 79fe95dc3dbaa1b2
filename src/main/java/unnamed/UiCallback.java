/*
 * Adapts one function value to many screen actions. The constructor fixes a case number, a target
 * and an extra argument, and invoke casts the target, the argument and its own input to the types
 * that case expects. The cases cover the new-order flow (VIN decoding, customer and contact
 * addresses, vehicle editing), order details, damage editing, overlay state, registration support,
 * a shipper list, trip routes and plans, and inspection photo sync. If kind and the passed objects
 * do not match, invoke fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Trip;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.maps.AddressComponentDto;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchshipper.ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$1;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchshipper.ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$2;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchshipper.ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$3;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchshipper.ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$4;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails.TripDetailsFragment;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripfullmap.TripFullMapFragment;
import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.VehicleAIInspection;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder$NOAddressInfo;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder$NOCustomer;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder$NOOrder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder$NOVehicle;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.OtherTypeAddEditDamageActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;
import com.zaltatia.epod.module_presentation.widgets.InputField;

import io.intercom.android.sdk.models.OverlayState;
import io.intercom.android.sdk.overlay.OverlayPresenter;
import io.intercom.android.sdk.store.Store;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Triple;

import retrofit2.Call;

/**
 * Runs one of several screen callbacks, chosen by {@code kind}.
 */
public final class UiCallback implements Invokable {
    /**
     * Values 0 to 14 each have their own case; any other value falls to the default
     * vehicle-chooser branch.
     */
    public final int kind;
    /**
     * The type depends on kind: an activity, input field, subject, presenter, fragment, view
     * model, list or context.
     */
    public final Object target;
    /**
     * A second object for the chosen case, such as a VIN string, an activity, a dialog, a route
     * map, a trip id or a photo. Case 9 accepts null here.
     */
    public final Object argument;

    public UiCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        String noText = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // The Boolean input is not read. This case stores the VIN from argument on the pending
            // order's vehicle, shows loading, decodes a VIN and refreshes the views.
            case 0:
                {
                    Boolean result = (Boolean) value;
                    int stability = NewOrderAddVehicleActivity.STABILITY;
                    NewOrderAddVehicleActivity activity = (NewOrderAddVehicleActivity) target;
                    // Only the presenter's initialization is checked. If throwUninitialized
                    // returned, throw null would still stop here with a NullPointerException.
                    if (activity.presenter == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    NewOrderHolder$NOOrder order = NewOrderStore.getOrder();
                    if (order != null) {
                        NewOrderHolder$NOVehicle vehicle = order.getVehicle();
                        if (vehicle != null) {
                            vehicle.setVin((String) argument);
                        }
                    }
                    activity.setLoading(true);
                    activity.hideKeyboard();
                    if (activity.presenter == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    // The VIN that is decoded is read from the store's current vehicle, not
                    // directly from argument.
                    NewOrderHolder$NOVehicle vehicle = NewOrderStore.getVehicle();
                    if (vehicle != null) {
                        VinDecoder.decode(VinRequests.create(vehicle.getVin()));
                    }
                    activity.updateViews();
                    return unit;
                }
            // The input Triple holds the display text, read by f(), and a list of address
            // components, read by e(). Argument is the customer-info activity.
            case 1:
                {
                    Triple triple = (Triple) value;
                    int stability = NewOrderCustomerInfoActivity.STABILITY;
                    String addressText = (String) triple.f();
                    InputField field = (InputField) target;
                    field.set(addressText);
                    // Moves the caret to the end of the text; for example, a 12-character address
                    // puts it at 12.
                    field.getEditText().setSelection(((String) triple.f()).length());
                    NewOrderCustomerInfoActivity activity = (NewOrderCustomerInfoActivity) argument;
                    activity.validateForm();
                    if (activity.presenter == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    NewOrderHolder$NOAddressInfo info = AddressMapper.toAddressInfo((List) triple.e());
                    Object text = triple.f();
                    // The customer receives the pair (mapped address info, display text). With no
                    // pending order or no customer, the field is still updated but nothing is
                    // saved.
                    Pair pair = new Pair<>(info, text);
                    NewOrderHolder$NOOrder order = NewOrderStore.getOrder();
                    if (order != null) {
                        NewOrderHolder$NOCustomer customer = order.getCustomer();
                        if (customer != null) {
                            customer.setAddress(pair);
                        }
                    }
                    return unit;
                }
            // Takes the same Triple as case 1, but saves the address through the contact-info
            // presenter, then refreshes and validates the form.
            case 2:
                {
                    Triple triple = (Triple) value;
                    int stability = NewOrderSetContactInfoActivity.STABILITY;
                    String addressText = (String) triple.f();
                    ((InputField) target).set(addressText);
                    NewOrderSetContactInfoActivity activity = (NewOrderSetContactInfoActivity) argument;
                    ContactInfoPresenter presenter = activity.presenter;
                    if (presenter == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    NewOrderHolder$NOAddressInfo info = AddressMapper.toAddressInfo((List) triple.e());
                    Object text = triple.f();
                    presenter.setAddress(new Pair<>(info, text));
                    activity.refreshAddress();
                    activity.validateForm();
                    ContactInfoPresenter matchPresenter = activity.presenter;
                    if (matchPresenter == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    // Compares the text now in the address input with the text half of the saved
                    // pair; each side is null when its value is absent.
                    Triple<String, List<AddressComponentDto>, String> currentAddress = activity.getAddressInput().getCurrentAddress();
                    String currentText = currentAddress != null ? (String) currentAddress.f() : null;
                    ContactInfoPresenter savedPresenter = activity.presenter;
                    if (savedPresenter == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    Pair pair = savedPresenter.getAddress();
                    matchPresenter.setAddressMatches(NullChecks.areEqual(currentText, pair != null ? (String) pair.d() : noText));
                    return unit;
                }
            // The clicked view is only null-checked. The vehicle in argument is passed to target's
            // c method.
            case 3:
                NullChecks.checkParameter((View) value, "it");
                ((rx.subjects.a) target).c((NewOrderHolder$NOVehicle) argument);
                return unit;
            // Runs after the decline dialog; the Boolean input is not read. It hides progress and
            // reports the dialog's reason together with the presenter's current order.
            case 4:
                {
                    Boolean result = (Boolean) value;
                    int stability = OrderDetailsActivity.STABILITY;
                    OrderDetailsActivity activity = (OrderDetailsActivity) target;
                    activity.hideProgress();
                    PendingBasePresenter presenter = activity.presenter;
                    // Throws if the activity has no presenter yet; the cast that follows then
                    // requires it to be an OrderDetailsPresenter.
                    Objects.requireNonNull(presenter);
                    PendingBasePresenter detailsPresenter = (OrderDetailsPresenter) presenter;
                    String reason = ((DeclineReasonDialog) argument).reason;
                    AppServiceHub hub = AppServiceHub.getInstance();
                    Order order = (Order) detailsPresenter.orderState.value;
                    // getClass only forces a NullPointerException if getInstance returned null,
                    // because the tracking call is static.
                    hub.getClass();
                    AppServiceHub.trackLocationDeclineReason(order, reason);
                    return unit;
                }
            // Starts editing an existing order's vehicle. It seeds the new-order store from the
            // current order, turns on edit mode, copies the vehicle into a store vehicle, and
            // opens the editor, which is editable unless the activity is read-only.
            case 5:
                {
                    Vehicle vehicle = (Vehicle) value;
                    int stability = OrderDetailsActivity.STABILITY;
                    NullChecks.checkParameter(vehicle, "vehicle");
                    OrderDetailsActivity activity = (OrderDetailsActivity) target;
                    PendingBasePresenter presenter = activity.presenter;
                    Objects.requireNonNull(presenter);
                    Order order = (Order) ((OrderDetailsPresenter) presenter).orderState.value;
                    NullChecks.checkExpressionValue(order, "getOrder(...)");
                    NewOrderStore.startFromOrder(order);
                    NewOrderFlags.isEditMode = true;
                    String id = vehicle.getId();
                    String url = vehicle.getUrl();
                    Integer year = vehicle.getYear();
                    // A missing year stays null instead of becoming the text "null".
                    String yearText = year != null ? year.toString() : noText;
                    String model = vehicle.getModel();
                    String make = vehicle.getMake();
                    String type = vehicle.getType();
                    String color = vehicle.getColor();
                    String vin = vehicle.getVin();
                    String additionalNotes = vehicle.getAdditionalNotes();
                    Boolean operable = vehicle.getOperable();
                    // operable must be non-null before it is unboxed below; the check reports a
                    // named error instead.
                    NullChecks.checkExpressionValue(operable, "getOperable(...)");
                    boolean booleanValue = operable;
                    NewOrderStore.setVehicle(new NewOrderHolder$NOVehicle(id, url, yearText, model, make, type, color, vin, additionalNotes,
                            booleanValue, 15360));
                    UiEvents.onVehicleEdit();
                    VehicleChoice choice = (VehicleChoice) argument;
                    boolean editable = !activity.isReadOnly();
                    VehicleNavigator.openVehicleEditor(activity, choice.processType, editable);
                    return unit;
                }
            // Opens the add/edit damage screen for the clicked damage. Target supplies the context
            // to start from, and the damages activity in argument supplies the process. The
            // process and the damage id go in as extras.
            case 6:
                {
                    OtherTypeDamage damage = (OtherTypeDamage) value;
                    NullChecks.checkParameter(damage, "it");
                    UiEvents.onDamageEdit();
                    int stability = OtherTypeDamagesActivity.STABILITY;
                    int process = ((OtherTypeDamagesActivity) argument).getScreenArgs().getProcess();
                    String damageId = damage.getId();
                    Context context = (Context) target;
                    Intent intent = new Intent(context, OtherTypeAddEditDamageActivity.class);
                    intent.putExtra("EXTRA_PROCESS", process);
                    intent.putExtra("EXTRA_DAMAGE_ID", damageId);
                    intent.putExtra("EXTRA_DAMAGE_ID", damageId);
                    context.startActivity(intent);
                    return unit;
                }
            case 7:
                {
                    Store store = (Store) argument;
                    OverlayState state = (OverlayState) value;
                    return OverlayPresenter.c((OverlayPresenter) target, store, state);
                }
            // The Boolean input is not read. This case closes the support dialog without either
            // flag, dials the support number through the register activity, and logs the event.
            case 8:
                {
                    Boolean result = (Boolean) value;
                    int stability = RegisterActivity.STABILITY;
                    ((SupportDialog) target).close(false, false);
                    ((RegisterActivity) argument).dial("(555) 555-0100");
                    ((EventLogger) AnalyticsManager.getInstance().logger).logEvent(null, "Support Call Initiated");
                    return unit;
                }
            // When the change's current value differs (by !=) from the previous one, clears the
            // field's error and runs the optional action. Equal values leave everything unchanged.
            case 9:
                {
                    FieldChange change = (FieldChange) value;
                    int stability = RegisterActivity.STABILITY;
                    if (change.current != change.previous) {
                        ((InputField) target).setError(null);
                        Action action = (Action) argument;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    return unit;
                }
            // Fills a LazyColumn with one item per entry of the list in target. Keys come from a
            // KeySelector over the list, content types come from a shared source, and the item
            // content is built from the list and the listener in argument.
            case 10:
                {
                    ListScope scope = (ListScope) value;
                    NullChecks.checkParameter(scope, "$this$LazyColumn");
                    KeySelector keySelector = new KeySelector(24);
                    List list = (List) target;
                    int size = list.size();
                    ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$2 keys = new ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$2(keySelector,
                            list);
                    ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$1 contentType = ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$1.INSTANCE;
                    ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$3 contentTypes = new ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$3(contentType,
                            list);
                    ItemSelectListener listener = (ItemSelectListener) argument;
                    ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$4 itemContent = new ShipperSearchContentKt$EpodSelectList$lambda$11$lambda$10$$inlined$items$default$4(list,
                            listener);
                    androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(-632812321, itemContent,
                            true);
                    ((androidx.compose.foundation.lazy.c) scope).D0(size, keys, contentTypes, content);
                    return unit;
                }
            // The input pair holds the two lists for the route. Any route job still held by the
            // fragment is cancelled before the new drawing job replaces it.
            case 11:
                {
                    Pair pair = (Pair) value;
                    List list = (List) pair.a();
                    List list1 = (List) pair.b();
                    TripDetailsFragment fragment = (TripDetailsFragment) target;
                    RouteJob routeJob = fragment.routeJob;
                    if (routeJob != null) {
                        routeJob.cancel();
                    }
                    fragment.routeJob = RouteDrawer.draw(list, list1, (RouteMap) argument);
                    return unit;
                }
            // Fetches the trip plan for the trip id in argument. The repository is only
            // null-checked, and the request is made through ApiClient's static service and
            // enqueued with the given callback.
            case 12:
                {
                    TripCallback callback = (TripCallback) value;
                    ((TripPlanViewModel) target).repository.getClass();
                    String tripId = (String) argument;
                    NullChecks.checkParameter(tripId, "tripId");
                    NullChecks.checkParameter(callback, "callback");
                    Call<Trip> tripPlan = ApiClient.service.getTripPlan(tripId);
                    ApiClient.caller.enqueue(tripPlan, callback, false);
                    return unit;
                }
            // Same as case 11, for the full-map fragment.
            case 13:
                {
                    Pair pair = (Pair) value;
                    List list = (List) pair.a();
                    List list1 = (List) pair.b();
                    TripFullMapFragment fragment = (TripFullMapFragment) target;
                    RouteJob routeJob = fragment.routeJob;
                    if (routeJob != null) {
                        routeJob.cancel();
                    }
                    fragment.routeJob = RouteDrawer.draw(list, list1, (RouteMap) argument);
                    return unit;
                }
            // The state mutator input is only null-checked. This case marks the photo in argument
            // as needing sync on the inspection state, then launches an InspectionTask.
            case 14:
                {
                    NullChecks.checkParameter((AIInspectionStateMutator) value, "$this$updateStateSync");
                    VehicleAIInspection inspection = (VehicleAIInspection) target;
                    inspection.inspectionState.setPhotoNeedsSync((InspectionPhoto) argument);
                    inspection.launch(new InspectionTask(inspection, 0));
                    return unit;
                }
            // Follows the same steps as case 5, but the order comes from the chooser presenter,
            // the activity comes from activityRef, and the editor always opens with false for its
            // last flag. Unlike the other cases, it returns null.
            default:
                {
                    Vehicle vehicle = (Vehicle) value;
                    VehicleChooserPresenter presenter = (VehicleChooserPresenter) target;
                    NewOrderStore.startFromOrder((Order) presenter.order.value);
                    NewOrderFlags.isEditMode = true;
                    NullChecks.checkParameter(vehicle, "<this>");
                    String id = vehicle.getId();
                    String url = vehicle.getUrl();
                    Integer year = vehicle.getYear();
                    String yearText = year != null ? year.toString() : null;
                    String model = vehicle.getModel();
                    String make = vehicle.getMake();
                    String type = vehicle.getType();
                    String color = vehicle.getColor();
                    String vin = vehicle.getVin();
                    String additionalNotes = vehicle.getAdditionalNotes();
                    Boolean operable = vehicle.getOperable();
                    NullChecks.checkExpressionValue(operable, "getOperable(...)");
                    boolean booleanValue = operable;
                    NewOrderStore.setVehicle(new NewOrderHolder$NOVehicle(id, url, yearText, model, make, type, color, vin, additionalNotes,
                            booleanValue, 15360));
                    UiEvents.onVehicleEdit();
                    VehicleNavigator.openVehicleEditor((Activity) presenter.activityRef.get(), ((VehicleChoice) argument).processType, false);
                    return null;
                }
        }
    }
}

/*
 * Carries out one screen action per kind, each case casting the received value, target and
 * argument to what that case expects. A mismatched pairing of kind and objects fails with
 * ClassCastException only when invoke runs. Cases 1 and 2 take a Triple whose second part is the
 * address components and third the display text. The default case returns null, while every other
 * case returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.maps.AddressComponentDto;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.OtherTypeAddEditDamageActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;
import com.zaltatia.epod.module_presentation.widgets.InputField;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's kinds of UiCallback (which stays left out with the library roles the shrinker merged
 * into it), with their cases as UiCallback has them: 1 the new order customer's chosen address, 2 a
 * contact's chosen address, 4 a decline reason picked on the order screen, 6 the other-type damage
 * editor, and the default (15), the vehicle form for a vehicle scanned on the vehicle chooser.
 */
public final class UiCallbackApp implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked or cast here; the objects are only kept until invoke.
     */
    public UiCallbackApp(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // Stands in for the stored text in case 2 when no contact pair is stored, so the
        // comparison is then made against null.
        String noText = null;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 1:
                {
                    Triple triple = (Triple) value;
                    String addressText = (String) triple.getThird();
                    InputField field = (InputField) target;
                    field.set(addressText);
                    // Places the cursor after the last character, so further typing continues at
                    // the end of the address.
                    field.getEditText().setSelection(((String) triple.getThird()).length());
                    NewOrderCustomerInfoActivity activity = (NewOrderCustomerInfoActivity) argument;
                    // Only checks that the presenter was assigned; the field already shows the new
                    // text when this throws.
                    if (activity.presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    // In the triple, the third part is the display text and the second the address
                    // components; they are stored as the pair (info, text).
                    NewOrderHolder.NOAddressInfo info = AddressMapper.toAddressInfo((List<AddressComponentDto>) triple.getSecond());
                    Object text = triple.getThird();
                    Pair pair = new Pair<>(info, text);
                    NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                    // With no order draft or no customer on it, the address is shown in the field
                    // but not stored.
                    if (order != null) {
                        NewOrderHolder.NOCustomer customer = order.getCustomer();
                        if (customer != null) {
                            customer.setAddress(pair);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Triple triple = (Triple) value;
                    String addressText = (String) triple.getThird();
                    ((InputField) target).set(addressText);
                    NewOrderSetContactInfoActivity activity = (NewOrderSetContactInfoActivity) argument;
                    ContactEditor presenter = activity.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    NewOrderHolder.NOAddressInfo info = AddressMapper.toAddressInfo((List<AddressComponentDto>) triple.getSecond());
                    Object text = triple.getThird();
                    // The pair is stored before the activity's checks, so ensureAddressSet and
                    // refreshSaveState see the new address.
                    presenter.setContactPair(new Pair<>(info, text));
                    activity.ensureAddressSet();
                    activity.refreshSaveState();
                    ContactEditor matchPresenter = activity.presenter;
                    if (matchPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    // The address list may have no current entry, which leaves currentText null.
                    Triple<String, List<AddressComponentDto>, String> currentAddress = activity.getAddressesList().getCurrentAddress();
                    String currentText = currentAddress != null ? currentAddress.getThird() : null;
                    ContactEditor savedPresenter = activity.presenter;
                    if (savedPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    Pair pair = savedPresenter.getContactFirst();
                    // The flag is true when the list's current text equals the stored pair's text,
                    // for example "12 Main St" against "12 Main St". It is also true when both
                    // sides are null.
                    matchPresenter.setContactFlag(Intrinsics.areEqual(currentText, pair != null ? (String) pair.getSecond() : noText));
                    return unit;
                }
            case 4:
                {
                    OrderDetailsActivity activity = (OrderDetailsActivity) target;
                    // Loading is hidden first, so it is gone even if a later step throws.
                    activity.hideLoading();
                    PendingBasePresenter presenter = activity.presenter;
                    // An unset presenter throws NullPointerException here.
                    Objects.requireNonNull(presenter);
                    // Any presenter other than OrderDetailsPresenter fails this cast.
                    PendingBasePresenter detailsPresenter = (OrderDetailsPresenter) presenter;
                    String reason = ((DeclineReasonDialog) argument).reason;
                    AppServiceHub hub = AppServiceHub.getInstance();
                    Order order = (Order) detailsPresenter.orderHolder.order;
                    // Only makes a null hub throw NullPointerException; the tracking call itself
                    // is static.
                    hub.getClass();
                    AppServiceHub.trackLocationDeclineReason(order, reason);
                    return unit;
                }
            case 6:
                {
                    // Opens the damage editor for this damage, with the process the damages screen
                    // was started for.
                    OtherTypeDamage damage = (OtherTypeDamage) value;
                    Intrinsics.checkNotNullParameter(damage, "it");
                    // The process defaults to 0 when the damages screen was started without
                    // EXTRA_PROCESS.
                    int process = ((OtherTypeDamagesActivity) argument).getIntent().getIntExtra("EXTRA_PROCESS", 0);
                    String damageId = damage.getId();
                    // target is used as the context that starts the editor, which need not be the
                    // damages activity in argument.
                    Context context = (Context) target;
                    Intent intent = new Intent(context, OtherTypeAddEditDamageActivity.class);
                    intent.putExtra("EXTRA_PROCESS", process);
                    intent.putExtra("EXTRA_DAMAGE_ID", damageId);
                    context.startActivity(intent);
                    return unit;
                }
            default:
                {
                    // The confirmed VIN of the vehicle chooser: the order becomes the vehicle
                    // form's draft with this vehicle, and the form opens on the scanned VIN,
                    // worded for an update (not a continue).
                    Vehicle vehicle = (Vehicle) value;
                    VehicleChooserPresenter presenter = (VehicleChooserPresenter) target;
                    // The order is put into VehicleEditHolder before the vehicle and before the
                    // static flag is raised, so both are in place when the editor opens.
                    VehicleEditHolder.setOrder((Order) presenter.store.order);
                    VehicleEditState.openedFromOrderDetails = true;
                    Intrinsics.checkNotNullParameter(vehicle, "<this>");
                    String id = vehicle.getId();
                    String url = vehicle.getUrl();
                    Integer year = vehicle.getYear();
                    // A missing year stays null rather than becoming the text "null".
                    String yearText = year != null ? year.toString() : null;
                    String model = vehicle.getModel();
                    String make = vehicle.getMake();
                    String type = vehicle.getType();
                    String color = vehicle.getColor();
                    String vin = vehicle.getVin();
                    String additionalNotes = vehicle.getAdditionalNotes();
                    Boolean operable = vehicle.getOperable();
                    // A null operable value throws NullPointerException here, before unboxing and
                    // before anything is opened.
                    Intrinsics.checkNotNullExpressionValue(operable, "getOperable(...)");
                    boolean booleanValue = operable;
                    VehicleEditHolder.setVehicle(new NewOrderHolder.NOVehicle(id, url, yearText, model, make, type, color, vin, additionalNotes,
                            booleanValue));
                    // The VIN comes from the scan result in argument, not from the vehicle record.
                    ServiceLocatorKt.openVehicleEditor(ServiceLocator.INSTANCE.navigator(), (Activity) presenter.activityRef.get(),
                            ((VinResult) argument).vin, false);
                    // Unlike the other cases, this one returns null instead of Unit.
                    return null;
                }
        }
    }
}

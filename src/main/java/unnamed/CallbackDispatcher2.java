/*
 * Adapts one stored callback to rx's Action1: the constructor pairs a target with an integer kind,
 * and every value delivered through call goes to dispatch, which casts the target to the type that
 * kind selects and invokes it with the value. Kinds 2, 10, 13, 14, 24 and 25 are routed, and any
 * other kind returns without effect. Kind 24 alone casts the event to View first. Both fields are
 * final, so an instance's routing is fixed once constructed.
 */
package unnamed;

import kotlin.Lazy;
import androidx.core.view.WindowInsetsCompat;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_color.NewOrderAddVehicleSetColorActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt;

import io.intercom.android.sdk.activities.IntercomSheetActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher2 implements rx.functions.Action1 {
    /**
     * Chooses the cast-and-invoke branch in dispatch; kinds outside the handled set make dispatch
     * a silent no-op.
     */
    public final int type;
    /**
     * Its runtime class must match the type the kind casts to, or dispatch throws
     * ClassCastException on the first event rather than at construction.
     */
    public final Object target;

    public CallbackDispatcher2(Object o, int i) {
        this.type = i;
        this.target = o;
    }


    /**
     * Every handled branch returns straight after invoking, so each event reaches the target at
     * most once.
     */
    public void dispatch(Object event) {
        Object callback = this.target;
        switch (this.type) {
            case 2: {
                StateSetterLambda carInfoListener = (StateSetterLambda) callback;
                carInfoListener.invoke(event);
                return;
            }
            // Kinds 10, 13 and 14 cast to the same PolylineFactory type, so their invocation is
            // the same.
            case 10: {
                int defaultIdx = LocationSharingHistoryActivity.NO_FLAGS;
                PolylineFactory deviceDataRenderer = (PolylineFactory) callback;
                deviceDataRenderer.invoke(event);
                return;
            }
            case 13: {
                int defaultIdx = LocationSharingHistoryActivity.NO_FLAGS;
                PolylineFactory deviceStateViewSetter = (PolylineFactory) callback;
                deviceStateViewSetter.invoke(event);
                return;
            }
            case 14: {
                int defaultIdx = LocationSharingHistoryActivity.NO_FLAGS;
                PolylineFactory policyViewTransmitter = (PolylineFactory) callback;
                policyViewTransmitter.invoke(event);
                return;
            }
            // The event is cast to View, so kind 24 only accepts View events; anything else throws
            // ClassCastException.
            case 24: {
                int defaultIdx = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                DialogCloseListener dialogClosedListener = (DialogCloseListener) callback;
                dialogClosedListener.invoke((View) event);
                return;
            }
            case 25: {
                int defaultIdx = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                DispatchFunction vinCanScanInfoHandler = (DispatchFunction) callback;
                vinCanScanInfoHandler.invoke(event);
                return;
            }
        }
    }

    /** As an rx subscriber (StateSetterLambda subscribes kind 2 as its onNext), dispatches each value. */
    @Override
    public void call(Object event) {
        // Routes rx onNext values into the kind-based switch.
        dispatch(event);
    }
}

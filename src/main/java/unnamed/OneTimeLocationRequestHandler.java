package unnamed;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;

import java.util.Map;

import kotlin.Pair;

/**
 * Recognises a push that asks the driver for the current location once (object_type
 * "location_request", object_pk the request's id, requester "shipper" or "dispatcher",
 * shipper_load_id the load's number) and builds the orders screen intent that lets the driver
 * answer it.
 */
public final class OneTimeLocationRequestHandler {

    public static boolean isOneTimeLocationRequest(RemoteMessage message) {
        Map<String, String> data = message.getData();
        return "location_request".equals(data.get("object_type")) && data.get("object_pk") != null;
    }

    /** The intent, and whether a shipper (rather than the dispatcher) asked. */
    public final Pair<Intent, Boolean> buildLocationIntent(RemoteMessage message) {
        Map<String, String> data = message.getData();
        boolean fromShipper = "shipper".equals(data.get("requester"));
        String loadNumber = data.get("shipper_load_id") != null ? data.get("shipper_load_id") : "";
        LocationRequest2 request = new LocationRequest2(data.get("object_pk"), fromShipper, loadNumber);
        Intent intent = OrdersActivity.createIntent(ContextHolder.getAppContext(), request, null, false, false, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return new Pair<>(intent, fromShipper);
    }
}

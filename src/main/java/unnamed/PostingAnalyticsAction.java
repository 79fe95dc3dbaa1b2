/*
 * Logs an analytics event for a posting and then sets a shared state flag to true. Kind 0 records
 * the start of an instant booking with load, vehicle, broker and pay details. Any other kind
 * records a cancelled negotiation with channel, initiator and shipper name.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Vehicle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class PostingAnalyticsAction implements Function0 {
    public final int kind;
    public final MutableState2 loadingState;
    public final Posting posting;

    public PostingAnalyticsAction(Posting posting, MutableState2 mutableState2, int i) {
        this.kind = i;
        this.posting = posting;
        this.loadingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.instance;
        MutableState2 mutableState2 = this.loadingState;
        Posting posting = this.posting;
        switch (this.kind) {
            case 0:
                HashMap fromProperties = Strings.hashMapOf("From", "Posting Details");
                AnalyticsTracker analytics = (AnalyticsTracker) DelegatingHandler.getInstance().tracker;
                Map linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("Shipper Load ID", posting.getShipper_load_id());
                List<Vehicle> vehicles = posting.getVehicles();
                // A null vehicle list is stored as the text "null", because String.valueOf
                // receives a null Integer; a list of 3 vehicles gives "3".
                linkedHashMap.put("Order Vehicle count", String.valueOf(vehicles != null ? Integer.valueOf(vehicles.size()) : null));
                linkedHashMap.put("Broker Name", posting.getCustomer_name());
                Double total_payment_to_carrier = posting.getTotal_payment_to_carrier();
                // A missing carrier pay stays a null map value rather than a string.
                linkedHashMap.put("Carrier Pay", total_payment_to_carrier != null ? total_payment_to_carrier.toString() : null);
                // The "From" property is combined with the detail map through
                // DelegatingHandler.mergeMaps before tracking.
                analytics.trackEvent("Instant Book Start", DelegatingHandler.mergeMaps(fromProperties, kotlin.collections.a.k0(linkedHashMap)));
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            default:
                HashMap map = new HashMap();
                List<String> labels = posting.getLabels();
                // A null label list is treated as empty, which leaves the channel at "".
                Iterator iterator = (labels == null ? EmptyList.INSTANCE : labels).iterator();
                // The first label that names a known channel, or "" if none does.
                String channel = "";
                while (iterator.hasNext()) {
                    String label = (String) iterator.next();
                    // Labels are matched exactly and case-sensitively; for ["urgent", "moving",
                    // "retail"] the loop stops at "moving".
                    if (label.equals("logistics") || label.equals("moving") || label.equals("retail")) {
                        channel = label;
                        break;
                    }
                }
                map.put("Acme Channel", channel);
                map.put("Initiated By", "Carrier");
                String shipper_name = posting.getShipper_name();
                // A missing shipper name is sent as "" instead of null.
                map.put("Shipper Name", shipper_name != null ? shipper_name : "");
                ((AnalyticsTracker) DelegatingHandler.getInstance().tracker).trackEvent("Negotiation Cancel", map);
                // In both kinds the flag is set only after the event has been tracked.
                mutableState2.setValue(Boolean.TRUE);
                return unit;
        }
    }
}

package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.zaltatia.epod.module_data.model.OrderLocationSharingHistoryItem;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt;

import java.util.Date;
import java.util.List;

import cars.ship.epod.mobile.R;
import kotlin.jvm.functions.Function1;

/**
 * The location sharing history screen's actions, by kind. 1 draws the line between two shared
 * locations (a list of the two; null when either is missing or the map is not ready), in the
 * primary colour while sharing is ongoing and in slate otherwise. The stop-sharing dialog's
 * buttons: 2 "No, take me back" keeps sharing, 3 "Go Off Duty" asks until when, 4 "Yes, Notify
 * Shipper" stops the sharing.
 */
public final class PolylineFactory implements Function1<Object, Object> {
    public final LocationSharingHistoryActivity activity;
    public final int kind;

    public PolylineFactory(LocationSharingHistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                List items = (List) value;
                OrderLocationSharingHistoryItem from = (OrderLocationSharingHistoryItem) items.get(0);
                OrderLocationSharingHistoryItem to = (OrderLocationSharingHistoryItem) items.get(1);
                GoogleMap map = activity.map;
                if (from == null || to == null || map == null) {
                    return null;
                }
                int color = activity.getResources().getColor(OrderLocationSharingHistoryItem.STATUS_ONGOING.equals(to.getStatus()) ? R.color.dope_primary : R.color.slate);
                Polyline line = map.addPolyline(new PolylineOptions().add(from.getLatLng(), to.getLatLng())
                        .color(color).width(WidgetExtensionsKt.dpToPx(4)));
                return line;
            }
            case 2:
                return null;
            case 3: {
                OffDutyDialogFragment dialog = new OffDutyDialogFragment();
                dialog.show(activity.getSupportFragmentManager(), "OffDutyDialog");
                activity.disposables.add(dialog.resultSubject.subscribe(date -> activity.presenter.goOffDuty((Date) date)));
                return null;
            }
            default:
                activity.presenter.stopSharing();
                return null;
        }
    }
}

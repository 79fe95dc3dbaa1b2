package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import com.zaltatia.epod.module_data.model.Order;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of MediaSupport (which is left out: its other roles are library code merged in by the
 * shrinker - media3 subtitle decoders and codec lists, Glide loaders and cross-fades, navigation back
 * stack entries), copied unchanged: the vehicle screens' last-location request.
 */
public class MediaSupportApp {
    public void requestLastLocation(Context context, Order order) {
        Intrinsics.checkNotNullParameter(order, "order");
        // 0 is PERMISSION_GRANTED. Without fine location access the call does nothing and no
        // callback runs.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            return;
        }
        new DeviceLocationProvider(context).getLastLocation().addOnCompleteListener(new LocationReminderGeofence(context, order));
    }
}

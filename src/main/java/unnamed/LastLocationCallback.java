package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The device's last known location, handed to the screen that asked: kind 5 keeps it in the
 * order-created dialog (its location field) for the pickup-now choice.
 */
public final class LastLocationCallback implements OnSuccessListener<Location> {
    public final Object target;
    public final int kind;

    public LastLocationCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Location location) {
        ((OrderCreatedDialog) target).location = location;
    }
}

/*
 * Turns a result from the order files screen into user feedback. Kind 0 takes a Boolean deletion
 * outcome and shows a long toast, and any other kind takes a String and shows it as an in-app
 * notification. Both branches return null.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

public final class OrderFileResultHandler implements Function1 {
    public final int kind;
    public final Activity activity;

    public OrderFileResultHandler(Activity orderFilesActivity, int i) {
        this.kind = i;
        this.activity = orderFilesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity orderFilesActivity = this.activity;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = OrderFilesActivity.defaultCode;
                // true shows the deleted message and false the failure message; a null argument
                // throws NullPointerException on unboxing.
                Toast makeText = Toast.makeText(orderFilesActivity, booleanValue ? "Attachment deleted." : "Can't delete attachment.", Toast.LENGTH_LONG);
                makeText.show();
                return null;
            default:
                String str = (String) obj;
                int i2 = OrderFilesActivity.defaultCode;
                // The message is wrapped in an InAppNotificationBuilder of kind 4 before
                // InAppNotifier shows it on this activity.
                InAppNotifier.show(orderFilesActivity, new InAppNotification(new InAppNotificationBuilder(str, 4)));
                return null;
        }
    }
}

package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

/**
 * Shows an in-app notification as a banner over the top of the screen for the notification's
 * length: green for a success (type 1), red for an error or warning (type 4), blue otherwise (a
 * push, type 5). A tap closes it early.
 */
public final class InAppNotificationBanner {
    private InAppNotificationBanner() {
    }

    public static void show(Activity activity, InAppNotification notification) {
        if (activity == null || activity.isFinishing() || notification == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView banner = new TextView(activity);
        String title = notification.getTitle();
        banner.setText(title != null && !title.isEmpty() ? title + "\n" + notification.getMessage() : notification.getMessage());
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(notification.getType() == 1 ? 0xFF2E7D32 : notification.getType() == 4 ? 0xFFC62828 : 0xFF1565C0);
        int padding = AppUtils2.dpToPixels(activity, 16);
        banner.setPadding(padding, padding, padding, padding);
        content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.setOnClickListener(view -> content.removeView(banner));
        banner.postDelayed(() -> content.removeView(banner), notification.getLength());
    }
}

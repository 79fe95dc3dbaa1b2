package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import cars.ship.epod.mobile.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the app's alert dialogs. The create methods return the dialog unshown; each dialog made
 * here is remembered until dismissAll closes the ones still on screen.
 */
public final class DialogFactory2 {
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] permissions = locationPermissions;
    public static final String[] phonePermissions = {Manifest.permission.CALL_PHONE};
    public static final String[] startupPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA};

    private static final List<WeakReference<Dialog>> dialogs = new ArrayList<>();

    private DialogFactory2() {
    }

    /** Two buttons; a null listener lets its button just close the dialog. */
    public static AlertDialog createDialog(Context context, String title, String message, String positive,
            DialogInterface.OnClickListener onPositive, String negative, DialogInterface.OnClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive, onPositive);
        if (negative != null) {
            builder.setNegativeButton(negative, onNegative);
        }
        return remember(builder.create());
    }

    public static AlertDialog createDialog(Context context, String title, String message, String positive,
            DialogInterface.OnClickListener onPositive, String negative) {
        return createDialog(context, title, message, positive, onPositive, negative, null);
    }

    public static AlertDialog createDialog(Context context, String title, String message, String positive,
            DialogInterface.OnClickListener onPositive) {
        return createDialog(context, title, message, positive, onPositive, null, null);
    }

    /** createDialog with a yes and a no button, under the name the profile and signature screens call. */
    public static AlertDialog createConfirmDialog(Context context, String title, String message, String yes,
            DialogInterface.OnClickListener onYes, String no) {
        return createDialog(context, title, message, yes, onYes, no);
    }

    /** One OK button. */
    public static AlertDialog createDialog(Context context, String title, String message,
            DialogInterface.OnClickListener onOk) {
        return createDialog(context, title, message, context.getString(R.string.dialog_button_text_ok), onOk);
    }

    /** One button that only closes the dialog. */
    public static AlertDialog createInfoDialog(String title, String message, Context context, String button) {
        return createDialog(context, title, message, button, null);
    }

    /** A notice whose only way out is its button, which runs the listener. */
    public static AlertDialog createNoticeDialog(Context context, String title, String message, String button,
            DialogInterface.OnClickListener onButton) {
        AlertDialog dialog = createDialog(context, title, message, button, onButton);
        dialog.setCancelable(false);
        return dialog;
    }

    public static AlertDialog createWarningDialog(Context context, String title, String message,
            DialogInterface.OnClickListener onOk) {
        return createDialog(context, title, message, onOk);
    }

    public static void showMessage(Context context, String message) {
        createDialog(context, null, message, null).show();
    }

    public static void showNoNetwork(Context context) {
        createDialog(context, null, context.getString(R.string.no_network_connection), null).show();
    }

    /** The session is over; the listener, if any, runs when the user closes the dialog. */
    public static void showSessionExpired(Activity activity, DialogInterface.OnClickListener onOk) {
        createDialog(activity, activity.getString(R.string.session_expired_title),
                activity.getString(R.string.session_expired_message), onOk).show();
    }

    /** Asks to turn location on; the positive button opens the system's location settings. */
    public static void showEnableLocationDialog(Activity activity) {
        createDialog(activity, activity.getString(R.string.enable_location_title),
                activity.getString(R.string.enable_location_message), activity.getString(R.string.settings),
                (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)),
                activity.getString(R.string.cancel)).show();
    }

    /** Closes every dialog made here that is still showing. */
    public static void dismissAll(Context context) {
        synchronized (dialogs) {
            for (Iterator<WeakReference<Dialog>> it = dialogs.iterator(); it.hasNext(); ) {
                Dialog dialog = it.next().get();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                it.remove();
            }
        }
    }

    private static AlertDialog remember(AlertDialog dialog) {
        synchronized (dialogs) {
            for (Iterator<WeakReference<Dialog>> it = dialogs.iterator(); it.hasNext(); ) {
                if (it.next().get() == null) {
                    it.remove();
                }
            }
            dialogs.add(new WeakReference<>(dialog));
        }
        return dialog;
    }
}

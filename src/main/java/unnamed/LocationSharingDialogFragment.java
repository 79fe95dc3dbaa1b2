/*
 * Shows a location-sharing prompt whose texts and image depend on three boolean arguments.
 * onCreateView prepares the dialog window before inflating the layout. onResume fixes the window
 * width before calling super. onViewCreated reads the arguments and fills in the title, image,
 * subtitle and accept-button label. A missing arguments Bundle leaves every flag false, which
 * gives the stopped-sharing variant.
 */
package unnamed;

import kotlin.Lazy;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cars.ship.epod.mobile.R;
import androidx.fragment.app.DialogFragment;
import rx.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog asking the user to accept or re-enable location sharing. Its two buttons get
 * LocationSharingDialogClickListener with indices 0 and 1.
 */
public final class LocationSharingDialogFragment extends DialogFragment {
    /**
     * Stored as Object and cast to Lazy where it is used; getValue yields the Button with id
     * button1.
     */
    public final Object acceptButton = CommonExtensionsKt.lazyFragmentView(this, R.id.button1);
    /**
     * Same as acceptButton, for the Button with id button2.
     */
    public final Object enableButton = CommonExtensionsKt.lazyFragmentView(this, R.id.button2);
    public final PublishSubject acceptClicks = PublishSubject.create();
    public final PublishSubject enableClicks = PublishSubject.create();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each dialog step calls getDialog again and checks for null, so the view still inflates
        // when the fragment has no dialog.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog backgroundDialog = this.getDialog();
        if (backgroundDialog != null) {
            Window window = backgroundDialog.getWindow();
            if (window != null) {
                // A ColorDrawable of colour 0 is fully transparent, so only the inflated layout's
                // own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // The dialog can be cancelled with back, but a touch outside it does not dismiss it.
        Dialog cancelableDialog = this.getDialog();
        if (cancelableDialog != null) {
            cancelableDialog.setCancelable(true);
        }
        Dialog touchDialog = this.getDialog();
        if (touchDialog != null) {
            touchDialog.setCanceledOnTouchOutside(false);
        }
        setStyle(2, android.R.style.Theme);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.location_sharing_enable_dialog, container, false);
    }

    @Override
    public final void onResume() {
        WindowManager.LayoutParams attributes;
        Window window;
        Dialog dialog = this.getDialog();
        // attributes stays null when there is no dialog or no window, and in that case every later
        // step is skipped.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            attributes = null;
        } else {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // Fixed 376dp width, converted to pixels; the height follows the content.
            attributes.width = AppUtils.dpToPx(376);
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        Dialog attributesDialog = this.getDialog();
        if (attributesDialog != null) {
            Window dialogWindow = attributesDialog.getWindow();
            if (dialogWindow != null) {
                // The edited params are written back so that the window applies the new size.
                dialogWindow.setAttributes(attributes);
            }
        }
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Each flag defaults to false when the Bundle or its key is absent.
        boolean isLocationServicesStopped = false;
        boolean isForOrder = arguments != null && arguments.getBoolean("EXTRA_IS_FOR_ORDER", false);
        Bundle locationArguments = getArguments();
        boolean isLocationStopped = locationArguments != null && locationArguments.getBoolean("EXTRA_IS_LOCATION_STOPPED", false);
        Bundle servicesArguments = getArguments();
        if (servicesArguments != null) {
            isLocationServicesStopped = servicesArguments.getBoolean("EXTRA_IS_LOCATION_SERVICES_STOPPED", false);
        }
        View titleContainer = getView();
        if (titleContainer != null) {
            TextView textView = (TextView) titleContainer.findViewById(R.id.title);
            if (textView != null) {
                // The services-stopped flag wins for the title. Otherwise the required-for-order
                // title shows only when isForOrder is true and isLocationStopped is false.
                // Example: with isForOrder true and isLocationStopped true, the sharing-stopped
                // title shows.
                textView.setText(isLocationServicesStopped ? "Location Sharing has stopped. \nPlease enable Location Services for the Haulpoint app" : (isForOrder && !isLocationStopped) ? "Location Sharing Required" : "Location Sharing has stopped.\nPlease enable sharing again.");
            }
        }
        View imageContainer = getView();
        if (imageContainer != null) {
            ImageView imageView = (ImageView) imageContainer.findViewById(R.id.image);
            if (imageView != null) {
                // The image, subtitle and button ignore the services flag and switch only on
                // isForOrder && !isLocationStopped, so a services-stopped dialog still shows the
                // required-order image when that pair holds.
                imageView.setImageResource((isForOrder && !isLocationStopped) ? R.drawable.ic_location_required_map : R.drawable.ic_location_stopped_map);
            }
        }
        View subtitleContainer = getView();
        if (subtitleContainer != null) {
            TextView subtitleView = (TextView) subtitleContainer.findViewById(R.id.subtitle);
            if (subtitleView != null) {
                subtitleView.setText((isForOrder && !isLocationStopped) ? "Shipper Requirement: Тhis order requires for you to enable Location Sharing for the extent of the transportation process. The app will share your device's location from the moment the pick-up inspection is completed and it will automatically stop once the delivery BOL is signed off. You can pause location sharing by setting yourself off-duty at any time during transportation." : "At least one of your orders requires Location Sharing between the Pick-up and Delivery inspections. Consider re-enabling it or Shippers may penalize you for violating the condition you have agreed upon. The app will automatically stop sharing your location once the order that requires it is completed.");
            }
        }
        // The accept button reads Accept in the required-order case and Enable Location Sharing
        // otherwise.
        Object acceptButton = this.acceptButton;
        ((Button) ((Lazy) acceptButton).getValue()).setText((isForOrder && !isLocationStopped) ? "Accept" : "Enable Location Sharing");
        CommonExtensionsKt.setClickListener((Button) ((Lazy) acceptButton).getValue(), new LocationSharingDialogClickListener(this, 0));
        CommonExtensionsKt.setClickListener((Button) ((Lazy) this.enableButton).getValue(), new LocationSharingDialogClickListener(this, 1));
    }
}

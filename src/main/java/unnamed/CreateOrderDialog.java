/*
 * Shows a bottom-sheet dialog offering two ways to start adding a vehicle, with its title,
 * subtitle and two buttons looked up from the layout through lazy view holders. The IS_INTERNAL
 * argument is read in onViewCreated. It chooses the heading texts and is passed on when the
 * add-vehicle screen opens. A result with request code 0 and RESULT_OK resets the vehicle helper,
 * opens that screen with the scanned VIN, sends tracking and dismisses the dialog. The vinScanned
 * and resultFailed flags set there decide, in onDestroy, whether a second tracking call is sent
 * and with which flag.
 */
package unnamed;

import kotlin.Lazy;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cars.ship.epod.mobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderDialog extends BottomSheetDialogFragment {

    /**
     * Each view field holds what lazyFragmentView returns. It is cast to Lazy and read with
     * getValue only in onViewCreated, after the layout has been inflated.
     */
    public final Object addManuallyButton;
    public final Object scanVinButton;
    public final Object titleView;
    public final Object subtitleView;

    public boolean isInternal;
    /**
     * Set only after a successful scan result; while true, onDestroy skips its own tracking call.
     */
    public boolean vinScanned;
    /**
     * Set whenever a result is not request code 0 with RESULT_OK, and passed as the second
     * argument of the tracking call in onDestroy.
     */
    public boolean resultFailed;

    public CreateOrderDialog() {
        addManuallyButton = CommonExtensionsKt.lazyFragmentView(this, R.id.button_add_manually);
        scanVinButton = CommonExtensionsKt.lazyFragmentView(this, R.id.button_scan_vin);
        titleView = CommonExtensionsKt.lazyFragmentView(this, R.id.title);
        subtitleView = CommonExtensionsKt.lazyFragmentView(this, R.id.subtitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The title is removed and the window background made transparent before inflation; each
        // step is skipped when there is no dialog or window.
        Dialog dialog = this.getDialog();

        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        dialog = this.getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        this.setStyle(2, android.R.style.Theme);

        return inflater.inflate(R.layout.dialog_add_new_order, container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                VinResult vinResult = null;
                if (data != null) {
                    // A null intent or a missing extra leaves vinResult null, so the add-vehicle
                    // screen then opens with a null VIN.
                    vinResult = (VinResult) data.getParcelableExtra("KEY_VIN_RESULT");
                }
                CreateOrderHelper.resetVehicle();
                AppProviders.provideSessionStore();
                String vin = null;
                if (vinResult != null) {
                    vin = vinResult.vin;
                }
                AppScreens.openAddVehicle(getContext(), vin, isInternal);
                AppServiceHub.getInstance().getClass();
                AppServiceHub.trackVinStarted(false, true, false, true);
                // Setting the flag before dismiss keeps onDestroy from sending its second tracking
                // call for this dialog.
                vinScanned = true;
                dismiss();
                return;
            }
        }
        resultFailed = true;
    }

    @Override
    public void onDestroy() {
        if (!vinScanned) {
            AppServiceHub.getInstance().getClass();
            AppServiceHub.trackVinStarted(false, resultFailed, true, false);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only on large screens is the window sized. The dimension read into bottomInset becomes
        // the window width, and the height wraps the content.
        if (AppUtils2.isLargeScreen(getContext())) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {

                    Resources res = getResources();
                    int bottomInset = res.getDimensionPixelSize(R.dimen.main_content_area_width);

                    window.setLayout(bottomInset, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // With no arguments or no key the value is false, which selects the create-new-order texts
        // below.
        isInternal = arguments != null ? arguments.getBoolean("IS_INTERNAL", false) : false;

        ((TextView) ((Lazy) this.titleView).getValue()).setText(this.isInternal ? "Add Another Vehicle" : "Create New Order");
        ((TextView) ((Lazy) this.subtitleView).getValue()).setText(this.isInternal ? "Select one of the options below" : "Start by adding vehicles");

        // The two listeners differ only in the index, 0 or 1, given along with this dialog.
        CommonExtensionsKt.setClickListener((View) ((Lazy) this.addManuallyButton).getValue(), new CreateOrderChoiceClickListener(this, 0));
        CommonExtensionsKt.setClickListener((View) ((Lazy) this.scanVinButton).getValue(), new CreateOrderChoiceClickListener(this, 1));
    }
}

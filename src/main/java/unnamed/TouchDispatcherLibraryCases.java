/*
 * One View.OnTouchListener that routes touches by kind. Kind 0 calls a Function2 and returns its
 * Boolean; kinds 1 and 3 to 10 forward to a handler object's onTouch; kind 2 times taps for
 * double-tap detection; any other kind hides the keyboard of a VIN scanner screen when the finger
 * lifts. target must be of the type its kind expects, or the cast fails.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.FillMyTruckActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo.CustomRequiredPhotoActivity;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;

public final class TouchDispatcherLibraryCases implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcherLibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.target;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                return ((Boolean) function2.invoke(view, motionEvent)).booleanValue();
            case 1:
                int i = CustomRequiredPhotoActivity.DEFAULT_STATE;
                return ((TouchHandler) this.target).onTouch(view, motionEvent);
            case 2:
                DoubleTapDetector doubleTapDetector = (DoubleTapDetector) this.target;
                doubleTapDetector.getClass();
                // Only MotionEvent.ACTION_UP (value 1) counts as a tap; all other actions are
                // ignored.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - doubleTapDetector.lastTapTime;
                    // A tap within 0 to 300 ms of the previous one is rapid, and a negative
                    // interval counts as not rapid. Example: last tap at 1000 and now 1250 gives
                    // 250, so rapidTap stays true; now 1400 gives 400, which clears it.
                    boolean z = elapsed >= 0 && elapsed <= 300;
                    if (!z) {
                        doubleTapDetector.rapidTap = false;
                    }
                    // handleTap sees rapidTap as set just above. Afterwards the flag is set to
                    // true and the tap time is recorded for the next comparison.
                    doubleTapDetector.handleTap();
                    doubleTapDetector.rapidTap = true;
                    doubleTapDetector.lastTapTime = System.currentTimeMillis();
                    // Returning false leaves the event unconsumed, so the view still handles it.
                    return false;
                }
                return false;
            case 3:
                int i2 = FillMyTruckActivity.DEFAULT_INDEX;
                return ((TouchHandler) this.target).onTouch(view, motionEvent);
            case 4:
                int i3 = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                return ((OnTouchHandler) this.target).onTouch(view, motionEvent);
            case 5:
                int i4 = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
                return ((OnTouchHandler) this.target).onTouch(view, motionEvent);
            case 6:
                int i5 = NewOrderPaymentInfoActivity.DEFAULT_INT;
                return ((PaymentOptionTouchListener) this.target).onTouch(view, motionEvent);
            case 7:
                int i6 = NewOrderPaymentInfoActivity.DEFAULT_INT;
                return ((PaymentOptionTouchListener) this.target).onTouch(view, motionEvent);
            case 8:
                int i7 = NewOrderPaymentInfoActivity.DEFAULT_INT;
                return ((PaymentOptionTouchListener) this.target).onTouch(view, motionEvent);
            case 9:
                int i8 = NewOrderPaymentInfoActivity.DEFAULT_INT;
                return ((PaymentOptionTouchListener) this.target).onTouch(view, motionEvent);
            case 10:
                int i9 = NewOrderPaymentInfoActivity.DEFAULT_INT;
                return ((PaymentOptionTouchListener) this.target).onTouch(view, motionEvent);
            default:
                int i10 = VinScannerActivity.DEFAULT_INT;
                // Only a finger lift hides the keyboard, and every path returns false, so touch
                // handling continues.
                if (motionEvent.getAction() != 1) {
                    return false;
                }
                VinScannerActivity vinScannerActivity = (VinScannerActivity) this.target;
                ActivityVinScannerBinding activityVinScannerBinding = vinScannerActivity.bindings;
                if (activityVinScannerBinding != null) {
                    ViewUtils.hideKeyboard(vinScannerActivity, activityVinScannerBinding.contentView);
                    return false;
                }
                // bindings must be set before any touch arrives, or this throws instead of
                // skipping.
                Intrinsics.throwUninitializedPropertyAccessException("bindings");
                throw null;
        }
    }
}

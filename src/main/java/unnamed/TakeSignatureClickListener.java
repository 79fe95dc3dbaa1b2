/*
 * Routes debounced clicks on the take-signature screen to its activity: kind 0 clears the
 * signature, and any other kind closes the tooltip for the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;

public final class TakeSignatureClickListener extends DebouncingOnClickListener {
    public final int kind;
    public final TakeSignatureActivity activity;

    /**
     * kind is fixed per instance, so one listener class can serve several buttons.
     */
    public TakeSignatureClickListener(TakeSignatureActivity takeSignatureActivity, int i) {
        this.kind = i;
        this.activity = takeSignatureActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onClearSignatureButtonClick();
                return;
            case 1:
                this.activity.onTooltipCloseClick(view);
                return;
            default:
                this.activity.onTooltipCloseClick(view);
                return;
        }
    }
}

/*
 * Dispatches taps on the inspection report by kind. Most kinds ask the presenter for an edit
 * action, two bring up the customer's exceptions, and kind 7 checks the typed e-mail before
 * sending the BOL through OrderApi. The send button stays disabled while that request runs.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.ScrollRunnable;

import cars.ship.epod.mobile.R;

/**
 * Buttons of the inspection report: kind 0 edits the required data, kinds 1 and 4 the driver's
 * notes and conditions, kinds 5 and 6 the damages; kind 2 scrolls to the customer's exceptions as
 * they are typed, kind 3 opens them; kind 7 sends the BOL to the e-mail typed on the card.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final InspectionReportActivity activity;
    public final int kind;

    public ReportClickListener(InspectionReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind without its own case reaches the default branch, which opens damage editing;
        // kinds 5 and 6 are handled there.
        switch (kind) {
            case 0:
                activity.presenter.performEditAction(InspectionReportPresenter.InspectionEditAction.EDIT_REQUIRED_DATA);
                return;
            case 1:
            case 4:
                activity.presenter.performEditAction(InspectionReportPresenter.InspectionEditAction.EDIT_IMPEDIMENTS_AND_NOTES);
                return;
            case 2:
                // The scroll runs at once on the tapping thread instead of being posted, and this
                // listener is handed to ScrollRunnable with code 1.
                new ScrollRunnable(this, 1).run();
                return;
            case 3:
                // The exceptions section is shown before the field is focused, because a view that
                // is not visible cannot take focus.
                activity.showCustomerExceptions("", false);
                activity.customerExceptionsEditText.requestFocus();
                return;
            case 7:
                sendBol();
                return;
            default:
                activity.presenter.performEditAction(InspectionReportPresenter.InspectionEditAction.EDIT_DAMAGES);
        }
    }

    private void sendBol() {
        EditText emailText = activity.findViewById(R.id.edit_text_customer_email);
        String email = emailText.getText().toString().trim();
        // An invalid address is flagged on the field itself. No request is sent and the button
        // stays enabled, so the driver can correct it and tap again.
        if (!AppUtils2.isValidEmail(email)) {
            emailText.setError("Entered email is not valid!");
            return;
        }
        // The button is disabled before the call so repeated taps cannot send twice. Only the
        // error path turns it back on, because success closes the screen.
        setSendEnabled(false);
        // getId is called on the held order directly, so an active order must be set before this
        // button can be used.
        String orderId = ((com.zaltatia.epod.module_data.model.Order) ActiveOrderHolder.INSTANCE.order).getId();
        OrderApi.sendBol(orderId, email, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // email is the trimmed text, so the toast names the address exactly as it was
                // sent.
                Toast.makeText(activity, "The BOL was sent to " + email, Toast.LENGTH_LONG).show();
                activity.finish();
            }

            @Override
            public void onError(ApiException exception) {
                // The button is re-enabled so the send can be retried, and the server's message is
                // shown as it came.
                setSendEnabled(true);
                Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setSendEnabled(boolean enabled) {
        activity.findViewById(R.id.button_send_bol_to_customer).setEnabled(enabled);
    }
}

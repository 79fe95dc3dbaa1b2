/*
 * Holds an order for one processing step and reports the order's URL as its process status.
 * skipReview advances the customer review steps and then starts the terms and conditions screen
 * from the held view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions.TermsAndConditionsActivity;

public final class OrderRequest extends ProcessDataHolder {
    public final Order order;
    public final AppScreens createdAt;

    public OrderRequest(Order order) {
        super(4, false);
        this.order = order;
        this.createdAt = AppProviders.provideSessionStore();
    }

    @Override
    public final String getProcessStatus() {
        return this.order.getUrl();
    }

    /** The customer agrees with the driver's inspection of the vehicles left: on to the carrier's terms. */
    public final void skipReview() {
        CustomerReviewSteps.DEFAULT.stepUp();
        // The inherited view must be a Context, such as an activity, or this cast fails.
        Context context = (Context) view;
        context.startActivity(new Intent(context, TermsAndConditionsActivity.class));
    }
}

/*
 * Debounced click listener that sends a click to one of two screens, chosen by which constructor
 * built it and by an action code. When a terms screen is set it takes precedence: action 0 calls
 * its layout-click handler and any other action calls its checkbox handler. Otherwise actions 0 to
 * 2 call the accept-order screen's layout-click, checkbox-click and decline handlers, and any
 * other action calls onAccept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions.TermsAndConditionsActivity;

public final class ActivityClickListener extends DebouncingOnClickListener {
    public final int action;
    public final AcceptOrderActivity activity;

    public ActivityClickListener(AcceptOrderActivity activity, int id) {
        super();
        this.action = id;
        this.activity = activity;
    }

    /** The carrier terms screen: 0 the terms layout, 1 the accept checkbox. */
    public TermsAndConditionsActivity terms;

    public ActivityClickListener(TermsAndConditionsActivity terms, int id) {
        // Leaves activity null. doClick still works because terms is assigned right after this
        // call and is checked first.
        this((AcceptOrderActivity) null, id);
        this.terms = terms;
    }

    @Override
    public final void doClick(View view) {
        if (terms != null) {
            if (action == 0) {
                terms.onAcceptTermsAndConditionsLayoutClick();
            } else {
                terms.onAcceptTermsAndConditionsClick();
            }
            // Returning here keeps control out of the accept-order switch, whose activity is null
            // in this mode.
            return;
        }
        switch (action) {
            case 0:
                activity.onAcceptTermsAndConditionsLayoutClick(view);
                return;
            case 1:
                activity.onAcceptTermsAndConditionsClick(view);
                return;
            case 2:
                activity.onDecline();
                return;
            default:
                activity.onAccept();
        }
    }
}

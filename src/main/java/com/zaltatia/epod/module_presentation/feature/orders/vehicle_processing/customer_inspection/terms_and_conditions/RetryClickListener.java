/*
 * Retry handler: hides the retry button, starts a new terms load and blanks the error text that
 * TermsObserver.onError wrote.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions;

import android.view.View;

/**
 * Retries loading the terms and conditions.
 */

public final class RetryClickListener implements View.OnClickListener {
    public final TermsAndConditionsActivity activity;

    public RetryClickListener(final TermsAndConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final TermsAndConditionsActivity activity = this.activity;
        activity.tryAgainButton.setVisibility(View.GONE);
        activity.presenter.loadTerms();
        // Results reach the view later through the main-thread scheduler, so this clear does not
        // erase them.
        activity.termsAndConditionsView.setText("");
    }
}

/*
 * Rx subscriber for the user load started by TermsPresenter.loadTerms: it fills the terms screen
 * from the user's company, or shows an error with a retry button. With non-empty terms it sets the
 * carrier title and the HTML text. With null or empty terms it hides the acceptance row, enables
 * the action button and shows a warning dialog unless dialogShown is set. Every view change is
 * skipped when the presenter has no attached view.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;

import unnamed.InspectionDialogClickListener;
import unnamed.DialogFactory2;
import unnamed.Logger2;
import rx.Subscriber;

/**
 * Receives the user and shows the terms and conditions of the user's company.
 */
public final class TermsObserver extends Subscriber {
    public final TermsPresenter presenter;

    public TermsObserver(final TermsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(final Throwable e) {
        Logger2.error("Error", "Terms and conditions screen.");
        // The error UI appears only when the view is attached.
        // Otherwise the failure is only logged.
        if (presenter.isViewAttached()) {
            ((TermsAndConditionsActivity) presenter.view).loadingView.hide();
            e.getMessage();
            final TermsAndConditionsActivity activity = (TermsAndConditionsActivity) presenter.view;
            activity.termsAndConditionsView.setText(Html.fromHtml("<b>There was a problem with fetching the terms and conditions!</b>"));
            // RetryClickListener hides this button again and reloads.
            activity.tryAgainButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onNext(Object responseObj) {
        final User user = (User) responseObj;
        if (presenter.isViewAttached()) {
            final String carrierName = user.getCompany().getName();
            final String termsAndConditions = user.getCompany().getTermsOfService();
            // Example: null or "" takes the else branch; any non-empty text, even markup alone, is
            // shown.
            if (termsAndConditions != null && termsAndConditions.length() > 0) {
                final TermsAndConditionsActivity activity = (TermsAndConditionsActivity) presenter.view;
                // The company name is inserted into a formatted title string.
                activity.carrierNameView.setText(activity.getString(R.string.terms_and_conditions_title_postfix, carrierName));
                final Spanned spanned = Html.fromHtml(termsAndConditions);
                activity.termsAndConditionsView.setText(spanned);
            } else {
                final TermsAndConditionsActivity activity = (TermsAndConditionsActivity) presenter.view;
                // With nothing to accept, the checkbox row is removed and the button is enabled
                // directly, so the user can continue.
                activity.acceptTermsAndConditionsLayout.setVisibility(View.GONE);
                activity.updateAcceptState(true);
                activity.termsAndConditionsView.setText(Html.fromHtml(activity.getString(R.string.missing_terms_and_conditions_text)));
                // dialogShown is restored from saved state in onCreate, so its value decides
                // whether a recreated screen shows the warning again.
                if (!activity.dialogShown) {
                    activity.consentDialog = DialogFactory2.createWarningDialog(activity,
                            activity.getString(R.string.missing_terms_and_conditions_title),
                            activity.getString(R.string.missing_terms_and_conditions_message),
                            new InspectionDialogClickListener(activity, 12));
                    // getButton only returns a button after show, so the description is set
                    // afterwards.
                    activity.consentDialog.show();
                    // -1: positive button
                    activity.consentDialog.getButton(-1).setContentDescription(activity.getString(R.string.ok_btn_warning));
                }
            }
            ((TermsAndConditionsActivity) presenter.view).loadingView.hide();
        }
    }
}

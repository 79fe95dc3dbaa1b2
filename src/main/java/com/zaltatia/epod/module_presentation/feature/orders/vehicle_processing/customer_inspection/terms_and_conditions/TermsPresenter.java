/*
 * Presenter for the terms screen: loadTerms shows a loading message, then asks the AuthManager for
 * the user and hands the result to a TermsObserver.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;

import rx.schedulers.Schedulers;

import unnamed.ActiveOrderHolder;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ProcessDataHolder;
import unnamed.AuthManager;

/**
 * Terms presenter.
 */
public final class TermsPresenter extends ProcessDataHolder {
    public AuthManager termsRepository;

    public TermsPresenter(final int i, final boolean debug) {
        super(i, debug);
    }

    @Override
    public final String getProcessStatus() {
        // Relies on ActiveOrderHolder already holding an Order.
        return ((Order) ActiveOrderHolder.instance.order).getUrl();
    }

    public final void loadTerms() {
        // The view must be a TermsAndConditionsActivity, and termsRepository must be set before
        // this runs.
        final TermsAndConditionsActivity activity = (TermsAndConditionsActivity) view;
        activity.loadingView.showMessage(activity.getString(R.string.loader_message_loading));
        final TermsObserver observer = new TermsObserver(this);
        // Loading runs on the io scheduler, and results come back on the main thread, where the
        // observer touches views.
        termsRepository.loadUser(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}

/*
 * Handles the result of the accept-terms request. On error it hides the loader and shows a toast.
 * On success it reloads the user on an IO thread and passes the outcome, on the main thread, to
 * AcceptTermsResultHandler with index 0 for the value and 1 for the error.
 */
package com.zaltatia.epod.module_presentation.feature.appterms;

import rx.android.schedulers.AndroidSchedulers;
import android.widget.Toast;

import com.zaltatia.epod.module_data.remote.ApiException;

import rx.schedulers.Schedulers;

import unnamed.ApiCallback;
import unnamed.AppProviders;
import unnamed.KotlinUnit;

public final class AcceptTermsCallback implements ApiCallback {
    public final AppTermsWebViewActivity activity;

    public AcceptTermsCallback(AppTermsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ApiException e) {
        AppTermsWebViewActivity activity = this.activity;
        // loadingView is set to null when the view bindings are cleared, so this check skips UI
        // work once the views are gone.
        if (activity.loadingView != null) {
            activity.loadingView.hide();
            Toast.makeText(activity, "An error occurred. Please try again.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onSuccess(Object data) {
        KotlinUnit unit = (KotlinUnit) data;
        if (activity.loadingView != null) {
            AppProviders.provideAuthManager().loadUser(true).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AcceptTermsResultHandler(this, 0), new AcceptTermsResultHandler(this, 1));
        }
    }
}

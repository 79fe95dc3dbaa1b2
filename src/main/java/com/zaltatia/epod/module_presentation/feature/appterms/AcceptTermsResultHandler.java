/*
 * One Action1 type serves as both the success and the error subscriber of the user reload, and the
 * index chooses the role.
 */
package com.zaltatia.epod.module_presentation.feature.appterms;

import com.zaltatia.epod.module_data.model.User;

import rx.functions.Action1;

public final class AcceptTermsResultHandler implements Action1 {
    public final int index;
    public final AcceptTermsCallback owner;

    public AcceptTermsResultHandler(AcceptTermsCallback owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void call(Object obj) {
        // Index 0 receives the reloaded User and any other index receives the Throwable. Both
        // paths hide the loader and close the screen.
        switch (index) {
            case 0:
                User user = (User) obj;
                AppTermsWebViewActivity activity = owner.activity;
                activity.loadingView.hide();
                activity.finish();
                return;
            default:
                Throwable e = (Throwable) obj;
                AppTermsWebViewActivity activity1 = owner.activity;
                activity1.loadingView.hide();
                activity1.finish();
                return;
        }
    }
}

/*
 * Lets the driver signature screen react to two kinds of callback. As a signature-drawn listener,
 * it marks the pad as signed. As an Rx action, it swaps between the pad and the loader when
 * profile sync events arrive. The kind set at construction picks the branch, and target is cast to
 * match: to the activity for the drawn callback, or to a holder whose view is that activity for
 * the event callbacks.
 */
package com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_signature;

import android.content.Context;
import android.view.View;

import cars.ship.epod.mobile.R;

import rx.functions.Action1;
import unnamed.SignatureDrawnListener;
import unnamed.CommonExtensionsKt;
import unnamed.ProcessDataHolder;

public final class ProfileSyncListener implements Action1, SignatureDrawnListener {

    /**
     * Chooses the branch in call: 0 handles a sync start and any other value a sync finish. The
     * activity creates these listeners with 0, 1 and 2.
     */
    public final int kind;
    public final Object target;

    public ProfileSyncListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onSignatureDrawn() {
        // Expects target to be the activity itself. Because the flag is set to true just before
        // the check, the signed state is the branch applied.
        WelcomeSetupDriverSignatureActivity activity = (WelcomeSetupDriverSignatureActivity) target;
        activity.signatureDrawn = true;
        CommonExtensionsKt.showView(activity.signatureClearButton);
        if (activity.signatureDrawn) {
            activity.showSignedState();
        } else {
            activity.showEmptyState();
        }
    }

    @Override
    public void call(Object event) {
        switch (kind) {
            case 0: {
                // profile sync started: hide the pad and show the loader
                ProcessDataHolder presenter = (ProcessDataHolder) target;
                // Skips the view update when no view is attached, so an event that arrives then
                // has no visible effect.
                if (presenter.isViewAttached()) {
                    String message = ((Context) presenter.view).getString(R.string.loader_message_sending);
                    WelcomeSetupDriverSignatureActivity activity = (WelcomeSetupDriverSignatureActivity) presenter.view;
                    activity.signatureSurfaceViewRoot.setVisibility(View.GONE);
                    activity.loadingView.showMessage(message);
                    activity.onLoadingStarted();
                }
                return;
            }
            default: {
                // profile sync finished: hide the loader and show the pad again
                ProcessDataHolder presenter = (ProcessDataHolder) target;
                if (presenter.isViewAttached()) {
                    WelcomeSetupDriverSignatureActivity activity = (WelcomeSetupDriverSignatureActivity) presenter.view;
                    activity.loadingView.hide();
                    activity.signatureSurfaceViewRoot.setVisibility(View.VISIBLE);
                    activity.onLoadingFinished();
                }
                return;
            }
        }
    }
}

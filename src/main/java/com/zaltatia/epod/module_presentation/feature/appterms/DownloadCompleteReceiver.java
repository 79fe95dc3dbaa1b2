/*
 * Hides the activity's loading indicator when a download-complete broadcast arrives, but not once
 * the views are unbound or the activity is finishing. It reacts to every completed download, not
 * only to those queued by this screen.
 */
package com.zaltatia.epod.module_presentation.feature.appterms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final AppTermsWebViewActivity activity;

    public DownloadCompleteReceiver(AppTermsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (activity.loadingView != null && !activity.isFinishing()) {
            activity.loadingView.hide();
        }
    }
}

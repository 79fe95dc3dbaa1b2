/*
 * Sends any file download started inside the terms WebView to the system DownloadManager and saves
 * it to the public Downloads directory. It then shows a loading message, which
 * DownloadCompleteReceiver hides when a download completes.
 */
package com.zaltatia.epod.module_presentation.feature.appterms;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import cars.ship.epod.mobile.R;

public final class ActivityDownloadListener implements DownloadListener {
    public final AppTermsWebViewActivity activity;

    public ActivityDownloadListener(AppTermsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The name is guessed from the URL, the Content-Disposition header and the MIME type, so
        // the saved file name can differ from the last path segment of the URL.
        String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);

        activity.loadingView.showMessage(activity.getString(R.string.loader_message_loading_document));
    }
}

/*
 * Opens a downloaded attachment for the order files screen. If the presenter still has a view, it
 * hides the screen's loader, then opens the URI with the PDF opener when its last path segment
 * ends in "pdf", and with the generic opener otherwise.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files;

import android.content.Context;
import android.net.Uri;

import unnamed.DocumentDownloader;
import unnamed.OpenFileCallback;

public final class AttachmentOpenCallback implements OpenFileCallback {
    public final OrderFilesPresenter presenter;

    public AttachmentOpenCallback(OrderFilesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOpenRequested(Uri fileUri) {
        if (presenter.isViewAttached()) {
            if (((OrderFilesActivity) presenter.view).loadingView != null) {
                ((OrderFilesActivity) presenter.view).loadingView.hide();
            }

            // The test is a case-sensitive suffix match with no dot, so "a.pdf" takes the PDF
            // branch while "a.PDF" takes the generic one.
            if (fileUri.getLastPathSegment().endsWith("pdf")) {
                DocumentDownloader.openPdf((Context) presenter.view, fileUri);
            } else {
                DocumentDownloader.openFile((Context) presenter.view, fileUri);
            }
        }
    }
}

/*
 * Receives the result of an upload started by OrderFilesPresenter.uploadFile. If the presenter
 * still has its view, it hides the loader, shows a notification and deletes the local file at uri.
 * On success it also calls OrderApi.fetchLoadItem with the active order's id and a RequestCallback
 * bound to the presenter.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files;

import android.net.Uri;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.remote.ApiException;

import unnamed.ActiveOrderHolder;
import unnamed.ApiCallback;
import unnamed.OrderApi;
import unnamed.RequestCallback;

public final class UploadCallback implements ApiCallback {
    public final Uri uri;
    public final OrderFilesPresenter presenter;

    public UploadCallback(OrderFilesPresenter presenter, Uri uri) {
        this.uri = uri;
        this.presenter = presenter;
    }

    @Override
    public final void onError(ApiException error) {
        if (presenter.isViewAttached()) {
            if (((OrderFilesActivity) presenter.view).loadingView != null)
                ((OrderFilesActivity) presenter.view).loadingView.hide();

            ((OrderFilesActivity) presenter.view).showNotification(error.getMessage(), false);
            // The local file is deleted only while a view is attached; with no view it stays on
            // disk.
            presenter.filePicker.deleteFile(uri);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // data must be an Attachment, or the cast throws before the view check runs.
        Attachment attachmentContainer = (Attachment) data;

        if (presenter.isViewAttached()) {
            if (((OrderFilesActivity) presenter.view).loadingView != null)
                ((OrderFilesActivity) presenter.view).loadingView.hide();
            ((OrderFilesActivity) presenter.view).showNotification("Attachment uploaded.", true);
            presenter.filePicker.deleteFile(uri);
            // The order is fetched only on success and only while a view is attached.
            OrderApi.fetchLoadItem(
                    ((Order) ActiveOrderHolder.repository.order).getId(),
                    new RequestCallback(presenter, 17));
        }
    }
}

/*
 * Presents the files of the order held in ActiveOrderHolder.repository: it builds the ordered
 * document list for the view and uploads user-picked files as "other" attachments of that order.
 * Each use of the view is preceded by an isViewAttached check, and the view is cast to
 * OrderFilesActivity. An upload enters through startUpload or uploadSelected: for a driver-only
 * user these call uploadFile at once, and for any other user they ask the view whether to share
 * with the driver. UploadCallback then reports the result back through this presenter's view and
 * filePicker.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files;

import android.content.Context;
import android.net.Uri;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.threeten.bp.Instant;

import unnamed.ActiveOrderHolder;
import unnamed.AppScreens;
import unnamed.AppUtils2;
import unnamed.CommonExtensionsKt;
import unnamed.DialogFactory2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.Logger3;
import unnamed.MultiRoleHandlerApp;
import unnamed.OrderApi;
import unnamed.OrderUtils;
import unnamed.PhotoGalleryPresenter;
import unnamed.ProcessDataHolder;
import unnamed.SessionManager;
import unnamed.SyncManager;
import unnamed.UserRoles;

public final class OrderFilesPresenter extends ProcessDataHolder {
    /**
     * Gallery presenter built for the same order; detachView clears its view together with this
     * presenter's view.
     */
    public final PhotoGalleryPresenter attachmentUploader;
    /**
     * Holds the picked file's location in MultiRoleHandlerApp.lastUri and deletes local files once
     * they are discarded or processed.
     */
    public final MultiRoleHandlerApp filePicker;
    /**
     * Read once at construction, so role checks use the user signed in when the presenter was
     * created.
     */
    public final User currentUser;

    public OrderFilesPresenter(
            SessionManager sessionManager,
            SyncManager syncManager,
            AppScreens appScreens) {
        super(4, false);

        // The order is read once here to set up filePicker and the source type, while
        // collectAttachments and uploadFile read the repository again on every call.
        Order order = (Order) ActiveOrderHolder.repository.order;
        this.filePicker = new MultiRoleHandlerApp(sessionManager, null, order);
        int sourceType = OrderUtils.isAssignedOrAccepted(order) ? 1 : 2;
        this.attachmentUploader = new PhotoGalleryPresenter(1,
                (Order) ActiveOrderHolder.repository.order, sourceType, false, sessionManager,
                syncManager, appScreens);
        this.currentUser = SessionManager.getCurrentUser();
    }

    /**
     * Collects order-level attachments plus vehicle attachments whose type equals "other" ignoring
     * case, then filters and orders them by type and by the current user's role.
     */
    public final ArrayList<Attachment> collectAttachments() {
        ArrayList<Attachment> attachments = new ArrayList<>();
        attachments.addAll(((Order) ActiveOrderHolder.repository.order).getAttachments());

        for (Vehicle v : ((Order) ActiveOrderHolder.repository.order).getVehicles()) {
            for (Attachment a : v.getAttachments()) {
                if (a.getType().equalsIgnoreCase("other")) {
                    attachments.add(a);
                }
            }
        }

        ArrayList<Attachment> result = new ArrayList<>(attachments.size());
        ArrayList<String> titles = new ArrayList<>(attachments.size());

        int dispatchSheetsCount = 0;
        if (!attachments.isEmpty()) {
            Iterator<Attachment> it = attachments.iterator();

            while (it.hasNext()) {
                Attachment att = it.next();

                if (Intrinsics.areEqual(att.getType(), "dispatch_sheet")) {
                    dispatchSheetsCount++;
                    // A negative count can only come from wrapping past Integer.MAX_VALUE, which
                    // the Kotlin helper reports as an overflow.
                    if (dispatchSheetsCount < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                }
            }
        }

        // With two dispatch sheets, users other than drivers don't get the one shared with the driver.
        if (dispatchSheetsCount == 2 && !UserRoles.isDriverOnly(currentUser)) {
            ArrayList attachmentsNew = new ArrayList();
            Iterator iterator = attachments.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Attachment it = (Attachment) element;
                // An element survives unless it is a dispatch sheet shared with the driver; with
                // one shared and one unshared sheet, only the unshared one stays. The filter runs
                // only at exactly two sheets, so with one or three sheets none are removed.
                if (!Intrinsics.areEqual(it.getType(), "dispatch_sheet") || !it.isShareWithDriver()) {
                    attachmentsNew.add(element);
                }
            }

            attachments = attachmentsNew;
        }

        // Each of the four leading types is inserted at index 0, so they come out in reverse
        // arrival order: [invoice A, dispatch_sheet B] becomes [B, A]. "other" entries are
        // appended after them in arrival order, and any type matching no branch is dropped.
        Iterator<Attachment> it = attachments.iterator();

        while (it.hasNext()) {
            Attachment sample = it.next();

            // For a driver-only user a broker dispatch sheet falls through to the later branches,
            // and since its type is not "other" it never reaches the result.
            if (Intrinsics.areEqual(sample.getType(), "broker_dispatch_sheet") && !UserRoles.isDriverOnly(currentUser)) {
                result.add(0, sample);
            } else if (Intrinsics.areEqual(sample.getType(), "rate_confirmation")) {
                result.add(0, sample);
            } else if (Intrinsics.areEqual(sample.getType(), "dispatch_sheet")) {
                result.add(0, sample);
            } else if (Intrinsics.areEqual(sample.getType(), "invoice")) {
                result.add(0, sample);
            } else if (UserRoles.isDriverOnly(currentUser) && !sample.isShareWithDriver()) {
                continue;
            } else if (Intrinsics.areEqual(sample.getType(), "other")) {
                // Only the first "other" attachment per file name is kept; later ones with the
                // same name, from the order or from a vehicle, are skipped.
                if (!titles.contains(sample.getFileName())) {
                    titles.add(sample.getFileName());
                    result.add(sample);
                }
            }
        }

        return result;
    }

    /**
     * Handles the picker's outcome for the file stored in MultiRoleHandlerApp.lastUri: permanent
     * true sends it on to upload, and false deletes it locally. When no URI is stored, the view
     * shows a failure notice instead.
     */
    public final void startUpload(boolean permanent) {
        if (isViewAttached()) {
            Uri uri = MultiRoleHandlerApp.lastUri;
            if (uri != null) {
                if (permanent) {
                    if (UserRoles.isDriverOnly(currentUser)) {
                        // Auto-share, without the prompt (driver).
                        uploadFile(uri, true);
                    } else {
                        // Prompt to save or share attachment with driver.
                        ((OrderFilesActivity) view).promptShareAttachment(uri);
                    }
                } else {
                    filePicker.deleteFile(uri);
                }
            } else if (isViewAttached()) {
                ((OrderFilesActivity) view).showNotification("Can't upload attachment.", false);
            }
        }
    }

    /**
     * Applies data from the currently active order repository to the view.
     */
    public final void showAttachments(final Order order) {
        if (isViewAttached()) {
            // Apply other documents.
            ArrayList<Attachment> attachments = collectAttachments();
            ((OrderFilesActivity) view).bindOrderDocuments(attachments);

            // Apply bills of lading.
            ArrayList<Attachment> bols = OrderUtils.getBolAttachments(order);

            ((OrderFilesActivity) view).bindBolDocuments(bols);
        }
    }

    /**
     * Initiates the upload of a given attachment.
     */
    public final void uploadFile(final Uri uri, final boolean shared) {
        // The only refused case is a view that is attached while the network is unavailable; it
        // skips the block and reaches the dialog at the end.
        if (Logger3.isNetworkAvailable() || !isViewAttached()) {
            // The URI's path is used directly as a local file path, so the URI must point to a
            // file on the device.
            final File file = new File(uri.getPath());

            // With no view the upload still goes; only the loader is skipped.
            if (isViewAttached() && ((OrderFilesActivity) view).loadingView != null)
                ((OrderFilesActivity) view).loadingView.showMessage(((Context) view).getString(R.string.loader_message_uploading_file));

            UploadCallback callback = new UploadCallback(this, uri);
            // The order's URL, not its id, is passed as the identifier of the upload target.
            String id = ((Order) ActiveOrderHolder.repository.order).getUrl();

            String description = null;
            // Upload time is sent as an ISO-8601 string of the current instant along with the
            // device time zone id; the type is always "other" and the description always null.
            String isoTime = CommonExtensionsKt.formatIso8601(Instant.now());

            OrderApi.uploadFile(file,
                    "other", id, description, isoTime,
                    AppUtils2.getTimeZoneId(), shared, callback);

            return;
        }

        DialogFactory2.showMessage((OrderFilesActivity) view, ((Context) view).getString(R.string.cannot_perform_action));
    }

    /**
     * Drops the activity references held by this presenter and by attachmentUploader.
     */
    public final void detachView() {
        view = null;
        attachmentUploader.view = null;
    }

    /** A tap on a row of the documents list (DelegatingHandler kind 5): the attachment opens. */
    public final void selectAttachment(Attachment attachment) {
        if (isViewAttached()) ((OrderFilesActivity) view).documentsHelper.openAttachment(attachment);
    }

    /** The remove action of a row of the documents list: the attachment is deleted on the backend. */
    public final void removeAttachment(Attachment attachment) {
        if (isViewAttached()) ((OrderFilesActivity) view).documentsHelper.removeAttachment(attachment);
    }

    /**
     * A photo chosen in the gallery goes up as an order attachment: a driver's is shared at once,
     * other users are asked whether to share it with the driver.
     */
    public final void uploadSelected(Uri uri) {
        // A null URI or a missing view does nothing, and unlike startUpload, no failure notice is
        // shown.
        if (!isViewAttached() || uri == null) return;
        if (UserRoles.isDriverOnly(currentUser)) {
            uploadFile(uri, true);
        } else {
            ((OrderFilesActivity) view).promptShareAttachment(uri);
        }
    }
}

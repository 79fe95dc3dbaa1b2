/*
 * Downloads dispatch sheet attachments in the background. start() is the entry point: it lets only
 * driver-only users through, skips the call if a download began under three minutes ago, the
 * service is already running, or a sync is in progress, and otherwise packs the first
 * dispatch_sheet attachment of each order into AttachmentData and starts the service.
 * onStartCommand records the start time and hands the list to DispatchSheetsSyncTask on the RxJava
 * io scheduler. The task reconciles files and stops the service. lastDownloadStartMillis is static
 * state shared between both paths.
 */
package com.zaltatia.epod.platfom_services.dispatch_sheets_downloader;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

import unnamed.AppProviders;
import unnamed.DocumentDownloader;
import unnamed.Logger2;
import unnamed.SessionManager;
import unnamed.UserRoles;

/**
 * This {@link Service} manages the download of dispatch sheets
 */
public class DispatchSheetsDownloaderService extends Service {

    /**
     * Read by DispatchSheetsSyncTask into a local variable.
     */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Starts at 0, so the first start() after the process launches always passes the three-minute
     * throttle. It is set only when onStartCommand begins work.
     */
    public static long lastDownloadStartMillis;

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A restart of a sticky service can deliver a null intent; that case, or a missing extra,
        // ends the service with START_NOT_STICKY.
        if (intent == null || !intent.hasExtra("EXTRA_DISPATCH_SHEET")) {
            stopSelf();
        } else {
            Logger2.log("DocumentsDownloader", "Downloading Dispatch sheets");
            lastDownloadStartMillis = System.currentTimeMillis();
            // The extra is the ArrayList that start() put in, so the cast holds.
            List<AttachmentData> attachments = (List<AttachmentData>) intent.getSerializableExtra(
                    "EXTRA_DISPATCH_SHEET");

            // The task runs on an io thread, so onStartCommand returns at once; the task itself
            // calls stopSelf when it is done.
            Observable.fromCallable(new DispatchSheetsSyncTask(this, attachments))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            return START_STICKY;
        }
        return START_NOT_STICKY;
    }

    public static void start(Context context, List<Order> dispatchSheets) {
        AppProviders.provideAnalytics();
        // Users who are not driver-only never trigger a download.
        if (!UserRoles.isDriverOnly(SessionManager.getCurrentUser())) {
            return;
        }
        // TimeUnit.convert truncates: 2 minutes 59 seconds becomes 2, which is below 3, so the
        // download is deferred.
        long minutesWithoutExecution = TimeUnit.MINUTES.convert(
                System.currentTimeMillis() - lastDownloadStartMillis, TimeUnit.MILLISECONDS);
        //Check if the download service is already running or not
        boolean serviceRunning = ((ActivityManager) context.getSystemService(ACTIVITY_SERVICE))
                .getRunningServices(
                        Integer.MAX_VALUE)
                .stream()
                .anyMatch(runningServiceInfo ->
                        DispatchSheetsDownloaderService.class.getName()
                                .equals(runningServiceInfo.service.getClassName()));
        // A deferred call queues nothing; a later start() call must try again.
        if (serviceRunning || minutesWithoutExecution < 3 || SyncManager.instance.running.get()) {
            Logger2.log("DocumentsDownloader", "Dispatch sheets will be downloaded at a later stage");
            return;
        }
        List<AttachmentData> attachments = new ArrayList<>(dispatchSheets.size());
        // Orders with no attachment of type dispatch_sheet (case-insensitive) are skipped; only
        // the first match per order is used.
        for (Order dispatchSheet : dispatchSheets) {
            Attachment attachment = null;
            ArrayList<Attachment> attachments1 = dispatchSheet.getAttachments();
            if (attachments1 != null) {
                for (Attachment attachment1 : attachments1) {
                    if (attachment1.getType().equalsIgnoreCase("dispatch_sheet")) {
                        attachment = attachment1;
                        break;
                    }
                }
            }
            if (attachment == null) {
                continue;
            }
            String filename;
            // The local name comes from the order and the attachment's creation time.
            // DispatchSheetsSyncTask compares it with files already on disk.
            filename = DocumentDownloader.buildDispatchSheetFileName(dispatchSheet,attachment.getCreateTime());
            attachments.add(new AttachmentData(attachment.getFile(), filename));
        }
        Intent intent = new Intent(context, DispatchSheetsDownloaderService.class);
        intent.putExtra("EXTRA_DISPATCH_SHEET", (Serializable) attachments);
        context.startService(intent);
    }

    /**
     * Serializable pair of remote URL and local file name, passed through the intent extra. Its
     * package-private fields are read by the sync task.
     */
    public static class AttachmentData implements Serializable {

        private static final long serialVersionUID = -1861551069643478700L;
        final String downloadUrl;
        final String localFilename;

        public AttachmentData(String downloadUrl, String localFilename) {
            this.downloadUrl = downloadUrl;
            this.localFilename = localFilename;
        }
    }
}

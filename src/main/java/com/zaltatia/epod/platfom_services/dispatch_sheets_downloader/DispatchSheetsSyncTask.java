/*
 * Runs off the main thread to bring the app's DispatchSheets folder in line with the wanted
 * attachments. Files on disk that no attachment names are deleted, and a media-scan broadcast is
 * sent for each. Attachments whose file already exists are dropped from the list, the rest are
 * handed to DocumentDownloader, and the service is stopped. The attachments list passed in is
 * modified in place.
 */
package com.zaltatia.epod.platfom_services.dispatch_sheets_downloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DocumentDownloader;
import unnamed.Logger2;

public final class DispatchSheetsSyncTask implements Callable<Boolean> {
    @NonNull public final DispatchSheetsDownloaderService service;
    @NonNull public final List<DispatchSheetsDownloaderService.AttachmentData> attachments;

    public DispatchSheetsSyncTask(@NonNull DispatchSheetsDownloaderService service,
            @NonNull List<DispatchSheetsDownloaderService.AttachmentData> attachments) {
        this.service = service;
        this.attachments = attachments;
    }

    @Override
    public final Boolean call() {
        int flags = DispatchSheetsDownloaderService.DEFAULT_FLAGS;

        Context ctx;
        ctx = this.service.getApplicationContext();
        // Uses the app-specific external documents directory, under the DispatchSheets subfolder.
        File directory = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "/DispatchSheets/");
        List<String> files;
        if (directory.exists() && directory.isDirectory()) {
            String[] names = directory.list();
            if (names == null) {
                // File.list returns null on an I/O error, which is treated as an empty folder.
                files = Collections.emptyList();
            } else {
                files = Arrays.asList(names);
            }
        } else {
            files = new ArrayList<String>();
        }
        // Names of every file that should be kept.
        ArrayList fileNames = new ArrayList<String>();

        Iterator iterator = this.attachments.iterator();
        while (iterator.hasNext()) {
            DispatchSheetsDownloaderService.AttachmentData attachmentData = (DispatchSheetsDownloaderService.AttachmentData) iterator.next();
            fileNames.add(attachmentData.localFilename);
        }


        // Any existing file that no attachment names is treated as stale and removed.
        iterator = files.iterator();

        while (iterator.hasNext()) {
            String file = (String) iterator.next();
            if (!fileNames.contains(file)) {
                Intent intent;
                Logger2.log("DocumentsDownloader", "deleteDownloadedDispatchSheet: " + file);
                File toDelete = DocumentDownloader.getDocumentFile(this.service.getApplicationContext(),
                        "/DispatchSheets/", file);
                toDelete.delete();
                // A media-scanner broadcast for the deleted path lets indexed listings drop the
                // file.
                intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(toDelete));
                this.service.sendBroadcast(intent);
            }
        }

        ArrayList<DispatchSheetsDownloaderService.AttachmentData> validAttachments = new ArrayList<DispatchSheetsDownloaderService.AttachmentData>();

        for (DispatchSheetsDownloaderService.AttachmentData attachment : this.attachments) {
            String localFilename = attachment.localFilename;
            // Only names with exactly two underscores count as already present. For example,
            // "a_b_c.pdf" splits into 3 parts and is skipped if it exists, while "a_b.pdf" splits
            // into 2 and is downloaded again on every run.
            String[] parts = localFilename.split("_");
            if (parts.length == 3) {

                if (files.contains(localFilename)) {
                    validAttachments.add(attachment);
                }
            }
        }

        // AttachmentData does not override equals, so removeAll matches the same object instances
        // collected above.
        this.attachments.removeAll(validAttachments);
        DocumentDownloader downloader = new DocumentDownloader(this.service);

        for (DispatchSheetsDownloaderService.AttachmentData attachment : this.attachments) {
            downloader.download(attachment.downloadUrl, "/DispatchSheets/",
                    attachment.localFilename, "Downloading dispatch sheets...");
        }

        // The service is stopped once the downloads are handed off; the next start() then depends
        // only on the throttle and sync checks.
        this.service.stopSelf();
        return true;
    }
}

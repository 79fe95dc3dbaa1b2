package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zaltatia.epod.module_data.model.Order;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads documents (BOLs, shared documents, dispatch sheets) into the app's documents folder,
 * one folder each, one download at a time, and tells the callback, on the main thread, where the
 * file is. A failed download leaves no file behind.
 */
public final class DocumentDownloader {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = HttpClientProvider.lazyClient.getValue();
    /** The folders of the kinds that findLocalUri takes: 1 BOLs, 2 dispatch sheets, 3 shared documents. */
    private static final String[] FOLDERS = {"/BOLs/", "/DispatchSheets/", "/SharedDocuments/"};

    private final Context context;
    private OpenFileCallback callback;

    public DocumentDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setCallback(OpenFileCallback callback) {
        this.callback = callback;
    }

    public static File getDocumentFile(Context context, String folder, String fileName) {
        return new File(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), folder), fileName);
    }

    /** The name of an order's dispatch sheet: three parts joined by "_", the last the sheet's creation time. */
    public static String buildDispatchSheetFileName(Order order, String createTime) {
        return "dispatch_" + order.getId() + "_" + String.valueOf(createTime).replaceAll("\\D", "") + ".pdf";
    }

    /** The uri of the document of this kind already on the device, or null. */
    public static Uri findLocalUri(int kind, String fileName) {
        File file = getDocumentFile(ContextHolder.getAppContext(), FOLDERS[kind - 1], fileName);
        return file.isFile() ? Uri.fromFile(file) : null;
    }

    public static void openFile(Context context, Uri uri) {
        context.startActivity(AppUtils.createImageViewIntent(context, uri));
    }

    public static void openPdf(Context context, Uri uri) {
        context.startActivity(AppUtils.createPdfViewIntent(context, uri));
    }

    public void download(String url, String folder, String fileName, String description) {
        File target = getDocumentFile(context, folder, fileName);
        OpenFileCallback callback = this.callback;
        EXECUTOR.execute(() -> {
            target.getParentFile().mkdirs();
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                }
            } catch (IOException e) {
                target.delete();
                Logger2.log("DocumentDownloader", description + " failed: " + e);
                return;
            }
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onOpenRequested(Uri.fromFile(target)));
            }
        });
    }
}

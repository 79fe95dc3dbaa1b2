/*
 * Runs an order's data dump on a background thread and hands the results to a dialog on the main
 * thread. dumpData clears earlier results and posts a DumpUploadTask to this instance's own worker
 * thread. deliverResults records the DataDumpDialogFragment and posts any result already held in
 * the atomic references to the main handler. The atomic references carry this state between the
 * threads. The class also keeps a reference to the activity currently in the foreground.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.zaltatia.epod.module_data.model.Result;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcess$ProcessData;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class DataDumperManager {
    public Activity foregroundActivity;
    public final Handler mainHandler;
    public final com.google.gson.Gson gson = AppProviders.provideGson();
    public final AtomicReference pendingDataRef = new AtomicReference();
    public final AtomicReference completedDataRef = new AtomicReference();
    public final AtomicReference pendingResultRef = new AtomicReference();
    public final AtomicReference dumpResultRef = new AtomicReference();
    public final Handler workerHandler;

    public DataDumperManager() {
        Logger2.logDebug("DataDumperManager", "DataDumperManager: new instance");
        // Results are posted to the main looper, so the dialog callbacks run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Each instance starts its own HandlerThread. Messages posted to workerHandler run there
        // one at a time, in posting order.
        HandlerThread workerThread = new HandlerThread("dump-worker");
        workerThread.start();
        this.workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * True only for an existing regular file of at least one byte; null gives false.
     */
    public static boolean isNonEmptyFile(File file) {
        return file != null && file.exists() && file.isFile() && file.length() > 0L;
    }

    /**
     * Adds the name of each vehicle directory whose stored process data for this pickup flag has
     * an order URL whose last path segment equals orderId. Directories without process data are
     * skipped.
     */
    public static void collectMatchingFiles(String orderId, boolean pickup, ArrayList list) {
        for (File file : FileStorage.listVehicleDirs()) {
            String name = file.getName();
            VehicleProcess$ProcessData processData = ProcessStorage.loadProcessData(name, pickup);
            String lastPathSegment = null;
            if (processData != null) {
                lastPathSegment = OrderUtils.extractLastPathSegment(processData.getOrderUrl());
            }
            if (lastPathSegment != null && lastPathSegment.equals(orderId)) {
                list.add(name);
            }
        }
    }

    public void dumpData(String orderId, boolean pickup) {
        Logger2.logDebug("DataDumperManager", "dumpData: orderId " + orderId + ", pickup " + pickup);
        // Clears both stored results first, so deliverResults cannot replay a result from an
        // earlier dump.
        this.completedDataRef.set(null);
        this.pendingResultRef.set(null);
        this.workerHandler.post(new DumpUploadTask(this, orderId, pickup, 0));
    }

    public void deliverResults(DataDumpDialogFragment dataDumpDialogFragment) {
        this.pendingDataRef.set(dataDumpDialogFragment);
        Result result = (Result) this.pendingResultRef.get();
        if (result != null) {
            // The pendingResultRef result is posted with mode 1 and the completedDataRef result
            // with mode 0. Neither is cleared here, so each is posted again on every call while it
            // stays set.
            this.mainHandler.post(new DumpResultRunnable(this, result, 1));
        }
        Result result2 = (Result) this.completedDataRef.get();
        if (result2 != null) {
            this.mainHandler.post(new DumpResultRunnable(this, result2, 0));
        }
    }

    public void trackForegroundActivity(Activity activity, boolean foreground) {
        if (foreground) {
            this.foregroundActivity = activity;
        } else {
            // Clears the reference only when the activity leaving the foreground is the one
            // recorded, so a late callback from an older activity does not drop a newer one.
            Activity current = this.foregroundActivity;
            if (current != null && current.equals(activity)) {
                this.foregroundActivity = null;
            }
        }
        Logger2.logDebug("DataDumperManager", "trackForegroundActivity: " + activity + " " + foreground + ", foreground " + this.foregroundActivity);
    }
}

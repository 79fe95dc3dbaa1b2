package unnamed;

import android.util.Log;

import java.util.ArrayList;

/**
 * The log of the running sync: each line goes to the device log and to the buffer of the current
 * run, which the sync manager clears when the run stops.
 */
public final class SyncLog {
    public static final SyncLog buffer = new SyncLog();
    public final ArrayList<String> lines = new ArrayList<>();

    private SyncLog() {
    }

    public static synchronized void write(String line) {
        buffer.lines.add(line);
        Log.i("SyncLog", line);
    }
}

package unnamed;

import android.os.AsyncTask;

import java.io.File;

/**
 * Deletes the files it is handed, off the calling thread; SyncManager runs it on the serial
 * executor to remove a synced attachment or its damages file.
 */
public final class FileDeleteTask extends AsyncTask<File, Void, Void> {

    @Override
    protected Void doInBackground(File... files) {
        for (File file : files) {
            if (file != null && file.exists()) {
                file.delete();
            }
        }
        return null;
    }
}

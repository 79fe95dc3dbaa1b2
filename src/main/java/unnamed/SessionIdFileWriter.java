/*
 * Records an App Quality Sessions id for a Crashlytics session. It does this by creating an empty
 * file named "aqs." followed by that id among the session's files in the FileStore.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.IOException;

public final class SessionIdFileWriter {
    public final FileStore fileStore;

    public static final FileType SESSION_FILE_TYPE = new FileType(0);
    public static final MultiKeyComparator COMPARATOR = new MultiKeyComparator(3);
    public String sessionId = null;

    public String appQualitySessionId = null;

    public SessionIdFileWriter(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void persistSessionId(FileStore fileStore, String sessionId, String appQualitySessionId) {
        // If either id is null, nothing is written and no error is raised.
        if (sessionId != null && appQualitySessionId != null) {
            try {
                fileStore.getSessionFile(sessionId, "aqs." + appQualitySessionId).createNewFile();
            } catch (IOException e) {
                // Failure to create the file is logged as a warning and swallowed, so callers
                // never see the IOException.
                Logger.getLogger().w("Failed to persist App Quality Sessions session id.", e);
            }
        }
    }
}

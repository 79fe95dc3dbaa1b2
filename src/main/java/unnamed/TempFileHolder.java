package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/**
 * A PDF order shared to the app: the share's uri, kept by the login screen until the orders list
 * copies it into a file, and that file until its import is done; and a notification that waits
 * for the orders list.
 */
public final class TempFileHolder {
    public static Uri pendingUri;
    public static File pdfFile;
    /** The data of a push notification that opened the app, until the orders list handles it. */
    public static Bundle pendingNotification;

    private TempFileHolder() {
    }
}

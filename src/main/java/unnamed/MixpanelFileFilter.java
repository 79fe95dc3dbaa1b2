/*
 * Accepts any file, in any directory, whose name begins with the fixed analytics-library
 * class-name prefix.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class MixpanelFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String filename) {
        return filename.startsWith("com.mixpanel.android.mpmetrics.MixpanelAPI_");
    }
}

/*
 * Logs debug and error messages under an Android tag, with an optional prefix on each message.
 */
package unnamed;

import android.util.Log;
import com.google.android.gms.common.internal.Preconditions;

public final class TaggedLogger2 {
    public final String prefix;
    public final String tag;

    public TaggedLogger2(String str, String str2) {
        // Tags longer than 23 characters are rejected with IllegalArgumentException at
        // construction.
        Preconditions.checkArgument(str.length() <= 23, "tag \"%s\" is longer than the %d character maximum", str, Integer.valueOf(23));
        this.tag = str;
        // An empty prefix is stored as null, so the null checks below also cover empty input.
        this.prefix = (str2 == null || str2.length() <= 0) ? null : str2;
    }

    public final void logDebug(String str) {
        // Level 3 is Log.DEBUG; nothing is concatenated or logged unless the tag is loggable at
        // that level.
        if (Log.isLoggable(this.tag, 3)) {
            if (this.prefix != null) {
                str = this.prefix.concat(str);
            }
            Log.d(this.tag, str);
        }
    }

    public final void logError(String str, String str2, Exception exception) {
        if (Log.isLoggable(this.tag, 6)) {
            String tag;
            if (this.prefix != null) {
                tag = this.prefix.concat(str2);
            } else {
                tag = str2;
            }
            Log.e(str, tag, exception);
        }
    }
}

/*
 * Logs under a fixed tag, with a prefix built from labels. The constructor works out once which
 * levels are enabled, so debugLog tests a stored number instead of asking Log each time.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import com.google.android.gms.common.internal.Preconditions;

public final class TaggedLogger {

    public final String prefix;
    public final String tag;
    public final int minLevel;

    public TaggedLogger(String str, String... strArr) {
        String str2;
        int length = strArr.length;
        if (length == 0) {
            str2 = "";
        } else {
            // Labels a and b become the prefix "[a,b] "; with no labels the prefix is empty.
            StringBuilder sb2 = new StringBuilder();
            sb2.append('[');
            for (int i = 0; i < length; i++) {
                String str3 = strArr[i];
                if (sb2.length() > 1) {
                    sb2.append(",");
                }
                sb2.append(str3);
            }
            sb2.append("] ");
            str2 = sb2.toString();
        }
        this.prefix = str2;
        this.tag = str;
        // A tag longer than 23 characters throws IllegalArgumentException.
        Preconditions.checkArgument(str.length() <= 23, "tag \"%s\" is longer than the %d character maximum", str, 23);
        // lowest log level enabled for the tag; 8 when none is
        int i2 = 2;
        while (i2 <= 7 && !Log.isLoggable(this.tag, i2)) {
            i2++;
        }
        this.minLevel = i2;
    }

    public final void debugLog(String str, Object... objArr) {
        // 3 is the debug level, so messages go out only if debug or verbose was enabled at
        // construction.
        if (this.minLevel <= 3) {
            Log.d(this.tag, format(str, objArr));
        }
    }

    public final String format(String str, Object... objArr) {
        // Formatting happens only when arguments are given, so a message containing % with no
        // arguments is logged as is; Locale.US fixes how numbers are formatted.
        String message = objArr.length > 0 ? String.format(Locale.US, str, objArr) : str;
        return this.prefix.concat(message);
    }
}

/*
 * Holds two shared constants: a zzv built from a newline string, and SortComparator2.byMapValue as
 * the default options.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text.zzv;

public abstract class TextConstants {
    public static final SortComparator2 DEFAULT_OPTIONS;
    public static final zzv NEWLINE_DELIMITER;

    static {
        NEWLINE_DELIMITER = zzv.zza("\n");
        DEFAULT_OPTIONS = SortComparator2.byMapValue;
    }
}

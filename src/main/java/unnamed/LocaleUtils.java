package unnamed;

import android.os.LocaleList;

public abstract class LocaleUtils {

    /**
     * tags is a comma-separated list of language tags, as LocaleList.forLanguageTags expects.
     */
    public static LocaleList localeListFromTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}

/*
 * Turns a LocaleListData's items into a platform locale list. toLocaleList wraps and returns it,
 * and applyTextLocales sets it on a text paint. Both first copy each item's locale, in order, into
 * an array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleListHelper {
    public static final LocaleListHelper INSTANCE = new LocaleListHelper();

    public final Object toLocaleList(LocaleListData localeList) {
        // The capacity is only a size hint; the loop adds one locale per item whatever size it
        // picks.
        ArrayList<Object> arrayList = new ArrayList<>(CollectionHelper.sizeOrDefault(localeList, 10));
        for (LocaleItem item : (List<LocaleItem>) localeList.items) {
            arrayList.add(item.locale);
        }
        Locale[] locales = arrayList.toArray(new Locale[0]);
        return LocaleApiHelper.wrap(LocaleApiHelper.newLocaleList(Arrays.copyOf(locales, locales.length)));
    }

    public final void applyTextLocales(androidx.compose.ui.text.platform.b textPaint, LocaleListData localeList) {
        ArrayList<Object> arrayList = new ArrayList<>(CollectionHelper.sizeOrDefault(localeList, 10));
        for (LocaleItem item : (List<LocaleItem>) localeList.items) {
            arrayList.add(item.locale);
        }
        Locale[] locales = arrayList.toArray(new Locale[0]);
        // Same conversion as toLocaleList, but the list goes onto the paint instead of being
        // wrapped.
        textPaint.setTextLocales(LocaleApiHelper.newLocaleList(Arrays.copyOf(locales, locales.length)));
    }
}

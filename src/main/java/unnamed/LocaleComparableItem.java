/*
 * Orders items by their DateField alone. Leap duration fields are compared first, and duration
 * fields only on a tie. Locale, rank and tag are ignored.
 */
package unnamed;

import java.util.Locale;

public final class LocaleComparableItem
    implements Comparable {
    public Locale locale;
    public DateField item;
    public int rank;
    public String tag;

    @Override
    public final int compareTo(Object obj) {
        DateField otherItem = ((LocaleComparableItem) obj).item;
        int result = DateParseState.compareDurationFields(this.item.getLeapDurationField(), otherItem.getLeapDurationField());
        return result == 0 ? DateParseState.compareDurationFields(this.item.getDurationField(), otherItem.getDurationField()) : result;
    }
}

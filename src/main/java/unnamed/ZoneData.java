package unnamed;

import org.joda.time.DateTimeZone;

/**
 * Captures a DateParseState's zone, saved offset, saved fields array and saved field count at
 * construction. The array is held by reference, so later writes to it show here.
 */
public final class ZoneData {
    public final DateParseState source;
    public final DateTimeZone zone;
    public final Integer offset;
    public final LocaleComparableItem[] rules;
    public final int dstSavings;

    public ZoneData(DateParseState state) {
        this.source = state;
        this.zone = state.zone;
        this.offset = state.savedOffset;
        this.rules = state.savedFields;
        this.dstSavings = state.savedFieldCount;
    }
}

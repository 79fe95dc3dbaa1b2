/*
 * Immutable copy of items with a start time, a total duration kept in offsetUs, and an end time
 * derived from both.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimedItemList {
    public final ImmutableList items;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long offsetUs;

    public TimedItemList(List items, long startTimeUs, long totalDurationUs) {
        this.items = ImmutableList.copyOf(items);
        
        this.startTimeUs = startTimeUs;
        this.offsetUs = totalDurationUs;
        
        // The end time is the sum only when neither input is the sentinel -9223372036854775807,
        // which otherwise carries through. Example: start 2,000,000 and duration 500,000 give
        // 2,500,000.
        if (startTimeUs != -9223372036854775807L &&
                totalDurationUs != -9223372036854775807L) {
            this.endTimeUs = startTimeUs + totalDurationUs;
        } else {
            this.endTimeUs = -9223372036854775807L;
        }
    }
}

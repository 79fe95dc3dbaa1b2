/*
 * Cuts span lists down to a window of text. Both methods keep the spans that overlap the window,
 * using rangesOverlap, and rewrite their bounds relative to the window start. filterSpans checks
 * its bounds and returns null when nothing overlaps. sliceSpans returns the original list when the
 * window covers the whole text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
    public static final AnnotatedText EMPTY_SPANS =
            new AnnotatedText(6, "", null);

    /**
     * Throws IllegalArgumentException when start exceeds end, and returns null for a null or
     * non-overlapping list. Kept spans are clipped to the window and shifted; for example, a
     * window of 5 to 10 turns a span of 3 to 8 into 0 to 3.
     */
    public static final ArrayList filterSpans(int start, int end, List spans) {
        if (start > end) {
            String message = ("start (" + start + ") should be less than or equal to end (" + end + ")").toString();
            throw new IllegalArgumentException(message);
        }
        if (spans != null) {
            ArrayList filteredSpans = new ArrayList<>(spans.size());
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                Object item = spans.get(i);
                SpanRange range = (SpanRange) item;
                if (rangesOverlap(start, end, range.start, range.end)) {
                    filteredSpans.add(item);
                }
            }

            ArrayList result = new ArrayList<>(filteredSpans.size());
            int filteredSize = filteredSpans.size();
            for (int i = 0; i < filteredSize; i++) {
                SpanRange range = (SpanRange) filteredSpans.get(i);
                Object item = range.item;
                int newStart = Math.max(start, range.start) - start;
                int newEnd = Math.min(end, range.end) - start;
                String tag = range.tag;
                result.add(new SpanRange(tag, newStart, newEnd, item));
            }

            if (!result.isEmpty()) {
                return result;
            }
        }

        return null;
    }

    // True when the two ranges intersect or one contains the other, collapsed ranges included.
    public static final boolean rangesOverlap(int start, int end, int otherStart, int otherEnd) {
        // Examples: (0,5) and (2,2) overlap, because the empty range lies strictly inside; (0,5)
        // and (5,5) do not, because the empty range sits on the shared end; (3,3) and (3,3) do.
        return Math.max(start, otherStart) < Math.min(end, otherEnd)
                || start <= otherStart && otherEnd <= end && (end != otherEnd || (otherStart == otherEnd) == (start == end))
                || otherStart <= start && end <= otherEnd && (otherEnd != end || (start == end) == (otherStart == otherEnd));
    }

    public static final List sliceSpans(AnnotatedText annotatedText, int startIndex, int endIndex) {
        // An empty window or a text without spans yields null, and a window starting at 0 that
        // reaches the text's end returns the span list itself.
        if (startIndex == endIndex) {
            return null;
        } else {
            List spans = annotatedText.spans;
            if (spans == null) {
                return null;
            } else if (startIndex == 0 && endIndex >= annotatedText.text.length()) {
                return spans;
            } else {
                ArrayList filteredSpans = new ArrayList<>(spans.size());
                for (int i = 0, size = spans.size(); i < size; i++) {
                    Object item = spans.get(i);
                    SpanRange spanItem = (SpanRange) item;
                    if (rangesOverlap(startIndex, endIndex, spanItem.start, spanItem.end)) {
                        filteredSpans.add(item);
                    }
                }
                // Each end is clamped into the window by IntRanges.clamp and shifted by
                // startIndex. Unlike filterSpans, an empty list rather than null comes back when
                // nothing overlaps.
                ArrayList result = new ArrayList<>(filteredSpans.size());
                for (int i = 0, size = filteredSpans.size(); i < size; i++) {
                    SpanRange range = (SpanRange) filteredSpans.get(i);
                    result.add(new SpanRange(range.item,
                            IntRanges.clamp(range.start, startIndex, endIndex) - startIndex,
                            IntRanges.clamp(range.end, startIndex, endIndex) - startIndex));
                }
                return result;
            }
        }
    }
}

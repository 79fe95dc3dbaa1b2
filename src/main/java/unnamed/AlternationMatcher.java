/*
 * Tries each pattern part at the same text position and keeps the longest successful match. Each
 * attempt starts from the same baseline parse state, and the state is restored after it, so one
 * alternative's side effects never leak into the next. A null entry in the array ends the list of
 * alternatives. A failure is reported as the bitwise complement of the furthest failure position
 * that any alternative reached.
 */
package unnamed;

public final class AlternationMatcher implements PatternPart {
    public final PatternPart[] matchers;
    public final int maxLength;

    public AlternationMatcher(PatternPart[] parts) {
        this.matchers = parts;
        int longest = 0;
        // maxLength is the largest maxLength among the non-null parts; with no parts, or only
        // nulls, it stays 0.
        for (int index = parts.length - 1; index >= 0; index--) {
            PatternPart part = parts[index];
            if (part != null) {
                int partLength = part.maxLength();
                if (partLength > longest) {
                    longest = partLength;
                }
            }
        }
        this.maxLength = longest;
    }

    @Override // unnamed.PatternPart
    public int maxLength() {
        return this.maxLength;
    }

    @Override // unnamed.PatternPart
    public int match(DateParseState state, String text, int position) {
        PatternPart[] parts = this.matchers;
        int length = parts.length;
        // Makes sure state.savedState holds a ZoneData built from the current state; it is the
        // baseline restored after every alternative.
        if (state.savedState == null) {
            state.savedState = new ZoneData(state);
        }
        ZoneData originalState = state.savedState;
        boolean stoppedAtNull = false;
        ZoneData bestState = null;
        int bestEnd = position;
        int bestFailure = bestEnd;
        int index = 0;
        while (index < length) {
            PatternPart part = parts[index];
            if (part != null) {
                int end = part.match(state, text, position);
                // A result equal to position counts as neither progress nor failure.
                if (end >= position) {
                    if (end > bestEnd) {
                        // A match that reaches the end of the text, or one from an alternative
                        // followed by nothing or by null, is returned at once without state
                        // restore; e.g. text "abcdef" from 0: A ends at 3 and is recorded, then B
                        // ends at 6 and 6 is returned.
                        if (end >= text.length()) {
                            return end;
                        }
                        int next = index + 1;
                        if (next >= length || parts[next] == null) {
                            return end;
                        }
                        if (state.savedState == null) {
                            state.savedState = new ZoneData(state);
                        }
                        // bestState takes whatever state.savedState refers to after this
                        // alternative ran.
                        bestState = state.savedState;
                        bestEnd = end;
                    }
                } else if (end < 0) {
                    // A negative result encodes the failure position as its complement
                    int failure = ~end;
                    if (failure > bestFailure) {
                        bestFailure = failure;
                    }
                }
                state.restoreState(originalState);
                index++;
                continue;
            }
            // At a null entry with no progress so far, an empty match at position is returned
            // rather than a failure.
            if (bestEnd <= position) {
                return position;
            }
            stoppedAtNull = true;
            break;
        }
        // Reached only when no alternative advanced and no null entry stopped the loop; e.g. a
        // furthest failure at 7 gives -8.
        if (bestEnd <= position && (bestEnd != position || !stoppedAtNull)) {
            return ~bestFailure;
        }
        // Reapplies the state recorded with the longest match before returning its end.
        if (bestState != null) {
            state.restoreState(bestState);
        }
        return bestEnd;
    }
}

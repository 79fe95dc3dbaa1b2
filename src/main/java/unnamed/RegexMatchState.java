/*
 * Wraps a Matcher and its input to expose one match. The match result object is built eagerly. The
 * group list is created on first request and then reused. The range is built from the matcher's
 * start and end.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchState {
    public final sm0 matchResult;
    public final String input;
    public rm0 groups;
    public final Matcher matcher;

    public RegexMatchState(Matcher matcher, String input) {
        x70.l(input, "input");
        this.matcher = matcher;
        this.input = input;
        this.matchResult = new sm0(this, 0);
    }

    public final List getGroups() {
        if (this.groups == null) {
            this.groups = new rm0(this, 0);
        }
        rm0 groupValues = this.groups;
        x70.i(groupValues);
        return groupValues;
    }

    public final U60 getRange() {
        Matcher matcher = this.matcher;
        // start() and end() throw IllegalStateException when the matcher holds no successful
        // match.
        return QX0.q0(matcher.start(), matcher.end());
    }
}

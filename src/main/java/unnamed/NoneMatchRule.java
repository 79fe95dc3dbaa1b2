package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Matches only when no rule in the list matches, so an empty list always matches.
 */
public final class NoneMatchRule implements Rule {
    public List rules;

    @Override
    public final boolean matches(BrowserInfo browserInfo) {
        Iterator it = this.rules.iterator();
        while (it.hasNext()) {
            if (((Rule) it.next()).matches(browserInfo)) {
                return false;
            }
        }
        return true;
    }
}

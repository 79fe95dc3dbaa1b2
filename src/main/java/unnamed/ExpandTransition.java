package unnamed;

import androidx.transition.AutoTransition;

/** The Selector's open and close: its panel's size and the toggle's label change together, faded and resized. */
public final class ExpandTransition extends AutoTransition {
    public ExpandTransition() {
        setDuration(200L);
    }
}

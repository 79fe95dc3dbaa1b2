/*
 * Base for callbacks that receive a Set when a selection changes.
 */
package unnamed;

import java.util.Set;

public abstract class ItemSelectionHandler {

    public abstract void onSelectionChanged(Set set);
}

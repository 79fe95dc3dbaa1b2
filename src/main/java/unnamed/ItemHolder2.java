/*
 * Wraps one ArrayList, keeping the caller's list itself rather than a copy.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder2 {
    public final ArrayList items;

    public ItemHolder2(ArrayList items) {
        this.items = items;
    }

}

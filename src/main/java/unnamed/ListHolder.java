/*
 * Holds two lists, items and pending, each created empty per instance and never reassigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList<>();
    public final ArrayList pending = new ArrayList<>();
}

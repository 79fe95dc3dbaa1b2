/*
 * Enumerates four HashMaps before hasMoreElements turns false, counting calls in index. With type
 * 0, each map holds one group from ResourceTables.entryGroups, keyed by each entry's key. Any
 * other type yields empty maps.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumerator implements Enumeration {
    public int index;
    public final int type;

    public MapEnumerator(int type) {
        this.type = type;
    }

    @Override
    public final boolean hasMoreElements() {
        switch (type) {
            case 0:
                {
                    // reading the table makes sure ResourceTables is initialized
                    Resource2[] entries = ResourceTables.entries;
                    return index < 4;
                }
            default:
                {
                    Resource2[] entries = ResourceTables.entries;
                    return index < 4;
                }
        }
    }

    @Override
    public final Object nextElement() {
        switch (type) {
            case 0:
                HashMap map = new HashMap();
                // nextElement does not check the bound itself, so call it only while
                // hasMoreElements is true.
                Resource2 r[] = ResourceTables.entryGroups[index];
                for (int i = 0; i < r.length; i++) {
                    // If two entries share a key, the later one replaces the earlier in the map.
                    map.put(r[i].key, r[i]);
                }
                index++;
                return map;
            default:
                index++;
                return new HashMap();
        }
    }
}

/*
 * Holds a HashSet. create() fills it from an empty Checks array, so a new holder starts empty.
 * clone builds a fresh holder and copies this holder's items into it through a snapshot list. The
 * two sets are then separate, while the elements in them are the same objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class SetHolder {
    public HashSet items;

    public static SetHolder create() {
        Checks[] checksArr = new Checks[0];
        SetHolder setHolder = new SetHolder();
        setHolder.items = new HashSet();
        List asList = Arrays.asList(checksArr);
        setHolder.items.addAll(asList);
        return setHolder;
    }

    @Override
    public final Object clone() {
        SetHolder create = create();
        // The ArrayList snapshot is taken before copying, so the copy reads a fixed view of this
        // set.
        List unmodifiableList = Collections.unmodifiableList(new ArrayList(this.items));
        create.items.addAll(unmodifiableList);
        return create;
    }
}

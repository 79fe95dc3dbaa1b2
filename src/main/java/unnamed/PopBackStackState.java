/*
 * Back-stack operation that pops by stored name, id and flags. An unnamed pop with a negative id
 * is first tried on the child manager of the primary navigation fragment, when there is one.
 */
package unnamed;

import java.util.ArrayList;

public final class PopBackStackState implements BackStackOpGenerator {
    public final int id;
    public final androidx.fragment.app.z fragmentManager;
    public final String name;
    public final int flags;

    public PopBackStackState(androidx.fragment.app.z fragmentManager, String name, int id, int flags) {
        this.fragmentManager = fragmentManager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final boolean generateOps(ArrayList records, ArrayList isPop) {
        boolean result;
        androidx.fragment.app.z manager = this.fragmentManager;
        androidx.fragment.app.o primaryNav = manager.A_2;
        // An unnamed pop is first offered to the child manager of the primary navigation fragment
        if (primaryNav != null && this.id < 0 && this.name == null && primaryNav.getChildFragmentManager().S(-1, 0)) {
            // When that child call returns true, this returns false and adds nothing to records or
            // isPop itself.
            result = false;
        } else {
            // Otherwise the stored name, id and flags go to T along with both lists, and its
            // result is returned unchanged.
            result = manager.T(records, isPop, this.name, this.id, this.flags);
        }
        return result;
    }
}

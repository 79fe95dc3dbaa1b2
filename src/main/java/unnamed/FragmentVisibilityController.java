/*
 * UserVisibleFragment variant that applies a visibility hint by calling setUserVisibleHint
 * directly on the given platform fragment; the int goes to the superclass.
 */
package unnamed;

import android.app.Fragment;

public final class FragmentVisibilityController extends UserVisibleFragment {
    @Override // unnamed.UserVisibleFragment
    public final void setFragmentUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
        fragment.setUserVisibleHint(isVisibleToUser);
    }

    public FragmentVisibilityController(int i) {
        super(i);
    }
}

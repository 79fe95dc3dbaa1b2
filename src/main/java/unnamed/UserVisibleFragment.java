/*
 * Sets a platform Fragment's user-visible hint by passing the flag straight to setUserVisibleHint.
 */
package unnamed;

import android.app.Fragment;

public class UserVisibleFragment extends Preconditions2 {
    public void setFragmentUserVisibleHint(Fragment f, boolean isVisibleToUser) {
        f.setUserVisibleHint(isVisibleToUser);
    }

    public UserVisibleFragment(int i) {
        super(i);
    }
}

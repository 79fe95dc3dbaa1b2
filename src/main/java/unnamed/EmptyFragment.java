/*
 * A FragmentManager subclass that declares nothing of its own.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class EmptyFragment extends FragmentManager {}

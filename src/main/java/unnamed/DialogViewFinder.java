/*
 * Finds views for a DialogFragment: the delegate container answers while it is ready, and
 * otherwise the lookup goes to the Dialog held in the fragment's j0 field.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public final class DialogViewFinder extends FragmentViewContainer {

    public final FragmentViewContainer delegate;

    public final DialogFragment fragment;

    @Override
    @Nullable
    public final View findViewById(@IdRes int id) {
        View view;
        if (delegate.isReady()) {
            view = delegate.findViewById(id);
        } else {
            // With no Dialog present the lookup gives null instead of failing.
            Dialog dialog = fragment.j0;
            if (dialog != null) {
                view = dialog.findViewById(id);
            } else {
                view = null;
            }
        }
        return view;
    }


    @Override
    public final boolean isReady() {
        // Ready when either the delegate is ready or the fragment's n0 flag is set.
        return delegate.isReady() || fragment.n0;
    }

    public DialogViewFinder(DialogFragment fragment, FragmentViewContainer delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }
}

/*
 * A lazy view lookup by id for three kinds of owner, chosen by variant: 0 is a Fragment, 1 is an
 * Activity and any other value is a View.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFinder implements Function0 {
    public final int variant;
    public final Object owner;
    public final int viewId;

    public ViewFinder(Object owner, int viewId, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.owner;
                View view = fragment.getView();
                int i = this.viewId;
                // A fragment without a view throws, naming the id. For example: "View with ID: 5
                // should be initialised first!"
                if (view == null) {
                    throw new IllegalStateException("View with ID: " + i + " should be initialised first!");
                }
                View view2 = fragment.getView();
                Intrinsics.checkNotNull(view2);
                return view2.findViewById(i);
            case 1:
                // Activity and View lookups return null when no view has that id.
                return ((Activity) this.owner).findViewById(this.viewId);
            default:
                return ((View) this.owner).findViewById(this.viewId);
        }
    }
}

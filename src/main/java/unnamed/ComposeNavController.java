/*
 * Adds two setters to a navigation controller: one for the lifecycle owner that the shared
 * observer follows, and one for the view-model store.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeNavController extends androidx.navigation.d {
    public ComposeNavController(Context context) {
        super(context);
    }

    /**
     * An owner equal to the current one is a no-op. Otherwise the same observer is removed from
     * the old owner's lifecycle and added to the new one's, so it stays registered with one owner
     * at a time.
     */
    public final void setLifecycleOwner(LifecycleOwner owner) {
        Checks.checkNotNullParameter(owner, "owner");
        if (owner.equals(o)) {
            return;
        }
        LifecycleOwner lifecycleOwner = o;
        ComposeObserver navObserver = s;
        if (lifecycleOwner != null) {
            ObserverHolder lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(navObserver);
            }
        }
        o = owner;
        owner.getLifecycle().addObserver(navObserver);
    }

    /**
     * The store is converted with fromViewModelStore before it is compared, and an equal result is
     * a no-op. Changing it after g_2 holds entries throws IllegalStateException, so call this
     * before setGraph.
     */
    public final void setViewModelStore(ViewModelMap viewModelStore) {
        Checks.checkNotNullParameter(viewModelStore, "viewModelStore");
        if (Checks.areEqual(p, CollectionExtensionsKt.fromViewModelStore(viewModelStore))) {
            return;
        }
        if (!g_2.isEmpty()) {
            throw new IllegalStateException("ViewModelStore should be set before setGraph call");
        }
        p = CollectionExtensionsKt.fromViewModelStore(viewModelStore);
    }
}

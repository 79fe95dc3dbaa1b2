/*
 * Restarts one of two composable blocks of the loads-near-me screen when the compose runtime calls
 * invoke with a composer and a changed mask. The constructor keeps the screen, two arguments and
 * the caller's changed flags, and invoke picks the block by kind.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardSearchNearMeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.net.connectivity.org.chromium.base.BundleUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

/**
 * ActionDispatcher's kinds 8 and 9 (the loads-near-me screen's restart blocks), moved here with
 * that screen, which stays out of the build.
 */
public final class ActionDispatcherNearMe implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object receiver;
    public final int changedFlags;

    public ActionDispatcherNearMe(Object target, Object handler, Object text, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.receiver = handler;
        this.argument = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int newFlags = this.changedFlags;
        KotlinUnit unitInstance = KotlinUnit.instance;
        Object handler = this.receiver;
        Object text = this.argument;
        Object target = this.target;
        // The second argument is only cast, never read; a non-Integer there throws
        // ClassCastException before anything is composed.
        switch (this.kind) {
            case 8: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                // Bit 1 is forced on before the flags are updated, so stored flags 4 go in as 5.
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                ((LoadboardSearchNearMeFragment) target).mapCompositionCallbacks((LoadboardSearchState) handler, (NearMeUiState) text, composer, updated);
                return unitInstance;
            }
            case 9: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int updated = BundleUtils.updateChangedFlags(newFlags | 1);
                // For kind 9 the handler slot holds the list state and the argument slot the
                // clear-filters action, while kind 8 reads them as search state and UI state.
                LazyListLayoutInfo lazyListState = (LazyListLayoutInfo) handler;
                Function0 onClearFilters = (Function0) text;
                ((LoadboardSearchNearMeFragment) target).noLoadsNearby(lazyListState, onClearFilters, composer, updated);
                return unitInstance;
            }
        }
        // Any kind other than 8 or 9 composes nothing and still returns Unit.
        return unitInstance;
    }
}

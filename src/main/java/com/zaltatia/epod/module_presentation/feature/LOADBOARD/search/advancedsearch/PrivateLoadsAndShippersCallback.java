/*
 * Single-argument callback whose work depends on kind. Kind 0 flips the private-loads filter on a
 * LoadboardAdvancedSearchViewModel using the current LoadboardAdvancedSearchState. Any other kind
 * applies a shipper set held in state through the fragment's view model and then hides the shipper
 * selection.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Checks;
import unnamed.KotlinUnit;
import unnamed.LoadboardAdvancedSearchState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class PrivateLoadsAndShippersCallback implements Function1 {
    public final int kind;
    /**
     * A LoadboardAdvancedSearchViewModel for kind 0 and a LoadboardAdvancedSearchFragment
     * otherwise; a mismatch fails with ClassCastException on invoke.
     */
    public final Object target;
    public final MutableState state;

    public PrivateLoadsAndShippersCallback(Object target, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // In kind 0 the argument is ignored and the new value is the negation of the state's
        // current flag, so true becomes false.
        switch (this.kind) {
            case 0:
                {
                    // Toggles the "only private loads" filter
                    boolean showOnlyPrivate = !((LoadboardAdvancedSearchState) state.getValue()).showOnlyPrivateLoads;
                    LoadboardAdvancedSearchViewModel viewModel = (LoadboardAdvancedSearchViewModel) this.target;
                    viewModel.showOnlyPrivateLoads(
                            showOnlyPrivate);
                    return KotlinUnit.INSTANCE;
                }
            default:
                {
                    // Applies the selected shippers and closes the shipper selection
                    Intrinsics.checkNotNullParameter((String) arg, "it");
                    LoadboardAdvancedSearchFragment fragment = (LoadboardAdvancedSearchFragment) this.target;
                    LoadboardAdvancedSearchViewModel viewModel = fragment.getViewModel();
                    // The String argument is only checked for null; the set applied comes from
                    // state, and it is applied before the selection is hidden.
                    Set shippers = (Set) state.getValue();
                    Intrinsics.checkNotNullParameter(shippers, "shippers");
                    viewModel.onShippersSelected(
                            shippers);
                    fragment.getViewModel().selectShippersVisible(false);
                    return KotlinUnit.INSTANCE;
                }
        }
    }
}

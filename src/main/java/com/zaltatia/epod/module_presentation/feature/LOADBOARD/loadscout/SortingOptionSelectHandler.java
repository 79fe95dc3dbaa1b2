/*
 * Applies a sorting option chosen by its displayed title. It clears the loading flag, finds the
 * SortingOption whose title equals the text, and stores it in the selected-option state. It then
 * asks the view model to apply that option and reload the notifications. Text that matches no
 * option throws NoSuchElementException after the loading flag has already been cleared.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment.Companion.SortingOption;

import java.util.NoSuchElementException;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SortingOptionSelectHandler implements Function1 {
    public final LoadboardLoadScoutViewModel $viewModel;
    public final MutableState $isLoading$delegate;
    public final MutableState $selectedSortingOption$delegate;

    public SortingOptionSelectHandler(LoadboardLoadScoutViewModel viewModel, MutableState mutableState2, MutableState mutableState22) {
        this.$viewModel = viewModel;
        this.$isLoading$delegate = mutableState2;
        this.$selectedSortingOption$delegate = mutableState22;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        this.$isLoading$delegate.setValue(false);
        // Options are scanned in declaration order and the first title match wins. The return
        // inside the loop stops the scan, so at most one reload is started per call.
        for (LoadboardLoadScoutFragment.Companion.SortingOption loadboardLoadScoutFragment$Companion$SortingOption : SortingOption.values()) {
            if (Intrinsics.areEqual(loadboardLoadScoutFragment$Companion$SortingOption.getTitle(), str)) {
                this.$selectedSortingOption$delegate.setValue(loadboardLoadScoutFragment$Companion$SortingOption);
                // The option passed on is read back from the state just written, not taken from
                // the loop variable. The view model therefore receives whatever that state holds
                // after setValue.
                LoadboardLoadScoutFragment.Companion.SortingOption value = (LoadboardLoadScoutFragment.Companion.SortingOption) this.$selectedSortingOption$delegate.getValue();
                LoadboardLoadScoutViewModel loadboardLoadScoutViewModel = this.$viewModel;
                loadboardLoadScoutViewModel.getClass();
                // checkNotNullParameter throws if the state gave back null, and in that case no
                // reload is started.
                Intrinsics.checkNotNullParameter(value, "sortingOptions");
                LoadboardLoadScoutViewModelActionsKt.applySortingOptionAndReloadNotifications(loadboardLoadScoutViewModel, value);
                return Unit.INSTANCE;
            }
        }
        // Reached only when no option's title equals the text.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}

/*
 * Toggles the bookmark of the posting held in a mutable state. When invoked, it reads the current
 * Posting and starts a coroutine in the view model's scope. That coroutine removes the bookmark by
 * id if the posting is already bookmarked, and otherwise adds a bookmark with the whole Posting.
 * It always returns Unit.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails;

import com.zaltatia.epod.module_data.model.Posting;

import unnamed.Checks;
import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.MutableState2;
import unnamed.ValueSource;
import unnamed.uX;
import unnamed.x70;

public final class BookmarkToggleAction implements uX {
    public final LoadboardPostingDetailsViewModel $viewModel;
    public final MutableState2 $postingState;

    public BookmarkToggleAction(LoadboardPostingDetailsViewModel loadboardPostingDetailsViewModel, MutableState2 mutableState2) {
        this.$viewModel = loadboardPostingDetailsViewModel;
        this.$postingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        ValueSource postingState = this.$postingState;
        // With no posting in state the click does nothing but return Unit, so the x70.i checks
        // below only ever see a non-null value read from the same state.
        if ((Posting) postingState.getValue() != null) {
            Posting value = (Posting) postingState.getValue();
            x70.i(value);
            // The current isBookmarked value picks the opposite operation. The state is read again
            // inside each branch rather than reused from this check.
            if (value.isBookmarked()) {
                LoadboardPostingDetailsViewModel loadboardPostingDetailsViewModel = this.$viewModel;
                Posting value2 = (Posting) postingState.getValue();
                x70.i(value2);
                String id = value2.getId();
                loadboardPostingDetailsViewModel.getClass();
                x70.l(id, "postingId");
                // Removal needs only the posting id, which is checked against the name postingId,
                // while the add branch passes the full Posting object to its coroutine.
                ColorConverter.launch(Checks.getViewModelScope(loadboardPostingDetailsViewModel), null, null, new LoadboardPostingDetailsViewModel$removeBookmark$1(loadboardPostingDetailsViewModel, id, null), 3);
            } else {
                LoadboardPostingDetailsViewModel loadboardPostingDetailsViewModel2 = this.$viewModel;
                Posting value3 = (Posting) postingState.getValue();
                x70.i(value3);
                loadboardPostingDetailsViewModel2.getClass();
                ColorConverter.launch(Checks.getViewModelScope(loadboardPostingDetailsViewModel2), null, null, new LoadboardPostingDetailsViewModel$addBookmark$1(loadboardPostingDetailsViewModel2, value3, null), 3);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

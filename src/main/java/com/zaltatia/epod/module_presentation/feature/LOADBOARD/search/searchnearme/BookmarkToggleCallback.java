/*
 * Bookmark toggle for a posting. True starts an add-bookmark block with the whole Posting in the
 * near-me view model's scope. False starts a remove-bookmark block with only the posting's id.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import com.zaltatia.epod.module_data.model.Posting;

import unnamed.ColorConverter;
import unnamed.Checks;
import unnamed.KotlinUnit;
import unnamed.Intrinsics;
import unnamed.Function2;

public final class BookmarkToggleCallback implements Function2 {
    public final LoadboardSearchNearMeViewModel viewModel;

    public BookmarkToggleCallback(LoadboardSearchNearMeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both arguments are cast first; a null first argument throws NullPointerException on
        // unboxing, and a null posting fails the check below.
        boolean isBookmarked = (Boolean) arg0;
        Posting posting = (Posting) arg1;
        Intrinsics.checkNotNullParameter(posting, "posting");
        LoadboardSearchNearMeViewModel viewModel = this.viewModel;
        if (isBookmarked) {
            ColorConverter.launch(Checks.viewModelScope(viewModel), null, null,
                    new LoadboardSearchNearMeViewModel$addBookmark$1(viewModel, posting, null), 3);
        } else {
            // Removal needs only the id, which must be non-null.
            String id = posting.getId();
            Intrinsics.checkNotNullParameter(id, "postingId");
            ColorConverter.launch(Checks.viewModelScope(viewModel), null, null,
                    new LoadboardSearchNearMeViewModel$removeBookmark$1(viewModel, id, null), 3);
        }
        return KotlinUnit.INSTANCE;
    }
}

package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults;

import com.zaltatia.epod.module_data.model.Posting;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bookmark toggle for a result posting.
 */
public final class BookmarkToggleListener implements Function2 {
    public final LoadboardSearchResultsViewModel viewModel;

    public BookmarkToggleListener(LoadboardSearchResultsViewModel loadboardSearchResultsViewModel) {
        this.viewModel = loadboardSearchResultsViewModel;
    }

    @Override
    public final Object invoke(Object bookmarkedArg, Object postingArg) {
        boolean booleanValue = ((Boolean) bookmarkedArg).booleanValue();
        Posting posting = (Posting) postingArg;
        Intrinsics.checkNotNullParameter(posting, "posting");
        LoadboardSearchResultsViewModel resultsViewModel = this.viewModel;
        // true adds the whole posting, while false removes by posting.getId() only. For example,
        // invoke(false, p) sends just p's id. Both branches launch and return Unit without
        // waiting.
        if (booleanValue) {
            resultsViewModel.addBookmark(posting);
        } else {
            String id = posting.getId();
            resultsViewModel.removeBookmark(id);
        }
        return Unit.INSTANCE;
    }
}

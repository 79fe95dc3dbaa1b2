package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults;

import com.zaltatia.epod.module_data.model.Posting;

import unnamed.Cr0;
import unnamed.MY;
import unnamed.Nd1;
import unnamed.x70;
import unnamed.zX;

/**
 * Bookmark toggle for a result posting.
 */
public final class BookmarkToggleListener implements zX {
    public final LoadboardSearchResultsViewModel viewModel;

    public BookmarkToggleListener(LoadboardSearchResultsViewModel loadboardSearchResultsViewModel) {
        this.viewModel = loadboardSearchResultsViewModel;
    }

    @Override
    public final Object invoke(Object bookmarkedArg, Object postingArg) {
        boolean booleanValue = ((Boolean) bookmarkedArg).booleanValue();
        Posting posting = (Posting) postingArg;
        x70.l(posting, "posting");
        LoadboardSearchResultsViewModel resultsViewModel = this.viewModel;
        // true adds the whole posting, while false removes by posting.getId() only. For example,
        // invoke(false, p) sends just p's id. Both branches launch and return Nd1.a without
        // waiting.
        if (booleanValue) {
            Cr0.R(MY.x(resultsViewModel), null, null, new LoadboardSearchResultsViewModel$addBookmark$1(resultsViewModel, posting, null), 3);
        } else {
            String id = posting.getId();
            Cr0.R(MY.x(resultsViewModel), null, null, new LoadboardSearchResultsViewModel$removeBookmark$1(resultsViewModel, id, null), 3);
        }
        return Nd1.a;
    }
}

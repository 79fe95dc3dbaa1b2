package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked;

import kotlin.Triple;

import unnamed.Checks;
import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.LoadboardBookmarkedViewModel;
import unnamed.OneArgFunction;
import unnamed.RuntimeChecks;

/**
 * Removes the bookmark for the chosen load. Only the id taken from the triple is used.
 */
public final class BookmarkRemovalHandler implements OneArgFunction {
    public final LoadboardBookmarkedViewModel viewModel;

    public BookmarkRemovalHandler(LoadboardBookmarkedViewModel loadboardBookmarkedViewModel) {
        this.viewModel = loadboardBookmarkedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        // A null triple or null id fails here, before anything is launched.
        RuntimeChecks.checkNotNullParameter(triple, "it");
        String bookmarkId = (String) triple.d();
        LoadboardBookmarkedViewModel viewModel = this.viewModel;
        viewModel.getClass();
        RuntimeChecks.checkNotNullParameter(bookmarkId, "bookmarkId");
        // Removal runs in the view model scope, and invoke returns before it completes.
        ColorConverter.launch(Checks.viewModelScope(viewModel), null, null,
                new LoadboardBookmarkedViewModel$unBookmark$1(viewModel, bookmarkId, null), 3);
        return KotlinUnit.instance;
    }
}

/*
 * Function object that takes a Triple, reads its first element as a bookmark id and asks the
 * bookmarked-loads view model to unbookmark that id, returning Unit.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked;

import kotlin.Triple;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadboardBookmarkedViewModel;

public final class BookmarkRemovalHandler implements Function1 {
    public final LoadboardBookmarkedViewModel viewModel;

    public BookmarkRemovalHandler(LoadboardBookmarkedViewModel loadboardBookmarkedViewModel) {
        this.viewModel = loadboardBookmarkedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(triple, "it");
        // The first element must be a String or the cast throws. The other two elements are not
        // read.
        String bookmarkId = (String) triple.getFirst();
        LoadboardBookmarkedViewModel viewModel = this.viewModel;
        // getClass throws NullPointerException here if viewModel is null, before any work is done.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(bookmarkId, "bookmarkId");
        LoadboardBookmarkedViewModelUnBookmarkKt.unBookmark(viewModel, bookmarkId);
        return Unit.INSTANCE;
    }
}

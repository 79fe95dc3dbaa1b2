/*
 * Turns a two-argument callback (a bookmarked flag and a posting) into a change to the view
 * model's bookmarks. A true flag adds the whole posting through addBookmark, and a false flag
 * removes it by the posting's id through removeBookmark. It returns Unit so it can serve as a
 * Kotlin function value.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout;

import com.zaltatia.epod.module_data.model.Posting;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkToggleHandler implements Function2 {
    public final LoadboardLoadScoutViewModel $viewModel;

    public BookmarkToggleHandler(LoadboardLoadScoutViewModel loadboardLoadScoutViewModel) {
        this.$viewModel = loadboardLoadScoutViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast unboxes the Boolean, so a null first argument throws a NullPointerException
        // here, before any bookmark call is made.
        boolean bookmarked = (Boolean) o;
        Posting posting = (Posting) o1;
        Intrinsics.checkNotNullParameter(posting, "posting");
        LoadboardLoadScoutViewModel loadboardLoadScoutViewModel = this.$viewModel;
        if (bookmarked) {
            loadboardLoadScoutViewModel.getClass();
            LoadboardLoadScoutViewModelActionsKt.addBookmark(loadboardLoadScoutViewModel, posting);
        } else {
            // Removal needs only the id. If getId() yields null, checkNotNullParameter below
            // throws and removeBookmark is never reached.
            String id = posting.getId();
            loadboardLoadScoutViewModel.getClass();
            Intrinsics.checkNotNullParameter(id, "postingId");
            LoadboardLoadScoutViewModelActionsKt.removeBookmark(loadboardLoadScoutViewModel, id);
        }
        return Unit.INSTANCE;
    }
}

package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout;

import com.zaltatia.epod.module_data.model.Posting;

import unnamed.Checks;
import unnamed.ColorConverter;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;

/**
 * Adds or removes a bookmark for a posting. The first argument is the desired bookmarked state.
 */
public final class BookmarkToggleHandler implements Function2 {
    public final LoadboardLoadScoutViewModel $viewModel;

    public BookmarkToggleHandler(LoadboardLoadScoutViewModel loadboardLoadScoutViewModel) {
        this.$viewModel = loadboardLoadScoutViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unboxing means a null flag throws before anything is launched.
        boolean bookmarked = (Boolean) o;
        Posting posting = (Posting) o1;
        Intrinsics.checkNotNullParameter(posting, "posting");
        LoadboardLoadScoutViewModel loadboardLoadScoutViewModel = this.$viewModel;
        if (bookmarked) {
            loadboardLoadScoutViewModel.getClass();
            // Adding passes the whole posting, while removal needs only its id.
            ColorConverter.launch(Checks.viewModelScope(loadboardLoadScoutViewModel), null, null, new LoadboardLoadScoutViewModel$addBookmark$1(loadboardLoadScoutViewModel, posting, null), 3);
        } else {
            String id = posting.getId();
            loadboardLoadScoutViewModel.getClass();
            // A posting with a null id fails here instead of launching a removal.
            Intrinsics.checkNotNullParameter(id, "postingId");
            ColorConverter.launch(Checks.viewModelScope(loadboardLoadScoutViewModel), null, null, new LoadboardLoadScoutViewModel$removeBookmark$1(loadboardLoadScoutViewModel, id, null), 3);
        }
        return KotlinUnit.instance;
    }
}

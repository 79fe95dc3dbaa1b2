/*
 * Compose callback that draws AnimatePostingBookmark with the owner, timestamp, filters and
 * completion callback it holds, using the composer it receives.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsFragmentKt;

public final class SearchResultsAction implements zX {
    public final ScopeOwner owner;
    public final long timestampMs;
    public final SearchFilters filters;
    public final uX onDone;

    public SearchResultsAction(ScopeOwner scopeOwner, long timestampMs, SearchFilters searchFilters, uX onDone, int kind) {
        this.owner = scopeOwner;
        this.timestampMs = timestampMs;
        this.filters = searchFilters;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        fw composer = (fw) composerArg;
        ((Integer) changed).getClass();
        // The changed argument is cast but not used; a fixed 3073 goes to changedFlags instead.
        LoadboardSearchResultsFragmentKt.AnimatePostingBookmark(this.owner, this.timestampMs, this.filters, this.onDone, composer, BundleUtils.changedFlags(3073));
        return Nd1.a;
    }
}

/*
 * Builds the rows of a lazy column of postings, one content item per posting, in two variants
 * chosen by the constructor and recorded in kind. Both variants keep their callbacks in the same
 * loosely typed fields, and invoke casts each field back to what its constructor stored there.
 * invoke receives the LazyColumn receiver scope and adds the items in list order; an empty list
 * adds nothing. Each call returns Unit.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsFragment;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadboardResultsItemsLambda implements Function1 {
    public final int kind;
    public final List postings;
    public final String searchQuery;
    public final Function1 onPostingClick;
    public final ConsumerTarget onPostingAction;
    public final Object onPostingSelected;
    public final ConsumerTarget onPostingExtra;
    public final Object onPostingStateHolder;

    /**
     * Kind 0 form: the second and fourth callbacks must be ConsumerTarget instances, or
     * construction fails with a ClassCastException.
     */
    public LoadboardResultsItemsLambda(List list, String str, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15) {
        this.kind = 0;
        this.postings = list;
        this.searchQuery = str;
        this.onPostingClick = function1;
        this.onPostingAction = (ConsumerTarget) function12;
        this.onPostingSelected = function13;
        this.onPostingExtra = (ConsumerTarget) function14;
        this.onPostingStateHolder = function15;
    }

    /**
     * Kind 1 form stores a Function0, a fragment, a Function2 and a state holder in the shared
     * fields; the Function0 and Function2 must also be ConsumerTarget instances.
     */
    public LoadboardResultsItemsLambda(List list, Function0 function0, String str, Function1 function1, LoadboardSearchResultsFragment loadboardSearchResultsFragment, Function2 function2, MutableState2 mutableState2) {
        this.kind = 1;
        this.postings = list;
        this.onPostingAction = (ConsumerTarget) function0;
        this.searchQuery = str;
        this.onPostingClick = function1;
        this.onPostingSelected = loadboardSearchResultsFragment;
        this.onPostingExtra = (ConsumerTarget) function2;
        this.onPostingStateHolder = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        PostingItemContent postingItemContent;
        switch (this.kind) {
            case 0:
                LazyListScope2 lazyListScope2 = (LazyListScope2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                // Each posting gets its own PostingItemContent, which captures the search query
                // and all five callbacks. The item is added with a null key, unlike in kind 1.
                for (final Posting posting : (List<Posting>) this.postings) {
                    final String str = this.searchQuery;
                    final Function1 function1 = this.onPostingClick;
                    final Function1 function12 = (Function1) this.onPostingAction;
                    final Function1 function13 = (Function1) this.onPostingSelected;
                    final Function1 function14 = (Function1) this.onPostingExtra;
                    final Function1 function15 = (Function1) this.onPostingStateHolder;
                    postingItemContent = new PostingItemContent(str, posting, function1, function12, function13, function14, function15);
                    androidx.compose.foundation.lazy.b.c(lazyListScope2, null,
                            new androidx.compose.runtime.internal.a(296020025, postingItemContent, true), 3);
                }
                return KotlinUnit.instance;
            default:
                LazyListScope2 lazyListScope22 = (LazyListScope2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope22, "$this$LazyColumn");
                // Items here are keyed by the posting's id, while kind 0 passes no key.
                for (final Posting posting2 : (List<Posting>) this.postings) {
                    final String id = posting2.getId();
                    final MutableState2 mutableState2 = (MutableState2) this.onPostingStateHolder;
                    final String str2 = this.searchQuery;
                    final LoadboardSearchResultsFragment loadboardSearchResultsFragment = (LoadboardSearchResultsFragment) this.onPostingSelected;
                    final Function0 function0 = (Function0) this.onPostingAction;
                    final Function1 function16 = this.onPostingClick;
                    final Function2 function2 = (Function2) this.onPostingExtra;
                    // The fragment, the state holder and both extra callbacks are passed to the
                    // row content unchanged, together with the search query and the click
                    // callback.
                    postingItemContent = new PostingItemContent(posting2, function0, str2, function16, loadboardSearchResultsFragment, function2, mutableState2);
                    androidx.compose.foundation.lazy.b.c(lazyListScope22, id,
                            new androidx.compose.runtime.internal.a(945240020, postingItemContent, true), 2);
                }
                return KotlinUnit.instance;
        }
    }
}

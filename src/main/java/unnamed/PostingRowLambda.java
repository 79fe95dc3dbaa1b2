/*
 * Builds the items of a lazy row from a list of postings held in a MutableState2. When invoked
 * with the row scope, it reads the current list and, for each posting, passes the posting's id and
 * a PostingItemContent to androidx.compose.foundation.lazy.b.c. Every item's content gets the same
 * captured host, fragment, callbacks and item state; only the posting differs.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardSearchNearMeFragment;

import java.util.List;

public final class PostingRowLambda implements Function1 {
    public final MutableState2 postings;

    public final Sj itemHost;

    public final LoadboardSearchNearMeFragment fragment;

    public final uX firstCallback;

    public final Function1 valueCallback;

    public final uX secondCallback;

    public final zX pairCallback;

    public final MutableState2 itemState;

    public final Object invoke(Object receiver) {
        LazyListScope2 lazyListScope = (LazyListScope2) receiver;
        // The receiver must be the non-null LazyRow scope; a null one fails this check.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // The state's value must be a List of Posting, and it is read again on each invocation, so
        // the items follow the list's current contents.
        for (Posting posting : (List<Posting>) this.postings.getValue()) {
            String id = posting.getId();
            MutableState2 itemState = this.itemState;
            Sj itemHost = this.itemHost;
            LoadboardSearchNearMeFragment fragment = this.fragment;
            uX firstCallback = this.firstCallback;
            Function1 valueCallback = this.valueCallback;
            uX secondCallback = this.secondCallback;
            zX pairCallback = this.pairCallback;
            androidx.compose.foundation.lazy.b.c(lazyListScope, id, new androidx.compose.runtime.internal.a(1337411647, new PostingItemContent(itemHost, fragment, posting, firstCallback, valueCallback, secondCallback, pairCallback, itemState), true), 2);
        }
        // Returns the unit value because Function1 must return an Object.
        return KotlinUnit.INSTANCE;
    }

    public PostingRowLambda(MutableState2 postings, Sj itemHost, LoadboardSearchNearMeFragment fragment, uX firstCallback, Function1 valueCallback, uX secondCallback, zX pairCallback, MutableState2 itemState) {
        this.postings = postings;
        this.itemHost = itemHost;
        this.fragment = fragment;
        this.firstCallback = firstCallback;
        this.valueCallback = valueCallback;
        this.secondCallback = secondCallback;
        this.pairCallback = pairCallback;
        this.itemState = itemState;
    }
}

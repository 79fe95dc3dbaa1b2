/*
 * Handles a bookmark tap on a posting in the near-me results. It looks up the tapped posting by id
 * in the view model's current search results and reads whether it is bookmarked. It then calls the
 * third callback with the opposite flag and the posting. When the tap turns the bookmark on, it
 * first stores the two tap arguments as a pair in the shared state.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardSearchNearMeFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.SearchNearMeViewModel;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Resource;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * CallbackLambda's kind 10 (the loads-near-me list's bookmark toggle), moved here with that
 * screen, which stays out of the build.
 */
final public class CallbackLambdaNearMe implements Function2 {
    /**
     * Only kind 10 acts; target is the fragment, value the tapped posting, second the state that
     * gets the pair, third the toggle callback.
     */
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object third;
    public final Object second;

    public CallbackLambdaNearMe(Object target, Object value, Object third, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        KotlinUnit instance = KotlinUnit.instance;
        switch (kind) {
            case 10: {
                // Stays false when there is no result, no data or no matching id, so such a
                // posting counts as unbookmarked and is toggled on.
                boolean boolean2 = false;
                LayoutAnchor p1w = (LayoutAnchor) p1;
                AnchorOffset p2w = (AnchorOffset) p2;
                // If either argument is null, nothing runs and Unit is returned.
                if (p1w != null && p2w != null) {
                    Posting v5;
                    SearchNearMeViewModel $this$NearMeViewModel$delegate = (SearchNearMeViewModel) ((LoadboardSearchNearMeFragment) this.target).nearMeViewModel$delegate.getValue();        //	검색결과 요청 viewmodel
                    Posting p = (Posting) this.value;
                    String str2 = p.getId();
                    RuntimeHelpers.checkNotNullExpressionValue(str2, "id");
                    Resource result = (Resource) $this$NearMeViewModel$delegate.searchQuery.getValue();
                    if (result != null) {
                        List list = (List) result.getData();
                        if (list != null) {
                            Iterator iterator = list.iterator();
                            while (true) {
                                // The first posting with the same id is used; if none matches, v5
                                // becomes null.
                                if (iterator.hasNext()) {    //	“검색결과” 출력 리스트에서서 “자신의 id”를 가진
                                    Object element = iterator.next();
                                    if (RuntimeHelpers.areEqual(((Posting) element).getId(), str2)) {
                                        v5 = (Posting) element;    //	포스트를 받아
                                        break;
                                    }
                                } else {
                                    v5 = null;
                                    break;
                                }
                            }
                            if (v5 != null) boolean2 = v5.isBookmarked();
                        }
                    }
                    // Example: a found posting with isBookmarked false stores the pair, then the
                    // callback gets true. A bookmarked one leaves the state untouched and the
                    // callback gets false.
                    if (!boolean2) {
                        Pair pair = new Pair(p1w, p2w);
                        ((MutableState2) this.second).setValue(pair);
                    }
                    ((Function2) this.third).invoke(Boolean.valueOf(!boolean2), p);
                }
                return instance;
            }
        }
        return instance;
    }
}

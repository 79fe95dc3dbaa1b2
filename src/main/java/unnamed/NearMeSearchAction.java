/*
 * A stored two-argument function that calls the fragment's animatePostingBookmark again with the
 * request, time, session and action it captured. It passes its first argument, cast to fw, and
 * returns the unit instance.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardSearchNearMeFragment;

public final class NearMeSearchAction implements zX {
    public final LoadboardSearchNearMeFragment fragment;
    public final SearchRequest request;
    public final long time;
    public final SearchSession session;
    public final uX action;
    public final int changed;

    public NearMeSearchAction(LoadboardSearchNearMeFragment fragment, SearchRequest request, long time, SearchSession session, uX action, int changed) {
        this.fragment = fragment;
        this.request = request;
        this.time = time;
        this.session = session;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw composer = (fw) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the captured flags before BundleUtils.updateChangedFlags adjusts them;
        // for example, changed 6 becomes 7 before that call.
        int updateChangedFlags = BundleUtils.updateChangedFlags(this.changed | 1);
        this.fragment.animatePostingBookmark(this.request, this.time, this.session, this.action, composer, updateChangedFlags);
        return KotlinUnit.instance;
    }
}

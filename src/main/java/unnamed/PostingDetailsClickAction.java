/*
 * A Function0 click handler bound to a LoadboardPostingDetailsFragment, where kind picks the
 * action. Kind 0 opens the posting flow with false, and kind 1 opens Book More Loads. Any other
 * value first tracks a "Book More Loads" analytics event from "Post-Negotiation" and then opens
 * the same screen. It always returns Unit.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment;

import java.util.HashMap;

public final class PostingDetailsClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LoadboardPostingDetailsFragment fragment;

    public PostingDetailsClickAction(LoadboardPostingDetailsFragment loadboardPostingDetailsFragment, int i) {
        this.kind = i;
        this.fragment = loadboardPostingDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LoadboardPostingDetailsFragment loadboardPostingDetailsFragment = this.fragment;
                // Calling getClass fails fast with a NullPointerException if the fragment is null,
                // before any navigation happens; the fragment is then passed as both navigator
                // arguments.
                loadboardPostingDetailsFragment.getClass();
                LoadboardNavigator.openPostingFlow(loadboardPostingDetailsFragment, loadboardPostingDetailsFragment, false);
                break;
            case 1:
                LoadboardPostingDetailsFragment loadboardPostingDetailsFragment2 = this.fragment;
                loadboardPostingDetailsFragment2.getClass();
                LoadboardNavigator.openBookMoreLoads(loadboardPostingDetailsFragment2, loadboardPostingDetailsFragment2);
                break;
            default:
                HashMap map = MapUtils.singleEntryHashMap("From", "Post-Negotiation");
                Analytics.getInstance().tracker.trackMap("Book More Loads", map);
                LoadboardPostingDetailsFragment loadboardPostingDetailsFragment3 = this.fragment;
                LoadboardNavigator.openBookMoreLoads(loadboardPostingDetailsFragment3, loadboardPostingDetailsFragment3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SelectOnAnimationEndListener extends AnimatorListenerAdapter {
    public final int position;
    public final LoopingView host;

    public SelectOnAnimationEndListener(LoopingView viewPager, int i) {
        this.position = i;
        this.host = viewPager;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LoopingView viewPager = this.host;
        int i = this.position;
        // The field is set before the callback, so onPositionSelected already sees the new
        // selection.
        viewPager.selectedPosition = i;
        viewPager.onPositionSelected(i, viewPager.adapter.getItem(i));
    }
}

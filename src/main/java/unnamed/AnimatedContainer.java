package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

/**
 * The ends of the order search's animations: kind 0, the panel faded in (nothing more to do);
 * kind 1, the results faded out on closing: they are hidden and the filter slides up; kind 2, the
 * filter slid up: the whole panel is hidden.
 */
public final class AnimatedContainer implements Animation.AnimationListener {
    public final OrdersSearchView searchView;
    public final int kind;

    public AnimatedContainer(OrdersSearchView searchView, int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 1: {
                searchView.resultsContainer.clearAnimation();
                searchView.resultsContainer.setVisibility(View.INVISIBLE);
                Animation slideUp = AnimationUtils.loadAnimation(searchView.getContext(), R.anim.anim_contract_vertical);
                slideUp.setAnimationListener(new AnimatedContainer(searchView, 2));
                slideUp.setDuration(250);
                searchView.filterContainer.startAnimation(slideUp);
                return;
            }
            case 2:
                searchView.filterContainer.clearAnimation();
                searchView.searchContainer.setVisibility(View.GONE);
                return;
            default:
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

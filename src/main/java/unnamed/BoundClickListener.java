package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;

/**
 * A click bound by a view binding to its screen's @OnClick method: kind 3 is the orders list's
 * add-order button (onFabClick).
 */
public final class BoundClickListener extends DebouncingOnClickListener {
    public final Object target;
    public final int kind;

    public BoundClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void doClick(View view) {
        ((OrdersActivity) target).onFabClick((FloatingActionButton) view);
    }
}

package unnamed;

import android.app.Activity;
import android.view.View;

import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

/** The order search field's focus (kind 1): the keyboard goes away with the focus. */
public final class ActivityHolder implements View.OnFocusChangeListener {
    public final OrdersSearchView searchView;
    public final int kind;

    public ActivityHolder(OrdersSearchView searchView, int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard((Activity) searchView.getContext(), view);
        }
    }
}

package unnamed;

import android.app.Activity;
import android.view.View;

import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

/**
 * Clicks of the order search: kind 1 (cancel) closes the search, kind 2 (the field's clear icon)
 * empties the field, which searches again; kinds 0 and 3 (the panel and the info overlay behind
 * the field) only put the keyboard away.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final OrdersSearchView searchView;
    public final int kind;

    public SearchClickListener(OrdersSearchView searchView, int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                searchView.clearSearch();
                return;
            case 2:
                searchView.searchField.setText("");
                return;
            default:
                KeyboardUtils.hideKeyboard((Activity) searchView.getContext(), searchView.searchField);
        }
    }
}

/*
 * Reacts to the search field's keyboard action: the search key and the done key both run the
 * search view's search, then hide the keyboard through the activity hosting the view.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

/** The keyboard's search key in the order search field (kind 2): searches and puts the keyboard away. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final OrdersSearchView searchView;
    public final int kind;

    public EditorActionHandler(OrdersSearchView searchView, int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
            // False lets the field handle any other action its own way, and true marks the key as
            // consumed.
            return false;
        }
        searchView.onSearchClicked();
        KeyboardUtils.hideKeyboard((Activity) searchView.getContext(), textView);
        return true;
    }
}

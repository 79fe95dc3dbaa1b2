/*
 * Looks up the views of one collapsible card by id under the given root view, so callers can fill
 * the title and content and wire up the header and toggle without repeating the lookups.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

public final class CardViewHolder {
    public final View rootView;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final View toggleButton;
    public final View headerLayout;
    /** The header's fold arrow (toggleButton), turned by ContactsLayout.toggleCard. */
    public final View arrowView;

    public CardViewHolder(View rootView) {
        this.rootView = rootView;
        View findViewById = rootView.findViewById(R.id.layout_content);
        this.contentLayout = (LinearLayout) findViewById;
        View findViewById2 = rootView.findViewById(R.id.text_view_card_title);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.image_view_toggle_card_button);
        this.toggleButton = findViewById3;
        // The toggle button and the arrow are one view, so turning arrowView turns the same view
        // that is clicked.
        this.arrowView = findViewById3;
        View findViewById4 = rootView.findViewById(R.id.layout_card_header);
        this.headerLayout = findViewById4;
    }
}

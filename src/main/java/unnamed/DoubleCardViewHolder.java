/*
 * Looks up the row's six child views once, when the holder is built, so later binding reads these
 * fields instead of searching the view tree again.
 */
package unnamed;

import android.view.View;

import cars.ship.epod.mobile.R;

/** The views of a two-line contact row (item_card_contact_double), e.g. an address. */
public final class DoubleCardViewHolder {
    public final View rootView;
    public final View firstLineView;
    public final View firstDetailView;
    public final View secondLineView;
    public final View secondDetailView;
    public final View actionIconView;
    public final View copyIconView;

    /**
     * A field is null if rootView's layout has no view with that id, because findViewById returns
     * null for a missing id.
     */
    public DoubleCardViewHolder(View rootView) {
        this.rootView = rootView;
        this.firstLineView = rootView.findViewById(R.id.text_view_first_line);
        this.firstDetailView = rootView.findViewById(R.id.text_view_first_line_detail);
        this.secondLineView = rootView.findViewById(R.id.text_view_second_line);
        this.secondDetailView = rootView.findViewById(R.id.text_view_second_line_detail);
        this.actionIconView = rootView.findViewById(R.id.image_view_contact_action);
        this.copyIconView = rootView.findViewById(R.id.image_view_contact_copy);
    }
}

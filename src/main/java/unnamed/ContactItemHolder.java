package unnamed;

import android.view.View;

import cars.ship.epod.mobile.R;

/** The views of one contact row (item_card_contact): label, value, its action and copy icons and an optional photo. */
public final class ContactItemHolder {
    public final View rootView;
    public final View labelView;
    public final View valueView;
    public final View actionIconView;
    public final View copyIconView;
    public final View imageView;

    public ContactItemHolder(View rootView) {
        this.rootView = rootView;
        this.labelView = rootView.findViewById(R.id.text_view_contact_label);
        this.valueView = rootView.findViewById(R.id.text_view_contact_value);
        this.actionIconView = rootView.findViewById(R.id.image_view_contact_action);
        this.copyIconView = rootView.findViewById(R.id.image_view_contact_copy);
        this.imageView = rootView.findViewById(R.id.image_view_contact_photo);
    }
}

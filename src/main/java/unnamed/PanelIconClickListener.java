package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.widget.ContactsLayout;

/** A contact card's header: folds or unfolds the card at index. */
public final class PanelIconClickListener implements View.OnClickListener {
    public final ContactsLayout layout;
    public final int index;

    public PanelIconClickListener(ContactsLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        layout.toggleCard(index);
    }
}

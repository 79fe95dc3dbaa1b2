/*
 * Click listener tied to one fixed position in a ContactsLayout. Each click calls toggleCard on
 * that layout with the position stored at construction, so every click targets the same card.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.widget.ContactsLayout;

public final class ContactsClickListener2 implements View.OnClickListener {
    public final int position;
    public final ContactsLayout layout;

    public ContactsClickListener2(ContactsLayout contactsLayout, int position) {
        this.position = position;
        this.layout = contactsLayout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.toggleCard(this.position);
    }
}

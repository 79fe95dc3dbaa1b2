/*
 * Handles taps on a contact widget. The action code chosen at construction decides whether the
 * contact string is copied to the clipboard or handed to the layout's listener to place a call,
 * send an email or open a map.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.widget.ContactsLayout;

public final class ContactsClickListener implements View.OnClickListener {
    public final int action;
    public final ContactsLayout layout;
    public final String contact;

    public ContactsClickListener(ContactsLayout layout, String contact, int action) {
        this.action = action;
        this.layout = layout;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 copies, 1 calls, 2 emails, and every other value opens a map, so 3 and unknown
        // codes share the last branch.
        switch (action) {
            case 0:
                CommonExtensionsKt.copyToClipboard(layout.currentCard.rootView, contact);
                return;
            case 1:
                ContactActionListener callListener = layout.contactActionListener;
                // The layout's listener may be null. The tap is then ignored without an error, for
                // every action except copying.
                if (callListener != null) {
                    callListener.callPhone(contact);
                    return;
                }
                return;
            case 2:
                ContactActionListener messageListener = layout.contactActionListener;
                if (messageListener != null) {
                    messageListener.sendEmail(contact);
                    return;
                }
                return;
            default:
                ContactActionListener emailListener = layout.contactActionListener;
                if (emailListener != null) {
                    emailListener.openMap(contact);
                    return;
                }
                return;
        }
    }
}

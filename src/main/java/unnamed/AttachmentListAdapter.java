/*
 * Supplies one list row per entry in attachments, reusing inflated rows through a holder kept in
 * each view's tag. The attachment's type string picks the row title, whether the holder is marked
 * removable, and an integer code that is handed to AttachmentClickListener along with the holder
 * and attachment. The three fixed document types get fixed titles, are never removable and set
 * only a row listener. Every other type shows its file name as the title and also gets a listener
 * on the holder's action view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.User;

import java.util.ArrayList;

public final class AttachmentListAdapter extends BaseAdapter {

    public final Context context;
    /**
     * A raw list whose elements getView casts to Attachment, so any other element type fails there
     * with ClassCastException. getCount reads the current list on each call.
     */
    public ArrayList attachments;
    public final OnAttachmentClickListener clickListener;
    public final AttachmentActionListener actionListener;
    /**
     * May be null or empty; in that case no generic attachment is marked removable.
     */
    public final User user;
    /** The click listener, under the name the rows' click handler reads. */
    public final OnAttachmentClickListener listener;

    public AttachmentListAdapter(Context context, ArrayList attachments, OnAttachmentClickListener clickListener, AttachmentActionListener actionListener, User user) {
        this.context = context;
        this.attachments = attachments;
        this.clickListener = clickListener;
        this.listener = clickListener;
        this.actionListener = actionListener;
        this.user = user;
    }

    @Override
    public final int getCount() {
        return attachments.size();
    }

    @Override
    public final Object getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        AttachmentViewHolder holder;
        // A null view means nothing can be recycled, so a row is inflated and its holder is stored
        // in the tag; a recycled view already carries its holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_order_document, null);
            holder = new AttachmentViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (AttachmentViewHolder) view.getTag();
        }

        // The type checks call equals on getType(), so an attachment needs a non-null type.
        Attachment attachment = (Attachment) attachments.get(position);

        // setup click listeners
        if (attachment.getType().equals("dispatch_sheet")) {
            // dispatch sheet
            holder.title.setText("Dispatch sheet");
            holder.setFileName(attachment.getFileName());
            holder.bindAttachment(attachment);
            holder.setRemovable(false);
            // The codes used are 1 for dispatch sheet, 2 for invoice, 0 for rate confirmation, 3
            // for a tap on a generic row and 4 for its action view.
            holder.itemView.setOnClickListener(new AttachmentClickListener(holder, attachment, 1));
            return view;
        } else if (attachment.getType().equals("invoice")) {
            // invoice
            holder.title.setText("Invoice");
            holder.setFileName(attachment.getFileName());
            holder.bindAttachment(attachment);
            holder.setRemovable(false);
            holder.itemView.setOnClickListener(new AttachmentClickListener(holder, attachment, 2));
            return view;
        } else if (attachment.getType().equals("rate_confirmation")) {
            // rate confirmation
            holder.title.setText("Rate Confirmation");
            holder.setFileName(attachment.getFileName());
            holder.bindAttachment(attachment);
            holder.setRemovable(false);
            holder.itemView.setOnClickListener(new AttachmentClickListener(holder, attachment, 0));
            return view;
        } else {
            // attachment
            String fileName = attachment.getFileName();
            holder.setFileName(fileName);
            holder.title.setText(fileName);
            holder.bindAttachment(attachment);
            // The removal flag reads the user through the holder's parent. For user id u1 and a
            // photo attachment created by u1 it is true; if u2 created it, it is false. With no
            // user it is false before getCreatorId is reached; otherwise that creator id must be
            // non-null, because equals is called on it.
            AttachmentListAdapter adapter = holder.parent;
            // only the creator may act on own attachments, never on invoices or broker dispatch sheets
            holder.setRemovable(!ObjectUtils.isNullOrEmpty(adapter.user)
                    && !attachment.getType().equals("invoice")
                    && !attachment.getType().equals("broker_dispatch_sheet")
                    && attachment.getCreatorId().equals(adapter.user.getId()));
            // Only generic rows set a listener on the action view.
            holder.itemView.setOnClickListener(new AttachmentClickListener(holder, attachment, 3));
            holder.action.setOnClickListener(new AttachmentClickListener(holder, attachment, 4));
            return view;
        }
    }
}

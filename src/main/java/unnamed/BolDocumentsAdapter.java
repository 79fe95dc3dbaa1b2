/*
 * Feeds the attachments list to an AdapterView. Count and item come straight from the list, and
 * the position serves as the id. getView reuses or inflates a row and fills it from the attachment
 * at that position. The list is held as the same object that was passed in.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Attachment;

import java.util.ArrayList;

/**
 * The order documents screen's BOL list: one row per BOL attachment (file icon, file name); a tap
 * opens the BOL.
 */
public final class BolDocumentsAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Attachment> attachments;
    public final DocumentHelper listener;

    public BolDocumentsAdapter(Context context, ArrayList<Attachment> attachments, DocumentHelper listener) {
        this.context = context;
        this.attachments = attachments;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public Object getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A reused row keeps whatever it last showed, so each part of the row is set below on
        // every call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_order_document, parent, false);
        }
        Attachment attachment = attachments.get(position);
        // String.valueOf turns a null name into the text "null". That text doesn't end with "pdf",
        // so such a row gets the image icon.
        String fileName = String.valueOf(attachment.getFileName());
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(fileName.endsWith("pdf") ? R.drawable.ic_pdf : R.drawable.ic_image_24dp);
        ((TextView) view.findViewById(R.id.text_primary)).setText(fileName);
        // The row's action control is hidden on every bind, which leaves the row tap as the only
        // action.
        view.findViewById(R.id.action).setVisibility(View.GONE);
        // The lambda captures this row's attachment, so a tap opens the attachment that was bound
        // last.
        view.setOnClickListener(v -> listener.open(attachment));
        return view;
    }
}

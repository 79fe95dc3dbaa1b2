/*
 * Feeds a grid with an optional leading add cell followed by one cell per photo URI. addCells
 * shifts every position: with the add cell, position 0 is the label and position n shows
 * photos[n-1], while in preview positions map straight onto photos. Two view types keep recycled
 * label views apart from inflated photo views, and clicks go to the callbacks dispatcher.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The photo grid of PhotoGalleryFragment: each photo in the cell layout the host chose, a tap
 * handing it to the callbacks. Outside preview a first cell shows the add-photo label, and its tap
 * asks the host for a new photo. photos stays null until the host sets it.
 */
public final class GalleryAdapter extends BaseAdapter {
    public final Context context;
    public final AdapterCallbackDispatcher callbacks;
    public final String addPhotoLabel;
    public final boolean isPreview;
    public final int photoLayout;
    public ArrayList photos;
    public ArrayList additionalPhotos = new ArrayList();

    public GalleryAdapter(Context context, AdapterCallbackDispatcher callbacks, String addPhotoLabel, boolean isPreview, int photoLayout) {
        this.context = context;
        this.callbacks = callbacks;
        this.addPhotoLabel = addPhotoLabel;
        this.isPreview = isPreview;
        this.photoLayout = photoLayout;
    }

    private int addCells() {
        return isPreview ? 0 : 1;
    }

    @Override
    public int getCount() {
        // A null photos list counts as empty, so outside preview the grid still shows the add cell
        // alone.
        return (photos == null ? 0 : photos.size()) + addCells();
    }

    @Override
    public Object getItem(int position) {
        // The add cell gives null. With the add cell, position 3 gives photos.get(2).
        return position < addCells() ? null : photos.get(position - addCells());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the add cell and type 1 a photo, matching getViewTypeCount's 2, so a recycled
        // view comes back as the same kind and the TextView cast below holds.
        return position < addCells() ? 0 : 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (position < addCells()) {
            TextView addView = view != null ? (TextView) view : new TextView(context);
            addView.setText(addPhotoLabel);
            addView.setGravity(Gravity.CENTER);
            // The add-photo icon sits above the label.
            addView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_add_a_photo_black, 0, 0);
            addView.setOnClickListener(v -> callbacks.onAddPhotoClick());
            return addView;
        }
        if (view == null) {
            view = LayoutInflater.from(context).inflate(photoLayout, parent, false);
        }
        Uri uri = (Uri) getItem(position);
        ImageView photoView = view.findViewById(R.id.image_view_photo_preview);
        Glide.with(context).load(uri).placeholder(R.drawable.ic_image_placeholder).centerCrop().into(photoView);
        // The listener captures this cell's uri and is set again on every bind, so a recycled view
        // never reports the photo it showed before.
        view.setOnClickListener(v -> callbacks.onPhotoClick(uri));
        return view;
    }
}

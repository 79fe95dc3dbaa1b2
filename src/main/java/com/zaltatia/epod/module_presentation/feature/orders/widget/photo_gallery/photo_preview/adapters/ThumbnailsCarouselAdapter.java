/*
 * Feeds a horizontal thumbnail strip from a list of photo URIs and pads it with two blank spacer
 * cells on each side, so strip position p holds photo p − 2. Every cell is one fifth of the
 * container wide. The constructor finds the URI being shown, moves the host's pager and strip to
 * it and marks its cell as selected. Binding shows the frame only on the selected cell and loads
 * the thumbnail with Glide.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cars.ship.epod.mobile.R;

import java.util.List;

import unnamed.ActionClickListenerApp;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import unnamed.EmptyViewHolder;
import unnamed.OrderDetailsCallbacksApp;
import unnamed.PhotoPagerController;
import unnamed.RecyclerLayoutParams;
import unnamed.UriIndexFinder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ThumbnailsCarouselAdapter
        extends RecyclerView.Adapter {

    private static final int EMPTY_VIEW_TYPE;
    private static final int PHOTO_VIEW_TYPE;
    public final int containerWidth;
    public final OrderDetailsCallbacksApp host;
    public final List photoUris;
    /**
     * Strip position, meaning photo index plus two, of the cell that shows the frame.
     */
    public int selectedPosition;

    /**
     * Redraws only the old and the new selected cells. Passing the current position does nothing.
     * The old cell is notified before the field changes, but it rebinds later against the new
     * value, so its frame is hidden.
     */
    public final void setSelectedPosition(int position) {
        if (this.selectedPosition == position) {
            return;
        }

        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(position);
    }

    public ThumbnailsCarouselAdapter(List photoUris, int containerWidth, Uri showingUri, OrderDetailsCallbacksApp host) {
        this.host = host;
        this.containerWidth = containerWidth;
        this.photoUris = photoUris;

        // The index is used unshifted for the pager and the scroll. For photo 3, strip position 3
        // lands at the left edge, positions 3 to 7 fill the five cells, and the selected position
        // 5 sits in the centre.
        int targetPosition = UriIndexFinder.indexOfMatchingUri(showingUri, photoUris);
        PhotoPagerController binding = (PhotoPagerController) host.target;
        binding.viewPager.setCurrentItem(targetPosition, false);
        binding.layoutManager.scrollToPositionWithOffset(targetPosition, 0);

        // the photos follow two empty spacer items
        targetPosition += 2;
        setSelectedPosition(targetPosition);
    }

    @Override
    public final int getItemCount() {
        // two empty spacer items on each side of the photos
        return photoUris.size() + 4;
    }

    @Override
    public final int getItemViewType(int position) {
        // Photo cells are positions 2 to size + 1. With three photos, positions 2 to 4 are photos
        // and 0, 1, 5 and 6 are spacers. With no photos the range is empty and all four cells are
        // spacers.
        if (position >= 2
                && position <= photoUris.size() + 1) {
            return PHOTO_VIEW_TYPE;
        }
        return EMPTY_VIEW_TYPE;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Spacer cells have nothing to bind.
        if (getItemViewType(position) == EMPTY_VIEW_TYPE) {
            return;
        }
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;

        if (position == selectedPosition) {
            viewHolder.frameView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.frameView.setVisibility(View.GONE);
        }

        // Shifts back past the two leading spacers.
        final Uri uri = (Uri) photoUris.get(position - 2);
        final Context context = viewHolder.photoView.getContext();
        String uriString = uri.toString();

        // The placeholder image also serves as the error image.
        BaseRequestOptions options3 = new RequestOptions()
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder);

        // URIs ending in _required.jpg are cropped to fill the cell and cache their source data on
        // disk. Other photos are fitted inside the cell and cache the decoded resource. Both skip
        // the memory cache.
        if (uriString.endsWith("_required.jpg")) {
            options3 = ((RequestOptions) options3.skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop();
        } else {
            options3 = ((RequestOptions) options3.skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter();
        }

        com.bumptech.glide.Glide.with(context)
                .load(uriString)
                .apply(options3)
                .into(viewHolder.photoView);

        // Each bind replaces the listener left by the cell's previous position.
        viewHolder.photoView.setOnClickListener(new ActionClickListenerApp(this, holder, uri));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // five items fit across the container
        int side = containerWidth / 5;
        // item width is 1.33 times its height
        int photoHeight = (int) (side / 1.33f);

        // Spacers are plain views given the same size as photo cells.
        if (viewType == EMPTY_VIEW_TYPE) {
            View emptyView = new View(parent.getContext());
            emptyView.setLayoutParams(new RecyclerLayoutParams(side, photoHeight));

            return new EmptyViewHolder(emptyView);
        }

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_preview_all_photos_carousel_item, parent, false);
        // Overrides the inflated layout's size with the computed cell size.
        itemView.getLayoutParams().width = side;
        itemView.getLayoutParams().height = photoHeight;
        itemView.requestLayout();

        PhotoViewHolder photoViewHolder = new PhotoViewHolder(itemView);
        photoViewHolder.rootView = itemView;
        // Binding fills photoView and frameView from the inflated item.
        ButterKnife.bind(photoViewHolder, itemView);

        return photoViewHolder;
    }

    static {
        PHOTO_VIEW_TYPE = 2;
        EMPTY_VIEW_TYPE = 1;
    }
}

/*
 * A GridView that measures its height with an AT_MOST limit of Integer.MAX_VALUE >> 2, the largest
 * size that fits a MeasureSpec's size bits, so every row is laid out instead of the grid
 * scrolling.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PhotoGalleryAdapter$FullHeightGridView extends GridView {

    public PhotoGalleryAdapter$FullHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST)
        );
    }
}

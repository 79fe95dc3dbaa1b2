/*
 * Stand-in for IconicsTextView of iconics-views 5.x (com.mikepenz.iconics.view), which no registry
 * serves; the served 4.x views don't run against the app's iconics-core 5.x. Written from the
 * app's callers: a text view whose text has its {icon-name} markers drawn as icons by
 * iconics-core.
 */
package com.mikepenz.iconics.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.iconics.Iconics;

public class IconicsTextView extends AppCompatTextView {

    public IconicsTextView(Context context) {
        this(context, null);
    }

    public IconicsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IconicsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text == null || isInEditMode() ? text : new Iconics.Builder().on(text).build(), type);
    }
}

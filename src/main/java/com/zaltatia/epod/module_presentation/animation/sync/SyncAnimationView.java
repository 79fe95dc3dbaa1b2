/*
 * Compound `LinearLayout` that inflates `sync_animation_view` into itself and keeps a reference to
 * its `animation_view` child.
 */
package com.zaltatia.epod.module_presentation.animation.sync;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cars.ship.epod.mobile.R;

/**
 * animation class
 * use in layouts
 */
public class SyncAnimationView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    public ValueAnimator animator;
    public final View animationView;

    public SyncAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with `this` as the root attaches the layout's views to this view and returns
        // `this`. The lookup that follows therefore searches the inflated children.
        View view = inflater.inflate(R.layout.sync_animation_view, this);
        animationView = view.findViewById(R.id.animation_view);
    }
}

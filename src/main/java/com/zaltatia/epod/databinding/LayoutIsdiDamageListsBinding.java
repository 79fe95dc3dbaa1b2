/*
 * Binds one damage-list layout, which is used twice inside the damage view screen. The vehicle has
 * five sides (left, right, front, back and above), and each side has an ImageView for its sketch
 * and a RecyclerView for its damage list. Every view is found by id from the given root when the
 * object is built. The constructor is private, so bind is the only way to create one.
 */
package com.zaltatia.epod.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

/** View binding of layout_isdi_damage_lists: the sketch and damage list of each side. */
public final class LayoutIsdiDamageListsBinding {
    public final View root;
    public final ImageView leftImageView;
    public final RecyclerView layoutLeftDamagesList;
    public final ImageView rightImageView;
    public final RecyclerView layoutRightDamagesList;
    public final ImageView frontImageView;
    public final RecyclerView layoutFrontDamagesList;
    public final ImageView backImageView;
    public final RecyclerView layoutBackDamagesList;
    public final ImageView aboveImageView;
    public final RecyclerView layoutAboveDamagesList;

    /**
     * Root must not be null, or the first lookup throws NullPointerException; a missing id leaves
     * just that field null.
     */
    private LayoutIsdiDamageListsBinding(View root) {
        this.root = root;
        leftImageView = root.findViewById(R.id.left_image_view);
        layoutLeftDamagesList = root.findViewById(R.id.layout_left_damages_list);
        rightImageView = root.findViewById(R.id.right_image_view);
        layoutRightDamagesList = root.findViewById(R.id.layout_right_damages_list);
        frontImageView = root.findViewById(R.id.front_image_view);
        layoutFrontDamagesList = root.findViewById(R.id.layout_front_damages_list);
        backImageView = root.findViewById(R.id.back_image_view);
        layoutBackDamagesList = root.findViewById(R.id.layout_back_damages_list);
        aboveImageView = root.findViewById(R.id.above_image_view);
        layoutAboveDamagesList = root.findViewById(R.id.layout_above_damages_list);
    }

    /**
     * Does no caching: each call builds a new binding and repeats all ten lookups.
     */
    public static LayoutIsdiDamageListsBinding bind(View root) {
        return new LayoutIsdiDamageListsBinding(root);
    }
}

/*
 * Binds the damage view screen: bind wraps a ready root, and the constructor finds the delivery
 * and pickup damage views and builds a nested LayoutIsdiDamageListsBinding for each of the two
 * included damage-list layouts, the active one and the preview one.
 */
package com.zaltatia.epod.databinding;

import android.view.View;

import cars.ship.epod.mobile.R;

/** View binding of fragment_view_selected_isdi_damages: the delivery and the pickup damages. */
public final class FragmentViewSelectedIsdiDamagesBinding {
    public final View root;
    public final View deliveryDamages;
    public final LayoutIsdiDamageListsBinding layoutDamageListsActive;
    public final View pickUpDamages;
    public final LayoutIsdiDamageListsBinding layoutDamageListsPreview;

    private FragmentViewSelectedIsdiDamagesBinding(View root) {
        this.root = root;
        deliveryDamages = root.findViewById(R.id.delivery_damages);
        // The nested binding gets the included layout's own root; if that id is absent its lookups
        // run on null and throw NullPointerException.
        layoutDamageListsActive = LayoutIsdiDamageListsBinding.bind(root.findViewById(R.id.layout_damage_lists_active));
        pickUpDamages = root.findViewById(R.id.pick_up_damages);
        layoutDamageListsPreview = LayoutIsdiDamageListsBinding.bind(root.findViewById(R.id.layout_damage_lists_preview));
    }

    public static FragmentViewSelectedIsdiDamagesBinding bind(View root) {
        return new FragmentViewSelectedIsdiDamagesBinding(root);
    }
}

/*
 * Runs when the map is delivered. It stores the map on the fragment and builds a
 * LoadboardNearMeMapHelper around it with two FragmentMapCallback instances bound to the fragment.
 * It then starts a fragment block in the lifecycle scope, marks the map ready and turns the
 * advanced search visibility on.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import android.content.Context;

import unnamed.ColorConverter;
import unnamed.GeoJsonCallback;
import unnamed.LifecycleScope;
import unnamed.UpdateListener;
import unnamed.Assertions;
import unnamed.FragmentMapCallback;
import unnamed.Intrinsics;

public final class MapReadyCallback implements UpdateListener {
    public final LoadboardSearchNearMeFragment fragment;

    public MapReadyCallback(LoadboardSearchNearMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUpdate(GeoJsonCallback map) {
        LoadboardSearchNearMeFragment fragment = this.fragment;
        fragment.googleMap = map;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LifecycleScope lifecycleScope = Assertions.lifecycleScope(fragment);
        // googleMap and mapHelper are assigned before the block is launched and mapReady is set,
        // so code reacting to either finds both fields filled.
        fragment.mapHelper = new LoadboardNearMeMapHelper(requireContext, lifecycleScope, map,
                new FragmentMapCallback(fragment, 0),
                new FragmentMapCallback(fragment, 1));
        ColorConverter.launch(Assertions.lifecycleScope(fragment), null, null, new LoadboardSearchNearMeFragment$onCreate$2$3(fragment, null), 3);
        Boolean ready = Boolean.TRUE;
        fragment.mapReady.setValue(ready);
        fragment.toggleAdvanceSearchVisibility(true);
    }
}

/*
 * Reacts when the user swipes the vehicle sketch pager to another view. It stores the matching
 * area category in the fragment and redraws the sketches. It hides the three attribute done
 * markers and the add button, so the marking of a damage starts over for the new view.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import unnamed.Checks;
import unnamed.TaskRunnable2;
import androidx.transition.TransitionManager;

public final class DamagesPageListener implements ViewPager.OnPageChangeListener {

    public final SelectISDIDamagesFragment fragment;

    public DamagesPageListener(SelectISDIDamagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        SelectISDIDamagesFragment fragment = this.fragment;
        // Pages 0 to 4 map to area categories 1 to 5; page 2, for example, sets category 3. This
        // is the reverse of the mapping in onCreateDialog, and any other position leaves the
        // category unchanged.
        switch (position) {
            case 4:
                fragment.areaCategory = 5;
                break;
            case 3:
                fragment.areaCategory = 4;
                break;
            case 2:
                fragment.areaCategory = 3;
                break;
            case 1:
                fragment.areaCategory = 2;
                break;
            case 0:
                fragment.areaCategory = 1;
        }
        fragment.refreshSketchImages();
        // The done markers share one parent, so a single delayed transition on that parent
        // animates all three as they are hidden.
        ViewGroup statusValuesAuxilliaryLayout = (ViewGroup) fragment.areaDoneStatusView.getParent();
        TransitionManager.beginDelayedTransition(statusValuesAuxilliaryLayout, null);
        fragment.areaDoneStatusView.setVisibility(View.INVISIBLE);
        fragment.typeDoneStatusView.setVisibility(View.INVISIBLE);
        fragment.severityDoneStatusView.setVisibility(View.INVISIBLE);
        fragment.sketchViewViewPager.postDelayed(new TaskRunnable2(this, 3), 300);
        Checks.hideView(null, fragment.addDamageButton);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public final void onPageScrollStateChanged(int state) { }
}

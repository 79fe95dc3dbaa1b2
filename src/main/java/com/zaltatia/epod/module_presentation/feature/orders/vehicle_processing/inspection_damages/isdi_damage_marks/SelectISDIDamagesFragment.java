/*
 * Full-screen dialog where the user marks damages on a vehicle sketch by choosing an area, a type
 * and a severity. A sketch pager shows five vehicle views, and the page shown decides the area
 * category, which filters the area list in the attribute pager. The handler types shown here fill
 * in currentDamage. An add tap turns that damage into a committed entry of selectedDamages and
 * starts a fresh one, while duplicates are refused. onCreate must run before onCreateDialog
 * because it reads the arguments and creates the first in-progress damage. On dismiss, the
 * committed damages go back to the listener fragment and the activity.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cars.ship.epod.mobile.R;

import com.google.android.material.tabs.TabLayout;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Checks;
import androidx.core.content.ContextCompat;
import unnamed.DamageAttributePagerAdapter;
import unnamed.DamageAttributeTab;
import androidx.appcompat.app.AlertDialog;
import unnamed.IsdiDamageUtils;
import unnamed.SelectDamagesListener;
import unnamed.SketchPagerAdapter;
import androidx.transition.TransitionManager;
import unnamed.VehicleSketchDrawables;

public class SelectISDIDamagesFragment extends DialogFragment {

    @BindView(R.id.view_pager_isdi_damages_sketch_view)
    ViewPager sketchViewViewPager;
    @BindView(R.id.tab_layout_sketch_views_dots)
    TabLayout sketchViewsDotsView;
    @BindView(R.id.tab_layout_isdi_damage_attributes)
    TabLayout damageAttributesTabsView;
    @BindView(R.id.view_pager_isdi_damage_attributes)
    ViewPager damageAttributesViewPager;
    @BindView(R.id.button_add_isdi_damage)
    View addDamageButton;
    @BindView(R.id.layout_selected_damages_counter)
    View selectedDamagesCounterLayout;
    @BindView(R.id.text_view_selected_damages_counter)
    TextView selectedDamagesCounterView;
    @BindView(R.id.status_view_area_done)
    View areaDoneStatusView;
    @BindView(R.id.status_view_type_done)
    View typeDoneStatusView;
    @BindView(R.id.status_view_severity_done)
    View severityDoneStatusView;
    /**
     * Set from the arguments or saved state; a value of 1 picks the fourth ISDIDamage argument 2
     * instead of 1 and turns on the severe damage warning.
     */
    public int processType;
    /**
     * Ranges over 1 to 5 and maps to sketch pages 0 to 4; both onCreateDialog and
     * DamagesPageListener rely on this mapping.
     */
    public int areaCategory;
    /**
     * Passed unchanged to VehicleSketchDrawables to choose the sketch drawables.
     */
    public int vehicleType;
    /**
     * Damages marked before this dialog opened; they count toward the counter and the duplicate
     * check but are never added to.
     */
    public List previouslySelectedDamages;
    /**
     * Holds the damages added in this dialog plus, as its last element, the in-progress
     * currentDamage, which onDismiss removes before reporting.
     */
    public ArrayList<ISDIDamage> selectedDamages;
    public SelectDamagesListener listener;
    public Unbinder unbinder;
    public ISDIDamage currentDamage;
    /**
     * Reported to the activity on dismiss, telling it whether the dialog was closed through the
     * counter or in another way.
     */
    public boolean damagesCounterClicked;
    /**
     * Kept so that a newer info dialog can dismiss the one before it.
     */
    public AlertDialog currentDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_select_isdi_damage, null, false);
        // The returned unbinder is kept so that onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, dialogView);
        Drawable[] sketchDrawables = createSketchDrawables();

        FragmentActivity activity = getActivity();
        SketchPagerAdapter sketchPagerAdapter = new SketchPagerAdapter();
        sketchPagerAdapter.context = activity;
        sketchPagerAdapter.sketchDrawables = sketchDrawables;
        // Five slots, one per sketch view, matching the five drawables and the loop bound in
        // refreshSketchImages.
        sketchPagerAdapter.pages = new FrameLayout[5];
        sketchViewViewPager.setAdapter(sketchPagerAdapter);
        sketchViewViewPager.addOnPageChangeListener(new DamagesPageListener(this));
        // With 5 pages and a limit of 3, the adapter can keep every page alive from any position,
        // so refreshSketchImages reaches all of them.
        sketchViewViewPager.setOffscreenPageLimit(3);
        // Category 3, for example, opens on page 2, and an out-of-range category falls back to
        // page 0.
        switch (areaCategory) {
            case 2:
                sketchViewViewPager.setCurrentItem(1);
                break;
            case 3:
                sketchViewViewPager.setCurrentItem(2);
                break;
            case 4:
                sketchViewViewPager.setCurrentItem(3);
                break;
            case 5:
                sketchViewViewPager.setCurrentItem(4);
                break;
            case 1:
            default:
                sketchViewViewPager.setCurrentItem(0);
                break;
        }

        sketchViewsDotsView.setupWithViewPager(sketchViewViewPager, false);

        // Builds the attribute tabs after the sketch page is chosen, so the area list matches the
        // view that is shown.
        setupDamageAttributeTabs(areaCategory);

        // The counter appears only when earlier damages exist, and it is otherwise first shown by
        // a successful add.
        if (previouslySelectedDamages.size() != 0) {
            updateSelectedDamagesCounter();
        }
        // The dialog is built by hand with a full-screen theme and a MATCH_PARENT window rather
        // than the DialogFragment default.
        Dialog damagesDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
        damagesDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        damagesDialog.setContentView(dialogView);
        return damagesDialog;
    }

    /**
     * Renders only the in-progress damage on each of the five vehicle views, so the sketches show
     * the current mark and no others.
     */
    public Drawable[] createSketchDrawables() {
        ArrayList<ISDIDamage> currentDamageArray = new ArrayList<>(1);
        currentDamageArray.add(currentDamage);
        // Element i is drawn for view number i + 1, which is the same mapping as sketch page i.
        return new Drawable[]{
                VehicleSketchDrawables.getSketchDrawable(getResources(), currentDamageArray, vehicleType, 1),
                VehicleSketchDrawables.getSketchDrawable(getResources(), currentDamageArray, vehicleType, 2),
                VehicleSketchDrawables.getSketchDrawable(getResources(), currentDamageArray, vehicleType, 3),
                VehicleSketchDrawables.getSketchDrawable(getResources(), currentDamageArray, vehicleType, 4),
                VehicleSketchDrawables.getSketchDrawable(getResources(), currentDamageArray, vehicleType, 5),
        };
    }

    /**
     * Rebuilds the AREA, TYPE and SEVERITY pages from scratch and resets the in-progress damage,
     * so each call starts a new selection.
     */
    public void setupDamageAttributeTabs(int areaCategory) {
        FragmentActivity activity = getActivity();
        ArrayList<DamageAttributeTab> attributeTabs = new ArrayList<>();
        // Only the areas of the given category are listed; the type and severity lists are the
        // same for every category.
        ArrayList<ISDIDamage.ISDIDamageAreaAttribute> areaAttributes = IsdiDamageUtils.getAreasByGroup(areaCategory);
        attributeTabs.add(new DamageAttributeTab("AREA", areaAttributes));
        ArrayList<ISDIDamage.ISDIDamageTypeAttribute> typeAttributes = new ArrayList<>(ISDIDamage.TYPES);
        attributeTabs.add(new DamageAttributeTab("TYPE", typeAttributes));
        ArrayList<ISDIDamage.GenericISDIDamageAttribute> severityAttributes = new ArrayList<>(ISDIDamage.SEVERITIES);
        attributeTabs.add(new DamageAttributeTab("SEVERITY", severityAttributes));
        AttributeSelectionHandler listener = new AttributeSelectionHandler(this);
        DamageAttributePagerAdapter attributePagerAdapter = new DamageAttributePagerAdapter();
        attributePagerAdapter.context = activity;
        attributePagerAdapter.selectionHandler = listener;
        // The order of the tabs fixes the page indices that AdvanceToTypeRunnable (1) and
        // AdvanceToSeverityRunnable (2) move to.
        attributePagerAdapter.tabs = attributeTabs;
        damageAttributesViewPager.setAdapter(attributePagerAdapter);
        // A limit of 5 is above the three pages, so the attribute pages are never destroyed while
        // swiping.
        damageAttributesViewPager.setOffscreenPageLimit(5);
        damageAttributesTabsView.setupWithViewPager(damageAttributesViewPager);
        for (int i = 0; i < damageAttributesTabsView.getTabCount(); i++) {
            ViewGroup tabView = (ViewGroup) requireActivity().getLayoutInflater().inflate(R.layout.tab_default, null);
            // The custom tab layout is expected to hold its label as the child at index 1.
            TextView textView = (TextView) tabView.getChildAt(1);
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dope_white_70));
            TabLayout.Tab tabAt = damageAttributesTabsView.getTabAt(i);
            tabAt.setCustomView(tabView);
            // The count badge inside the shared tab layout is hidden, since these tabs show no
            // count.
            damageAttributesTabsView.getTabAt(i).getCustomView().findViewById(R.id.dashboard_tab_order_count).setVisibility(View.GONE);
        }
        // Clearing here also undoes any attributes set before the tabs were rebuilt, for example
        // after a sketch swipe or an add tap.
        this.currentDamage.clear();
    }

    public void updateSelectedDamagesCounter() {
        if (selectedDamagesCounterLayout.getVisibility() != View.VISIBLE) {
            Checks.showView(selectedDamagesCounterLayout, null);
        }
        // The minus one leaves out the in-progress damage: with 2 earlier damages and
        // selectedDamages holding 1 added damage plus the current one, the counter shows 2 + 2 - 1
        // = 3.
        selectedDamagesCounterView.setText(String.valueOf(previouslySelectedDamages.size() + selectedDamages.size() - 1));
    }

    /**
     * Redraws every instantiated sketch page from freshly built drawables, so a change to
     * currentDamage shows on all five views.
     */
    public void refreshSketchImages() {
        SketchPagerAdapter adapter = (SketchPagerAdapter) sketchViewViewPager.getAdapter();
        Drawable[] sketchDrawables = createSketchDrawables();
        for (int i = 0; i < 5; i++) {
            FrameLayout[] pages = adapter.pages;
            if (i > pages.length) {
                break;
            }
            // Each page is a FrameLayout whose first child is the ImageView that holds the sketch.
            ViewGroup page = pages[i];
            // Pages that were not instantiated yet are skipped
            if (page != null) {
                ((ImageView) page.getChildAt(0)).setImageDrawable(sketchDrawables[i]);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener comes from the host activity when it implements SelectDamagesListener, and
        // otherwise from the parent fragment.
        if (context instanceof SelectDamagesListener) {
            listener = (SelectDamagesListener) context;
        } else {
            // A missing parent leaves the listener null, and onDismiss then reports nothing.
            listener = (SelectDamagesListener) getParentFragment();
        }
    }

    @OnClick(R.id.button_add_isdi_damage)
    public void onButtonAddClick() {
        // Disabled at once so a second tap cannot add the same damage twice while the animation or
        // hiding is running.
        addDamageButton.setEnabled(false);
        // This is the same duplicate rule as in AttributeSelectionHandler: no equal earlier
        // damage, and no equal entry in selectedDamages other than the damage itself.
        if (Collections.frequency(previouslySelectedDamages, currentDamage) == 0 && Collections.frequency(selectedDamages, currentDamage) <= 1) {
            // The filled-in damage stays in selectedDamages as a committed entry, and a fresh,
            // empty damage becomes the in-progress one.
            currentDamage = new ISDIDamage(0, 0, 0, processType == 1 ? 2 : 1);
            // Appending keeps the invariant that the in-progress damage is the extra element that
            // the counter subtracts.
            selectedDamages.add(currentDamage);
            updateSelectedDamagesCounter();
            // Shrink the add button and move it towards the top left corner
            float addButtonInitialX = addDamageButton.getX();
            float addButtonInitialY = addDamageButton.getY();
            // Over 500 ms the button shrinks to 10% and slides to the top left, just past the left
            // edge by its own height; RestoreAddButtonRunnable then puts it back in place and
            // hides it.
            addDamageButton.animate()
                    .scaleX(0.1f)
                    .scaleY(0.1f)
                    .x(0 - addDamageButton.getHeight())
                    .y(0)
                    .withEndAction(new RestoreAddButtonRunnable(this, addButtonInitialX, addButtonInitialY))
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(500)
                    .start();
        } else {
            // For a duplicate, nothing is added: the attributes are cleared and the button is
            // passed to Checks.hideView together with a kind 1 SketchRevealTask, which re-enables
            // the button when executed.
            currentDamage.clear();
            Checks.hideView(new SketchRevealTask(this, 1), addDamageButton);
        }
        // Both branches end with the same reset: all three done markers are hidden in one
        // transition on their shared parent.
        ViewGroup attributesAuxilliaryStatusLayout = (ViewGroup) areaDoneStatusView.getParent();
        TransitionManager.beginDelayedTransition(attributesAuxilliaryStatusLayout, null);
        areaDoneStatusView.setVisibility(View.INVISIBLE);
        typeDoneStatusView.setVisibility(View.INVISIBLE);
        severityDoneStatusView.setVisibility(View.INVISIBLE);
        // The redraw shows the cleared or new damage, and the rebuild puts the attribute pager
        // back on the AREA page for the next damage.
        refreshSketchImages();
        setupDamageAttributeTabs(areaCategory);
    }

    @OnClick(R.id.layout_selected_damages_counter)
    public void onDamagesCounterClick() {
        // Set before dismiss so that onDismiss can pass it on to the activity.
        damagesCounterClicked = true;
        dismiss();
    }

    @OnClick(R.id.button_close)
    public void onButtonCancelClick() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previouslySelectedDamages = new ArrayList<>();
        selectedDamages = new ArrayList<>();
        // Saved state wins over the arguments, so a recreated dialog keeps the sketch category
        // chosen by swiping.
        if (savedInstanceState != null) {
            processType = savedInstanceState.getInt("EXTRA_PROCESS_TYPE");
            areaCategory = savedInstanceState.getInt("EXTRA_AREA_CATEGORY");
            vehicleType = savedInstanceState.getInt("EXTRA_VEHICLE_TYPE");
            // The list must be supplied, because onCreateDialog and the duplicate checks call it
            // without a null check.
            previouslySelectedDamages = (List) savedInstanceState.getSerializable("PREVIOUSLY_SELECTED_DAMAGES");
        } else {
            processType = getArguments().getInt("EXTRA_PROCESS_TYPE");
            areaCategory = getArguments().getInt("EXTRA_AREA_CATEGORY");
            vehicleType = getArguments().getInt("EXTRA_VEHICLE_TYPE");
            previouslySelectedDamages = (List) getArguments().getSerializable("PREVIOUSLY_SELECTED_DAMAGES");
        }
        // Every dialog starts with one empty in-progress damage, already placed in
        // selectedDamages.
        currentDamage = new ISDIDamage(0, 0, 0, processType == 1 ? 2 : 1);
        selectedDamages.add(currentDamage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check guards against a destroyed view when onCreateDialog never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removes the in-progress damage, which is incomplete or a copy of nothing added, so only
        // the damages added in this dialog are reported.
        selectedDamages.remove(currentDamage);
        if (listener != null) {
            // The listener is cast to ISDIDamageAreasFragment, so only that fragment type can host
            // this dialog, and its activity callback must be an InspectionDamagesActivity.
            ISDIDamageAreasFragment areasFragment = (ISDIDamageAreasFragment) listener;
            areasFragment.applyDamages(selectedDamages, previouslySelectedDamages);
            ((InspectionDamagesActivity) areasFragment.activityCallback).onISDIDamagesAdded(areasFragment.initialDamages, damagesCounterClicked);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_PROCESS_TYPE", processType);
        outState.putInt("EXTRA_AREA_CATEGORY", areaCategory);
        outState.putInt("EXTRA_VEHICLE_TYPE", vehicleType);
        // selectedDamages is written here, but onCreate reads back only the type values and the
        // earlier damages.
        outState.putSerializable("PREVIOUSLY_SELECTED_DAMAGES", (Serializable) previouslySelectedDamages);
        outState.putSerializable("SELECTED_DAMAGES", selectedDamages);
    }
}

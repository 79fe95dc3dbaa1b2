/*
 * Shows five vehicle sketches, numbered 1 to 5 as left, right, front, back and above, and tapping
 * one opens a SelectISDIDamagesFragment dialog for that area. applyDamages merges new damages into
 * the running list and redraws all five sketches from it. Process and vehicle type come from the
 * arguments at first and from saved state afterwards. The host context must be both a
 * DamageAreasListener and an InspectionDamagesActivity.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.VehicleSketchDrawables;
import unnamed.DamageAreasListener;
import unnamed.SelectDamagesListener;

public class ISDIDamageAreasFragment extends Fragment implements SelectDamagesListener {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    @BindView(R.id.image_view_sketch_left)
    ImageView sketchLeftView;

    @BindView(R.id.image_view_sketch_right)
    ImageView sketchRightView;

    @BindView(R.id.image_view_sketch_front)
    ImageView sketchFrontView;

    @BindView(R.id.image_view_sketch_back)
    ImageView sketchBackView;

    @BindView(R.id.image_view_sketch_above)
    ImageView sketchAboveView;

    /**
     * All chosen damages; they are sent to each dialog as previously selected and used to draw
     * every sketch.
     */
    public ArrayList selectedDamages;
    /**
     * Copy of only the new damages from the last applyDamages call, without the earlier ones.
     */
    public ArrayList initialDamages;
    public int processType;
    public int vehicleType;
    public DamageAreasListener activityCallback;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement DamageAreasListener.
        activityCallback = (DamageAreasListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mark_damages_isdi, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Saved state takes precedence so the types survive recreation; without it the arguments
        // must be set, and a missing key yields 0.
        if (savedInstanceState != null) {
            processType = savedInstanceState.getInt("EXTRA_PROCESS_TYPE");
            vehicleType = savedInstanceState.getInt("EXTRA_VEHICLE_TYPE");
        } else {
            //noinspection ConstantConditions
            processType = getArguments().getInt("EXTRA_PROCESS_TYPE", 0);
            //noinspection ConstantConditions
            vehicleType = getArguments().getInt("EXTRA_VEHICLE_TYPE");
        }

        // Reset on each view creation, since the list is not kept in the saved instance state.
        selectedDamages = new ArrayList<>();
        sketchLeftView.setOnClickListener(ve -> openSelectDialog(ISDIDamageAreasFragment.this, 1));
        sketchRightView.setOnClickListener(ve -> openSelectDialog(ISDIDamageAreasFragment.this, 2));
        sketchFrontView.setOnClickListener(ve -> openSelectDialog(ISDIDamageAreasFragment.this, 3));
        sketchBackView.setOnClickListener(ve -> openSelectDialog(ISDIDamageAreasFragment.this, 4));
        sketchAboveView.setOnClickListener(ve -> openSelectDialog(ISDIDamageAreasFragment.this, 5));

        return view;
    }

    /**
     * The dialog goes to the child fragment manager, so it belongs to this fragment, and the
     * current list is passed whole as a Serializable.
     */
    public static void openSelectDialog(ISDIDamageAreasFragment fragment, int areaType) {

        int processType = fragment.processType;
        int vehicleType = fragment.vehicleType;
        ArrayList selectedDamages = fragment.selectedDamages;

        Bundle args = new Bundle();
        args.putInt("EXTRA_PROCESS_TYPE", processType);
        args.putInt("EXTRA_AREA_CATEGORY", areaType);
        args.putInt("EXTRA_VEHICLE_TYPE", vehicleType);
        args.putSerializable("PREVIOUSLY_SELECTED_DAMAGES", selectedDamages);

        SelectISDIDamagesFragment dialog = new SelectISDIDamagesFragment();
        dialog.setArguments(args);

        dialog.show(fragment.getChildFragmentManager(), "SelectISDIDamagesFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the two types are saved, not the damage lists.
        outState.putInt("EXTRA_PROCESS_TYPE", processType);
        outState.putInt("EXTRA_VEHICLE_TYPE", vehicleType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // After the base call, asks the activity to load damage data; the cast requires the host
        // to be an InspectionDamagesActivity.
        super.onViewCreated(view, savedInstanceState);
        ((InspectionDamagesActivity) activityCallback).loadDamageData();
    }

    @Override
    public final void applyDamages(List selectedAreaDamages, List previousDamages) {
        // Example: previous [A] and new [B, C] give selectedDamages [A, B, C] and initialDamages
        // [B, C]. Duplicates are not removed.
        selectedDamages = new ArrayList<>(previousDamages);
        selectedDamages .addAll(selectedAreaDamages);
        initialDamages = new ArrayList<>(selectedAreaDamages);
        // The runnable is posted on the right sketch view and runs on the main thread after 500
        // ms, once the sketches have been redrawn.
        updateSketchImages();
        sketchRightView.postDelayed(new SketchSlideRunnable(this), 500);
    }

    /**
     * Each view gets a drawable built from the merged damage list, the vehicle type and its own
     * area number; the five calls differ only in the view and the area.
     */
    public final void updateSketchImages() {
        sketchLeftView.setImageDrawable(VehicleSketchDrawables.getSketchDrawable(
                getResources(), selectedDamages, vehicleType, 1));
        sketchRightView.setImageDrawable(VehicleSketchDrawables.getSketchDrawable(
                getResources(), selectedDamages, vehicleType, 2));
        sketchFrontView.setImageDrawable(VehicleSketchDrawables.getSketchDrawable(
                getResources(), selectedDamages, vehicleType, 3));
        sketchBackView.setImageDrawable(VehicleSketchDrawables.getSketchDrawable(
                getResources(), selectedDamages, vehicleType, 4));
        sketchAboveView.setImageDrawable(VehicleSketchDrawables.getSketchDrawable(
                getResources(), selectedDamages, vehicleType, 5));
    }
}

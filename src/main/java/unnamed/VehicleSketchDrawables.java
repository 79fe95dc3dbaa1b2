/*
 * Builds the sketch drawable for one vehicle type and viewing side, with damaged parts colored.
 * getSketchDrawable creates a fresh theme with the default sketch coloring and keeps only the
 * damages in that side's area group. For each damage it overlays one style: a yellow style for
 * show type 2, or a red style for any other show type. It then chooses the drawable resource by
 * type and side, loads it against that theme and returns a mutated copy. The two static tables map
 * the same 52 area ids to matching yellow and red styles.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import java.util.ArrayList;
import java.util.List;

public abstract class VehicleSketchDrawables {

    /**
     * These vehicle types have their own sketches; any other value, including 1, falls to the
     * sedan sketches in the default branch.
     */
    private static final int VEHICLE_TYPE_PICKUP = 2;
    private static final int VEHICLE_TYPE_MINIVAN = 3;
    private static final int VEHICLE_TYPE_VAN = 4;
    private static final int VEHICLE_TYPE_SUV = 5;
    private static final int VEHICLE_TYPE_MOTORCYCLE = 6;

    /**
     * Side codes 1 to 5 select left, right, front, back and above; a value outside that range
     * matches no inner case and leaves drawableRes at 0.
     */
    private static final int SIDE_LEFT = 1;
    private static final int SIDE_RIGHT = 2;
    private static final int SIDE_FRONT = 3;
    private static final int SIDE_BACK = 4;
    private static final int SIDE_ABOVE = 5;

    /**
     * Damages with this show type use the yellow table; every other show type uses the red table.
     */
    private static final int SHOW_TYPE_REPLACE = 2;

    /**
     * This is only the initial capacity of both tables. Each table holds 52 entries, so neither
     * grows while it is filled.
     */
    private static final int NUM_AREAS = 60;

    // Damage area id -> style that colors that part of the sketch
    private static final SparseIntArray DAMAGE_AREA_TO_THEME_YELLOW;
    /**
     * Red counterpart of the yellow table, keyed by the same 52 area ids.
     */
    private static final SparseIntArray DAMAGE_AREA_TO_THEME_RED;

    static {
        DAMAGE_AREA_TO_THEME_YELLOW = new SparseIntArray(NUM_AREAS);
        // Several ids share one style: for example, 3 and 4 both map to bumper_cover_ext_yellow,
        // and 10 and 12 both map to front_door_yellow.
        DAMAGE_AREA_TO_THEME_YELLOW.put(3, R.style.bumper_cover_ext_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(4, R.style.bumper_cover_ext_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(5, R.style.bumper_guard_strip_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(6, R.style.bumper_guard_strip_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(7, R.style.door_back_cargo_right_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(8, R.style.door_back_cargo_left_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(9, R.style.door_right_cargo_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(10, R.style.front_door_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(11, R.style.back_door_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(12, R.style.front_door_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(13, R.style.back_door_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(14, R.style.front_fender_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(15, R.style.quarter_panel_pick_up_box_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(16, R.style.front_fender_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(17, R.style.quarter_panel_pick_up_box_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(20, R.style.glass_windshield_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(21, R.style.glass_windshield_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(22, R.style.grille_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(24, R.style.headlight_cover_turn_signal_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(25, R.style.lamps_fog_driving_spot_light_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(26, R.style.headlight_cover_turn_signal_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(27, R.style.hood_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(30, R.style.mirror_outside_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(31, R.style.mirror_outside_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(35, R.style.rocker_panel_outer_sill_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(36, R.style.rocker_panel_outer_sill_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(37, R.style.roof_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(38, R.style.running_board_step_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(39, R.style.running_board_step_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(42, R.style.splash_panel_spoiler_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(45, R.style.tail_light_hardware_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(52, R.style.deck_lid_tailgate_hatchback_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(53, R.style.sunroof_t_top_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(56, R.style.vinyl_convertible_top_tonneau_cover_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(63, R.style.rails_truckbed_lightbar_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(64, R.style.spoiler_deflector_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(65, R.style.luggage_rack_drip_rail_yellow);
        // Tire and rim ids come in pairs per wheel position: 72 and 78 map to front tire, 73 and
        // 79 to front rim, 74 and 76 to rear tire, and 75 and 77 to rear rim.
        DAMAGE_AREA_TO_THEME_YELLOW.put(72, R.style.front_tire_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(73, R.style.front_wheel_rim_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(74, R.style.rear_tire_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(75, R.style.rear_wheel_rim_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(76, R.style.rear_tire_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(77, R.style.rear_wheel_rim_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(78, R.style.front_tire_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(79, R.style.front_wheel_rim_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(80, R.style.cowl_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(81, R.style.gas_cap_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(82, R.style.rear_fender_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(83, R.style.rear_fender_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(89, R.style.trailer_hitch_wiring_harness_tow_hooks_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(91, R.style.exhaust_system_yellow);
        DAMAGE_AREA_TO_THEME_YELLOW.put(92, R.style.license_bracket_yellow);
    }

    static {
        DAMAGE_AREA_TO_THEME_RED = new SparseIntArray(NUM_AREAS);
        // Keep these keys identical to the yellow table. An id present in only one table gets a
        // real style for one show type and 0, SparseIntArray.get's default, for the other.
        DAMAGE_AREA_TO_THEME_RED.put(3, R.style.bumper_cover_ext_red);
        DAMAGE_AREA_TO_THEME_RED.put(4, R.style.bumper_cover_ext_red);
        DAMAGE_AREA_TO_THEME_RED.put(5, R.style.bumper_guard_strip_red);
        DAMAGE_AREA_TO_THEME_RED.put(6, R.style.bumper_guard_strip_red);
        DAMAGE_AREA_TO_THEME_RED.put(7, R.style.door_back_cargo_right_red);
        DAMAGE_AREA_TO_THEME_RED.put(8, R.style.door_back_cargo_left_red);
        DAMAGE_AREA_TO_THEME_RED.put(9, R.style.door_right_cargo_red);
        DAMAGE_AREA_TO_THEME_RED.put(10, R.style.front_door_red);
        DAMAGE_AREA_TO_THEME_RED.put(11, R.style.back_door_red);
        DAMAGE_AREA_TO_THEME_RED.put(12, R.style.front_door_red);
        DAMAGE_AREA_TO_THEME_RED.put(13, R.style.back_door_red);
        DAMAGE_AREA_TO_THEME_RED.put(14, R.style.front_fender_red);
        DAMAGE_AREA_TO_THEME_RED.put(15, R.style.quarter_panel_pick_up_box_red);
        DAMAGE_AREA_TO_THEME_RED.put(16, R.style.front_fender_red);
        DAMAGE_AREA_TO_THEME_RED.put(17, R.style.quarter_panel_pick_up_box_red);
        DAMAGE_AREA_TO_THEME_RED.put(20, R.style.glass_windshield_red);
        DAMAGE_AREA_TO_THEME_RED.put(21, R.style.glass_windshield_red);
        DAMAGE_AREA_TO_THEME_RED.put(22, R.style.grille_red);
        DAMAGE_AREA_TO_THEME_RED.put(24, R.style.headlight_cover_turn_signal_red);
        DAMAGE_AREA_TO_THEME_RED.put(25, R.style.lamps_fog_driving_spot_light_red);
        DAMAGE_AREA_TO_THEME_RED.put(26, R.style.headlight_cover_turn_signal_red);
        DAMAGE_AREA_TO_THEME_RED.put(27, R.style.hood_red);
        DAMAGE_AREA_TO_THEME_RED.put(30, R.style.mirror_outside_red);
        DAMAGE_AREA_TO_THEME_RED.put(31, R.style.mirror_outside_red);
        DAMAGE_AREA_TO_THEME_RED.put(35, R.style.rocker_panel_outer_sill_red);
        DAMAGE_AREA_TO_THEME_RED.put(36, R.style.rocker_panel_outer_sill_red);
        DAMAGE_AREA_TO_THEME_RED.put(37, R.style.roof_red);
        DAMAGE_AREA_TO_THEME_RED.put(38, R.style.running_board_step_red);
        DAMAGE_AREA_TO_THEME_RED.put(39, R.style.running_board_step_red);
        DAMAGE_AREA_TO_THEME_RED.put(42, R.style.splash_panel_spoiler_red);
        DAMAGE_AREA_TO_THEME_RED.put(45, R.style.tail_light_hardware_red);
        DAMAGE_AREA_TO_THEME_RED.put(52, R.style.deck_lid_tailgate_hatchback_red);
        DAMAGE_AREA_TO_THEME_RED.put(53, R.style.sunroof_t_top_red);
        DAMAGE_AREA_TO_THEME_RED.put(56, R.style.vinyl_convertible_top_tonneau_cover_red);
        DAMAGE_AREA_TO_THEME_RED.put(63, R.style.rails_truckbed_lightbar_red);
        DAMAGE_AREA_TO_THEME_RED.put(64, R.style.spoiler_deflector_red);
        DAMAGE_AREA_TO_THEME_RED.put(65, R.style.luggage_rack_drip_rail_red);
        DAMAGE_AREA_TO_THEME_RED.put(72, R.style.front_tire_red);
        DAMAGE_AREA_TO_THEME_RED.put(73, R.style.front_wheel_rim_red);
        DAMAGE_AREA_TO_THEME_RED.put(74, R.style.rear_tire_red);
        DAMAGE_AREA_TO_THEME_RED.put(75, R.style.rear_wheel_rim_red);
        DAMAGE_AREA_TO_THEME_RED.put(76, R.style.rear_tire_red);
        DAMAGE_AREA_TO_THEME_RED.put(77, R.style.rear_wheel_rim_red);
        DAMAGE_AREA_TO_THEME_RED.put(78, R.style.front_tire_red);
        DAMAGE_AREA_TO_THEME_RED.put(79, R.style.front_wheel_rim_red);
        DAMAGE_AREA_TO_THEME_RED.put(80, R.style.cowl_red);
        DAMAGE_AREA_TO_THEME_RED.put(81, R.style.gas_cap_red);
        DAMAGE_AREA_TO_THEME_RED.put(82, R.style.rear_fender_red);
        DAMAGE_AREA_TO_THEME_RED.put(83, R.style.rear_fender_red);
        DAMAGE_AREA_TO_THEME_RED.put(89, R.style.trailer_hitch_wiring_harness_tow_hooks_red);
        DAMAGE_AREA_TO_THEME_RED.put(91, R.style.exhaust_system_red);
        DAMAGE_AREA_TO_THEME_RED.put(92, R.style.license_bracket_red);
    }

    public static Drawable getSketchDrawable(Resources resources,
                                             List selectedDamages,
                                             int vehicleType,
                                             int vehicleSide) {
        // A new theme on each call keeps one sketch's damage styles from carrying into the next
        // call. The default coloring is applied with force false, as the base layer.
        final Resources.Theme theme = resources.newTheme();
        theme.applyStyle(R.style.sketch_coloring_default, false);
        // Damages outside the area group for vehicleSide are dropped here, so only parts visible
        // from this side are colored.
        List<ISDIDamage> selectedDamagesFiltered = IsdiDamageUtils.filterDamagesByAreaGroup(vehicleSide, selectedDamages);

        ArrayList<Integer> themesToApply = new ArrayList<>();
        // For example, area 10 with show type 2 adds front_door_yellow, and area 10 with show type
        // 1 adds front_door_red. An area that is in neither table adds 0.
        for (ISDIDamage selectedDamage : selectedDamagesFiltered) {
            if (selectedDamage.getShowType() == SHOW_TYPE_REPLACE) {
                themesToApply.add(DAMAGE_AREA_TO_THEME_YELLOW.get(selectedDamage.getArea()));
            } else {
                themesToApply.add(DAMAGE_AREA_TO_THEME_RED.get(selectedDamage.getArea()));
            }
        }
        // Styles are applied in the filtered list's order with force true. Where two styles set
        // the same attribute, the later damage wins, and any damage style overrides the default
        // coloring.
        for (int theme1 : themesToApply) {
            theme.applyStyle(theme1, true);
        }
        // Stays 0 when vehicleSide is outside 1 to 5, and that 0 is then passed to getDrawable.
        int drawableRes = 0;

        // For example, vehicleType 5 with vehicleSide 3 selects sketch_suv_front, and vehicleType
        // 1 with side 3 reaches the default branch and selects sketch_sedan_front.
        switch (vehicleType) {
            case VEHICLE_TYPE_PICKUP:
                // Each type's inner switch follows the same side order, so a new vehicle type
                // needs all five side cases to avoid a 0 resource.
                switch (vehicleSide) {
                    case SIDE_LEFT:
                        drawableRes = R.drawable.sketch_pickup_left;
                        break;
                    case SIDE_RIGHT:
                        drawableRes = R.drawable.sketch_pickup_right;
                        break;
                    case SIDE_FRONT:
                        drawableRes = R.drawable.sketch_pickup_front;
                        break;
                    case SIDE_BACK:
                        drawableRes = R.drawable.sketch_pickup_back;
                        break;
                    case SIDE_ABOVE:
                        drawableRes = R.drawable.sketch_pickup_above;
                        break;
                }
                break;
            case VEHICLE_TYPE_MINIVAN:
                switch (vehicleSide) {
                    case SIDE_LEFT:
                        drawableRes = R.drawable.sketch_minivan_left;
                        break;
                    case SIDE_RIGHT:
                        drawableRes = R.drawable.sketch_minivan_right;
                        break;
                    case SIDE_FRONT:
                        drawableRes = R.drawable.sketch_minivan_front;
                        break;
                    case SIDE_BACK:
                        drawableRes = R.drawable.sketch_minivan_back;
                        break;
                    case SIDE_ABOVE:
                        drawableRes = R.drawable.sketch_minivan_above;
                        break;
                }
                break;
            case VEHICLE_TYPE_VAN:
                switch (vehicleSide) {
                    case SIDE_LEFT:
                        drawableRes = R.drawable.sketch_van_left;
                        break;
                    case SIDE_RIGHT:
                        drawableRes = R.drawable.sketch_van_right;
                        break;
                    case SIDE_FRONT:
                        drawableRes = R.drawable.sketch_van_front;
                        break;
                    case SIDE_BACK:
                        drawableRes = R.drawable.sketch_van_back;
                        break;
                    case SIDE_ABOVE:
                        drawableRes = R.drawable.sketch_van_above;
                        break;
                }
                break;
            case VEHICLE_TYPE_SUV:
                switch (vehicleSide) {
                    case SIDE_LEFT:
                        drawableRes = R.drawable.sketch_suv_left;
                        break;
                    case SIDE_RIGHT:
                        drawableRes = R.drawable.sketch_suv_right;
                        break;
                    case SIDE_FRONT:
                        drawableRes = R.drawable.sketch_suv_front;
                        break;
                    case SIDE_BACK:
                        drawableRes = R.drawable.sketch_suv_back;
                        break;
                    case SIDE_ABOVE:
                        drawableRes = R.drawable.sketch_suv_above;
                        break;
                }
                break;
            case VEHICLE_TYPE_MOTORCYCLE:
                switch (vehicleSide) {
                    case SIDE_LEFT:
                        drawableRes = R.drawable.sketch_motorcycle_left;
                        break;
                    case SIDE_RIGHT:
                        drawableRes = R.drawable.sketch_motorcycle_right;
                        break;
                    case SIDE_FRONT:
                        drawableRes = R.drawable.sketch_motorcycle_front;
                        break;
                    case SIDE_BACK:
                        drawableRes = R.drawable.sketch_motorcycle_back;
                        break;
                    case SIDE_ABOVE:
                        drawableRes = R.drawable.sketch_motorcycle_above;
                        break;
                }
                break;
            // Any vehicle type other than 2 to 6 uses the sedan sketches.
            default:
                switch (vehicleSide) {
                    case SIDE_LEFT:
                        drawableRes = R.drawable.sketch_sedan_left;
                        break;
                    case SIDE_RIGHT:
                        drawableRes = R.drawable.sketch_sedan_right;
                        break;
                    case SIDE_FRONT:
                        drawableRes = R.drawable.sketch_sedan_front;
                        break;
                    case SIDE_BACK:
                        drawableRes = R.drawable.sketch_sedan_back;
                        break;
                    case SIDE_ABOVE:
                        drawableRes = R.drawable.sketch_sedan_above;
                        break;
                }
                break;
        }

        // Passing the theme makes theme attributes in the drawable resolve against the damage
        // styles applied above, which is how the damaged parts get their color.
        Drawable drawable = ResourcesCompat.getDrawable(resources, drawableRes, theme);
        // Creating a new drawable from the constant state and mutating it gives the caller its own
        // state. Later changes to the returned drawable then do not affect other drawables loaded
        // from the same resource.
        return drawable.getConstantState().newDrawable().mutate();
    }
}

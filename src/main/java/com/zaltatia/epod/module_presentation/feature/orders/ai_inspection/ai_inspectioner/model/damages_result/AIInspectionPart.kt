/*
 * Holds one part from an AI inspection result, made of an id, a list of damage id strings and a
 * part-type key, and turns that key into an ISDI damage-area attribute through a fixed lookup
 * table. The lookup reads only part_type, shares no state and needs no call order, so it can be
 * called any number of times. Each call builds a new attribute object, which carries a groupId, an
 * attributeId and display text.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamageAttributes

/**
 * As a data class, two parts are equal only when id, part_type and damage_ids all match; list
 * equality compares the elements in order. The area lookup below ignores id and damage_ids.
 */
data class AIInspectionPart(
    val id: String,
    val damage_ids: List<String>,
    val part_type: String
) {


    // Maps the detected part type to its M22 damage area; unmapped types yield null.
    fun getM22AreaAttribute(): ISDIDamageAttributes.ISDIDamageAreaAttribute<String>? {
        // Matching is exact and case-sensitive against the literal keys, so "Hood" or "hood "
        // falls through to else and returns null, which callers must handle. Many keys share one
        // area. For example, door_front_right, handle_front_right, window_front_right,
        // window_corner_right, quarter_window_front_right and pillar all give group 2, attribute
        // 12, "Door-Right Front", and logo gives the same Hood entry (3, 27) as hood. Likewise
        // "window_back_right" gives (2, 13, "Door-Right Rear"), the same as door_back_right.
        // Attribute 59 is the only id returned under two groups: 3 for wiper and wiper_front, and
        // 4 for wiper_back.
        return when (part_type) {
            "hubcap_front_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 73,
                attributeText = "Left Front Wheel / Rim"
            )


            "indicator_light_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 24,
                attributeText = "Headlight/Cover/Turn Signal"
            )


            "header_panel" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 5,
                attributeId = 26,
                attributeText = "Headliner"
            )


            "tail_light_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 45,
                attributeText = "Tail Light / Hardware"
            )


            "license_plate_front" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 22,
                attributeText = "Grille"
            )


            "mirror_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 30,
                attributeText = "Mirror-Outside Left"
            )


            "rocker_panel" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 35,
                attributeText = "Rocker Panel / Outer Sill - Left"
            )


            "handle_back_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 13,
                attributeText = "Door-Right Rear"
            )


            "license_plate_back" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 92,
                attributeText = "License-Bracket"
            )


            "petrol_door" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 81,
                attributeText = "Gas/Cap Cover"
            )


            "fog_light_back_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 25,
                attributeText = "Lamps-Fog/Driving/Spot Light"
            )


            "fender_front_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 14,
                attributeText = "Fender-Left Front"
            )


            "window_corner_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 12,
                attributeText = "Door-Right Front"
            )


            "wheel_back_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 76,
                attributeText = "Right Rear Tire"
            )


            "windshield_front" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 20,
                attributeText = "Glass Windshield"
            )


            "door_front_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 12,
                attributeText = "Door-Right Front"
            )


            "window_back_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 13,
                attributeText = "Door-Right Rear"
            )


            "quarter_window_back_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 11,
                attributeText = "Door-Left Rear"
            )


            "door_back_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 13,
                attributeText = "Door-Right Rear"
            )


            "pillar" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 12,
                attributeText = "Door-Right Front"
            )


            "mirror_support" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 30,
                attributeText = "Mirror-Outside Left"
            )


            "window_front_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 12,
                attributeText = "Door-Right Front"
            )


            "windshield_back" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 21,
                attributeText = "Glass Rear"
            )


            "wheel_front_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 78,
                attributeText = "Right Front Tire"
            )


            "rear_spoiler" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 64,
                attributeText = "Spoiler/Deflector-Rear"
            )


            "rocker_panel_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 36,
                attributeText = "Rocker Panel / Outer Sill - Right"
            )


            "fender_back_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 82,
                attributeText = "Fender-Rear Left"
            )


            "handle_back_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 11,
                attributeText = "Door-Left Rear"
            )


            "tail_light_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 45,
                attributeText = "Tail Light / Hardware"
            )


            "bumper_back" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 4,
                attributeText = "Bumper/Cover/Ext-Rear"
            )


            "tail_light_center" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 45,
                attributeText = "Tail Light / Hardware"
            )


            "quarter_window_back_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 13,
                attributeText = "Door-Right Rear"
            )


            "handle_front_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 10,
                attributeText = "Door-Left Front"
            )


            "indicator_light_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 24,
                attributeText = "Headlight/Cover/Turn Signal"
            )


            "fog_light_front_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 25,
                attributeText = "Lamps-Fog/Driving/Spot Light"
            )


            "quarter_window_front_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 12,
                attributeText = "Door-Right Front"
            )


            "window_corner_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 10,
                attributeText = "Door-Left Front"
            )


            "rocker_panel_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 35,
                attributeText = "Rocker Panel / Outer Sill - Left"
            )


            "wheel_front_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 72,
                attributeText = "Left Front Tire"
            )


            "hood" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 27,
                attributeText = "Hood"
            )


            "hook" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 89,
                attributeText = "Trailer Hitch, Wiring Harness, Tow Hooks"
            )


            "logo" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 27,
                attributeText = "Hood"
            )


            "roof" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 5,
                attributeId = 37,
                attributeText = "Roof"
            )


            "fender_front_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 16,
                attributeText = "Fender-Right Front"
            )


            "grill" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 22,
                attributeText = "Grille"
            )


            "trunk" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 52,
                attributeText = "Deck Lid/Tailgate/Hatchback"
            )


            "window_front_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 10,
                attributeText = "Door-Left Front"
            )


            "wiper" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 59,
                attributeText = "Wiper - all"
            )


            "door_front_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 10,
                attributeText = "Door-Left Front"
            )


            "bumper_front" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 3,
                attributeText = "Bumper/Cover/Ext-Front"
            )


            "grill_radiator" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 22,
                attributeText = "Grille"
            )


            "turn_signal_front_lateral_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 24,
                attributeText = "Headlight/Cover/Turn Signal"
            )


            "head_light_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 24,
                attributeText = "Headlight/Cover/Turn Signal"
            )


            "quarter_window_front_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 10,
                attributeText = "Door-Left Front"
            )


            "head_light_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 24,
                attributeText = "Headlight/Cover/Turn Signal"
            )


            "fog_light_front_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 25,
                attributeText = "Lamps-Fog/Driving/Spot Light"
            )


            "hubcap_back_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 77,
                attributeText = "Right Rear Wheel / Rim"
            )


            "door_back_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 11,
                attributeText = "Door-Left Rear"
            )


            "hubcap_front_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 79,
                attributeText = "Right Front Wheel / Rim"
            )


            "handle_front_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 12,
                attributeText = "Door-Right Front"
            )


            "grill_low" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 22,
                attributeText = "Grille"
            )


            "turn_signal_front_lateral_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 24,
                attributeText = "Headlight/Cover/Turn Signal"
            )


            "fender_back_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 83,
                attributeText = "Fender-Rear Right"
            )


            "fog_light_back_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 25,
                attributeText = "Lamps-Fog/Driving/Spot Light"
            )


            "mirror_right" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 2,
                attributeId = 31,
                attributeText = "Mirror-Outside Right"
            )


            "hubcap_back_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 75,
                attributeText = "Left Rear Wheel / Rim"
            )


            "wheel_back_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 74,
                attributeText = "Left Rear Tire"
            )


            "window_back_left" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 1,
                attributeId = 11,
                attributeText = "Door-Left Rear"
            )


            "wiper_back" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 4,
                attributeId = 59,
                attributeText = "Wiper - all"
            )


            "wiper_front" -> ISDIDamageAttributes.ISDIDamageAreaAttribute(
                groupId = 3,
                attributeId = 59,
                attributeText = "Wiper - all"
            )



            else -> null
        }
    }

}

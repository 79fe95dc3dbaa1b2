package com.zaltatia.epod.module_presentation.feature.coachmarks;

/**
 * The coach marks, each under the name of its config; PrefsManager keeps a shown-counter for
 * each of these names.
 */
public final class CoachMarkConfigs {

    public enum CoachmarkKeys {
        cm_ai_damage_inspection_config,
        cm_change_signature_bubble_config,
        cm_create_order_config,
        cm_documents_config,
        cm_edit_order_config,
        cm_first_picture_active_camera_config,
        cm_photo_req_custom_photo_deletion_config,
        cm_request_feature_config,
        cm_slider_customer_signature_config,
        cm_slider_driver_unlock_on_delivery_config,
        cm_slider_driver_unlock_on_pickup_config,
        cm_vin_improvement_hint_on_pickup_config,
        cm_vin_improvement_hint_on_vehicle_creation_config
    }
}

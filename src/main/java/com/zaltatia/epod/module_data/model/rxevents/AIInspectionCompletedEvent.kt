package com.zaltatia.epod.module_data.model.rxevents

import java.io.Serializable

/**
 * Published when the AI inspection for a vehicle has completed.
 *
 * @param vehicleId Vehicle identifier
 */
data class AIInspectionCompletedEvent(val vehicleId: String) : Serializable {
    companion object {
        /**
         * Kept fixed so previously serialized events still deserialize; changing it breaks that.
         */
        private const val serialVersionUID = 1917197889448474430L
    }
}

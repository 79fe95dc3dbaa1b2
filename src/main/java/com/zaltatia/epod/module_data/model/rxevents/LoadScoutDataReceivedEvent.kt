package com.zaltatia.epod.module_data.model.rxevents

import java.io.Serializable

/**
 * Published when LoadScout data has been received.
 *
 * @param count The number of items received.
 */
data class LoadScoutDataReceivedEvent(val count: Int) : Serializable {
    companion object {
        /**
         * Kept fixed so earlier serialized instances remain readable; changing it breaks
         * deserialization.
         */
        private const val serialVersionUID = 1917197889416474430L
    }
}

package com.zaltatia.epod.module_data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Note: This class is compatible with [Parcelable]
 */
@Parcelize
data class Subscription(
    @SerializedName("remaining_free_inspections")
    var remainingFreeInspections: Int,

    @SerializedName("plan")
    val plan: String,
) : Serializable, Parcelable {

    private fun isFreemium(): Boolean =
        plan.startsWith("PLAN_SMART_HAUL_FREE", ignoreCase = true)

    /**
     * Checks is AI Inspection available for entity by attributes
     */
    fun aiInspectionAvailable(serviceIsActive: Boolean): Boolean {
        // Remaining free inspections grant access regardless of plan or service state; otherwise
        // only a non-free plan with an active service qualifies.
        return (!isFreemium() && serviceIsActive) || remainingFreeInspections > 0
    }
}

package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import unnamed.track
import com.zaltatia.epod.module_data.model.Posting
import com.mixpanel.android.mpmetrics.MixpanelAPI
import unnamed.Analytics

/**
 * Reports the "Negotiation Start" analytics event for the given posting.
 */
private fun trackNegotiationStart(posting: Posting) {
    val reportContext: HashMap<String, String> = HashMap()
    val labels = posting.labels ?: emptyList()
    // The first matching label wins. Null labels or no match give an empty string.
    val channel = labels.firstOrNull { it == "logistics" || it == "moving" || it == "retail" } ?: ""
    reportContext["Montway Channel"] = channel
    reportContext["Initiated By"] = "Carrier"
    reportContext["Shipper Name"] = posting.shipper_name ?: ""
    // The cast throws if the delegate target is not a MixpanelAPI.
    val analytics = Analytics.getInstance().tracker as MixpanelAPI
    analytics.track("Negotiation Start", reportContext)
}

package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations

/**
 * The pages of the negotiations screen, in pager order: offers of ours that the shipper has yet to
 * review, shipper offers waiting for our reply, and the negotiations that ended.
 */
enum class NegotiationsTab(val title: String) {
    IN_REVIEW("In Review"),
    REPLIES("Replies"),
    CLOSED("Closed"),
}

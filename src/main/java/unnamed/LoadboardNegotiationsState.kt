package unnamed

import com.zaltatia.epod.module_data.model.Posting

/**
 * What the negotiations screen shows: the postings of each tab (null while not loaded), whether a
 * load is running and the last error message.
 */
data class LoadboardNegotiationsState(
    val isInProgress: Boolean,
    val selectedPosting: Posting?,
    val otherCompanyPendingOffers: List<Posting>?,
    val myCompanyPendingOffers: List<Posting>?,
    val closedPostings: List<Posting>?,
    val message: String? = null,
) {
    constructor(
        isLoading: Boolean,
        selectedPosting: String?,
        activePostings: List<Posting>,
        negotiatedPostings: List<Posting>,
        pendingPostings: List<Posting>,
    ) : this(
        isLoading,
        (activePostings + negotiatedPostings + pendingPostings).firstOrNull { it.id == selectedPosting },
        negotiatedPostings,
        pendingPostings,
        activePostings,
    )

    val isLoading: Boolean get() = isInProgress

    /** Page 0, In Review: our offers waiting for the shipper. */
    val firstTabPostings: List<Posting>? get() = myCompanyPendingOffers

    /** Page 1, Replies: shipper offers waiting for us. */
    val secondTabPostings: List<Posting>? get() = otherCompanyPendingOffers

    /** Page 2, Closed: cancelled, expired and archived negotiations. */
    val thirdTabPostings: List<Posting>? get() = closedPostings
}

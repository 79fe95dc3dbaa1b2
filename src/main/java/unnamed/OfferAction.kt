package unnamed

import com.zaltatia.epod.module_data.model.AcceptOfferResponse
import com.zaltatia.epod.module_data.model.ClaimOfferRequest
import com.zaltatia.epod.module_data.model.MakeOfferRequest

/** What was done to a load's negotiation, as shown once it succeeded. */
sealed class OfferAction

/** The load was booked at the posted terms; the request carries the resulting order id. */
class ClaimOfferAction(val request: ClaimOfferRequest) : OfferAction()

/** The shipper's offer was accepted, which dispatched the load as an order. */
class AcceptOfferAction(val response: AcceptOfferResponse) : OfferAction()

/** An offer was sent to the shipper. */
class MakeOfferAction(val request: MakeOfferRequest) : OfferAction()

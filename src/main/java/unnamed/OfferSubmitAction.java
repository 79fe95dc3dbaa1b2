/*
 * invoke reads the current values of the state holders at call time and takes one of three paths.
 * An instant-bookable posting with the flag on sends a MakeOfferRequest to onOfferMade. An
 * instant-bookable posting with the flag off sends onClaimOffer a ClaimOfferRequest built from
 * origin and destination alone, if that callback is not null. A posting that is not
 * instant-bookable sends a MakeOfferRequest to onSubmitOffer. Both offer paths build their request
 * the same way.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.ClaimOfferRequest;
import com.zaltatia.epod.module_data.model.MakeOfferRequest;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferReason;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferValidity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

// Builds an offer or claim request for a posting and hands it to the matching callback

public final class OfferSubmitAction implements Function0 {
    /**
     * A Boolean source that invoke reads afresh at each use rather than once.
     */
    public final ValueSource instantBookingFlag;
    public final MutableState2 originPair;
    public final MutableState2 destinationPair;
    public final MutableState2 priceState;
    public final MutableState2 reasonState;
    public final MutableState2 otherReasonState;
    public final MutableState2 validityState;
    public final Posting posting;
    public final Function1 onOfferMade;
    public final Function1 onClaimOffer;
    public final Function1 onSubmitOffer;

    public OfferSubmitAction(Posting posting, Function1 onOfferMade, Function1 onClaimOffer, Function1 onSubmitOffer, ValueSource instantBookingFlag, MutableState2 originPair, MutableState2 destinationPair, MutableState2 priceState, MutableState2 reasonState, MutableState2 otherReasonState, MutableState2 validityState) {
        this.posting = posting;
        this.onOfferMade = onOfferMade;
        this.onClaimOffer = onClaimOffer;
        this.onSubmitOffer = onSubmitOffer;
        this.instantBookingFlag = instantBookingFlag;
        this.originPair = originPair;
        this.destinationPair = destinationPair;
        this.priceState = priceState;
        this.reasonState = reasonState;
        this.otherReasonState = otherReasonState;
        this.validityState = validityState;
    }

    @Override
    public final Object invoke() {
        boolean flagged;
        Posting posting = this.posting;
        boolean isInstantBookable = posting.isInstantBookable();
        MutableState2 reason = this.reasonState;
        MutableState2 validity = this.validityState;
        MutableState2 price = this.priceState;
        ValueSource instantBooking = this.instantBookingFlag;
        MutableState2 origin = this.originPair;
        MutableState2 destination = this.destinationPair;
        // Last argument to create; it stays 12 when the validity ordinal is 2.
        int i = 12;
        MutableState2 otherReason = this.otherReasonState;
        // Other-reason text; it stays null unless the flag is on and the chosen reason is OTHER.
        String str = null;

        if (isInstantBookable && ((Boolean) instantBooking.getValue()).booleanValue()) {
            Function1 offerCallback = this.onOfferMade;
            MakeOfferRequest.Companion companion = MakeOfferRequest.Companion;
            Pair originValue = (Pair) origin.getValue();
            Pair destinationValue = (Pair) destination.getValue();
            Double offerPrice = (Double) price.getValue();
            // The flag was just seen as true, so the reason's b() is passed here.
            String reasonText = ((Boolean) instantBooking.getValue()).booleanValue() ? ((LoadboardOfferReason) reason.getValue()).b() : null;
            flagged = ((Boolean) instantBooking.getValue()).booleanValue();
            LoadboardOfferReason loadboardOfferReason = LoadboardOfferReason.OTHER;
            // The reason is compared by identity with the OTHER constant.
            if (flagged && (LoadboardOfferReason) reason.getValue() == loadboardOfferReason) {
                str = (String) otherReason.getValue();
            }
            // Validity ordinals map 0 to 1, 1 to 2, 2 to 12 and 3 to 24; a higher ordinal throws
            // NoWhenBranchMatchedException.
            switch (((LoadboardOfferValidity) validity.getValue()).ordinal()) {
                case 0:
                    i = 1;
                    break;
                case 1:
                    i = 2;
                    break;
                case 2:
                    break;
                case 3:
                    i = 24;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            offerCallback.invoke(companion.create(originValue, destinationValue, offerPrice, reasonText, str, i));
        } else if (posting.isInstantBookable() && !((Boolean) instantBooking.getValue()).booleanValue()) {
            Function1 claimCallback = this.onClaimOffer;
            // With no claim callback, nothing is sent and no other path is tried.
            if (claimCallback != null) {
                Pair originValue = (Pair) origin.getValue();
                Pair destinationValue = (Pair) destination.getValue();
                claimCallback.invoke(ClaimOfferRequest.Companion.create(originValue, destinationValue));
            }
        } else {
            // Reached when the posting is not instant-bookable. The flag may be off here, and then
            // reasonText and the other-reason text are both null; for example, flag off with
            // reason OTHER still sends null for both.
            Function1 submitCallback = this.onSubmitOffer;
            MakeOfferRequest.Companion companion = MakeOfferRequest.Companion;
            Pair originValue = (Pair) origin.getValue();
            Pair destinationValue = (Pair) destination.getValue();
            Double offerPrice = (Double) price.getValue();
            String reasonText = ((Boolean) instantBooking.getValue()).booleanValue() ? ((LoadboardOfferReason) reason.getValue()).b() : null;
            flagged = ((Boolean) instantBooking.getValue()).booleanValue();
            LoadboardOfferReason loadboardOfferReason = LoadboardOfferReason.OTHER;
            if (flagged && (LoadboardOfferReason) reason.getValue() == loadboardOfferReason) {
                str = (String) otherReason.getValue();
            }
            switch (((LoadboardOfferValidity) validity.getValue()).ordinal()) {
                case 0:
                    i = 1;
                    break;
                case 1:
                    i = 2;
                    break;
                case 2:
                    break;
                case 3:
                    i = 24;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            submitCallback.invoke(companion.create(originValue, destinationValue, offerPrice, reasonText, str, i));
        }
        return KotlinUnit.instance;
    }
}

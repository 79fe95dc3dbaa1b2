/*
 * Callback that forwards an offer request to the posting details view model. Kinds 0 and 3 expect
 * a ClaimOfferRequest and call claimOffer; kinds 1, 2, 4 and any other value expect a
 * MakeOfferRequest and call makeOffer.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.ClaimOfferRequest;
import com.zaltatia.epod.module_data.model.MakeOfferRequest;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsViewModel;

public final class OfferActionHandler implements Callback1 {
    public final int kind;
    public final LoadboardPostingDetailsViewModel presenter;
    /**
     * Every branch sets this to FALSE before forwarding the request.
     */
    public final MutableState2 submitting;

    public OfferActionHandler(LoadboardPostingDetailsViewModel presenter,
                              MutableState2 submitting, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.submitting = submitting;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The cast depends on kind, so passing the other request type throws
                // ClassCastException before submitting changes.
                ClaimOfferRequest claimOfferRequest = (ClaimOfferRequest) obj;
                x70.l(claimOfferRequest, "it");
                // The flag is cleared before the view model call, so it is already false even if
                // that call throws.
                this.submitting.setValue(Boolean.FALSE);
                this.presenter.claimOffer(claimOfferRequest);
                return Nd1.a;
            case 1:
                MakeOfferRequest makeOfferRequest = (MakeOfferRequest) obj;
                x70.l(makeOfferRequest, "it");
                this.submitting.setValue(Boolean.FALSE);
                this.presenter.makeOffer(makeOfferRequest);
                return Nd1.a;
            case 2:
                MakeOfferRequest makeOfferRequest2 = (MakeOfferRequest) obj;
                x70.l(makeOfferRequest2, "it");
                this.submitting.setValue(Boolean.FALSE);
                this.presenter.makeOffer(makeOfferRequest2);
                return Nd1.a;
            case 3:
                ClaimOfferRequest claimOfferRequest2 = (ClaimOfferRequest) obj;
                x70.l(claimOfferRequest2, "it");
                this.submitting.setValue(Boolean.FALSE);
                this.presenter.claimOffer(claimOfferRequest2);
                return Nd1.a;
            case 4:
                MakeOfferRequest makeOfferRequest3 = (MakeOfferRequest) obj;
                x70.l(makeOfferRequest3, "it");
                this.submitting.setValue(Boolean.FALSE);
                this.presenter.makeOffer(makeOfferRequest3);
                return Nd1.a;
            default:
                MakeOfferRequest makeOfferRequest4 = (MakeOfferRequest) obj;
                x70.l(makeOfferRequest4, "it");
                this.submitting.setValue(Boolean.FALSE);
                this.presenter.makeOffer(makeOfferRequest4);
                return Nd1.a;
        }
    }
}

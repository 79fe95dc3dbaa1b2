/*
 * Submits an offer for a fixed posting. It launches the view model's makeOffer coroutine in the
 * view model's scope, carrying the request it receives. It then sets the offer state to null. The
 * variant field chooses a switch branch, but the handler's effect does not depend on its value.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations;

import com.zaltatia.epod.module_data.model.MakeOfferRequest;
import com.zaltatia.epod.module_data.model.Posting;

import unnamed.Checks;
import unnamed.ColorConverter;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.MutableState2;

public final class MakeOfferHandler implements Function1 {
    public final int variant;
    public final LoadboardNegotiationsViewModel $viewModel;
    public final Posting $posting;
    public final MutableState2 $offerState$delegate;

    public MakeOfferHandler(LoadboardNegotiationsViewModel loadboardNegotiationsViewModel, Posting posting, MutableState2 mutableState2, int variant) {
        this.variant = variant;
        this.$viewModel = loadboardNegotiationsViewModel;
        this.$posting = posting;
        this.$offerState$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        MakeOfferRequest makeOfferRequest = (MakeOfferRequest) o;
        // Every variant makes the same offer and clears the pending offer state.
        switch (variant) {
            case 0: {
                // A null request throws here, before anything is launched, and leaves the offer
                // state unchanged.
                Intrinsics.checkNotNullParameter(makeOfferRequest, "it");
                LoadboardNegotiationsViewModel loadboardNegotiationsViewModel = this.$viewModel;
                Posting posting = this.$posting;
                // The request travels inside the coroutine object together with the view model and
                // posting. The two nulls and the 3 are passed to launch unchanged.
                ColorConverter.launch(Checks.viewModelScope(loadboardNegotiationsViewModel), null, null, new LoadboardNegotiationsViewModel$makeOffer$1(loadboardNegotiationsViewModel, posting, makeOfferRequest, null), 3);
                // The state is cleared as soon as launch returns, without waiting for the
                // coroutine. The pending offer is therefore gone whether the request later
                // succeeds or fails.
                this.$offerState$delegate.setValue(null);
                return KotlinUnit.instance;
            }
            default: {
                Intrinsics.checkNotNullParameter(makeOfferRequest, "it");
                LoadboardNegotiationsViewModel loadboardNegotiationsViewModel = this.$viewModel;
                Posting posting = this.$posting;
                ColorConverter.launch(Checks.viewModelScope(loadboardNegotiationsViewModel), null, null, new LoadboardNegotiationsViewModel$makeOffer$1(loadboardNegotiationsViewModel, posting, makeOfferRequest, null), 3);
                this.$offerState$delegate.setValue(null);
                return KotlinUnit.instance;
            }
        }
    }
}

/*
 * Draws the scrolling list of postings shown over the map and keeps it in step with the selected
 * posting. It takes a list state from its caller, and each pass builds an effect from posting,
 * listState and postingState, then hands it to Gc0.g with posting. The list's item content comes
 * from a PostingListCallback that captures the map controller, the fragment and all the callbacks.
 * Both the effect and the callback are reused from M unless one of the values they depend on is
 * flagged, so the fields act as the keys for rebuilding.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import androidx.compose.foundation.layout.u;

import com.zaltatia.epod.module_data.model.Posting;

import unnamed.Aq0;
import unnamed.CX;
import unnamed.Dq0;
import unnamed.Gc0;
import unnamed.Js;
import unnamed.Nd1;
import unnamed.PostingListCallback;
import unnamed.Sj;
import unnamed.WC0;
import unnamed.ew;
import unnamed.fw;
import unnamed.rs0;
import unnamed.uX;
import unnamed.vX;
import unnamed.x70;
import unnamed.zX;

public final class OverMapPostingsContent implements CX {
    /**
     * posting and postingState feed the effect; postingState, mapController, fragment and the four
     * callbacks, along with selectionState, are captured by the PostingListCallback.
     */
    public final Posting posting;
    public final rs0 postingState;
    public final Sj mapController;
    public final LoadboardSearchNearMeFragment fragment;
    public final uX onMarkerClick;
    public final vX onPostingClick;
    public final uX onDismiss;
    public final zX onLoad;
    public final rs0 selectionState;

    public OverMapPostingsContent(Posting posting, rs0 postingState, Sj mapController, LoadboardSearchNearMeFragment fragment, uX onMarkerClick, vX onPostingClick, uX onDismiss, zX onLoad, rs0 selectionState) {
        this.posting = posting;
        this.postingState = postingState;
        this.mapController = mapController;
        this.fragment = fragment;
        this.onMarkerClick = onMarkerClick;
        this.onPostingClick = onPostingClick;
        this.onDismiss = onDismiss;
        this.onLoad = onLoad;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object listStateArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.e listState = (androidx.compose.foundation.lazy.e) listStateArg;
        fw composer = (fw) composerArg;
        int intValue = ((Number) changedArg).intValue();
        x70.l(listState, "listState");
        // When bits 2 and 4 are both clear, they are filled in here from g(listState): 4 if it is
        // flagged, 2 if it is not; for example, 16 becomes 20 or 18.
        if ((intValue & 6) == 0) {
            intValue |= ((androidx.compose.runtime.d) composer).g(listState) ? 4 : 2;
        }
        // Recompose unless the inputs are unchanged and skipping is allowed
        if (((intValue & 19) != 18 || !((androidx.compose.runtime.d) composer).D())) {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
            composerImpl.W(-1746271574);
            // (intValue & 14) == 4 holds for 4 or 20 but not for 6 or 12; using | instead of ||
            // makes every g call run, whatever the earlier ones return.
            boolean effectKeysChanged = composerImpl.g(this.posting) | ((intValue & 14) == 4) | composerImpl.g(this.postingState);
            Posting posting = this.posting;
            rs0 postingState = this.postingState;
            Object effect = composerImpl.M();
            Js empty = ew.a;
            if (effectKeysChanged || effect == empty) {
                // listState is a parameter, not a field, so the effect captures the list state of
                // the pass that built it and is rebuilt whenever the listState flag is 4.
                effect = new LoadboardSearchNearMeFragment$OverMapPostings$3$1$1$1(posting, listState, postingState, null);
                composerImpl.g0(effect);
            }
            zX effectBlock = (zX) effect;
            composerImpl.q(false);
            // The same posting that keyed the rebuild above is passed alongside effectBlock.
            Gc0.g(composerImpl, effectBlock, this.posting);
            Dq0 modifier = u.u(u.d(Aq0.c, 1.0f), null, 3);
            WC0 contentPadding = androidx.compose.foundation.layout.a.d(8, 0.0f, 0.0f, 0.0f, 14);
            composerImpl.W(-1224400529);
            // The item callback is rebuilt when any of postingState, mapController, the fragment
            // or the four callbacks is flagged, and each comparison still runs because of |.
            boolean stateKeysChanged = composerImpl.g(this.postingState) | composerImpl.g(this.mapController);
            LoadboardSearchNearMeFragment loadboardSearchNearMeFragment = this.fragment;
            boolean callbackKeysChanged = stateKeysChanged | composerImpl.i(loadboardSearchNearMeFragment) | composerImpl.g(this.onMarkerClick) | composerImpl.g(this.onPostingClick) | composerImpl.g(this.onDismiss) | composerImpl.g(this.onLoad);
            Object itemContent = composerImpl.M();
            if (callbackKeysChanged || itemContent == empty) {
                rs0 currentPostingState = this.postingState;
                Sj currentMapController = this.mapController;
                uX markerClick = this.onMarkerClick;
                vX postingClick = this.onPostingClick;
                uX dismiss = this.onDismiss;
                zX load = this.onLoad;
                // The callback captures the field values current at build time, and they stay in
                // it until one of the compared values changes.
                PostingListCallback itemCallbackNew = new PostingListCallback(currentPostingState, currentMapController, loadboardSearchNearMeFragment, markerClick, postingClick, dismiss, load, this.selectionState);
                composerImpl.g0(itemCallbackNew);
                itemContent = itemCallbackNew;
            }
            vX itemContentBlock = (vX) itemContent;
            composerImpl.q(false);
            // Shifting left by 3 moves listState's bits up three places, and & 112 keeps 16, 32
            // and 64: intValue 4 gives 32 | 390 = 422, and intValue 2 gives 16 | 390 = 406.
            androidx.compose.foundation.lazy.a.c(modifier, listState, contentPadding, false, null, null, null, false, itemContentBlock, composerImpl, ((intValue << 3) & 112) | 390, 248);
        } else {
            ((androidx.compose.runtime.d) composer).Q();
        }
        return Nd1.a;
    }
}

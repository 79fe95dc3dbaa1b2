/*
 * Draws a bitmap in a floating window that moves from a start position, used to animate a posting
 * being bookmarked. Offset, size and scale each live in their own state object, built once and
 * shared by three users: an effect, the window position and the content lambda. The window's
 * position follows animatedOffset, which animates toward offsetState. After each pass, a
 * SearchResultsAction holding the same arguments is stored on the scope from u().
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults;

import androidx.compose.runtime.e;
import androidx.compose.ui.platform.l;

import unnamed.Bf1;
import unnamed.CK;
import unnamed.ComposeContentLambda;
import unnamed.Gc0;
import unnamed.Js;
import unnamed.LogHelpers;
import unnamed.N11;
import unnamed.Nd1;
import unnamed.R60;
import unnamed.SearchResultsAction;
import unnamed.ew;
import unnamed.fw;
import unnamed.gN0;
import unnamed.hJ0;
import unnamed.iI;
import unnamed.jN0;
import unnamed.rs0;
import unnamed.uX;
import unnamed.ux0;
import unnamed.vs;
import unnamed.w70;
import unnamed.wE;
import unnamed.x70;
import unnamed.y30;
import unnamed.zX;

public abstract class LoadboardSearchResultsFragmentKt {
    public static final void AnimatePostingBookmark(final y30 imageBitmap, final long startPosition, final jN0 rootBounds, final uX onDone, fw composer, final int changed) {
        x70.l(imageBitmap, "imageBitmap");
        x70.l(rootBounds, "rootBounds");
        x70.l(onDone, "onDone");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(930820716);
        // Each input sets one of two bits, flagged or not: imageBitmap 4/2, startPosition 32/16,
        // rootBounds 256/128. With changed 1024 and nothing flagged, dirty is 1170 and D()
        // decides; a new imageBitmap gives 1168, so the body runs.
        int dirty = changed | (composerImpl.i(imageBitmap) ? 4 : 2) | (composerImpl.f(startPosition) ? 32 : 16) | (composerImpl.g(rootBounds) ? 256 : 128);
        // Recompose unless the inputs are unchanged and skipping is allowed
        if (((dirty & 1171) != 1170 || !composerImpl.D())) {
            iI density = (iI) composerImpl.l(l.f);
            composerImpl.W(1849434622);
            Object offsetHolder = composerImpl.M();
            Js empty = ew.a;
            // It is built only when M returns ew.a, so startPosition is read on the first pass,
            // and later changes to it do not reset offsetState.
            if (offsetHolder == empty) {
                long packedOffset = wE.G((int) ux0.e(startPosition), (int) ux0.f(startPosition));
                offsetHolder = e.i(new R60(packedOffset), vs.p0);
                composerImpl.g0(offsetHolder);
            }
            rs0 offsetState = (rs0) offsetHolder;
            composerImpl.q(false);
            N11 animatedOffset = androidx.compose.animation.core.b.c(((R60) offsetState.getValue()).a, w70.c0(320, 0, null, 6), composerImpl);
            composerImpl.W(1849434622);
            Object sizeHolder = composerImpl.M();
            if (sizeHolder == empty) {
                sizeHolder = e.i(new CK(0), vs.p0);
                composerImpl.g0(sizeHolder);
            }
            rs0 sizeState = (rs0) sizeHolder;
            Object scaleHolder = LogHelpers.rememberDefault(composerImpl, false, 1849434622);
            if (scaleHolder == empty) {
                scaleHolder = e.i(Float.valueOf(1.0f), vs.p0);
                composerImpl.g0(scaleHolder);
            }
            rs0 scaleState = (rs0) scaleHolder;
            composerImpl.q(false);
            Nd1 unit = Nd1.a;
            composerImpl.W(-1224400529);
            // (dirty & 896) == 256 holds only when rootBounds is flagged, so the effect is rebuilt
            // for a new density or new rootBounds, not for other argument changes.
            boolean keysChanged = composerImpl.g(density) | ((dirty & 896) == 256);
            Object effect = composerImpl.M();
            if (keysChanged || effect == empty) {
                // The effect gets the same three state objects that the window and
                // ComposeContentLambda read, so all of them work on shared state.
                effect = new LoadboardSearchResultsFragmentKt$AnimatePostingBookmark$1$1(rootBounds, density, onDone, sizeState, offsetState, scaleState, null);
                composerImpl.g0(effect);
            }
            zX effectBlock = (zX) effect;
            composerImpl.q(false);
            // Nd1.a is passed here as the same value on every pass.
            Gc0.g(composerImpl, effectBlock, unit);
            androidx.compose.ui.window.d.b(null, ((R60) animatedOffset.getValue()).a, null, new hJ0(), Bf1.X(1975663247, composerImpl, new ComposeContentLambda(imageBitmap, scaleState, sizeState, 9)), composerImpl, 27648, 5);
        } else {
            composerImpl.Q();
        }
        gN0 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // The stored action carries the original arguments and the caller's changed, not
            // dirty.
            recomposeScope.d = new SearchResultsAction(imageBitmap, startPosition, rootBounds, onDone, changed);
        }
    }
}

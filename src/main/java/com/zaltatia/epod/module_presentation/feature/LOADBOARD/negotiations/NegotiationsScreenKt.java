/*
 * Renders the negotiations part of the loadboard: a content area that branches on the load list,
 * and a separate tab bar. b is the content entry point: it opens one box node and picks one of
 * three cases from loads, calling c for an empty list and a for a non-empty one. a hands the
 * loads, history and all five callbacks to a LoadboardResultsItemsLambda and passes that to
 * androidx.compose.foundation.lazy. d draws the tab bar, moving an indicator to the selected
 * NegotiationsTab and reporting taps through onTabSelected. Each function ends by storing an
 * object built from its own arguments and its original i into scope.d, when u() returns a scope.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.t;
import androidx.compose.foundation.layout.u;
import androidx.compose.material.J;

import cars.ship.epod.mobile.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AlignmentSpec;
import unnamed.IdentityModifier;
import unnamed.ScreenModifiers;
import unnamed.Modifier2;
import unnamed.LoadboardFlags;
import unnamed.ColumnHelper;
import unnamed.PaddingFactory;
import unnamed.DatabaseInitializer;
import unnamed.TaskRunner;
import unnamed.BufferPool;
import unnamed.ValueSource;
import unnamed.RowLayout;
import unnamed.TextStyleDefaults;
import unnamed.TextAlignment;
import unnamed.AttributeMap;
import unnamed.RecomposeCallback;
import unnamed.CreateOrderHelper;
import unnamed.WC0;
import unnamed.ColorUtils2;
import unnamed.e81;
import unnamed.ComposerEmpty;
import unnamed.LoadListRecompose;
import unnamed.fw;
import unnamed.gN0;
import unnamed.ItemSpacing;
import unnamed.LoadboardResultsItemsLambda;
import unnamed.ColorPalette;
import unnamed.LayerModifiers;
import unnamed.BoxPolicy;
import unnamed.uX;
import unnamed.ui;
import unnamed.vX;
import unnamed.ImageUtils;
import unnamed.x70;
import unnamed.LogHelpers;
import unnamed.zX;

public abstract class NegotiationsScreenKt {
    /**
     * Builds the non-empty list for b: a top padding of 16 and a bottom padding of 100 go into
     * lazyColumnPadding, and 18 becomes the item spacing.
     */
    public static final void a(final List loads, final String history, final vX onMakeOffer, final vX onPauseLoad, final vX onCancelAutoNegotiate, final vX onLoadExpired, final vX onLoadSelected, fw changed, final int i) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) changed;
        composerImpl.Y(1487824698);
        // Each tracked parameter adds one of two bits depending on its change check. For example,
        // loads adds 4 if changed and 2 if not, and history adds 32 or 16. history goes through g
        // while the lambdas go through i. onLoadExpired and onLoadSelected get no bits here, so
        // the invalid check below tests them directly with i.
        int i2 = i | (composerImpl.i(loads) ? 4 : 2) | (composerImpl.g(history) ? 32 : 16) | (composerImpl.i(onMakeOffer) ? 256 : 128) | (composerImpl.i(onPauseLoad) ? 2048 : 1024) | (composerImpl.i(onCancelAutoNegotiate) ? 16384 : 8192);
        // Skip when no tracked parameter changed and recomposition may be skipped
        if ((i2 & 599187) == 599186 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            Modifier2 listModifier = ScreenModifiers.decorate(IdentityModifier.INSTANCE).then(u.c);
            ItemSpacing vertical = androidx.compose.foundation.layout.c.g(18);
            WC0 lazyColumnPadding = androidx.compose.foundation.layout.a.d(0.0f, 16, 0.0f, 100, 5);
            composerImpl.W(-1224400529);
            // The items lambda is rebuilt only when loads, onLoadExpired or onLoadSelected changes
            // or when the history or callback slots from the flags report "changed" (for example,
            // (i2 & 112) == 32 for history).
            // Otherwise the lambda cached in the slot table is reused across recompositions.
            boolean invalid = composerImpl.i(loads) | ((i2 & 112) == 32) | ((i2 & 896) == 256) | ((i2 & 7168) == 2048) | ((i2 & 57344) == 16384) | composerImpl.i(onLoadExpired) | composerImpl.i(onLoadSelected);
            Object result = composerImpl.M();
            if (invalid || result == ComposerEmpty.EMPTY) {
                // The new lambda captures every list input, so any stale capture would show old
                // loads or call old callbacks; the invalid test above lists all seven for that
                // reason.
                LoadboardResultsItemsLambda loadboardResultsItemsLambda = new LoadboardResultsItemsLambda(loads, history, onMakeOffer, onPauseLoad, onCancelAutoNegotiate, onLoadExpired, onLoadSelected);
                composerImpl.g0(loadboardResultsItemsLambda);
                result = loadboardResultsItemsLambda;
            }
            vX itemsContent = (vX) result;
            composerImpl.q(false);
            androidx.compose.foundation.lazy.a.a(listModifier, null, lazyColumnPadding, false, vertical, null, null, false, itemsContent, composerImpl, 24960, 234);
        }
        gN0 scope = composerImpl.u();
        if (scope != null) {
            // The stored object gets the caller's i, not the locally derived i2. Its final
            // argument is 1 here and 0 in b.
            scope.d = new LoadListRecompose(loads, history, onMakeOffer, onPauseLoad, onCancelAutoNegotiate, onLoadExpired, onLoadSelected, i, 1);
        }
    }

    /**
     * Content entry point. It computes the same change bits as a and opens a single box node
     * around whichever branch loads selects.
     */
    public static final void b(final List loads, final String history, final vX onMakeOffer, final vX onPauseLoad, final vX onCancelAutoNegotiate, final vX onLoadExpired, final vX onLoadSelected, fw composer, final int i) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(-214255383);
        int i2 = i | (composerImpl.i(loads) ? 4 : 2) | (composerImpl.g(history) ? 32 : 16) | (composerImpl.i(onMakeOffer) ? 256 : 128) | (composerImpl.i(onPauseLoad) ? 2048 : 1024) | (composerImpl.i(onCancelAutoNegotiate) ? 16384 : 8192);
        if ((i2 & 599187) == 599186 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            FillElement fillElement = u.c;
            // The box aligns its content at CreateOrderHelper.TopStart.
            BoxPolicy boxPolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.TopStart, false);
            int compositeKeyHash = composerImpl.P;
            AttributeMap localMap = composerImpl.n();
            Modifier2 modifier = androidx.compose.ui.b.c(composerImpl, fillElement);
            uX factory = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            // The node for this box comes from factory when O is set; otherwise j0 runs instead.
            // Both paths are followed by the same property updates below.
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.g, boxPolicy);
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
            zX setKeyHash = androidx.compose.ui.node.d.j;
            // The key hash is written only when O is set or when the value read back differs from
            // compositeKeyHash, so an unchanged node skips this step.
            if (composerImpl.O || !x70.e(composerImpl.M(), compositeKeyHash)) {
                LogHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d, modifier);
            // null means still loading, an empty list shows the placeholder
            if (loads == null) {
                composerImpl.W(1870529611);
                androidx.compose.foundation.layout.f.a(fillElement, composerImpl, 6);
                composerImpl.q(false);
            } else if (loads.isEmpty()) {
                composerImpl.W(-1879319585);
                c(composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.W(-1879318077);
                // The masked i2 carries the change bits computed here into a, which ORs its own
                // checks on top.
                a(loads, history, onMakeOffer, onPauseLoad, onCancelAutoNegotiate, onLoadExpired, onLoadSelected, composerImpl, i2 & 4194302);
                composerImpl.q(false);
            }
            // This q(true) closes the box node, after each branch has closed its own W group with
            // q(false).
            composerImpl.q(true);
        }
        gN0 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new LoadListRecompose(loads, history, onMakeOffer, onPauseLoad, onCancelAutoNegotiate, onLoadExpired, onLoadSelected, i, 0);
        }
    }

    /**
     * Empty-state panel with no inputs beyond the composer and flags. It stacks, centred
     * horizontally, the R.drawable.lonely_cactus image, a 36 spacer, and the line "No negotiations
     * at the moment".
     */
    public static final void c(fw composer, final int i) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(-266153751);
        // With nothing else to compare, i == 0 is the only condition under which this panel skips.
        if (i == 0 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            IdentityModifier companion = IdentityModifier.INSTANCE;
            Modifier2 columnModifier = androidx.compose.foundation.layout.a.o(u.c, 24, 0.0f, 2);
            j columnPolicy = ColumnHelper.columnPolicy(androidx.compose.foundation.layout.c.e, CreateOrderHelper.CenterHorizontally, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            AttributeMap localMap = composerImpl.n();
            Modifier2 modifier = androidx.compose.ui.b.c(composerImpl, columnModifier);
            uX factory = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.g, columnPolicy);
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
            zX setKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !x70.e(composerImpl.M(), compositeKeyHash)) {
                LogHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d, modifier);
            // The image size comes from 110 passed through u.f and 106 through u.r.
            Modifier2 imageModifier = u.r(u.f(companion, 110), 106);
            androidx.compose.foundation.c.b(DatabaseInitializer.painter(R.drawable.lonely_cactus, composerImpl, 6), "", imageModifier, null, null, 0.0f, null, composerImpl, 432, 120);
            DatabaseInitializer.spacer(composerImpl, u.f(companion, 36));
            long fontSize = LoadboardFlags.sp(20);
            TextStyleDefaults fontWeight = TextStyleDefaults.Standard;
            long textColor = ColorPalette.Body;
            // The base style carries ColorPalette.Body at 20 sp. The call below also passes
            // ColorUtils2.Muted and TextStyleDefaults.Emphasized as separate arguments alongside
            // this style.
            e81 textStyle = new e81(textColor, fontSize, fontWeight, 0L, 5, 0L, 16744440);
            J.b("No negotiations at the moment", null, ColorUtils2.Muted, 0L, null, TextStyleDefaults.Emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196998, 0, 65498);
            composerImpl.q(true);
        }
        gN0 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new RecomposeCallback(i, 20);
        }
    }

    /**
     * Tab bar: a rounded bar in ColorUtils2.Primary holding an animated indicator and one
     * clickable label per NegotiationsTab value.
     */
    public static final void d(final NegotiationsTab selectedTab, final vX onTabSelected, fw composer, final int i) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(2131450652);
        // Only selectedTab's ordinal is checked here. Any change state for onTabSelected has to
        // come from the bits already in i.
        if ((((composerImpl.e(selectedTab.ordinal()) ? 4 : 2) | i) & 19) == 18 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            // Indicator position follows the selected tab
            int ordinal = selectedTab.ordinal();
            ui align;
            if (ordinal == 0) {
                align = CreateOrderHelper.CenterStart;
            } else if (ordinal == 1) {
                align = CreateOrderHelper.Center;
            } else {
                // Only ordinals 0, 1 and 2 have an alignment. A tab with a higher ordinal throws
                // NoWhenBranchMatchedException, so adding a tab requires a new case here.
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                align = CreateOrderHelper.CenterEnd;
            }
            composerImpl.W(-2003085468);
            // The horizontal and vertical parts of the target alignment are animated separately,
            // so a tab change moves the indicator from its current spot instead of jumping.
            final ValueSource indicatorBias = androidx.compose.animation.core.b.b(align.a, null, composerImpl, 0, 30);
            final ValueSource indicatorVerticalBias = androidx.compose.animation.core.b.b(align.b, null, composerImpl, 0, 30);
            composerImpl.W(1849434622);
            Object result = composerImpl.M();
            BufferPool empty = ComposerEmpty.EMPTY;
            if (result == empty) {
                // This object is created only when the slot holds ComposerEmpty.EMPTY, and nothing
                // rebuilds it. It therefore keeps the two ValueSource references captured on the
                // first pass.
                result = androidx.compose.runtime.e.f(new TaskRunner(5, indicatorBias, indicatorVerticalBias));
                composerImpl.g0(result);
            }
            ValueSource indicatorAlignment = (ValueSource) result;
            composerImpl.q(false);
            composerImpl.q(false);
            IdentityModifier companion = IdentityModifier.INSTANCE;
            Modifier2 layered = LayerModifiers.layer(companion, 1000.0f);
            float smallPadding = 4;
            float horizontalPadding = 34;
            // horizontalPadding (34) goes on both sides and 16 on top. smallPadding (4) is used
            // here and again as the indicator's inset.
            Modifier2 barModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.p(layered, horizontalPadding, 16, horizontalPadding, smallPadding), IntrinsicSize.Min);
            final long barColor = ColorUtils2.Primary;
            float cornerRadius = 100;
            Modifier2 barBackground = androidx.compose.foundation.c.e(barModifier, barColor, PaddingFactory.rounded(cornerRadius));
            BoxPolicy boxPolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.TopStart, false);
            int compositeKeyHash = composerImpl.P;
            AttributeMap localMap = composerImpl.n();
            Modifier2 modifier = androidx.compose.ui.b.c(composerImpl, barBackground);
            uX factory = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.j0();
            }
            zX setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n(composerImpl, setMeasurePolicy, boxPolicy);
            zX setLocalMap = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n(composerImpl, setLocalMap, localMap);
            zX setKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !x70.e(composerImpl.M(), compositeKeyHash)) {
                LogHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            zX setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n(composerImpl, setModifier, modifier);
            // The alignment is read through getValue on every pass, so the indicator follows the
            // animated values rather than the final target.
            Modifier2 indicatorModifier = androidx.compose.foundation.layout.h.a.a(androidx.compose.foundation.layout.a.m(companion, smallPadding), (AlignmentSpec) indicatorAlignment.getValue());
            FillElement fillHeight = u.b;
            // The indicator's 0.33f fraction matches one weight-1 tab cell only when there are
            // three tabs, which is what the alignment switch above assumes.
            DatabaseInitializer.spacer(composerImpl, androidx.compose.foundation.c.e(u.d(indicatorModifier.then(fillHeight), 0.33f), ColorPalette.Indicator, PaddingFactory.rounded(cornerRadius)));
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.o(u.d(companion, 1.0f).then(fillHeight), 2, 0.0f, 2);
            t rowPolicy = RowLayout.rowPolicy(androidx.compose.foundation.layout.c.a, CreateOrderHelper.Top, composerImpl, 0);
            int rowKeyHash = composerImpl.P;
            AttributeMap rowLocalMap = composerImpl.n();
            Modifier2 rowContentModifier = androidx.compose.ui.b.c(composerImpl, rowModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.e.n(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.O || !x70.e(composerImpl.M(), rowKeyHash)) {
                LogHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, setModifier, rowContentModifier);
            composerImpl.W(-14038600);
            // Labels appear in values() order, so ordinals 0, 1 and 2 line up with the start,
            // centre and end indicator positions.
            for (NegotiationsTab tab : NegotiationsTab.values()) {
                Modifier2 tabModifier = u.u(androidx.compose.foundation.layout.a.o(companion, 0.0f, 12, 1), null, 3);
                if (1.0f <= 0.0d) {
                    throw new IllegalArgumentException(LogHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero").toString());
                }
                // Every tab gets the same weight of 1.0f, so the row splits its width equally
                // among all values.
                Modifier2 weightedModifier = tabModifier.then(new LayoutWeightElement(true, 1.0f <= Float.MAX_VALUE ? 1.0f : Float.MAX_VALUE));
                composerImpl.W(-1633490746);
                // The click action for each tab is cached and rebuilt only when that tab's ordinal
                // or the tab-selected callback reports a change.
                boolean tabChanged = composerImpl.e(tab.ordinal()) | composerImpl.i(onTabSelected);
                Object cachedClick = composerImpl.M();
                if (tabChanged || cachedClick == empty) {
                    // TabSelectAction captures both the callback and this tab. A cached action
                    // left over from a different tab would report the wrong selection, which is
                    // why the ordinal is part of the check.
                    cachedClick = new TabSelectAction(onTabSelected, tab);
                    composerImpl.g0(cachedClick);
                }
                uX onClick = (uX) cachedClick;
                composerImpl.q(false);
                Modifier2 modifierOnClickModifier = ImageUtils.onClickModifier(weightedModifier, onClick);
                long fontSize = LoadboardFlags.sp(14);
                TextStyleDefaults fontWeight = TextStyleDefaults.Standard;
                e81 textStyle = new e81(ColorPalette.Label, fontSize, fontWeight, 0L, 5, 0L, 16744440);
                // The selected label reuses barColor and the emphasized weight. Every other label
                // keeps ColorPalette.Label at the standard weight.
                long color = selectedTab == tab ? barColor : ColorPalette.Label;
                TextStyleDefaults weight = selectedTab == tab ? TextStyleDefaults.Emphasized : fontWeight;
                J.b(tab.getTitle(), modifierOnClickModifier, color, 0L, null, weight, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 64984);
            }
            // The three flags mirror what is still open at this point: the W(-14038600) group,
            // closed with false like other W groups, then the row node and the box node, closed
            // with true like the node closes in b and c.
            LogHelpers.endNodeGroups(composerImpl, false, true, true);
        }
        gN0 scope = composerImpl.u();
        if (scope != null) {
            // Stores the original selectedTab, onTabSelected and i in the scope, matching how a, b
            // and c record their arguments.
            scope.d = new TabContentComposable(selectedTab, onTabSelected, i);
        }
    }
}

package com.zaltatia.epod.module_presentation._design_system.components;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.u;
import androidx.compose.foundation.t;
import androidx.compose.material.C;
import androidx.compose.ui.platform.l;

import java.util.LinkedHashMap;

import unnamed.CollectionUtils;
import unnamed.ComposerEmpty;
import unnamed.ComposerEmptyValue;
import unnamed.Composer;
import unnamed.CreateOrderHelper;
import unnamed.Density2;
import unnamed.DesignSystemComponentLambda;
import unnamed.FloatValue;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.IdentityModifier;
import unnamed.IntegerProgression;
import unnamed.IntegerProgressionIterator;
import unnamed.IntegerRange;
import unnamed.Intrinsics;
import unnamed.LocalValuesMap;
import unnamed.MeasurePolicy;
import unnamed.MessageBuilder;
import unnamed.Modifier2;
import unnamed.RestartScope;
import unnamed.ScrollOffsetLambda;
import unnamed.SideEffects;

public final class PercentableBottomSheet {
    public static final PercentableBottomSheet INSTANCE = new PercentableBottomSheet();

    /**
     * Sheet of fixed height whose visible part is dragged between minHeight and height. When
     * omitted, swipeEnabled defaults to true (defaults bit 8) and initialFraction to 0.5 (bit
     * 0x20).
     */
    public final void BottomSheet(Modifier2 modifier, float height, float minHeight, boolean swipeEnabled, FloatValue offset, float initialFraction, Function1 onOffsetChange, androidx.compose.runtime.internal.a content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onOffsetChange, "onOffsetChange");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(-941116019);
        int dirty = (composerImpl.g(modifier) ? 4 : 2) | changed | (composerImpl.d(height) ? 32 : 16);
        int swipeEnabledDefault = defaults & 8;
        if (swipeEnabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(swipeEnabled) ? 2048 : 1024;
        }
        int dirtyWithOffset = dirty | (composerImpl.g(offset) ? 16384 : 8192);
        int fractionDefault = defaults & 0x20;
        if (fractionDefault != 0) {
            dirtyWithOffset |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyWithOffset |= composerImpl.d(initialFraction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyWithOffset |= composerImpl.i(onOffsetChange) ? 1048576 : 524288;
        }
        // Skips the body only when every tracked parameter is unchanged and the composer allows
        // skipping. The restart scope below is registered either way.
        if ((0x492493 & dirtyWithOffset) == 4793490 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            if (swipeEnabledDefault != 0) {
                swipeEnabled = true;
            }
            if (fractionDefault != 0) {
                initialFraction = 0.5F;
            }
            Density2 density = (Density2) composerImpl.l(l.f);
            int maxHeightPx = (int) density.toPx(height);
            int minHeightPx = (int) density.toPx(minHeight);
            int offsetRange = maxHeightPx - minHeightPx;
            // Offset 0 is fully expanded and offsetRange is the most collapsed. With height 400px,
            // minHeight 100px and initialFraction 0.5, the range is 300 and the start is 150. The
            // int casts truncate. offsetRange is negative if minHeight exceeds height.
            int initialOffset = (int) (offsetRange * (1.0F - initialFraction));
            composerImpl.W(1849434622);
            Object rememberedOffset = composerImpl.M();
            ComposerEmptyValue emptyValue = ComposerEmpty.VALUE;
            // Stored once only, so later changes to initialFraction or the heights never move an
            // existing sheet.
            if (rememberedOffset == emptyValue) {
                rememberedOffset = initialOffset;
                composerImpl.g0(rememberedOffset);
            }
            int startOffset = ((Number) rememberedOffset).intValue();
            composerImpl.q(false);
            C sheetState = androidx.compose.material.b.o(startOffset, null, composerImpl, 6, 6);
            t scrollState = androidx.compose.foundation.c.l(0, composerImpl, 1);
            composerImpl.W(1849434622);
            Object rememberedConnection = composerImpl.M();
            if (rememberedConnection == emptyValue) {
                // Keyless remember, so the connection keeps the sheetState and scrollState from
                // the first composition.
                rememberedConnection = new PercentableBottomSheetScrollConnection(sheetState, scrollState);
                composerImpl.g0(rememberedConnection);
            }
            PercentableBottomSheetScrollConnection scrollConnection = (PercentableBottomSheetScrollConnection) rememberedConnection;
            composerImpl.q(false);
            Modifier2 heightModifier = u.f(modifier, height);
            composerImpl.W(-1224400529);
            // The callback is rebuilt when onOffsetChange changes identity or when sheetState or
            // either pixel bound changes.
            boolean offsetCallbackChanged = (dirtyWithOffset & 0x380000) == 1048576 | (composerImpl.g(sheetState) | composerImpl.e(maxHeightPx) | composerImpl.e(minHeightPx));
            Object rememberedCallback = composerImpl.M();
            if (offsetCallbackChanged || rememberedCallback == emptyValue) {
                rememberedCallback = new ScrollOffsetLambda(sheetState, maxHeightPx, minHeightPx, onOffsetChange);
                composerImpl.g0(rememberedCallback);
            }
            Function1 offsetCallback = (Function1) rememberedCallback;
            composerImpl.q(false);
            Modifier2 offsetModifier = androidx.compose.foundation.layout.a.i(heightModifier, offsetCallback);
            Orientation orientation = Orientation.Vertical;
            // every pixel offset from 0 to the full height is a swipe anchor
            IntegerProgression range = new IntegerRange(0, maxHeightPx, 1);
            int capacity = kotlin.collections.a.d0(CollectionUtils.collectionSizeOrDefault(range, 10));
            // Capacity never drops below 16. The map holds about one entry per pixel of height, so
            // a 1000px sheet builds roughly a thousand entries each time this body runs.
            int mapCapacity = capacity >= 16 ? capacity : 16;
            LinkedHashMap anchors = new LinkedHashMap<>(mapCapacity);
            IntegerProgressionIterator iterator = range.iterator();
            while (iterator.hasNext) {
                Object anchor = iterator.next();
                // Keys are the pixel offset as a float and values are the same offset as an Int.
                anchors.put((float) ((Number) anchor).intValue(), anchor);
            }
            Modifier2 swipeModifier = androidx.compose.material.b.p(offsetModifier, sheetState, anchors, orientation, swipeEnabled, false, null, null, 496);
            Modifier2 identity = IdentityModifier.INSTANCE;
            // The nested scroll connection is attached only when swiping is enabled, so inner
            // scrolling cannot drive a locked sheet.
            Modifier2 sheetModifier = swipeModifier.then(swipeEnabled ? androidx.compose.ui.input.nestedscroll.b.a(identity, scrollConnection, null) : identity);
            MeasurePolicy measurePolicy = f.e(CreateOrderHelper.contentAlignment, false);
            int compositeKeyHash = composerImpl.P;
            LocalValuesMap localValues = composerImpl.n();
            Modifier2 materializedModifier = androidx.compose.ui.b.c(composerImpl, sheetModifier);
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.g, measurePolicy);
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.f, localValues);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), Integer.valueOf(compositeKeyHash))) {
                MessageBuilder.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d, materializedModifier);
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.q(true);
            composerImpl.W(-1746271574);
            boolean offsetChanged = (dirtyWithOffset & 0xe000) == 16384;
            // The effect is recreated when offsetRange, the offset holder or sheetState changes.
            // The launched effect itself is keyed only on offset.
            boolean effectKeysChanged = composerImpl.e(offsetRange) | offsetChanged | composerImpl.g(sheetState);
            Object rememberedEffect = composerImpl.M();
            if (effectKeysChanged || rememberedEffect == emptyValue) {
                rememberedEffect = new PercentableBottomSheet$invoke$4$1(offset, offsetRange, sheetState, null);
                composerImpl.g0(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composerImpl.q(false);
            SideEffects.launchedEffect(composerImpl, effect, offset);
        }
        // Re-invoking with the same arguments and masks lets this function recompose on its own.
        RestartScope restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.updateBlock = new DesignSystemComponentLambda(this, modifier, height, minHeight, swipeEnabled, offset, initialFraction, onOffsetChange, content, changed, defaults);
        }
    }
}

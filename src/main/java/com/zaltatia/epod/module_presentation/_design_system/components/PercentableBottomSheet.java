/*
 * Draws a fixed-height, vertically swipeable sheet whose content is offset by a pixel amount held
 * in the state returned by `b.o`. That state starts from a remembered offset derived from
 * `initialFraction` and the height range. Every whole pixel from 0 to the full height is a swipe
 * anchor. A remembered `ScrollOffsetLambda` supplies the offset and reports to `onOffsetChange`.
 * The nested-scroll connection is attached only while swiping is enabled. A remembered
 * `PercentableBottomSheet$invoke$4$1` effect is tied to `offset`, and the restart scope re-invokes
 * `BottomSheet` with the same arguments.
 */
package com.zaltatia.epod.module_presentation._design_system.components;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.t;
import androidx.compose.material.C;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.LinkedHashMap;

import unnamed.CollectionUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import unnamed.CreateOrderHelper;
import androidx.compose.ui.unit.Density;
import unnamed.DesignSystemComponentLambda;
import unnamed.FloatValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.IdentityModifier;
import unnamed.IntegerProgression;
import unnamed.IntegerProgressionIterator;
import unnamed.IntegerRange;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MessageBuilder;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScrollOffsetLambda;
import unnamed.SideEffects;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ComposeJava;
import unnamed.LogHelpers;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.Alignment;

public final class PercentableBottomSheet {
    public static final PercentableBottomSheet INSTANCE = new PercentableBottomSheet();

    public final void BottomSheet(Modifier modifier, float height, float minHeight, boolean swipeEnabled, FloatValue offset, float initialFraction, Function1 onOffsetChange, ComposableLambda content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onOffsetChange, "onOffsetChange");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-941116019);
        // `dirty` gathers one bit pair per parameter, recording whether the composer saw that
        // argument change.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(height) ? 32 : 16);
        int swipeEnabledDefault = defaults & 8;
        // When the caller leaves `swipeEnabled` at its default, no change check is made for it.
        if (swipeEnabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(swipeEnabled) ? 2048 : 1024;
        }
        int dirtyWithOffset = dirty | (composerImpl.changed(offset) ? 16384 : 8192);
        int fractionDefault = defaults & 0x20;
        if (fractionDefault != 0) {
            dirtyWithOffset |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyWithOffset |= composerImpl.changed(initialFraction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // `onOffsetChange` is compared by instance, so a new lambda object counts as a change.
            dirtyWithOffset |= composerImpl.changedInstance(onOffsetChange) ? 1048576 : 524288;
        }
        // When no tracked argument changed and the composer allows skipping, the body is skipped.
        // Only the restart scope is refreshed.
        if ((0x492493 & dirtyWithOffset) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The defaults are swiping enabled and a starting fraction of 0.5.
            if (swipeEnabledDefault != 0) {
                swipeEnabled = true;
            }
            if (fractionDefault != 0) {
                initialFraction = 0.5F;
            }
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // Pixel bounds are truncated to `int`. Example: height 300 dp, minHeight 100 dp,
            // density 2 gives 600 and 200, so `offsetRange` is 400.
            int maxHeightPx = (int) density.toPx(height);
            int minHeightPx = (int) density.toPx(minHeight);
            int offsetRange = maxHeightPx - minHeightPx;
            // A larger fraction gives a smaller offset. With a range of 400, a fraction of 0.5
            // gives 200, 1.0 gives 0, and 0.0 gives 400.
            int initialOffset = (int) (offsetRange * (1.0F - initialFraction));
            composerImpl.startReplaceGroup(1849434622);
            Object rememberedOffset = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The start offset is stored only on first composition, so later changes to the height
            // or `initialFraction` do not move it.
            if (rememberedOffset == emptyValue) {
                rememberedOffset = initialOffset;
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            int startOffset = ((Number) rememberedOffset).intValue();
            composerImpl.endReplaceGroup();
            C sheetState = androidx.compose.material.b.o(startOffset, null, composerImpl, 6, 6);
            t scrollState = androidx.compose.foundation.c.l(0, composerImpl, 1);
            composerImpl.startReplaceGroup(1849434622);
            Object rememberedConnection = composerImpl.rememberedValue();
            // The connection is built once from the first `sheetState` and `scrollState`, and is
            // not rebuilt if either later changes.
            if (rememberedConnection == emptyValue) {
                rememberedConnection = new PercentableBottomSheetScrollConnection(sheetState, scrollState);
                composerImpl.updateRememberedValue(rememberedConnection);
            }
            PercentableBottomSheetScrollConnection scrollConnection = (PercentableBottomSheetScrollConnection) rememberedConnection;
            composerImpl.endReplaceGroup();
            Modifier heightModifier = ComposeJava.height(modifier, height);
            composerImpl.startReplaceGroup(-1224400529);
            // The offset callback is rebuilt when the `onOffsetChange` instance, the sheet state,
            // or either pixel bound changes.
            boolean offsetCallbackChanged = (dirtyWithOffset & 0x380000) == 1048576 | (composerImpl.changed(sheetState) | composerImpl.changed(maxHeightPx) | composerImpl.changed(minHeightPx));
            Object rememberedCallback = composerImpl.rememberedValue();
            if (offsetCallbackChanged || rememberedCallback == emptyValue) {
                rememberedCallback = new ScrollOffsetLambda(sheetState, maxHeightPx, minHeightPx, onOffsetChange);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            Function1 offsetCallback = (Function1) rememberedCallback;
            composerImpl.endReplaceGroup();
            Modifier offsetModifier = OffsetKt.offset(heightModifier, offsetCallback);
            Orientation orientation = Orientation.Vertical;
            // every pixel offset from 0 to the full height is a swipe anchor
            IntegerProgression range = new IntegerRange(0, maxHeightPx, 1);
            int capacity = kotlin.collections.a.d0(CollectionUtils.collectionSizeOrDefault(range, 10));
            // The map capacity is never below 16.
            int mapCapacity = capacity >= 16 ? capacity : 16;
            LinkedHashMap anchors = new LinkedHashMap<>(mapCapacity);
            IntegerProgressionIterator iterator = range.iterator();
            // Each key is the pixel as a float, mapped to the same pixel as an integer. A 600 px
            // height yields 601 entries, keyed 0f through 600f.
            while (iterator.hasNext) {
                Object anchor = iterator.next();
                anchors.put((float) ((Number) anchor).intValue(), anchor);
            }
            Modifier swipeModifier = androidx.compose.material.b.p(offsetModifier, sheetState, anchors, orientation, swipeEnabled, false, null, null, 496);
            Modifier identity = IdentityModifier.INSTANCE;
            // With swiping disabled, no nested-scroll connection is added, so inner scrolling does
            // not pass through the sheet's connection.
            Modifier sheetModifier = swipeModifier.then(swipeEnabled ? androidx.compose.ui.input.nestedscroll.b.a(identity, scrollConnection, null) : identity);
            // A top-start box that does not propagate minimum constraints to its content.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, sheetModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The layout node is created on first insertion and reused after that. Its measure
            // policy, locals, key hash and modifier are set before `content` composes inside it,
            // and `endNode` closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored value differs from the
            // current one.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                LogHelpers.emitGroup(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endNode();
            composerImpl.startReplaceGroup(-1746271574);
            boolean offsetChanged = (dirtyWithOffset & 0xe000) == 16384;
            boolean effectKeysChanged = composerImpl.changed(offsetRange) | offsetChanged | composerImpl.changed(sheetState);
            Object rememberedEffect = composerImpl.rememberedValue();
            // The effect object is rebuilt when `offsetRange`, `offset`, or the sheet state
            // changes.
            if (effectKeysChanged || rememberedEffect == emptyValue) {
                rememberedEffect = new PercentableBottomSheet$invoke$4$1(offset, offsetRange, sheetState, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composerImpl.endReplaceGroup();
            SideEffects.launchedEffect(composerImpl, effect, offset);
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // `endRestartGroup` returns null when nothing here needs restarting. Otherwise the lambda
        // re-runs `BottomSheet` with the original arguments and flags.
        if (restartScope != null) {
            restartScope.updateScope(new DesignSystemComponentLambda(this, modifier, height, minHeight, swipeEnabled, offset, initialFraction, onOffsetChange, content, changed, defaults));
        }
    }
}

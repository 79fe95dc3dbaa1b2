/*
 * Draws the load board's toggle switch, and a full-width row pairing that switch with a "Show Only
 * Private Loads" label, through direct Compose composer calls. loadBoardSwitch first works out
 * which arguments changed. It then remembers a track color, a tap handler and a draw painter,
 * animates the thumb toward one of two offsets and paints it on a Canvas sized to the track.
 * privateLoadsFilter emits a Row node, places the switch with a fixed 48 by 24 track and makes the
 * label clickable through a remembered toggle action. Each function registers a restarter holding
 * its arguments, so it can be rerun on its own.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD._components;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;
import unnamed.CheckedChangeForwarder;
import unnamed.CheckedToggleAction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorPalette;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.CanvasKt;
import unnamed.KotlinUnit;
import unnamed.LoadBoardSwitchRestarter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import unnamed.PrivateLoadsFilterRestarter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.SwitchThumbPainter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.ComposeJava;

public abstract class LoadBoardComponentsKt {
    /**
     * Draws a track of trackWidth by trackHeight with an animated thumb. onChecked and checked go
     * into the tap handler built by switchTapHandler, and changed carries the caller's change bits
     * for the parameters.
     */
    public static final void loadBoardSwitch(Modifier modifier, boolean checked, Function1 onChecked, float trackWidth, float trackHeight, float thumbPadding, Composer value, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onChecked, "onChecked");
        ComposerImpl composer = (ComposerImpl) value;
        composer.startRestartGroup(1219532809);
        // Collect per-parameter change flags for skipping.
        int dirty;
        // Each parameter owns a bit group (masks 6, 48, 384, 3072, 24576, 196608). When the caller
        // left a group at zero, the composer is asked, and the group gets its higher value (4, 32,
        // 256, 2048, 16384) if the argument changed or its lower value (2, 16, 128, 1024, 8192) if
        // not. For example, changed = 0 with an unchanged modifier gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onChecked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(trackWidth) ? 2048 : 1024;
        }
        // trackHeight is handled inline. 196608 is always ORed in, so thumbPadding's group always
        // reads as unchanged and thumbPadding is never compared.
        int flags = ((changed & 24576) == 0 ? dirty | (composer.changed(trackHeight) ? 16384 : 8192) : dirty) | 196608;
        // Skipping needs bit 0 clear, the low bit of every group set, and the composer allowing
        // it. With changed = 0 and all five compared arguments unchanged, flags holds
        // 2|16|128|1024|8192|196608, and masking with 74899 gives exactly 74898. A changed checked
        // puts 32 in place of 16, bit 4 is then clear, and the switch redraws.
        if ((74899 & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding is set to 4 here, so the value passed in never affects drawing, and after a
            // full run the restarter receives 4.
            thumbPadding = 4;
            composer.startReplaceGroup(1849434622);
            Object rememberedColor = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty marker means nothing is stored yet. The color is built once and reused,
            // and no key can trigger a rebuild.
            if (rememberedColor == empty) {
                long color = ColorKt.Color(4294638588L);
                rememberedColor = color;
                composer.updateRememberedValue(rememberedColor);
            }
            long trackColor = (Long) rememberedColor;
            composer.endReplaceGroup();

            // The radius is half the track height less the padding. With trackHeight 24 and
            // padding 4, the radius is 8.
            float thumbRadius = trackHeight / 2 - thumbPadding;
            float targetOffset;
            // Each branch uses its own group key, so the composer keeps the two branches apart.
            // Offsets are scaled by screen density: on a 48-wide track with radius 8 and padding
            // 4, unchecked gives 12 and checked gives 36, which become 24 and 72 at density 2.
            if (checked) {
                composer.startReplaceGroup(-555029502);
                targetOffset = composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * (trackWidth - thumbRadius - thumbPadding);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-555025830);
                targetOffset = composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * (thumbRadius + thumbPadding);
                composer.endReplaceGroup();
            }

            // The returned State moves toward targetOffset over time instead of jumping when
            // checked flips.
            State thumbOffset = AnimateAsStateKt.animateFloatAsState(targetOffset, null, 0f, null, null, composer, 0, 30);
            // The canvas is sized to exactly trackWidth by trackHeight on top of the caller's
            // modifier.
            Modifier sizedModifier = ComposeJava.height(ComposeJava.width(modifier, trackWidth), trackHeight);
            KotlinUnit pointerKey = KotlinUnit.instance;

            composer.startReplaceGroup(-1633490746);
            int checkedFlags = flags & 112;
            // The handler is rebuilt when onChecked's group reads changed (256) or checked's group
            // reads changed (32), so it holds the current onChecked and checked.
            boolean tapChanged = (flags & 896) == 256 | checkedFlags == 32;
            Object rememberedTap = composer.rememberedValue();
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = LoadBoardSwitchToggleKt.switchTapHandler(onChecked, checked);
                composer.updateRememberedValue(rememberedTap);
            }
            Function2 tapHandler = (Function2) rememberedTap;
            composer.endReplaceGroup();

            // The same handler object serves as pointer-input key and block, so a rebuilt handler
            // restarts pointer input.
            Modifier thumbModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, tapHandler, tapHandler);

            composer.startReplaceGroup(-1224400529);
            // The painter depends on checked, trackHeight (16384 means changed), thumbRadius and
            // the animated State, and is rebuilt if any of these changed. trackWidth is not one of
            // its keys.
            boolean drawChanged = checkedFlags == 32 | (flags & 57344) == 16384 | composer.changed(thumbRadius) | composer.changed(thumbOffset);
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                SwitchThumbPainter painter = new SwitchThumbPainter(checked, trackHeight, trackColor, thumbRadius, thumbOffset);
                composer.updateRememberedValue(painter);
                rememberedDraw = painter;
            }
            Function1 drawBlock = (Function1) rememberedDraw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(thumbModifier, drawBlock, composer, 0);
        }

        // When a scope comes back, the restarter is stored so the composer can rerun this function
        // alone, with the same arguments and the caller's original changed bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LoadBoardSwitchRestarter(modifier, checked, onChecked, trackWidth, trackHeight, thumbPadding, changed));
        }
    }

    /**
     * Row holding the switch and its label. The track size arguments are overwritten below, so
     * this row always draws a 48 by 24 track.
     */
    public static final void privateLoadsFilter(boolean checked, Function1 onChecked, Modifier modifier, float trackWidth, float trackHeight, Composer value, int changed) {
        Intrinsics.checkNotNullParameter(onChecked, "onChecked");
        ComposerImpl composer = (ComposerImpl) value;
        composer.startRestartGroup(-986765505);
        // Only checked (4 changed, 2 unchanged) and onChecked (32 or 16) are compared. 221184
        // marks trackHeight's group and the group above it as unchanged. The modifier and
        // trackWidth groups (128 and 1024) come only from the caller's changed value, so skipping
        // needs the caller to supply them.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onChecked) ? 32 : 16) | 221184;
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier identity = Modifier.Companion;
            trackWidth = 48;
            trackHeight = 24;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created when inserting, and the existing node is reused otherwise.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written again only for a new node or when it differs from the stored
            // one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            Modifier switchModifier = ComposeJava.padding(identity, 0.0F, 0.0F, 8, 0.0F, 11);
            composer.startReplaceGroup(5004770);
            int onCheckedFlags = dirty & 112;
            boolean forwarderChanged = onCheckedFlags == 32;
            Object rememberedForwarder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The forwarder is rebuilt only when onChecked's group reads changed (32).
            if (forwarderChanged || rememberedForwarder == empty) {
                rememberedForwarder = new CheckedChangeForwarder(onChecked, 0);
                composer.updateRememberedValue(rememberedForwarder);
            }
            Function1 forwarder = (Function1) rememberedForwarder;
            composer.endReplaceGroup();
            // The switch gets this row's checked bits shifted into its own checked group (2
            // becomes 16, 4 becomes 32), plus 27654 = 6 + 3072 + 24576. That sum fills its
            // modifier, trackWidth and trackHeight groups, so the switch never compares those; its
            // onChecked group stays zero and is compared there. The 0 passed for thumbPadding is
            // replaced by 4 inside.
            loadBoardSwitch(switchModifier, checked, forwarder, trackWidth, trackHeight, 0.0F, composer, ((dirty << 3) & 112) | 27654);

            composer.startReplaceGroup(-1633490746);
            // The toggle is rebuilt when onChecked changed, or when checked changed ((dirty & 14)
            // == 4).
            boolean toggleChanged = onCheckedFlags == 32 | (dirty & 14) == 4;
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = new CheckedToggleAction(onChecked, checked, 0);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 toggle = (Function0) rememberedToggle;
            composer.endReplaceGroup();
            // Clicking the label runs the remembered toggle action built from onChecked and the
            // current checked value.
            Modifier labelModifier = ComposeJava.clickable(identity, true, null, toggle, 3);
            long fontSize = TextUnitKt.getSp(14);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long textColor = ColorPalette.textColor;
            ComposeJava.text("Show Only Private Loads", labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeJava.textStyle(textColor, fontSize, fontWeight, 0L, 5, 0L, 16744440), composer, 6, 0, 65532);
            // Closes the row node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PrivateLoadsFilterRestarter(checked, onChecked, modifier, trackWidth, trackHeight, changed));
        }
    }
}

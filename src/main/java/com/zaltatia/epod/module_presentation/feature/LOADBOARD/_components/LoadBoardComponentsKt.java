package com.zaltatia.epod.module_presentation.feature.LOADBOARD._components;

import androidx.compose.foundation.c;
import androidx.compose.foundation.layout.t;
import androidx.compose.foundation.layout.u;
import androidx.compose.material.J;
import androidx.compose.runtime.d;
import androidx.compose.runtime.e;
import androidx.compose.ui.platform.l;

import unnamed.AttributeMap;
import unnamed.CheckedChangeForwarder;
import unnamed.CheckedToggleAction;
import unnamed.ColorConverter;
import unnamed.ColorPalette;
import unnamed.ColorUtils2;
import unnamed.ComposeContext;
import unnamed.ComposerEmpty;
import unnamed.CreateOrderHelper;
import unnamed.Density2;
import unnamed.EmptyMarker;
import unnamed.IdentityModifier;
import unnamed.ImageUtils;
import unnamed.KotlinUnit;
import unnamed.LoadBoardSwitchRestarter;
import unnamed.LoadboardFlags;
import unnamed.LogHelpers;
import unnamed.Modifier2;
import unnamed.NoArgFunction;
import unnamed.OneArgFunction;
import unnamed.PointerInputModifiers;
import unnamed.PrivateLoadsFilterRestarter;
import unnamed.RestartScope;
import unnamed.RowLayout;
import unnamed.RuntimeChecks;
import unnamed.SwitchThumbPainter;
import unnamed.TextStyleDefaults;
import unnamed.TextStyleSpec;
import unnamed.TwoArgFunction;
import unnamed.UiNodeSupport;
import unnamed.ValueSource;
import unnamed.VerticalBias;

/**
 * Load board Compose pieces: a custom-drawn switch and a labelled private-loads filter row.
 */
public abstract class LoadBoardComponentsKt {
    /**
     * Draws a switch whose thumb animates between the track ends. The tap handler receives
     * onChecked and the current checked value.
     */
    public static final void loadBoardSwitch(Modifier2 modifier, boolean checked, OneArgFunction onChecked, float trackWidth, float trackHeight, float thumbPadding, ComposeContext value, int changed) {
        RuntimeChecks.checkNotNullParameter(modifier, "modifier");
        RuntimeChecks.checkNotNullParameter(onChecked, "onChecked");
        d composer = (d) value;
        composer.Y(1219532809);
        // Collect per-parameter change flags for skipping.
        int dirty;
        // Each parameter has a three-bit group in changed. If the caller left a group at zero, the
        // composer compares the value itself: for checked, 32 means changed and 16 means same.
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onChecked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d(trackWidth) ? 2048 : 1024;
        }
        // 196608 fills thumbPadding's group, so its argument is never compared. The body replaces
        // it anyway.
        int flags = ((changed & 24576) == 0 ? dirty | (composer.d(trackHeight) ? 16384 : 8192) : dirty) | 196608;
        // The mask keeps bit 0 and each group's "same" bit. 74898 = 2+16+128+1024+8192+65536,
        // meaning every parameter is unchanged and no recomposition is forced.
        if ((74899 & flags) == 74898 && composer.D()) {
            composer.Q();
        } else {
            // Padding is always 4, whatever the caller passes. The restart block below receives
            // this value.
            thumbPadding = 4;
            composer.W(1849434622);
            // The track colour is remembered per call site, so the conversion runs only on first
            // composition.
            Object rememberedColor = composer.M();
            EmptyMarker empty = ComposerEmpty.empty;
            if (rememberedColor == empty) {
                long color = ColorConverter.color(4294638588L);
                rememberedColor = new ColorUtils2(color);
                composer.g0(rememberedColor);
            }
            long trackColor = ((ColorUtils2) rememberedColor).value;
            composer.q(false);

            // Example: trackHeight 24 and padding 4 give radius 8. The thumb centre is then 12
            // from the left when unchecked, and 48 - 8 - 4 = 36 when checked on a 48-wide track.
            float thumbRadius = trackHeight / 2 - thumbPadding;
            float targetOffset;
            if (checked) {
                composer.W(-555029502);
                targetOffset = ((Density2) composer.l(l.f)).toPx(trackWidth - thumbRadius - thumbPadding);
                composer.q(false);
            } else {
                composer.W(-555025830);
                targetOffset = ((Density2) composer.l(l.f)).toPx(thumbRadius + thumbPadding);
                composer.q(false);
            }

            // The painter receives this animated source rather than a fixed float.
            ValueSource thumbOffset = androidx.compose.animation.core.b.b(targetOffset, null, composer, 0, 30);
            Modifier2 sizedModifier = u.o(modifier, trackWidth, trackHeight);
            KotlinUnit pointerKey = KotlinUnit.instance;

            composer.W(-1633490746);
            // 256 in the onChecked group or 32 in the checked group means that input changed.
            // Either one rebuilds the tap handler, so it never holds stale values.
            int checkedFlags = flags & 112;
            boolean tapChanged = (flags & 896) == 256 | checkedFlags == 32;
            Object rememberedTap = composer.M();
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = new LoadBoardSwitchKt$LoadBoardSwitch$1$1(onChecked, checked, null);
                composer.g0(rememberedTap);
            }
            TwoArgFunction tapHandler = (TwoArgFunction) rememberedTap;
            composer.q(false);

            Modifier2 thumbModifier = PointerInputModifiers.pointerInput(sizedModifier, pointerKey, tapHandler);

            composer.W(-1224400529);
            // The painter is rebuilt when checked, trackHeight (16384), thumbRadius or the offset
            // source changes. trackColor is remembered and never changes.
            boolean drawChanged = checkedFlags == 32 | (flags & 57344) == 16384 | composer.d(thumbRadius) | composer.g(thumbOffset);
            Object rememberedDraw = composer.M();
            if (drawChanged || rememberedDraw == empty) {
                SwitchThumbPainter painter = new SwitchThumbPainter(checked, trackHeight, trackColor, thumbRadius, thumbOffset);
                composer.g0(painter);
                rememberedDraw = painter;
            }
            OneArgFunction drawBlock = (OneArgFunction) rememberedDraw;
            composer.q(false);
            c.a(thumbModifier, drawBlock, composer, 0);
        }

        // The restart block reruns this function with these arguments when only its scope is
        // invalidated.
        RestartScope restartScope = composer.u();
        if (restartScope != null) {
            restartScope.updateBlock = new LoadBoardSwitchRestarter(modifier, checked, onChecked, trackWidth, trackHeight, thumbPadding, changed);
        }
    }

    /**
     * A row with the switch and a clickable label. Both call onChecked.
     */
    public static final void privateLoadsFilter(boolean checked, OneArgFunction onChecked, Modifier2 modifier, float trackWidth, float trackHeight, ComposeContext value, int changed) {
        RuntimeChecks.checkNotNullParameter(onChecked, "onChecked");
        d composer = (d) value;
        composer.Y(-986765505);
        // Only checked and onChecked are compared here. The other groups come from the caller's
        // bits or the fixed 221184.
        int dirty = changed | (composer.h(checked) ? 4 : 2) | (composer.i(onChecked) ? 32 : 16) | 221184;
        if ((74899 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            IdentityModifier identity = IdentityModifier.INSTANCE;
            // The caller's track size is replaced by 48 by 24, which gives the switch a thumb
            // radius of 24 / 2 - 4 = 8.
            trackWidth = 48;
            trackHeight = 24;
            Modifier2 rowModifier = u.d(modifier, 1.0F);
            VerticalBias verticalCenter = CreateOrderHelper.VerticalCenter;
            t measurePolicy = RowLayout.rowMeasurePolicy(androidx.compose.foundation.layout.c.a, verticalCenter, composer, 48);
            int compositeKeyHash = composer.P;
            AttributeMap localMap = composer.n();
            Modifier2 materialized = androidx.compose.ui.b.c(composer, rowModifier);
            UiNodeSupport.companion.getClass();
            NoArgFunction nodeFactory = androidx.compose.ui.node.d.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            e.n(composer, androidx.compose.ui.node.d.g, measurePolicy);
            e.n(composer, androidx.compose.ui.node.d.f, localMap);
            TwoArgFunction setKeyHash = androidx.compose.ui.node.d.j;
            // The key hash is written only on insert, or when it differs from the stored value.
            if (composer.O || !RuntimeChecks.areEqual(composer.M(), compositeKeyHash)) {
                LogHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            e.n(composer, androidx.compose.ui.node.d.d, materialized);

            Modifier2 switchModifier = androidx.compose.foundation.layout.a.q(identity, 0.0F, 0.0F, 8, 0.0F, 11);
            composer.W(5004770);
            int onCheckedFlags = dirty & 112;
            boolean forwarderChanged = onCheckedFlags == 32;
            Object rememberedForwarder = composer.M();
            EmptyMarker empty = ComposerEmpty.empty;
            // The forwarder is rebuilt only when onChecked changed, so the switch gets a stable
            // instance.
            if (forwarderChanged || rememberedForwarder == empty) {
                rememberedForwarder = new CheckedChangeForwarder(onChecked, 0);
                composer.g0(rememberedForwarder);
            }
            OneArgFunction forwarder = (OneArgFunction) rememberedForwarder;
            composer.q(false);
            // Shifting by 3 moves checked's 2/4 bits into the switch's 16/32 group. 27654 = 6 +
            // 3072 + 24576 fills the modifier and track-size groups, so the switch compares only
            // checked and the forwarder.
            loadBoardSwitch(switchModifier, checked, forwarder, trackWidth, trackHeight, 0.0F, composer, ((dirty << 3) & 112) | 27654);

            composer.W(-1633490746);
            // (dirty & 14) == 4 means checked changed. The toggle captures both inputs, so a
            // change in either rebuilds it.
            boolean toggleChanged = onCheckedFlags == 32 | (dirty & 14) == 4;
            Object rememberedToggle = composer.M();
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = new CheckedToggleAction(onChecked, checked, 0);
                composer.g0(rememberedToggle);
            }
            NoArgFunction toggle = (NoArgFunction) rememberedToggle;
            composer.q(false);
            // Clicking the label runs the same toggle as the switch.
            Modifier2 labelModifier = ImageUtils.clickable(identity, toggle);
            long fontSize = LoadboardFlags.sp(14);
            TextStyleDefaults fontWeight = TextStyleDefaults.labelWeight;
            long textColor = ColorPalette.textColor;
            // The label text is fixed at 14 sp.
            J.b("Show Only Private Loads", labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(textColor, fontSize, fontWeight, 0L, 5, 0L, 16744440), composer, 6, 0, 65532);
            composer.q(true);
        }

        RestartScope restartScope = composer.u();
        if (restartScope != null) {
            restartScope.updateBlock = new PrivateLoadsFilterRestarter(checked, onChecked, modifier, trackWidth, trackHeight, changed);
        }
    }
}

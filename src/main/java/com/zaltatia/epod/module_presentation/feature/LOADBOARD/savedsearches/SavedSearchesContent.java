package com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches;

import androidx.compose.foundation.c;
import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.u;
import androidx.compose.material.J;
import androidx.compose.material.n;
import androidx.compose.runtime.d;
import androidx.compose.runtime.e;
import androidx.compose.ui.focus.f;

import cars.ship.epod.mobile.R;

import unnamed.ActionWrapper;
import unnamed.AutoFormatHelper;
import unnamed.BufferPool;
import unnamed.CaseDispatchLambda;
import unnamed.ColorPalette;
import unnamed.ColorUtils2;
import unnamed.ComposeLambda;
import unnamed.ComposeRoot;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CreateOrderHelper;
import unnamed.DatabaseInitializer;
import unnamed.DebugLog;
import unnamed.Density;
import unnamed.DialogOptions;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.IdentityModifier;
import unnamed.Intrinsics;
import unnamed.KotlinUnit;
import unnamed.LayoutEndHelper;
import unnamed.LoadboardFlags;
import unnamed.LocalValueMap;
import unnamed.LogHelpers;
import unnamed.Logger2;
import unnamed.MainExecutor;
import unnamed.Modifier;
import unnamed.MutableState2;
import unnamed.PaddingFactory;
import unnamed.RecomposeScope;
import unnamed.SavedSearchesLambda;
import unnamed.SheetStateOwner;
import unnamed.TextStyleDefaults;

/**
 * Stateless holder. INSTANCE is the receiver that the restart lambdas capture when they re-invoke
 * these composables.
 */
public final class SavedSearchesContent {
    public static final SavedSearchesContent INSTANCE = new SavedSearchesContent();

    public final void savedSearchItem(String title, int iconResId, boolean isSelected, float padding, Function0 onClick, Composer composer, int changed, int defaults) {
        d composerImpl = (d) composer;
        composerImpl.Y(-2138178604);
        // isSelected is compared on every call: 128 means unchanged and 256 means changed. Only
        // 128 (bit 7) falls inside the skip mask below.
        int dirty = (composerImpl.h(isSelected) ? 256 : 128) | changed;
        int paddingDefault = defaults & 8;
        // Bit value 8 in defaults means the caller omitted padding. 0xc00 then marks padding as
        // settled, so it never blocks skipping.
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(padding) ? 2048 : 1024;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 0x2493) == 9362 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            if (paddingDefault != 0) {
                // The default is applied after the skip test, so defaulting padding never counts
                // as a change.
                padding = 10;
            }
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Modifier sized = u.u(u.r(modifier, 95), null, 3);
            long borderColor = ColorPalette.borderColor;
            float cornerRadius = 4;
            // Border and clip use the same 4-radius rounded shape, so content stays inside the
            // drawn outline.
            Modifier bordered = Intrinsics.clip(Logger2.border(sized, 1, borderColor, PaddingFactory.rounded(cornerRadius)), PaddingFactory.rounded(cornerRadius));
            composerImpl.W(5004770);
            Object clickValue = composerImpl.M();
            // Created only while the remembered slot is still empty, then stored so later
            // compositions reuse the same instance.
            if (clickValue == ComposerEmpty.empty) {
                clickValue = new ActionWrapper(onClick, 29);
                composerImpl.g0(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composerImpl.q(false);
            Modifier clickable = c.g(bordered, false, null, clickAction, 7);
            j measurePolicy = AutoFormatHelper.rowMeasurePolicy(androidx.compose.foundation.layout.c.e, CreateOrderHelper.HorizontalCenter, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            LocalValueMap localValues = composerImpl.n();
            Modifier materialized = androidx.compose.ui.b.c(composerImpl, clickable);
            ComposeRoot.companion.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, androidx.compose.ui.node.d.g, measurePolicy);
            e.n(composerImpl, androidx.compose.ui.node.d.f, localValues);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            // The key hash is written when composerImpl.O is set or when the stored value differs
            // from compositeKeyHash. An unchanged hash is not rewritten.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKeyHash)) {
                LogHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            e.n(composerImpl, androidx.compose.ui.node.d.d, materialized);
            float spacing = 10;
            DatabaseInitializer.spacer(composerImpl, u.f(modifier, spacing));
            // When selected, the icon gets 8 padding inside the 40-size circle and the selected
            // background. Otherwise it uses the caller's padding, which defaults to 10.
            Modifier iconModifier = androidx.compose.foundation.layout.a.m(c.e(u.n(modifier, 40), isSelected ? ColorPalette.selectedBackground : ColorPalette.unselectedBackground, PaddingFactory.circle), isSelected ? 8 : padding);
            // Selection swaps the caller's icon for the check drawable, so iconResId has no
            // visible effect while selected.
            int iconResId2 = isSelected ? R.drawable.ic_check_white_10dp : iconResId;
            n.b(DatabaseInitializer.painterResource(iconResId2, composerImpl, 0), "", iconModifier, isSelected ? ColorUtils2.selectedTint : ColorPalette.contentColor, composerImpl, 48, 0);
            long fontSize = LoadboardFlags.toSp(14);
            TextStyleDefaults weight = TextStyleDefaults.titleWeight;
            long textColor = ColorPalette.contentColor;
            Density style = new Density(textColor, fontSize, weight, 0L, 5, 0L, 16744440);
            J.b(title, null, ColorPalette.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 390, 0, 65530);
            LayoutEndHelper.endWithSpacer(modifier, spacing, composerImpl, true);
        }
        // The restart block re-runs this method with the captured arguments, including defaults,
        // so an omitted padding is defaulted again.
        RecomposeScope endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SavedSearchesLambda(this, title, iconResId, isSelected, padding, onClick, changed, defaults);
        }
    }

    /**
     * Dialog for naming a saved search. Focus, interval and name live in remembered slots, so they
     * keep their values across recompositions.
     */
    public final void saveSearchDialog(Function0 onDismissRequest, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        d composerImpl = (d) composer;
        composerImpl.Y(-765135025);
        // The body is skipped only when changed & 3 equals 2 and the composer allows skipping.
        if ((changed & 3) == 2 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            composerImpl.W(1849434622);
            Object focusValue = composerImpl.M();
            BufferPool empty = ComposerEmpty.empty;
            if (focusValue == empty) {
                focusValue = new f();
                composerImpl.g0(focusValue);
            }
            f focusRequester = (f) focusValue;
            Object intervalValue = LogHelpers.nextRememberedValue(composerImpl, false, 1849434622);
            SheetStateOwner policy = SheetStateOwner.policy;
            if (intervalValue == empty) {
                // The interval starts at 0 and the name starts as an empty string. Each state is
                // created once, when its slot is empty.
                intervalValue = e.i(0, policy);
                composerImpl.g0(intervalValue);
            }
            MutableState2 intervalMode = (MutableState2) intervalValue;
            Object nameValue = LogHelpers.nextRememberedValue(composerImpl, false, 1849434622);
            if (nameValue == empty) {
                nameValue = e.i("", policy);
                composerImpl.g0(nameValue);
            }
            MutableState2 searchName = (MutableState2) nameValue;
            composerImpl.q(false);
            // The effect key is the constant unit instance, so it never changes and recomposition
            // does not restart the effect.
            KotlinUnit effectKey = KotlinUnit.instance;
            composerImpl.W(5004770);
            Object effectValue = composerImpl.M();
            if (effectValue == empty) {
                // The effect receives the same focus requester that the dialog content gets.
                effectValue = new LoadboardSaveSearchDialog$invoke$1$1(focusRequester, null);
                composerImpl.g0(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composerImpl.q(false);
            MainExecutor.launchedEffect(composerImpl, effect, effectKey);
            // The content lambda shares focusRequester, searchName and intervalMode, so edits
            // inside the dialog update these remembered states.
            androidx.compose.ui.window.b.a(onDismissRequest, new DialogOptions(true, true, false),
                    DebugLog.composableLambda(274981208, composerImpl, new ComposeLambda(onDismissRequest, focusRequester, searchName, intervalMode)), composerImpl, 438, 0);
        }
        RecomposeScope endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CaseDispatchLambda(this, onDismissRequest, changed, 12);
        }
    }
}

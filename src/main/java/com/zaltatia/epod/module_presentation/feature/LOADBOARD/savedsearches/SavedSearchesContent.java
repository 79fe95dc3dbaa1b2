/*
 * Draws two pieces of the saved-searches UI by driving the Compose runtime directly.
 * savedSearchItem lays out a bordered, clickable row of fixed width that holds a spacer, a
 * circular icon, a title and a second spacer. saveSearchDialog remembers a FocusRequester and two
 * state holders, then shows a Dialog whose body is a ComposeLambdaApp built from them. Each
 * function opens a restart group and may skip its body. Each closes by registering a lambda that
 * carries the same arguments, so the runtime can recompose that function alone. Remembered values
 * live in composer slots, so the replace groups must run in the same order on every composition.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.focus.FocusRequester;

import cars.ship.epod.mobile.R;

import unnamed.ActionWrapper;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import unnamed.CaseDispatchLambda;
import unnamed.ColorPalette;
import unnamed.ColorUtils2;
import unnamed.ComposeLambdaApp;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KotlinUnit;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import unnamed.SavedSearchesParts;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SavedSearchesLambda;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.ComposeJava;

public final class SavedSearchesContent {
    /**
     * The class has no other fields; the restart lambdas capture this, so recomposition calls back
     * into the same object.
     */
    public static final SavedSearchesContent INSTANCE = new SavedSearchesContent();

    /**
     * Emits one saved-search tile. Bit 8 of defaults marks padding as omitted, and padding then
     * becomes 10. For example, a call with defaults 8 and padding 3 draws an unselected icon inset
     * by 10. Only isSelected and padding are folded into dirty here.
     */
    public final void savedSearchItem(String title, int iconResId, boolean isSelected, float padding, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2138178604);
        // dirty starts from the caller's changed bits and adds 256 or 128, depending on what
        // composerImpl.changed reports for isSelected.
        int dirty = (composerImpl.changed(isSelected) ? 256 : 128) | changed;
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            // An omitted padding needs no comparison, so its bits are set without asking the
            // composer.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(padding) ? 2048 : 1024;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                padding = 10;
            }
            Modifier modifier = Modifier.Companion;
            // Width is fixed at 95 and the height wraps the content. The border and the clip below
            // share the same 4-radius rounded shape, so the border follows the clipped corners.
            Modifier sized = ComposeJava.wrapContentHeight(ComposeJava.width(modifier, 95), null, 3);
            long borderColor = ColorPalette.borderColor;
            float cornerRadius = 4;
            Modifier bordered = ClipKt.clip(SavedSearchesParts.border(sized, 1, borderColor, ComposeJava.roundedShape(cornerRadius)), ComposeJava.roundedShape(cornerRadius));
            composerImpl.startReplaceGroup(5004770);
            boolean clickChanged = composerImpl.changed(onClick);
            Object clickValue = composerImpl.rememberedValue();
            // Created while the remembered slot is still empty or onClick has changed, then stored
            // so later compositions reuse the same instance.
            if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new ActionWrapper(onClick, 29);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composerImpl.endReplaceGroup();
            // clickable receives the remembered wrapper rather than onClick itself, so a
            // recomposition with the same onClick hands it the same action instance.
            Modifier clickable = ComposeJava.clickable(bordered, false, null, clickAction, 7);
            // Row children are centred both horizontally and vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On recomposition the existing layout node is reused, and a node is created only
            // while inserting. Measure policy, locals, key hash and modifier are pushed into the
            // node before any children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when composerImpl.getInserting() is set or when the stored value differs
            // from compositeKeyHash. An unchanged hash is not rewritten.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            float spacing = 10;
            SpacerKt.Spacer(ComposeJava.height(modifier, spacing), composerImpl, 6);
            // Selected tiles get the selected background and a fixed inset of 8; other tiles use
            // padding, which is 10 when defaulted.
            Modifier iconModifier = ComposeJava.padding(ComposeJava.background(ComposeJava.size(modifier, 40), isSelected ? ColorPalette.selectedBackground : ColorPalette.unselectedBackground, RoundedCornerShapeKt.getCircleShape()), isSelected ? 8 : padding);
            // A selected tile shows the check drawable in place of the caller's iconResId.
            int iconResId2 = isSelected ? R.drawable.ic_check_white_10dp : iconResId;
            ComposeJava.icon(PainterResources_androidKt.painterResource(iconResId2, composerImpl, 0), "", iconModifier, isSelected ? ColorUtils2.selectedTint : ColorPalette.contentColor, composerImpl, 48, 0);
            long fontSize = TextUnitKt.getSp(14);
            FontWeight weight = FontWeight.Companion.getMedium();
            long textColor = ColorPalette.contentColor;
            TextStyle style = ComposeJava.textStyle(textColor, fontSize, weight, 0L, 5, 0L, 16744440);
            // The title is drawn with ColorPalette.textColor passed as the explicit colour,
            // alongside the 14sp medium-weight style built above.
            ComposeJava.text(title, null, ColorPalette.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 390, 0, 65530);
            // The trailing spacer mirrors the leading one, and endNode closes the node opened by
            // startReusableNode.
            SpacerKt.Spacer(ComposeJava.height(modifier, spacing), composerImpl, 6); composerImpl.endNode();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means there is nothing to restart, so no lambda is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SavedSearchesLambda(this, title, iconResId, isSelected, padding, onClick, changed, defaults));
        }
    }

    /**
     * Shows the save-search dialog; onDismissRequest must be non-null. Three values are created
     * once and kept across recompositions: a FocusRequester, an int state starting at 0 and a
     * String state starting empty. All three, plus onDismissRequest, go into the dialog body.
     */
    public final void saveSearchDialog(Function0 onDismissRequest, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-765135025);
        // Skipping depends only on the caller's changed bits; onDismissRequest is never passed to
        // composerImpl.changed.
        if ((changed & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1849434622);
            Object focusValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each slot holds the empty marker only on first composition, so each value is built
            // once. Unlike the click wrapper in savedSearchItem, none of these is rebuilt when the
            // inputs change.
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composerImpl.updateRememberedValue(focusValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusValue;
            composerImpl.endReplaceGroup(); composerImpl.startReplaceGroup(1849434622); Object intervalValue = composerImpl.rememberedValue();
            // Both states share one structural-equality policy, so writing a value equal to the
            // current one does not invalidate its readers.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (intervalValue == empty) {
                intervalValue = SnapshotStateKt.mutableStateOf(0, policy);
                composerImpl.updateRememberedValue(intervalValue);
            }
            MutableState intervalMode = (MutableState) intervalValue;
            composerImpl.endReplaceGroup(); composerImpl.startReplaceGroup(1849434622); Object nameValue = composerImpl.rememberedValue();
            if (nameValue == empty) {
                nameValue = SnapshotStateKt.mutableStateOf("", policy);
                composerImpl.updateRememberedValue(nameValue);
            }
            MutableState searchName = (MutableState) nameValue;
            composerImpl.endReplaceGroup();
            // With the Unit instance as its key, the effect starts once when this call enters
            // composition and is not relaunched on recomposition.
            KotlinUnit effectKey = KotlinUnit.instance;
            composerImpl.startReplaceGroup(5004770);
            Object effectValue = composerImpl.rememberedValue();
            if (effectValue == empty) {
                // The effect body is built from focusRequester by SavedSearchesParts and
                // remembered, so LaunchedEffect always receives the same instance.
                effectValue = SavedSearchesParts.requestFocusOnStart(focusRequester);
                composerImpl.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composerImpl.endReplaceGroup();
            EffectsKt.LaunchedEffect(effectKey, effect, composerImpl, 6);
            // The dialog can be dismissed by back press and by an outside tap, and it does not use
            // the platform default width. Its body lambda is remembered and closes over the three
            // remembered values.
            AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(true, true, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(274981208, true, new ComposeLambdaApp(onDismissRequest, focusRequester, searchName, intervalMode), composerImpl, 54), composerImpl, 438, 0);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CaseDispatchLambda(this, onDismissRequest, changed, 12));
        }
    }
}

/*
 * Builds the Jetpack Compose content for the photo-and-description step of adding or editing an
 * inspection damage. PhotoSection lays out a scrollable column holding DescriptionTextField and
 * then, depending on whether a photo file is present, either TakePhotoButton or PhotoPreview. The
 * caller's callbacks are passed down unchanged, so every edit, clear, capture, preview or delete
 * goes back out through them. Each composable packs a per-parameter changed bitmask, skips its
 * body when all parameters are reported unchanged and the composer allows skipping, and registers
 * a restart lambda so it can be re-invoked with its original arguments.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps;

import android.graphics.PorterDuffColorFilter;
import androidx.compose.ui.focus.FocusRequester;

import unnamed.InspectionComposeJava;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;

import cars.ship.epod.mobile.R;

import java.io.File;

import unnamed.TextStyles;
import unnamed.IdentityModifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.Modifier;
import unnamed.LoadboardFlags;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.text.BasicTextFieldKt;
import kotlin.text.StringsKt;
import unnamed.ComposeContentLambdaApp;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollKt;
import unnamed.KotlinUnit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.ActionDispatcherApp;
import unnamed.ActionCallbackFactory;
import unnamed.ResultCallbackMapperApp;
import unnamed.CallbackAdapter;
import unnamed.SectionRestartLambda;
import unnamed.ColorUtils2;
import unnamed.ButtonRestartLambda;
import unnamed.Logger2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import unnamed.ColorPalette;
import unnamed.ComposableLambdaAdapterApp;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogHelpers;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ComposeJava;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.draw.ClipKt;
import unnamed.SavedSearchesParts;
import unnamed.OrdersCompose;

/**
 * Holds only static composable functions and is never instantiated.
 */
public abstract class AddEditDamageStepsKt {

    /**
     * Draws a bordered box 200 high that holds a text field, and asks for focus when the field
     * first appears. On top of the field it draws either a clear icon or placeholder text, chosen
     * by whether the description has content.
     */
    public static final void DescriptionTextField(String description, Function1 onDescriptionChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1340988479);
        int dirty;
        // Bit 0 of changed is the force flag, and each parameter then has a 3-bit slot starting at
        // bit 1. For the description slot, 4 means changed and 2 means unchanged. When the caller
        // already filled the slot, its value is reused without comparing again.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(description) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onDescriptionChange) ? 32 : 16;
        }
        // Mask 19 covers the force bit plus the low bits of both slots, and 18 means both slots
        // say unchanged with no force. Only then, and only if the composer permits skipping, is
        // the whole body skipped.
        if ((dirty & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1849434622);
            // The FocusRequester is remembered so the same instance survives recompositions and
            // stays attached to the field's modifier.
            Object rememberedFocusRequester = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFocusRequester == empty) {
                rememberedFocusRequester = new FocusRequester();
                composerImpl.updateRememberedValue(rememberedFocusRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocusRequester;
            composerImpl.endReplaceGroup();
            KotlinUnit effectKey = KotlinUnit.instance;
            composerImpl.startReplaceGroup(5004770);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (rememberedEffect == empty) {
                // The effect lambda is cached as well. Because its key is the constant Unit, the
                // launched effect starts only when this composable first enters the composition.
                rememberedEffect = InspectionComposeJava.focusRequestEffect(focusRequester);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            Function2 focusEffect = (Function2) rememberedEffect;
            composerImpl.endReplaceGroup();
            // Requests focus for the description field once it enters the composition
            EffectsKt.LaunchedEffect(effectKey, focusEffect, composerImpl, 6);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier fieldSize = ComposeJava.height(SizeKt.fillMaxWidth(identityModifier, 1.0F), 200);
            long borderColor = ColorPalette.border;
            float cornerRadius = 8;
            // Border, background and padding all use the same rounded shape of radius 8. This
            // keeps the fill inside the outline, and the padding of 8 and 10 insets the text from
            // the border.
            Modifier boxModifier = ComposeJava.padding(ComposeJava.background(SavedSearchesParts.border(fieldSize, 1, borderColor, ComposeJava.roundedShape(cornerRadius)), ColorUtils2.fieldBackground, ComposeJava.roundedShape(cornerRadius)), cornerRadius, 10);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node emission runs in a fixed order: start the reusable node, create it on first
            // insert or reuse the existing one, then set the measure policy, locals, key hash and
            // modifier. Everything emitted before endNode becomes a child of this box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash setter runs only on first insertion or when the stored hash differs,
            // which avoids rewriting it on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                LogHelpers.emitGroup(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier fieldModifier = SizeKt.fillMaxWidth(FocusRequesterModifierKt.focusRequester(identityModifier, focusRequester), 1.0F);
            // A null description is shown as empty text with the cursor at 0. For "Dent", the
            // cursor becomes 4.
            String text = description == null ? "" : description;
            int cursor = description != null ? description.length() : 0;
            // Cursor is placed at the end of the current text
            TextFieldValue fieldValue = InspectionComposeJava.textFieldValue(text,
                    cursor);
            TextStyle textStyle = OrdersCompose.withColor(TextStyles.bodyStyle(), ColorUtils2.textColor);
            composerImpl.startReplaceGroup(5004770);
            // Mask 112 isolates the onDescriptionChange slot, and 32 means the caller passed a
            // different instance. In that case the cached wrapper is rebuilt. Otherwise the stored
            // one is reused, so the text field sees a stable callback.
            int callbackFlags = dirty & 112;
            boolean valueCallbackChanged = callbackFlags == 32;
            Object rememberedValueChange = composerImpl.rememberedValue();
            if (valueCallbackChanged || rememberedValueChange == empty) {
                rememberedValueChange = new ResultCallbackMapperApp(onDescriptionChange, 6);
                composerImpl.updateRememberedValue(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            composerImpl.endReplaceGroup();
            BasicTextFieldKt.BasicTextField(fieldValue, onValueChange, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null,
                    null, null, null, composerImpl, 0, 0, 65496);
            // A null or blank description, for example "   ", takes the placeholder branch. Any
            // non-blank text shows the clear icon instead.
            if (description != null && !StringsKt.isBlank(description)) {
                // The two branches use distinct replace-group keys, so their remembered slots stay
                // separate when the text switches between blank and non-blank.
                composerImpl.startReplaceGroup(-9365265);
                Modifier clearIconModifier = ComposeJava.size(boxScope.align(identityModifier, Alignment.Companion.getCenterEnd()), 24);
                composerImpl.startReplaceGroup(5004770);
                // The clear callback follows the same caching rule as the value-change wrapper and
                // is rebuilt only when onDescriptionChange changes.
                boolean clearCallbackChanged = callbackFlags == 32;
                Object rememberedClear = composerImpl.rememberedValue();
                if (clearCallbackChanged || rememberedClear == empty) {
                    rememberedClear = new CallbackAdapter(onDescriptionChange, 19);
                    composerImpl.updateRememberedValue(rememberedClear);
                }
                Function0 onClear = (Function0) rememberedClear;
                composerImpl.endReplaceGroup();
                // The 24-size icon is pinned to the box's center end. It is made clickable and
                // then padded by 2 inside that area.
                Modifier clickableIconModifier = ComposeJava.padding(ComposeJava.clickable(clearIconModifier, true, null, onClear, 3), 2);
                Painter clearIcon = PainterResources_androidKt.painterResource(R.drawable.ic_close_0, composerImpl, 6);
                long tint = ColorPalette.hint;
                ImageKt.Image(clearIcon, "", clickableIconModifier, null, null, 0.0F,
                        ComposeJava.tint(tint),

                        composerImpl, 1572912, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-9691509);
                Modifier placeholderModifier = ComposeJava.wrapContentHeight(identityModifier, null, 2);
                TextStyle placeholderStyle = TextStyles.bodyStyle();
                ComposeJava.text("Type description or press voice command to record", placeholderModifier, ColorPalette.hint, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, placeholderStyle, composerImpl, 438, 0, 65528);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        }
        // A scope is returned only when this group can be recomposed on its own. The restart
        // lambda then calls back in with the same arguments and the original changed bits.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableLambdaAdapterApp(description, onDescriptionChange, changed, 12));
        }
    }

    /**
     * Lays out the full step and chooses the photo control from file. The callbacks, but not
     * description or file, are checked for null up front.
     */
    public static final void PhotoSection(String description, Function1 onDescriptionChange, File file, Function0 onPhotoTakeRequest, Function1 onPhotoPreviewRequest, Function1 onPhotoDeleteRequest, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDescriptionChange, "onDescriptionChange");
        Intrinsics.checkNotNullParameter(onPhotoTakeRequest, "onPhotoTakeRequest");
        Intrinsics.checkNotNullParameter(onPhotoPreviewRequest, "onPhotoPreviewRequest");
        Intrinsics.checkNotNullParameter(onPhotoDeleteRequest, "onPhotoDeleteRequest");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1962759250);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(description) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The file slot (bits 7–9) is always filled by an instance comparison, whether or not the
        // caller supplied bits for it.
        int allDirty = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(onDescriptionChange) ? 32 : 16) : dirty) | (composerImpl.changedInstance(file) ? 256 : 128);
        if ((changed & 3072) == 0) {
            allDirty |= composerImpl.changedInstance(onPhotoTakeRequest) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            allDirty |= composerImpl.changedInstance(onPhotoPreviewRequest) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            allDirty |= composerImpl.changedInstance(onPhotoDeleteRequest) ? 131072 : 65536;
        }
        // Mask 74899 selects the force bit and the low bit of all six slots, and 74898 is the
        // all-unchanged pattern. Any changed parameter, a force request, or a composer that cannot
        // skip runs the body.
        if ((74899 & allDirty) != 74898 || !composerImpl.getSkipping()) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            // The column scrolls vertically, fills the available size and is padded by 16. A
            // 40-high spacer follows, so the text field starts below the top edge.
            Modifier columnModifier = ComposeJava.padding(ScrollKt.verticalScroll(identityModifier, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false).then(SizeKt.fillMaxSize(Modifier.Companion, 1f)), 16, 0.0f,
                    2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                LogHelpers.emitGroup(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            SpacerKt.Spacer(ComposeJava.height(identityModifier, 40), composerImpl, 6);
            // Mask 126 keeps bits 1–6, the slots for description and onDescriptionChange. These
            // sit at the same positions in DescriptionTextField's own bitmask, so they pass
            // straight through.
            DescriptionTextField(description, onDescriptionChange, composerImpl, allDirty & 126);
            float spacing = 24;
            SpacerKt.Spacer(ComposeJava.height(identityModifier, spacing), composerImpl, 6);
            // A null file means no photo has been taken yet, so the capture button is shown. Any
            // non-null file is shown as a preview instead.
            if (file == null) {
                composerImpl.startReplaceGroup(-775198453);
                // onPhotoTakeRequest occupies bits 10–12. Shifting right by 9 and masking with 14
                // moves it into the first slot, bits 1–3, of TakePhotoButton.
                TakePhotoButton(onPhotoTakeRequest, composerImpl, (allDirty >> 9) & 14);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-775129199);
                int shiftedDirty = allDirty >> 9;
                // Each slot is remapped to PhotoPreview's layout. file moves from bits 7–9 to 1–3
                // via shift 6 and mask 14. onPhotoPreviewRequest moves from 13–15 to 4–6 via shift
                // 9 and mask 112. onPhotoDeleteRequest moves from 16–18 to 7–9 via shift 9 and
                // mask 896.
                PhotoPreview(file, onPhotoPreviewRequest, onPhotoDeleteRequest, composerImpl, (shiftedDirty & 896) | (((allDirty >> 6) & 14) | (shiftedDirty & 112)));
                composerImpl.endReplaceGroup();
            }
            // A trailing spacer of the same height as the gap above it closes the column before
            // the node ends.
            SpacerKt.Spacer(ComposeJava.height(identityModifier, spacing), composerImpl, 6); composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SectionRestartLambda(description, onDescriptionChange, file, onPhotoTakeRequest, onPhotoPreviewRequest, onPhotoDeleteRequest, changed, 3));
        }
    }

    /**
     * Shows the existing photo inside a full-width card 112 high with corner radius 8. The card's
     * content is a composable lambda that captures the file and both callbacks.
     */
    public static final void PhotoPreview(File photoFile, Function1 onPhotoPreviewRequest, Function1 onPhotoDeleteRequest, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPhotoPreviewRequest, "onPhotoPreviewRequest");
        Intrinsics.checkNotNullParameter(onPhotoDeleteRequest, "onPhotoDeleteRequest");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1572061134);
        int dirty;
        // The file is compared by instance, so a different File object for the same path still
        // counts as changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(photoFile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onPhotoPreviewRequest) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onPhotoDeleteRequest) ? 256 : 128;
        }
        // Mask 147 covers the force bit and the low bit of all three slots, and 146 means all
        // three are unchanged.
        if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
            // rememberComposableLambda keeps one lambda instance under its key and updates its
            // captured file and callbacks. The card's content can therefore recompose without the
            // card being rebuilt.
            ComposeJava.card(ComposeJava.height(SizeKt.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 112), ComposeJava.roundedShape(8), 0L, 0L, null, 4, (Function2) ComposableLambdaKt.rememberComposableLambda(1360454667, true, new ComposeContentLambdaApp(onPhotoPreviewRequest, photoFile, onPhotoDeleteRequest, 11), composerImpl, 54), composerImpl, 1769478, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionDispatcherApp((Object) photoFile, (Object) onPhotoPreviewRequest, (Object) onPhotoDeleteRequest, changed, 11));
        }
    }

    /**
     * Shows a rounded, full-width clickable panel containing a camera icon, a "Take photo" label
     * and an "Optional" hint. Tapping the panel goes through onPhotoTakeClick.
     */
    public static final void TakePhotoButton(Function0 onPhotoTakeClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPhotoTakeClick, "onPhotoTakeClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-325503607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onPhotoTakeClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 3 and value 2 mean no force bit and the callback's slot reported unchanged, which
        // is the only case where skipping is allowed.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(identityModifier, 1.0F);
            long background = ColorUtils2.fieldBackground;
            float cornerRadius = 8;
            // The background is drawn with the rounded shape and then clipped to the same shape.
            // The clickable modifier added afterwards therefore sits inside the rounded bounds.
            Modifier backgroundModifier = ClipKt.clip(ComposeJava.background(fillWidthModifier, background, ComposeJava.roundedShape(cornerRadius)), ComposeJava.roundedShape(cornerRadius));
            composerImpl.startReplaceGroup(5004770);
            // A slot value of 4 means the callback instance changed, which rebuilds the cached
            // click adapter. Otherwise the remembered adapter is reused.
            boolean clickCallbackChanged = (dirty & 14) == 4;
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickCallbackChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new ActionCallbackFactory(onPhotoTakeClick, 8);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composerImpl.endReplaceGroup();
            Modifier clickableModifier = ComposeJava.clickable(backgroundModifier, false, null, onClick, 7);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centered horizontally: spacer 12, icon 24,
            // spacer 6, the label, spacer 4, the hint, and a final spacer.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                LogHelpers.emitGroup(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            SpacerKt.Spacer(ComposeJava.height(identityModifier, 12), composerImpl, 6);
            Modifier iconModifier = ComposeJava.size(identityModifier, 24);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_camera_3, composerImpl, 6), "", iconModifier, null, null, 0.0f, null, composerImpl, 432, 120);
            SpacerKt.Spacer(ComposeJava.height(identityModifier, 6), composerImpl, 6);
            TextStyle takePhotoStyle = TextStyles.bodyStyle();
            FontWeight takePhotoWeight = FontWeight.Companion.getMedium();
            ComposeJava.text("Take photo", null, ColorPalette.label, 0L, null, takePhotoWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, takePhotoStyle, composerImpl, 196998,
                    0, 65498);
            SpacerKt.Spacer(ComposeJava.height(identityModifier, 4), composerImpl, 6);
            TextStyle optionalStyle = TextStyles.bodySmallStyle();
            ComposeJava.text("Optional", null, 0L, 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, optionalStyle, composerImpl, 196614, 0,
                    65502);
            // The closing spacer reuses the corner-radius value, so its height is 8.
            SpacerKt.Spacer(ComposeJava.height(identityModifier, cornerRadius), composerImpl, 6); composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda re-invokes this button with the same callback and the original
            // changed bits.
            recomposeScope.updateScope(new ButtonRestartLambda(onPhotoTakeClick, changed, 2));
        }
    }
}

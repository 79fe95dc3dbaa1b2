package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.c;
import androidx.compose.foundation.layout.h;
import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.u;
import androidx.compose.material.J;
import androidx.compose.runtime.d;
import androidx.compose.runtime.e;
import androidx.compose.ui.b;
import androidx.compose.ui.focus.f;

import cars.ship.epod.mobile.R;

import java.io.File;

import unnamed.TextStyles;
import unnamed.IdentityModifier;
import unnamed.DebugLog;
import unnamed.ColorConverter;
import unnamed.Modifier2;
import unnamed.LoadboardFlags;
import unnamed.ColumnHelper;
import unnamed.PaddingFactory;
import unnamed.ComposeHelpers2;
import unnamed.MainExecutor;
import unnamed.ComposeContentLambda;
import unnamed.DatabaseInitializer;
import unnamed.BufferPool;
import unnamed.KotlinUnit;
import unnamed.TextStyleDefaults;
import unnamed.Painter;
import unnamed.ActionDispatcher;
import unnamed.StringUtils;
import unnamed.ActionCallbackFactory;
import unnamed.AttributeMap;
import unnamed.ResultCallbackMapper;
import unnamed.CreateOrderHelper;
import unnamed.CallbackAdapter;
import unnamed.SectionRestartLambda;
import unnamed.TintFilter;
import unnamed.ColorUtils2;
import unnamed.ComposeRoot;
import unnamed.ButtonRestartLambda;
import unnamed.ColorFilterCompat;
import unnamed.Logger2;
import unnamed.Density;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.RecomposeScope;
import unnamed.ColorPalette;
import unnamed.LayoutPolicy;
import unnamed.Logger3;
import unnamed.ComposableLambdaAdapter;
import unnamed.HorizontalAlignment;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.ImageUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogHelpers;
import unnamed.Function2;

/**
 * Compose UI for the description and photo step of adding or editing a damage. Each function takes
 * a `changed` bitmask from its caller with three bits per parameter, starting at bit 1 in
 * parameter order. In each slot, 4 means the value differs from last time, 2 means it is the same,
 * and 0 means it still has to be compared.
 */
public abstract class AddEditDamageStepsKt {

    public static final void DescriptionTextField(String description, Function1 onDescriptionChange, Composer composer, int changed) {
        d composerImpl = (d) composer;
        composerImpl.Y(-1340988479);
        int dirty;
        // Only an undecided description slot (0) is compared here. The result sets 4 if the value
        // changed or 2 if not, so slot flags from the caller are kept.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.g(description) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onDescriptionChange) ? 32 : 16;
        }
        // Mask 19 covers the two "same" bits (2 and 16) plus bit 0. A result of 18 means neither
        // parameter changed, so this call may skip its body.
        if ((dirty & 19) == 18 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            unnamed.W(1849434622);
            // The focus requester is created once and reused, so the focus effect and the field's
            // focus modifier always refer to the same instance.
            Object rememberedFocusRequester = composerImpl.M();
            BufferPool empty = ComposerEmpty.instance;
            if (rememberedFocusRequester == empty) {
                rememberedFocusRequester = new f();
                composerImpl.g0(rememberedFocusRequester);
            }
            f focusRequester = (f) rememberedFocusRequester;
            composerImpl.q(false);
            // The effect key never changes, so the focus request does not run again on later
            // recompositions.
            KotlinUnit effectKey = KotlinUnit.instance;
            unnamed.W(5004770);
            Object rememberedEffect = composerImpl.M();
            if (rememberedEffect == empty) {
                rememberedEffect = new OtherTypu435AddEditDamageDescriptionKt$DescriptionTextField$1$1(focusRequester, null);
                composerImpl.g0(rememberedEffect);
            }
            Function2 focusEffect = (Function2) rememberedEffect;
            composerImpl.q(false);
            // Requests focus for the description field once it enters the composition
            MainExecutor.launchedEffect(composerImpl, focusEffect, effectKey);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 fieldSize = u.f(u.d(identityModifier, 1.0F), 200);
            long borderColor = ColorPalette.border;
            float cornerRadius = 8;
            Modifier2 boxModifier = androidx.compose.foundation.layout.a.n(c.e(Logger2.border(fieldSize, 1, borderColor, PaddingFactory.roundedShape(cornerRadius)), ColorUtils2.fieldBackground, PaddingFactory.roundedShape(cornerRadius)), cornerRadius, 10);
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.boxAlignment, false);
            int compositeKeyHash = composerImpl.P;
            AttributeMap localMap = composerImpl.n();
            Modifier2 materializedModifier = b.c(composerImpl, boxModifier);
            ComposeRoot.instance.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, androidx.compose.ui.node.d.g, boxPolicy);
            e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKeyHash)) {
                LogHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            e.n(composerImpl, androidx.compose.ui.node.d.d, materializedModifier);
            h boxScope = h.a;
            Modifier2 fieldModifier = u.d(androidx.compose.ui.focus.a.h(identityModifier, focusRequester), 1.0F);
            // A null description is shown as empty text with the cursor at 0. For "abc" the cursor
            // is at 3, giving the range (3, 3).
            String text = description == null ? "" : description;
            int cursor = description != null ? description.length() : 0;
            // Cursor is placed at the end of the current text
            androidx.compose.ui.text.input.d fieldValue = new androidx.compose.ui.text.input.d(4,
                    Logger3.textRange(cursor, cursor), text);
            Density textStyle = Density.copy(TextStyles.primary(), ColorUtils2.textColor, 0L, null, null, 0L, 0L, null, null, 16777214);
            unnamed.W(5004770);
            // This keeps only the onDescriptionChange slot. A value of 32 means the caller passed
            // a different callback, so the wrappers below are rebuilt; otherwise the earlier
            // wrappers are reused.
            int callbackFlags = dirty & 112;
            boolean valueCallbackChanged = callbackFlags == 32;
            Object rememberedValueChange = composerImpl.M();
            if (valueCallbackChanged || rememberedValueChange == empty) {
                rememberedValueChange = new ResultCallbackMapper(onDescriptionChange, 6);
                composerImpl.g0(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            composerImpl.q(false);
            androidx.compose.foundation.text.d.a(fieldValue, onValueChange, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null,
                    null, null, null, composerImpl, 0, 0, 65496);
            // The clear icon appears only when there is non-blank text. Empty, null or
            // whitespace-only text shows the placeholder instead, drawn over the field inside the
            // same box.
            if (description != null && !StringUtils.isBlank(description)) {
                unnamed.W(-9365265);
                Modifier2 clearIconModifier = u.n(boxScope.a(identityModifier, CreateOrderHelper.trailingAlignment), 24);
                unnamed.W(5004770);
                boolean clearCallbackChanged = callbackFlags == 32;
                Object rememberedClear = composerImpl.M();
                if (clearCallbackChanged || rememberedClear == empty) {
                    rememberedClear = new CallbackAdapter(onDescriptionChange, 19);
                    composerImpl.g0(rememberedClear);
                }
                Function0 onClear = (Function0) rememberedClear;
                composerImpl.q(false);
                Modifier2 clickableIconModifier = androidx.compose.foundation.layout.a.m(ImageUtils.clickable(clearIconModifier, onClear), 2);
                Painter clearIcon = DatabaseInitializer.painterResource(R.drawable.ic_close_0, composerImpl, 6);
                long tint = ColorPalette.hint;
                // On API 29 and newer the tint is built through the API 29 path. Older versions
                // use a PorterDuffColorFilter, which needs the tint as an ARGB int.
                c.b(clearIcon, "", clickableIconModifier, null, null, 0.0F,
                        new TintFilter(tint, 5,
                        Build.VERSION.SDK_INT >= 29 ? ColorFilterCompat.Api29.create(tint, 5) : new PorterDuffColorFilter(ColorConverter.toArgb(tint), Logger3.toPorterDuffMode(5))),
                        composerImpl, 1572912, 56);
                composerImpl.q(false);
            } else {
                unnamed.W(-9691509);
                Modifier2 placeholderModifier = u.u(identityModifier, CreateOrderHelper.placeholderAlignment, 2);
                Density placeholderStyle = TextStyles.primary();
                J.b("Type description or press voice command to record", placeholderModifier, ColorPalette.hint, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, placeholderStyle, composerImpl, 438, 0, 65528);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        }
        // The restart block gets the caller's original `changed` flags, not `dirty`, so a restart
        // repeats the comparisons above.
        RecomposeScope recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposableLambdaAdapter(description, onDescriptionChange, changed, 12);
        }
    }

    /**
     * Lays out the description field and then one of two photo states: a take-photo button when
     * `file` is null, or a preview card once a photo exists. `description` and `file` may be null,
     * but the callbacks must not be null.
     */
    public static final void PhotoSection(String description, Function1 onDescriptionChange, File file, Function0 onPhotoTakeRequest, Function1 onPhotoPreviewRequest, Function1 onPhotoDeleteRequest, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDescriptionChange, "onDescriptionChange");
        Intrinsics.checkNotNullParameter(onPhotoTakeRequest, "onPhotoTakeRequest");
        Intrinsics.checkNotNullParameter(onPhotoPreviewRequest, "onPhotoPreviewRequest");
        Intrinsics.checkNotNullParameter(onPhotoDeleteRequest, "onPhotoDeleteRequest");
        d composerImpl = (d) composer;
        composerImpl.Y(1962759250);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(description) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Unlike the other parameters, `file` is compared on every call regardless of its slot in
        // `changed`. It sets 256 when changed or 128 when the same.
        int allDirty = ((changed & 48) == 0 ? dirty | (composerImpl.i(onDescriptionChange) ? 32 : 16) : dirty) | (composerImpl.i(file) ? 256 : 128);
        if ((changed & 3072) == 0) {
            allDirty |= composerImpl.i(onPhotoTakeRequest) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            allDirty |= composerImpl.i(onPhotoPreviewRequest) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            allDirty |= composerImpl.i(onPhotoDeleteRequest) ? 131072 : 65536;
        }
        // 74899 is 65536 + 8192 + 1024 + 128 + 16 + 2 + 1, and 74898 is the same sum without bit
        // 0. The body is skipped only when all six "same" bits are set.
        if ((74899 & allDirty) != 74898 || !composerImpl.D()) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 columnModifier = androidx.compose.foundation.layout.a.o(c.m(identityModifier, c.l(0, composerImpl, 1), false, true, true).then(u.c), 16, 0.0f,
                    2);
            j columnPolicy = ColumnHelper.columnPolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.columnAlignment, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            AttributeMap localMap = composerImpl.n();
            Modifier2 materializedModifier = b.c(composerImpl, columnModifier);
            ComposeRoot.instance.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, androidx.compose.ui.node.d.g, columnPolicy);
            e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKeyHash)) {
                LogHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            e.n(composerImpl, androidx.compose.ui.node.d.d, materializedModifier);
            DatabaseInitializer.spacer(composerImpl, u.f(identityModifier, 40));
            // Mask 126 passes bits 1 to 6, which are the description and onDescriptionChange
            // slots. These sit at the same positions in DescriptionTextField.
            DescriptionTextField(description, onDescriptionChange, composerImpl, allDirty & 126);
            float spacing = 24;
            DatabaseInitializer.spacer(composerImpl, u.f(identityModifier, spacing));
            if (file == null) {
                unnamed.W(-775198453);
                // onPhotoTakeRequest occupies bits 10 to 12. Shifting right by 9 moves 2048 to 4
                // and 1024 to 2, which is slot 0 of TakePhotoButton.
                TakePhotoButton(onPhotoTakeRequest, composerImpl, (allDirty >> 9) & 14);
                composerImpl.q(false);
            } else {
                unnamed.W(-775129199);
                int shiftedDirty = allDirty >> 9;
                // Each slot is moved into PhotoPreview's parameter order. `file` goes from 128/256
                // to 2/4 (shift by 6), the preview callback from 8192/16384 to 16/32 (shift by 9),
                // and the delete callback from 65536/131072 to 128/256 (shift by 9).
                PhotoPreview(file, onPhotoPreviewRequest, onPhotoDeleteRequest, composerImpl, (shiftedDirty & 896) | (((allDirty >> 6) & 14) | (shiftedDirty & 112)));
                composerImpl.q(false);
            }
            ComposeHelpers2.setPaddingFlag(identityModifier, spacing, composerImpl, true);
        } else {
            composerImpl.Q();
        }
        RecomposeScope recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionRestartLambda(description, onDescriptionChange, file, onPhotoTakeRequest, onPhotoPreviewRequest, onPhotoDeleteRequest, changed, 3);
        }
    }

    /**
     * Shows the taken photo in a full-width card 112 high with rounded corners. The preview and
     * delete callbacks receive the photo file.
     */
    public static final void PhotoPreview(File photoFile, Function1 onPhotoPreviewRequest, Function1 onPhotoDeleteRequest, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPhotoPreviewRequest, "onPhotoPreviewRequest");
        Intrinsics.checkNotNullParameter(onPhotoDeleteRequest, "onPhotoDeleteRequest");
        d composerImpl = (d) composer;
        composerImpl.Y(1572061134);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(photoFile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onPhotoPreviewRequest) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onPhotoDeleteRequest) ? 256 : 128;
        }
        // 147 is 128 + 16 + 2 + 1. The body is skipped only when the file and both callbacks are
        // all marked unchanged.
        if ((dirty & 147) != 146 || !composerImpl.D()) {
            LoadboardFlags.card(u.f(u.d(IdentityModifier.INSTANCE, 1.0f), 112), PaddingFactory.roundedShape(8), 0L, 0L, null, 4, DebugLog.rememberContent(1360454667, composerImpl, new ComposeContentLambda(onPhotoPreviewRequest, photoFile, onPhotoDeleteRequest, 11)), composerImpl, 1769478, 28);
        } else {
            composerImpl.Q();
        }
        RecomposeScope recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.block = new ActionDispatcher((Object) photoFile, (Object) onPhotoPreviewRequest, (Object) onPhotoDeleteRequest, changed, 11);
        }
    }

    /**
     * A full-width rounded tile with a camera icon, a "Take photo" label and an "Optional" hint.
     * Tapping anywhere on the tile calls onPhotoTakeClick.
     */
    public static final void TakePhotoButton(Function0 onPhotoTakeClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPhotoTakeClick, "onPhotoTakeClick");
        d composerImpl = (d) composer;
        composerImpl.Y(-325503607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.i(onPhotoTakeClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composerImpl.D()) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 fillWidthModifier = u.d(identityModifier, 1.0F);
            long background = ColorUtils2.fieldBackground;
            float cornerRadius = 8;
            // Clipping to the same rounded shape as the background keeps the click ripple inside
            // the rounded corners.
            Modifier2 backgroundModifier = Intrinsics.clip(c.e(fillWidthModifier, background, PaddingFactory.roundedShape(cornerRadius)), PaddingFactory.roundedShape(cornerRadius));
            unnamed.W(5004770);
            // (dirty & 14) == 4 means the callback differs from the previous call, so the click
            // wrapper is rebuilt; otherwise the earlier wrapper is reused.
            boolean clickCallbackChanged = (dirty & 14) == 4;
            Object rememberedClick = composerImpl.M();
            if (clickCallbackChanged || rememberedClick == ComposerEmpty.instance) {
                rememberedClick = new ActionCallbackFactory(onPhotoTakeClick, 8);
                composerImpl.g0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composerImpl.q(false);
            Modifier2 clickableModifier = c.g(backgroundModifier, false, null, onClick, 7);
            HorizontalAlignment centerHorizontally = CreateOrderHelper.centerHorizontally;
            j columnPolicy = ColumnHelper.columnPolicy(androidx.compose.foundation.layout.c.c, centerHorizontally, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            AttributeMap localMap = composerImpl.n();
            Modifier2 materializedModifier = b.c(composerImpl, clickableModifier);
            ComposeRoot.instance.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, androidx.compose.ui.node.d.g, columnPolicy);
            e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKeyHash)) {
                LogHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            e.n(composerImpl, androidx.compose.ui.node.d.d, materializedModifier);
            DatabaseInitializer.spacer(composerImpl, u.f(identityModifier, 12));
            Modifier2 iconModifier = u.n(identityModifier, 24);
            c.b(DatabaseInitializer.painterResource(R.drawable.ic_camera_3, composerImpl, 6), "", iconModifier, null, null, 0.0f, null, composerImpl, 432, 120);
            DatabaseInitializer.spacer(composerImpl, u.f(identityModifier, 6));
            Density takePhotoStyle = TextStyles.primary();
            TextStyleDefaults takePhotoWeight = TextStyleDefaults.titleWeight;
            J.b("Take photo", null, ColorPalette.label, 0L, null, takePhotoWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, takePhotoStyle, composerImpl, 196998,
                    0, 65498);
            DatabaseInitializer.spacer(composerImpl, u.f(identityModifier, 4));
            Density optionalStyle = TextStyles.secondary();
            J.b("Optional", null, 0L, 0L, null, TextStyleDefaults.hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, optionalStyle, composerImpl, 196614, 0,
                    65502);
            ComposeHelpers2.setPaddingFlag(identityModifier, cornerRadius, composerImpl, true);
        } else {
            composerImpl.Q();
        }
        RecomposeScope recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.block = new ButtonRestartLambda(onPhotoTakeClick, changed, 2);
        }
    }
}

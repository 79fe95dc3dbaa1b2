/*
 * Builds the Jetpack Compose screen where the user picks a vehicle to inspect. onCreate turns on
 * edge-to-edge drawing and sets composable content. Content stacks a back handler, ActionBar,
 * InspectionHeader, VehicleList and a bottom box holding the "SCAN VIN TO START" button.
 * VehicleCard draws one vehicle row and sends taps through a remembered VehicleSelectionAction
 * built from the selection callback. Each composable brackets its body with
 * startRestartGroup/endRestartGroup and packs per-argument change flags into an int. It skips the
 * body when every argument reports unchanged and the composer is skipping, and at the end
 * registers a lambda that recomposes it with the same arguments.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.RowKt;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Vehicle;

import java.util.List;

import unnamed.VehicleSelectionAction;
import unnamed.TextStyles;
import unnamed.IdentityModifier;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.OrderTypeMapper;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import unnamed.FileStorage;
import unnamed.ScreenContentLambda;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import unnamed.LoadboardFlags;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowScopeInstance;
import unnamed.MainExecutor;
import android.graphics.BlendMode;
import unnamed.DatabaseInitializer;
import unnamed.SelectVehicleTitleSingleton;
import unnamed.ContentRecomposeLambda;
import unnamed.CommonExtensionsKt;
import unnamed.Checks;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import com.skydoves.landscapist.ImageOptions;
import unnamed.ActionDispatcherApp;
import unnamed.Strings;
import unnamed.CreateOrderHelper;
import androidx.compose.ui.layout.ContentScale;
import unnamed.TintColorFilter;
import unnamed.ColorUtils2;
import com.skydoves.landscapist.glide.GlideImage;
import unnamed.CaseToggleAction;
import unnamed.VehicleScreensCompose;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import unnamed.ActionLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ColorPalette;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.activity.EdgeToEdge;
import unnamed.AppUtils2;
import unnamed.Logger3;
import unnamed.ComposableLambdaAdapterApp;
import unnamed.VerticalBias;
import unnamed.BaseActivity2;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import unnamed.Action;
import unnamed.CallbackLambdaApp;
import unnamed.UiActionLambdaApp;
import kotlin.LazyKt;
import unnamed.RecomposeLambda;
import unnamed.LogHelpers;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeJava;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function2;
import unnamed.SelectVehicleCompose;
import kotlin.text.StringsKt;

public final class SelectVehicleActivity extends BaseActivity2 {

    /**
     * Zero, set in the static block. It is the value a vehicle's type index is compared with, the
     * third argument of VehicleSelectionAction and CaseToggleAction, and the flags value passed to
     * GlideImage and the card's inner column policy.
     */
    public static final int ZERO_INDEX;
    /**
     * LazyKt.lazy builds the Action(10) result on first get() and returns the same instance
     * afterwards.
     */
    public final Lazy lazyValue = LazyKt.lazy(
            new Action(10));

    static {
        ZERO_INDEX = 0;
    }

    /**
     * Draws a 16 spacer, a bold tealPrimary caption line, a 4 spacer, a body-small instruction
     * line and another 16 spacer. It takes no data arguments, so nothing is compared for changes.
     */
    public final void InspectionHeader(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2071309148);
        // Bit 0 of i forces the body to run. Without it the body runs only when the composer is
        // not skipping. Content passes (iI >> 12) & 14, which can only be 2 or 4, so from there
        // this depends on skipping alone.
        if ((i & 1) != 0 || !composerImpl.getSkipping()) {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            float padding = 16;
            SpacerKt.Spacer(ComposeJava.height(modifier, padding), composerImpl, 6);
            Modifier modifierA = ComposeJava.padding(modifier, padding, 0.0F, 2);
            TextStyle style = TextStyles.captionStyle();
            ComposeJava.text("READY FOR INSPECTION", modifierA, ColorPalette.tealPrimary, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 197046, 0, 65496);
            SpacerKt.Spacer(ComposeJava.height(modifier, 4), composerImpl, 6);
            ComposeJava.text("Select a vehicle to start the inspection", ComposeJava.padding(modifier, padding, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmallStyle(), composerImpl, 48 | 6, 0, 65532);
            SpacerKt.Spacer(ComposeJava.height(modifier, padding), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = composerImpl.endRestartGroup();
        if (scopeU != null) {
            // Reruns this header with the same flags when its scope is invalidated.
            scopeU.updateScope(new RecomposeLambda(this, i, 5));
        }
    }

    public final void Content(Function0 function0, List<Vehicle> list, Function1 callback1, Function0 function02, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-914148636);
        // Each argument gets a 3-bit slot: 4, 32, 256, 2048 or 16384 when the instance changed,
        // and half that when it did not. With all five unchanged the sum is 2+16+128+1024+8192 =
        // 9362.
        int iI = i | (composerImpl.changedInstance(function0) ? 4 : 2) | (composerImpl.changedInstance(list) ? 32 : 16) | (composerImpl.changedInstance(callback1) ? 256 : 128) | (composerImpl.changedInstance(function02) ? 2048 : 1024)
                | (composerImpl.changedInstance(this) ? 16384 : 8192);
        // 9363 is the unchanged pattern plus bit 0. The body is skipped only when the masked value
        // is exactly 9362 and the composer is skipping, so one changed argument (a 4 in place of a
        // 2, say) or a forced call (bit 0) runs it.
        if ((iI & 9363) != 9362 || !composerImpl.getSkipping()) {
            // The handler is always enabled, so a system back press runs function0 rather than the
            // default back behaviour. (iI << 3) & 112 moves function0's change flags from slot 0
            // into slot 1, which is where function0 sits in BackHandler's parameters.
            BackHandlerKt.BackHandler(true, function0, composerImpl, ((iI << 3) & 112) | 6, 0);
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            // systemBarsPadding comes before fillMaxSize and the background. Because onCreate
            // enables edge-to-edge, this padding keeps the content clear of the status and
            // navigation bars.
            Modifier modifierE = ComposeJava.background(WindowInsetsPadding_androidKt.systemBarsPadding(modifier).then(SizeKt.fillMaxSize(Modifier.Companion, 1f)), ColorPalette.pageBackground, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // Emits the Column node in the order Compose's layout nodes need: key hash and
            // composition locals are read first, then the modifier is materialized, then the node
            // is created (first composition) or reused. Policy, locals, hash and modifier are then
            // set on it.
            int compositeHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap attributes = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierE);
            ComposeUiNode.Companion.getClass();
            Function0 constructLambda = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructLambda);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composerImpl, setMeasurePolicy, measurePolicyA);
            Function2 setAttributes = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composerImpl, setAttributes, attributes);
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when the stored value differs,
            // which avoids rewriting it on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeHash)) {
                LogHelpers.emitGroup(compositeHash, composerImpl, compositeHash, setCompositeHash);
            }
            Function2 setContent = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composerImpl, setContent, contentModifier);
            // function0's slot passes through unchanged (iI & 14). (iI >> 9) & 112 shifts the
            // activity's flags (16384/8192) down to 32/16, ActionBar's slot 1.
            ActionBar(function0, composerImpl, (iI & 14) | ((iI >> 9) & 112));
            InspectionHeader(composerImpl, (iI >> 12) & 14);
            // The constant 6 fills slot 0. List and callback flags already sit where VehicleList
            // expects them (112 and 896). (iI >> 3) & 7168 moves the activity's 16384/8192 to
            // 2048/1024. Because that slot is filled, VehicleList does not re-check
            // changedInstance(this).
            VehicleList(list, callback1, composerImpl, 6 | (iI & 112) | (iI & 896) | ((iI >> 3) & 7168));
            // The order matters: shadow first, then the pageBackground fill, then 16 padding
            // inside it, full width and wrapped height. This gives a shadowed strip whose button
            // sits 16 in from its edges. The column places it after the weighted list, so it stays
            // at the bottom.
            Modifier modifierM = ComposeJava.wrapContentHeight(SizeKt.fillMaxWidth(ComposeJava.padding(ComposeJava.background(SelectVehicleCompose.shadow(modifier, 12, null, false, 0L, 0L, 30), ColorPalette.pageBackground, RectangleShapeKt.getRectangleShape()), 16), 1.0F), null, 3);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxAttributes = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierM);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // Reuses constructLambda and the setter functions obtained for the column. The box
                // is a second node nested inside it.
                composerImpl.createNode(constructLambda);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeJava.set(composerImpl, setAttributes, boxAttributes);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                LogHelpers.emitGroup(boxHash, composerImpl, boxHash, setCompositeHash);
            }
            ComposeJava.set(composerImpl, setContent, boxModifier);
            // The button text is set at 15sp and its click runs function02. (iI >> 6) & 112 moves
            // function02's flags (2048/1024) to 32/16, the button's slot 1.
            SelectVehicleCompose.primaryButtonWithFontSize("SCAN VIN TO START", function02, null, false, TextUnitKt.getSp(15), 0L, 0L, false, composerImpl, ((iI >> 6) & 112) | 24582, 236);
            // The first endNode closes the box and the second closes the column. They must match
            // the two startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = composerImpl.endRestartGroup();
        if (scopeU != null) {
            // Captures the same four arguments and the original i, so a recomposition of this
            // scope redraws the whole screen body with the same inputs.
            scopeU.updateScope(new ContentRecomposeLambda(this, function0, list, callback1, function02, i, 2));
        }
    }

    /**
     * Puts the top bar through CreateOrderHelper.Variant15.ContentLayout with a 20 shadow, a
     * remembered composable lambda built from function0, the shared title lambda and the card
     * colour.
     */
    public final void ActionBar(Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1728254284);
        // Only function0's slot is checked: 2 means unchanged, so any other low-bit value (4 for
        // changed, or 3 when bit 0 is set) runs the body.
        if ((((composerImpl.changedInstance(function0) ? 4 : 2) | i) & 3) != 2 || !composerImpl.getSkipping()) {
            CreateOrderHelper variant15 = CreateOrderHelper.Variant15;
            long contentColor = ColorUtils2.cardColor;
            // rememberComposableLambda with a fixed key keeps one lambda instance across
            // recompositions and updates the ActionLambda inside it, so ContentLayout does not see
            // a new lambda each time.
            variant15.ContentLayout(SelectVehicleCompose.shadow(IdentityModifier.INSTANCE, 20, null, false, 0L, 0L, 30), ComposableLambdaKt.rememberComposableLambda(1523928303, true, new ActionLambda(function0, 13), composerImpl, 54), SelectVehicleTitleSingleton.COMPOSABLE_LAMBDA, null, contentColor, composerImpl, 221622, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = composerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.updateScope(new ComposableLambdaAdapterApp(this, function0, i, 14));
        }
    }

    /**
     * Draws one tappable card: a 4-wide accent strip, a vehicle image, a column of
     * year/make/model, VIN and colour, and a tinted arrow. z, derived from the vehicle's type
     * index, switches the image between a narrow tinted form and a wide untinted one.
     */
    public final void VehicleCard(Vehicle vehicle, String str, Function1 callback1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-739888143);
        int iI = i | (composerImpl.changedInstance(vehicle) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changedInstance(callback1) ? 256 : 128);
        // 147 masks slots 0 to 2 plus bit 0; 146 means vehicle, str and callback1 are all
        // unchanged.
        if ((iI & 147) != 146 || !composerImpl.getSkipping()) {
            composerImpl.startReplaceGroup(1849434622);
            boolean zChanged = composerImpl.changedInstance(vehicle);
            Object zU = composerImpl.rememberedValue();
            Object objM = Composer.Companion.getEmpty();
            // z is computed when the slot still holds ComposerEmpty.EMPTY or when vehicle changes.
            // Otherwise later passes reuse the stored Boolean.
            if (zChanged || zU == objM) {
                // z is true only when OrderTypeMapper maps the vehicle's type to index 0.
                zU = OrderTypeMapper.typeIndex(vehicle.getType()) == ZERO_INDEX;
                composerImpl.updateRememberedValue(zU);
            }
            boolean z = ((Boolean) zU).booleanValue();
            composerImpl.endReplaceGroup();
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Modifier modifierD = SizeKt.fillMaxWidth(ComposeJava.padding(modifier, 16, 0.0f, 2), 1.0f);
            long j = ColorUtils2.cardColor;
            // The 4-radius rounded background is drawn first, then the card is clipped to the same
            // shape, so content is cut to the rounded corners.
            Modifier modifierO = ClipKt.clip(ComposeJava.background(modifierD, j, ComposeJava.roundedShape(4)), ComposeJava.roundedShape(4));
            composerImpl.startReplaceGroup(-1633490746);
            int i2 = iI & 896;
            // The click action is rebuilt when the vehicle instance changes or when callback1's
            // slot reads 256 (changed). Otherwise the stored instance is reused.
            boolean zI = composerImpl.changedInstance(vehicle) | (i2 == 256);
            Object objM2 = composerImpl.rememberedValue();
            if (zI || objM2 == objM) {
                objM2 = new VehicleSelectionAction(callback1, vehicle, ZERO_INDEX);
                composerImpl.updateRememberedValue(objM2);
            }
            Function0 function0 = (Function0) objM2;
            composerImpl.endReplaceGroup();
            // clickable wraps the clipped card, so a tap anywhere on the row runs the remembered
            // VehicleSelectionAction.
            Modifier modifierG = ComposeJava.clickable(modifierO, false, null, function0, 7);
            Arrangement.Horizontal alignment = Arrangement.INSTANCE.getStart();
            MeasurePolicy tVarB = RowKt.rowMeasurePolicy(alignment, Alignment.Companion.getTop(), composerImpl, 0);
            int compositeHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap attributes = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierG);
            ComposeUiNode.Companion.getClass();
            Function0 constructLambda = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructLambda);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composerImpl, setMeasurePolicy, tVarB);
            Function2 setAttributes = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composerImpl, setAttributes, attributes);
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeHash)) {
                LogHelpers.emitGroup(compositeHash, composerImpl, compositeHash, setCompositeHash);
            }
            Function2 setContent = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composerImpl, setContent, contentModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long iconColor = ColorPalette.iconBackground;
            // The modifier is fillMaxHeight with width 4 and an iconBackground fill. The box has
            // no children, so endNode follows directly and only the coloured strip shows.
            Modifier modifierM = ComposeJava.width(ComposeJava.background(modifier, iconColor, RectangleShapeKt.getRectangleShape()).then(SizeKt.fillMaxHeight(Modifier.Companion, 1f)), 4);
            MeasurePolicy on0VarE = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iP = composerImpl.getCompoundKeyHash();
            CompositionLocalMap attributesN = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifierM);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructLambda);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, setMeasurePolicy, on0VarE);
            ComposeJava.set(composerImpl, setAttributes, attributesN);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iP)) {
                LogHelpers.emitGroup(iP, composerImpl, iP, setCompositeHash);
            }
            ComposeJava.set(composerImpl, setContent, contentModifier2);
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeJava.width(modifier, 12), composerImpl, 6);
            // With z true the image gets 12 padding and width 50 and is tinted. With z false it
            // has no extra padding and width 80 and keeps its own colours.
            Modifier modifierR = z ? ComposeJava.padding(modifier, 12, 0.0f, 2) : modifier;
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            Modifier modifierR2 = ComposeJava.width(ComposeJava.wrapContentHeight(rowScope.align(modifierR, verticalBias), null, 3), z ? 50 : 80);
            BlendMode blendMode = BlendMode.SRC_IN;
            androidx.compose.ui.graphics.ColorFilter imageTint;
            if (z) {
                ColorFilter filter;
                // BlendModeColorFilter exists from API 29 (Q). Older devices get a
                // PorterDuffColorFilter with the same SRC_IN mode, so either way the image's shape
                // is filled with iconBackground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filter = new BlendModeColorFilter(VehicleScreensCompose.argb(iconColor), blendMode);
                } else {
                    int argb = VehicleScreensCompose.argb(iconColor);
                    PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                imageTint = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
            } else {
                imageTint = null;
            }

            // imageTint is null when z is false, so the loaded image is drawn with Fit scaling and
            // no colour filter.
            ImageOptions painterResourceV = VehicleScreensCompose.imageOptions(ContentScale.Companion.getFit(), imageTint);
            composerImpl.startReplaceGroup(-1633490746);
            int i3 = iI & 112;
            // Rebuilt only when str's slot reads 32 (changed). z is not part of the key, so the
            // stored supplier keeps the z it was built with until str changes.
            boolean zI2 = (i3 == 32);
            Object objM3 = composerImpl.rememberedValue();
            if (zI2 || objM3 == objM) {
                // CaseToggleAction is the model supplier GlideImage calls to get what to load.
                objM3 = new CaseToggleAction(ZERO_INDEX, str, z);
                composerImpl.updateRememberedValue(objM3);
            }
            Function0 function02 = (Function0) objM3;
            composerImpl.endReplaceGroup();
            GlideImage.GlideImage(function02, modifierR2, null, null, null, null, null, painterResourceV, false, null, null, null, null, null, composerImpl, ZERO_INDEX, 0, 16252);
            SpacerKt.Spacer(ComposeJava.width(modifier, 12), composerImpl, 6);
            // weight(1, fill true) gives this column all width left after the strip, image,
            // spacers and arrow.
            Modifier modifierU = ComposeJava.wrapContentHeight(rowScope.weight(modifier, 1.0f, true), null, 3);
            MeasurePolicy jVarA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, ZERO_INDEX);
            int iP2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap attributesN2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifierU);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructLambda);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, setMeasurePolicy, jVarA);
            ComposeJava.set(composerImpl, setAttributes, attributesN2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iP2)) {
                LogHelpers.emitGroup(iP2, composerImpl, iP2, setCompositeHash);
            }
            ComposeJava.set(composerImpl, setContent, contentModifier3);
            SpacerKt.Spacer(ComposeJava.height(modifier, 10), composerImpl, 6);
            String yearMakeModel = vehicle.getYearMakeModel();
            // A null yearMakeModel becomes an empty string, so the text call always receives a
            // String.
            if (yearMakeModel == null) {
                yearMakeModel = "";
            }
            TextStyle labelStyle = TextStyles.labelStyle();
            ComposeJava.text(yearMakeModel, null, ColorUtils2.textColor, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, labelStyle, composerImpl, 384, 6, 64506);
            SpacerKt.Spacer(ComposeJava.height(modifier, 8), composerImpl, 6);
            // Each detail line is a row with its children centred vertically; the 48 flag marks
            // the vertical alignment argument.
            MeasurePolicy tVarB2 = RowKt.rowMeasurePolicy(alignment, verticalBias, composerImpl, 48);
            int iP3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap attributesN3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier4 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructLambda);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, setMeasurePolicy, tVarB2);
            ComposeJava.set(composerImpl, setAttributes, attributesN3);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iP3)) {
                LogHelpers.emitGroup(iP3, composerImpl, iP3, setCompositeHash);
            }
            ComposeJava.set(composerImpl, setContent, contentModifier4);
            Modifier modifierM2 = ComposeJava.padding(ComposeJava.size(modifier, 24), 3);
            // The barcode icon has an empty content description, is 24 in size with 3 padding, and
            // is placed before the VIN.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_barcode, composerImpl, 6), "", modifierM2, null, null, 0.0f, null, composerImpl, 432, 120);
            SpacerKt.Spacer(ComposeJava.width(modifier, 8), composerImpl, 6);
            // A null or blank VIN shows as "N/A". For example, "  " is blank, so "N/A" is shown
            // instead of whitespace.
            String vin = vehicle.getVin() == null || StringsKt.isBlank(vehicle.getVin()) ? null : vehicle.getVin();
            if (vin == null) {
                vin = "N/A";
            }
            ComposeJava.text(vin, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmallStyle(), composerImpl, 0, 0, 65534);
            // This endNode closes the VIN row before the spacer, so the next row is a sibling
            // inside the column.
            composerImpl.endNode(); SpacerKt.Spacer(ComposeJava.height(modifier, 8), composerImpl, 6);
            MeasurePolicy tVarB3 = RowKt.rowMeasurePolicy(alignment, verticalBias, composerImpl, 48);
            int iP4 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap attributesN4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructLambda);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, setMeasurePolicy, tVarB3);
            ComposeJava.set(composerImpl, setAttributes, attributesN4);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iP4)) {
                LogHelpers.emitGroup(iP4, composerImpl, iP4, setCompositeHash);
            }
            ComposeJava.set(composerImpl, setContent, contentModifier5);
            Modifier modifierM3 = ComposeJava.padding(ComposeJava.size(modifier, 24), 3);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_color_drop, composerImpl, 6), "", modifierM3, null, null, 0.0f, null, composerImpl, 432, 120);
            SpacerKt.Spacer(ComposeJava.width(modifier, 8), composerImpl, 6);
            // Colour gets the same null-or-blank fallback to "N/A" as the VIN.
            String color = vehicle.getColor() == null || StringsKt.isBlank(vehicle.getColor()) ? null : vehicle.getColor();
            if (color == null) {
                color = "N/A";
            }
            ComposeJava.text(color, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmallStyle(), composerImpl, 0, 0, 65534);
            composerImpl.endNode(); SpacerKt.Spacer(ComposeJava.height(modifier, 10), composerImpl, 6);
            // Closes the text column opened for the weighted area; the arrow that follows belongs
            // to the outer row.
            composerImpl.endNode();
            // The arrow is 24 in size with padding 2, centred vertically in the row and always
            // tinted tealPrimary with SRC_IN, unlike the vehicle image.
            Modifier modifierM4 = ComposeJava.padding(ComposeJava.size(rowScope.align(modifier, verticalBias), 24), 2);
            Painter painterU = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_grey_thin, composerImpl, 6);
            long j3 = ColorPalette.tealPrimary;
            ColorFilter arrowFilter;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrowFilter = new BlendModeColorFilter(VehicleScreensCompose.argb(j3), blendMode);
            } else {
                int argb = VehicleScreensCompose.argb(j3);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                arrowFilter = new PorterDuffColorFilter(argb, mode);
            }
            ImageKt.Image(painterU, "", modifierM4, null, null, 0.0f, AndroidColorFilter_androidKt.asComposeColorFilter(arrowFilter), composerImpl, 1572912, 56);
            SpacerKt.Spacer(ComposeJava.width(modifier, 16), composerImpl, 6);
            // Closes the outer clickable row, matching the first startReusableNode in this method.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = composerImpl.endRestartGroup();
        if (scopeU != null) {
            // Captures vehicle, str, callback1 and the original i for recomposing this card alone.
            scopeU.updateScope(new CallbackLambdaApp(this, vehicle, str, callback1, i, 15));
        }
    }

    /**
     * Lays out the scrollable list. The item-building lambda is kept in the composer and rebuilt
     * only when its inputs change.
     */
    public final void VehicleList(List<Vehicle> list, Function1 callback1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1065363803);
        int iI = i | (composerImpl.changedInstance(list) ? 32 : 16) | (composerImpl.changedInstance(callback1) ? 256 : 128);
        // The activity's slot is checked only when the caller left bits 1024 and 2048 empty.
        // Content always fills them, so this runs only for other callers.
        if ((i & 3072) == 0) {
            iI |= composerImpl.changedInstance(this) ? 2048 : 1024;
        }
        // 1171 masks slots 0 to 3 plus bit 0; 1170 means every slot is unchanged.
        if ((iI & 1171) != 1170 || !composerImpl.getSkipping()) {
            // Only the fourth value, 40, is explicit (mask 7 leaves the first three at their
            // defaults). This gives the last item room before the bottom button box.
            PaddingValues paddingValuesD = ComposeJava.paddingValues(0.0f, 0.0f, 0.0f, 40, 7);
            // Items are separated by 16.
            Arrangement.HorizontalOrVertical itemSpacingG = ComposeJava.spacedBy(16);
            // The weight is the constant 1.0, which is greater than zero, so this check never
            // throws.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 with fill makes the list take the column height left after the bar, header
            // and button box, and scroll within it.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            composerImpl.startReplaceGroup(-1746271574);
            int i2 = iI & 896;
            // The lambda is rebuilt if the list instance, the activity or callback1's slot (256)
            // changed.
            boolean zI = composerImpl.changedInstance(list) | composerImpl.changedInstance(this) | (i2 == 256);
            Object objM = composerImpl.rememberedValue();
            if (zI || objM == Composer.Companion.getEmpty()) {
                // UiActionLambdaApp, holding the list, the activity and the callback, is the
                // LazyColumn's content lambda.
                objM = new UiActionLambdaApp(list, this, callback1, 16);
                composerImpl.updateRememberedValue(objM);
            }
            Function1 callback12 = (Function1) objM;
            composerImpl.endReplaceGroup();
            LazyDslKt.LazyColumn(layoutWeightElement, null, paddingValuesD, false, itemSpacingG, null, null, false, callback12, composerImpl, 24960, 234);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeU = composerImpl.endRestartGroup();
        if (scopeU != null) {
            scopeU.updateScope(new ActionDispatcherApp(this, list, callback1, i, 12));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must run first. EdgeToEdge.enable comes before setContent, so the window
        // draws behind the system bars from the first frame.
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        ScreenContentLambda du0 = new ScreenContentLambda(this, 1);
        // ScreenContentLambda is wrapped as a composable lambda under a fixed key and set as the
        // activity's content, with no parent composition.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1574259773, true, du0));
    }
}

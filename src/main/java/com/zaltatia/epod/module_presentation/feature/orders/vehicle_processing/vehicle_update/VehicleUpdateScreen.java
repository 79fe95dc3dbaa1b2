/*
 * Builds the vehicle-update screen in Jetpack Compose: a width-filling layout that passes its
 * inputs to a sheet lambda, a header showing the case id, selectable vehicle cards, a lazy list of
 * those cards, and a modal confirm sheet. Each function opens a restart group and works out from
 * its parameters whether the composer may skip it. On exit it hands a lambda built from the same
 * arguments to the restart scope so the function can be re-run on its own. Click handlers, the
 * scroll connection, list content and the sheet effect sit in remembered slots and are rebuilt
 * only when their inputs change. Selection leaves through the onVehicleSelected and onConfirm
 * callbacks, while the confirm sheet reads the active order's vehicles itself and keeps its own
 * selection state.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import unnamed.ActiveOrderHolder;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import unnamed.CaseDispatchLambda;
import unnamed.CaseToggleAction;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.Checks;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import unnamed.ColorPalette;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.CommonExtensionsKt;
import unnamed.ComposableCache;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.DatabaseInitializer;
import androidx.compose.ui.graphics.Shape;
import unnamed.DialogActionLambda;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import unnamed.IdentityModifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LoadboardFlags;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.OrderTypeMapper;
import unnamed.OrderUtils;
import androidx.compose.ui.platform.NestedScrollInteropConnection;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import unnamed.ScopeWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.Strings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.TextStyles;
import unnamed.UiActionLambdaApp;
import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.glide.GlideImage;
import unnamed.VehicleCardLambda;
import unnamed.ComposeJava;
import unnamed.VehicleSelectionAction;
import unnamed.VehicleUpdateSheetLambda;
import unnamed.LogHelpers;
import unnamed.SessionManager;
import unnamed.VehicleScreensCompose;
import unnamed.VehicleUpdateRestart;

/**
 * Holds no fields of its own apart from INSTANCE, so every composable here works only from its
 * arguments, the composer and the static holders it reads.
 */
public final class VehicleUpdateScreen {
   public static final VehicleUpdateScreen INSTANCE = new VehicleUpdateScreen();

   /**
    * Each parameter gets a three-bit slot in the change mask: the lower value is ORed in when the
    * composer reports it unchanged, the higher one when it differs. onVehicleSelected is never
    * compared here, so its slot bit 128 can only come from the caller's changed. With changed = 0
    * and all six compared values unchanged, the OR is 599058, which lacks bit 128, so the body
    * runs instead of skipping.
    */
   public final void Layout(final String caseId, final List vehicles, final Function1 onVehicleSelected, final Vehicle selectedVehicle, final Function0 onConfirmClick, final Function0 onScanNewCaseClick, final float topInset, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1573717230);
      // Skip when no tracked parameter changed and the composer allows skipping.
      if (((changed | (composerImpl.changed(caseId) ? 4 : 2) | (composerImpl.changedInstance(vehicles) ? 32 : 16) | (composerImpl.changedInstance(selectedVehicle) ? 2048 : 1024) | (composerImpl.changedInstance(onConfirmClick) ? 16384 : 8192)
            | (composerImpl.changedInstance(onScanNewCaseClick) ? 131072 : 65536) | (composerImpl.changed(topInset) ? 1048576 : 524288)) & 0x92493) == 599186 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // The row-free outer box fills the full width and gets its content from a remembered
         // composable lambda built from all seven inputs. That lambda is rebuilt only when those
         // captured values change, so the sheet contents below keep their identity across
         // recompositions.
         BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), null, false,
               (Function3) ComposableLambdaKt.rememberComposableLambda(576730216, true, new VehicleUpdateSheetLambda(caseId, vehicles, onVehicleSelected, selectedVehicle, onConfirmClick, onScanNewCaseClick, topInset), composerImpl, 54), composerImpl, 3078, 6);
      }

      // endRestartGroup can return null, and then there is no scope to register a restart lambda
      // with.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda gets the caller's original changed value, not the mask computed
         // above, so a later re-run compares the parameters again from scratch.
         scope.updateScope(new DialogActionLambda(this, caseId, vehicles, onVehicleSelected, selectedVehicle, onConfirmClick, onScanNewCaseClick, topInset, changed));
      }
   }

   /**
    * Only caseId is compared: mask 0x13 keeps bit 0 plus the low bits of the first two slots, and
    * the result must equal 18. The first slot's bit 2 therefore has to come from the caller's
    * changed.
    */
   public final void BarcodeSection(final String caseId, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(2057049415);
      if (((changed | (composerImpl.changed(caseId) ? 32 : 16)) & 0x13) == 18 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // Centers the whole row horizontally inside its parent; the row itself centers its
         // children vertically.
         HorizontalAlignElement alignElement = new HorizontalAlignElement(centerHorizontally);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
         int keyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, alignElement);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Opens the row's layout node. While inserting, a fresh node is made from the factory,
         // otherwise the existing node is reused. The setters that follow push the measure policy,
         // locals, key hash and modifier into it, and the matching endNode after the last text
         // closes it, so every child emitted in between belongs to this row.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }
         ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The composite key hash is written only on insertion or when it differs from the
         // remembered value, which avoids a redundant update on every recomposition.
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
         }
         ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
         Modifier iconModifier = ComposeJava.size(modifier, 18);
         Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_barcode, composerImpl, 6);
         // The same accent color tints the barcode icon and draws the case-id text, so the two
         // always match.
         long accent = ColorPalette.accent;
         // BlendMode color filters need API 29; older versions use a PorterDuff filter.
         ImageKt.Image(painter, "", iconModifier, null, null, 0.0F,
               AndroidColorFilter_androidKt.asComposeColorFilter(
               Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new BlendModeColorFilter(VehicleScreensCompose.argb(accent), BlendMode.SRC_IN) : new PorterDuffColorFilter(VehicleScreensCompose.argb(accent), PorterDuff.Mode.SRC_IN)), composerImpl,
               1573296, 56);
         float gap = 8;
         SpacerKt.Spacer(ComposeJava.width(modifier, gap), composerImpl, 6);
         // caseId first passes through nullIfEmpty, and a null result is shown as N/A, so a null
         // caseId never reaches the text call.
         String normalizedCaseId = CommonExtensionsKt.nullIfEmpty(caseId);
         String caseText = normalizedCaseId == null ? "N/A" : normalizedCaseId;
         TextStyle primaryStyle = TextStyles.bodyStyle();
         ComposeJava.text(caseText, null, accent, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, primaryStyle, composerImpl, 196992, 0, 65498);
         SpacerKt.Spacer(ComposeJava.width(modifier, gap), composerImpl, 6);
         TextStyle secondaryStyle = TextStyles.bodySmallStyle();
         // The label text is fixed, so this header always reads as the case id followed by a
         // not-found note, whatever caseId holds.
         ComposeJava.text("Not Found", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composerImpl, 390, 0,
               65530);
         composerImpl.endNode();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // caseId and the caller's changed value are carried into the restart lambda so this
         // header alone can be recomposed.
         scope.updateScope(new CaseDispatchLambda(this, caseId, changed, 23));
      }
   }

   public final void VehicleCard(final Vehicle vehicle, final String caseId, final boolean isSelected, final Function1 onVehicleSelected, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-805854155);
      // Four slots are compared: vehicle (4/2), caseId (32/16), isSelected (256/128) and
      // onVehicleSelected (2048/1024). With changed = 0 and nothing changed, dirty is
      // 2|16|128|1024 = 1170, which matches the mask result below, so the card is skipped whenever
      // the composer allows it.
      int dirty = changed | (composerImpl.changedInstance(vehicle) ? 4 : 2) | (composerImpl.changed(caseId) ? 32 : 16) | (composerImpl.changed(isSelected) ? 256 : 128) | (composerImpl.changedInstance(onVehicleSelected) ? 2048 : 1024);
      if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // The context is needed only to resolve the coolGreySix resource color for the radio
         // button.
         Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         composerImpl.startReplaceGroup(1849434622);
         boolean typeInvalid = composerImpl.changedInstance(vehicle);
         Object typeRemembered = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Computed when the slot is empty or the vehicle changes, so a recomposition with a
         // vehicle of another type recomputes the result for this slot.
         if (typeInvalid || typeRemembered == empty) {
            // Stores whether OrderTypeMapper maps the vehicle's type to index 0; every later
            // choice of image size, padding and tint reads this cached boolean.
            typeRemembered = OrderTypeMapper.typeIndex(vehicle.getType()) == 0;
            composerImpl.updateRememberedValue(typeRemembered);
         }
         // Vehicles of type category 0 get a smaller, padded and tinted image.
         boolean isGenericType = (Boolean) typeRemembered;
         composerImpl.endReplaceGroup();
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         float outerPadding = 16;
         Modifier cardModifier = SizeKt.fillMaxWidth(ComposeJava.padding(modifier, outerPadding, 0.0F, 2), 1.0F);
         long cardBackground = ColorPalette.cardBackground;
         float smallSize = 4;
         // The same 4-radius rounded shape is used for the background and the clip. Because
         // clickable comes after the clip in the chain, the card's content and its click feedback
         // both stay inside the rounded corners.
         Modifier clippedCard = ClipKt.clip(ComposeJava.background(cardModifier, cardBackground, ComposeJava.roundedShape(smallSize)), ComposeJava.roundedShape(smallSize));
         composerImpl.startReplaceGroup(-1633490746);
         // Isolates onVehicleSelected's slot (bits 10 to 12). A value of exactly 2048 means it was
         // reported as different, and both the card click and the radio-button click are rebuilt
         // on that condition.
         int callbackBits = dirty & 0x1c00;
         boolean cardClickInvalid = callbackBits == 2048 | composerImpl.changedInstance(vehicle);
         Object cardClick = composerImpl.rememberedValue();
         if (cardClickInvalid || cardClick == empty) {
            // The card click and the radio-button click are both built from onVehicleSelected and
            // this vehicle, so tapping either one reports the same vehicle to the caller.
            cardClick = new VehicleSelectionAction(onVehicleSelected, vehicle, 1);
            composerImpl.updateRememberedValue(cardClick);
         }
         Function0 onCardClick = (Function0) cardClick;
         composerImpl.endReplaceGroup();
         Modifier clickableCard = ComposeJava.clickable(clippedCard, false, null, onCardClick, 7);
         Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composerImpl, 0);
         int rowKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableCard);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeJava.set(composerImpl, setMeasurePolicy, rowPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeJava.set(composerImpl, setLocals, rowLocals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            LogHelpers.emitGroup(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeJava.set(composerImpl, setModifier, rowModifier);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // A 4-wide strip that fills the row's height and is painted with the accent color marks
         // the card's leading edge. It is emitted as a childless box node that is closed right
         // after its setters run.
         Modifier dotSize = ComposeJava.width(SizeKt.fillMaxHeight(Modifier.Companion, 1f), smallSize);
         long accent = ColorPalette.accent;
         Modifier dotModifier = ComposeJava.background(dotSize, accent, RectangleShapeKt.getRectangleShape());
         // The box reuses the row's node factory and setters. Only its measure policy, locals, key
         // hash and modifier differ.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, dotModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }
         ComposeJava.set(composerImpl, setMeasurePolicy, boxPolicy);
         ComposeJava.set(composerImpl, setLocals, boxLocals);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            LogHelpers.emitGroup(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
         }
         ComposeJava.set(composerImpl, setModifier, boxModifier);
         composerImpl.endNode();
         float spacing = 12;
         SpacerKt.Spacer(ComposeJava.width(modifier, spacing), composerImpl, 6);
         // Category-0 images get extra padding of 12 and a width of 50, while other vehicles are
         // drawn at a width of 80 with no padding. The image is centered vertically in the row,
         // and its height wraps its content.
         Modifier imagePadding = isGenericType ? ComposeJava.padding(modifier, spacing, 0.0F, 2) : modifier;
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         Modifier imageModifier = ComposeJava.width(ComposeJava.wrapContentHeight(rowScope.align(imagePadding, centerVertically), null, 3), isGenericType ? 50 : 80);
         ContentScale scale = ContentScale.Companion.getFit();
         androidx.compose.ui.graphics.ColorFilter tint;
         // Only category-0 images are tinted with the accent color. Other images keep their own
         // colors because tint stays null.
         if (isGenericType) {
            ColorFilter filter;
            // BlendMode color filters need API 29; older versions use a PorterDuff filter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               filter = new BlendModeColorFilter(VehicleScreensCompose.argb(accent), BlendMode.SRC_IN);
            } else {
               int argb = VehicleScreensCompose.argb(accent);
               PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
               filter = new PorterDuffColorFilter(argb, mode);
            }
            tint = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
         } else {
            tint = null;
         }
         ImageOptions imageStyle = VehicleScreensCompose.imageOptions(scale, tint);
         composerImpl.startReplaceGroup(-1633490746);
         // The image model factory is rebuilt only when caseId's slot reads 32 (changed) or the
         // slot is still empty. It is built from caseId and isGenericType as they stand at that
         // moment.
         boolean caseIdChanged = (dirty & 0x70) == 32;
         Object imageModel = composerImpl.rememberedValue();
         if (caseIdChanged || imageModel == empty) {
            imageModel = new CaseToggleAction(1, caseId, isGenericType);
            composerImpl.updateRememberedValue(imageModel);
         }
         Function0 modelFactory = (Function0) imageModel;
         composerImpl.endReplaceGroup();
         // GlideImage receives the model as a lambda, so the model is produced only when the image
         // is loaded. The options built above supply Fit scaling and the optional tint.
         GlideImage.GlideImage(modelFactory, imageModifier, null, null, null, null, null, imageStyle, false, null, null, null, null, null, composerImpl, 0, 0, 16252);
         SpacerKt.Spacer(ComposeJava.width(modifier, spacing), composerImpl, 6);
         // Weight 1 with fill true lets the text column take all the width left between the image
         // and the radio button.
         Modifier columnModifier = ComposeJava.wrapContentHeight(rowScope.weight(modifier, 1.0F, true), null, 3);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
         int columnKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }
         ComposeJava.set(composerImpl, setMeasurePolicy, columnPolicy);
         ComposeJava.set(composerImpl, setLocals, columnLocals);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            LogHelpers.emitGroup(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }
         ComposeJava.set(composerImpl, setModifier, columnNodeModifier);
         float verticalGap = 10;
         SpacerKt.Spacer(ComposeJava.height(modifier, verticalGap), composerImpl, 6);
         String yearMakeModel = vehicle.getYearMakeModel();
         // A null yearMakeModel becomes an empty title rather than N/A, unlike the VIN and color
         // rows below.
         String title = yearMakeModel == null ? "" : yearMakeModel;
         TextStyle titleStyle = TextStyles.bodyStyle();
         ComposeJava.text(title, null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, titleStyle, composerImpl, 384, 6,
               64506);
         float smallGap = 8;
         SpacerKt.Spacer(ComposeJava.height(modifier, smallGap), composerImpl, 6);
         // The VIN row repeats the header's pattern: a 24-size barcode icon padded by 3, a gap of
         // 8, then the VIN, or N/A when nullIfEmpty returns null.
         MeasurePolicy vinRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composerImpl, 48);
         int vinKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap vinLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier vinRowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }
         ComposeJava.set(composerImpl, setMeasurePolicy, vinRowPolicy);
         ComposeJava.set(composerImpl, setLocals, vinLocals);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), vinKeyHash)) {
            LogHelpers.emitGroup(vinKeyHash, composerImpl, vinKeyHash, setKeyHash);
         }
         ComposeJava.set(composerImpl, setModifier, vinRowModifier);
         float iconSize = 24;
         Modifier vinIconSize = ComposeJava.size(modifier, iconSize);
         float iconPadding = 3;
         Modifier vinIconModifier = ComposeJava.padding(vinIconSize, iconPadding);
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_barcode, composerImpl, 6), "", vinIconModifier, null, null, 0.0F, null, composerImpl,
               432, 120);
         SpacerKt.Spacer(ComposeJava.width(modifier, smallGap), composerImpl, 6);
         String vin = CommonExtensionsKt.nullIfEmpty(vehicle.getVin());
         String vinText = vin == null ? "N/A" : vin;
         ComposeJava.text(vinText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmallStyle(), composerImpl, 0, 0, 65534);
         // This endNode closes the VIN row before the spacer, so the spacer sits inside the column
         // and not inside that row.
         composerImpl.endNode(); SpacerKt.Spacer(ComposeJava.height(modifier, smallGap), composerImpl, 6);
         MeasurePolicy colorRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composerImpl, 48);
         int colorKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap colorLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier colorRowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }
         ComposeJava.set(composerImpl, setMeasurePolicy, colorRowPolicy);
         ComposeJava.set(composerImpl, setLocals, colorLocals);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), colorKeyHash)) {
            LogHelpers.emitGroup(colorKeyHash, composerImpl, colorKeyHash, setKeyHash);
         }
         ComposeJava.set(composerImpl, setModifier, colorRowModifier);
         Modifier colorIconModifier = ComposeJava.padding(ComposeJava.size(modifier, iconSize), iconPadding);
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_color_drop, composerImpl, 6), "", colorIconModifier, null, null, 0.0F, null, composerImpl,
               432, 120);
         SpacerKt.Spacer(ComposeJava.width(modifier, smallGap), composerImpl, 6);
         // The color row follows the same shape as the VIN row, using the color-drop icon and N/A
         // for a missing color.
         String color = CommonExtensionsKt.nullIfEmpty(vehicle.getColor());
         String colorText = color == null ? "N/A" : color;
         ComposeJava.text(colorText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmallStyle(), composerImpl, 0, 0, 65534);
         // The first endNode closes the color row. The bottom spacer then belongs to the column,
         // which the next endNode closes.
         composerImpl.endNode(); SpacerKt.Spacer(ComposeJava.height(modifier, verticalGap), composerImpl, 6);
         composerImpl.endNode();
         Modifier checkboxModifier = ComposeJava.size(rowScope.align(modifier, centerVertically), 18);
         // The radio button's colors are built from the accent and the coolGreySix resource color
         // resolved through the consumed context.
         RadioButtonColors checkboxColors = VehicleScreensCompose.radioButtonColors(accent, ColorKt.Color(context.getColor(R.color.coolGreySix)), 0L, composerImpl, 6, 4);
         composerImpl.startReplaceGroup(-1633490746);
         boolean callbackChanged = callbackBits == 2048;
         boolean checkboxClickInvalid = composerImpl.changedInstance(vehicle) | callbackChanged;
         Object checkboxClick = composerImpl.rememberedValue();
         if (checkboxClickInvalid || checkboxClick == empty) {
            checkboxClick = new VehicleSelectionAction(onVehicleSelected, vehicle, 2);
            composerImpl.updateRememberedValue(checkboxClick);
         }
         Function0 onCheckedChange = (Function0) checkboxClick;
         composerImpl.endReplaceGroup();
         // Shifting dirty right by 6 moves isSelected's slot (bits 7 to 9) into RadioButton's
         // first slot. For example, a changed isSelected contributes 256, and 256 >> 6 = 4, which
         // is kept by the 0xe mask.
         RadioButtonKt.RadioButton(isSelected, onCheckedChange, checkboxModifier, false, null, checkboxColors, composerImpl, dirty >> 6 & 0xe, 24);
         SpacerKt.Spacer(ComposeJava.width(modifier, outerPadding), composerImpl, 6);
         // Closes the outer card row. The trailing spacer of 16 matches the card's outer padding
         // on the right side.
         composerImpl.endNode();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new VehicleCardLambda(this, vehicle, caseId, isSelected, onVehicleSelected, changed));
      }
   }

   public final void VehicleList(final List vehicles, final Function1 onVehicleSelected, final Vehicle selectedVehicle, final float topInset, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1335313951);
      // Slot 0 is not compared and is absent from the mask 0x2491. With changed = 0 and all four
      // inputs unchanged, dirty is 16|128|1024|8192 = 9360, which equals the skip value.
      int dirty = changed | (composerImpl.changedInstance(vehicles) ? 32 : 16) | (composerImpl.changedInstance(onVehicleSelected) ? 256 : 128) | (composerImpl.changedInstance(selectedVehicle) ? 2048 : 1024)
            | (composerImpl.changed(topInset) ? 16384 : 8192);
      if ((dirty & 0x2491) == 9360 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Arrangement.HorizontalOrVertical itemSpacing = ComposeJava.spacedBy(16);
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         // The list's minimum size is built from 0 and topInset, so a change in topInset alone is
         // enough to make this function recompose.
         Modifier sizedModifier = VehicleScreensCompose.defaultMinSize(modifier, 0.0F, topInset, 1);
         View view = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
         boolean viewChanged = composerImpl.changed(view);
         Object connection = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (viewChanged || connection == empty) {
            // The interop connection is tied to the hosting Android view and recreated only when
            // that view changes. This lets the lazy list's nested scrolling reach view-based
            // scrolling parents.
            connection = new NestedScrollInteropConnection(view);
            composerImpl.updateRememberedValue(connection);
         }
         Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(sizedModifier, (NestedScrollConnection) connection, null);
         composerImpl.startReplaceGroup(-1746271574);
         // The list content is rebuilt when vehicles or selectedVehicle are reported changed, or
         // when onVehicleSelected's slot reads 256 (different). Otherwise the remembered content
         // lambda is reused.
         boolean contentInvalid = composerImpl.changedInstance(vehicles) | composerImpl.changedInstance(selectedVehicle) | ((dirty & 0x380) == 256);
         Object content = composerImpl.rememberedValue();
         if (contentInvalid || content == empty) {
            content = new UiActionLambdaApp(vehicles, selectedVehicle, onVehicleSelected, 17);
            composerImpl.updateRememberedValue(content);
         }
         Function1 listContent = (Function1) content;
         composerImpl.endReplaceGroup();
         // Items are spaced 16 apart, and the content lambda built from the list, the selection
         // and the callback fills the column.
         LazyDslKt.LazyColumn(scrollModifier, null, null, false, itemSpacing, null, null, false, listContent, composerImpl, 24576, 238);
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda is built from the same four inputs and the caller's changed value.
         scope.updateScope(new VehicleUpdateRestart(this, vehicles, onVehicleSelected, selectedVehicle, topInset, changed));
      }
   }

   public final void ConfirmSheet(final String caseId, final Function0 onDismissRequest, final Function1 onConfirm, final float topInset, Composer composer, int changed) {
      // Both callbacks are checked up front, so a null callback fails before any composition state
      // is touched.
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-833931267);
      // caseId takes slot 0 here, with no receiver slot in front of it. With changed = 0 and
      // nothing changed, dirty is 2|16|128|1024 = 1170, the skip value.
      int dirty = changed | (composerImpl.changed(caseId) ? 4 : 2) | (composerImpl.changedInstance(onDismissRequest) ? 32 : 16) | (composerImpl.changedInstance(onConfirm) ? 256 : 128)
            | (composerImpl.changed(topInset) ? 2048 : 1024);
      if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Object scopeHolder = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The coroutine scope is created once, on the first pass when the slot is empty. It is
         // wrapped in a canceller that cancels it when this point leaves composition, so work
         // launched from the sheet does not outlive the sheet.
         CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (scopeHolder == empty ? VehicleScreensCompose.remember(composerImpl, new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl))) : scopeHolder)).getCoroutineScope();
         // The sheet starts fully expanded, and its state is remembered across recompositions.
         ModalBottomSheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, null, null, true, composerImpl, 3078, 6);
         composerImpl.startReplaceGroup(1849434622);
         Object remembered = composerImpl.rememberedValue();
         // The vehicle list is built only while the slot is empty. After that, changes to the
         // active order are not picked up for as long as the sheet stays in composition.
         if (remembered == empty) {
            // Pairs each eligible vehicle of the active order with its front image.
            Iterable orderVehicles = ((Order) ActiveOrderHolder.instance.order).getVehicles();
            // Fails straight away if the active order's vehicle list is null, instead of failing
            // later inside the loop.
            Intrinsics.checkNotNullExpressionValue(orderVehicles, "getVehicles(...)");
            ArrayList eligible = new ArrayList<>();
            for (Object item : orderVehicles) {
               if (OrderUtils.isProcessable((Vehicle) item)) {
                  eligible.add(item);
               }
            }
            // The capacity equals the number of eligible vehicles, so the list is filled without
            // resizing. An empty eligible list gives an empty list of pairs.
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eligible, 10));
            remembered = pairs;
            for (Vehicle vehicle : (ArrayList<Vehicle>) eligible) {
               SessionManager.getInstance();
               // Each image path is looked up from the vehicle's type with the "front" side, so
               // vehicles of the same type share a path.
               String imagePath = SessionManager.getSideImage(vehicle.getType(), "front");
               pairs.add(new Pair(vehicle, imagePath));
            }
            composerImpl.updateRememberedValue(remembered);
         }
         List vehicleImages = (List) remembered;
         Object selectionState = LogHelpers.setBooleanAndInt(composerImpl, false, 1849434622);
         if (selectionState == empty) {
            // The sheet's own selection starts as null. Structural equality means writing a value
            // equal to the current one does not trigger recomposition.
            selectionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(selectionState);
         }
         MutableState selectedVehicleState = (MutableState) selectionState;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-1633490746);
         // The effect block is rebuilt when onDismissRequest's slot reads 32 (changed) or
         // sheetState is a different instance.
         boolean effectInvalid = ((dirty & 0x70) == 32) | composerImpl.changedInstance(sheetState);
         Object effect = composerImpl.rememberedValue();
         if (effectInvalid || effect == empty) {
            effect = VehicleScreensCompose.dismissWhenHidden(sheetState, onDismissRequest);
            composerImpl.updateRememberedValue(effect);
         }
         Function2 effectBlock = (Function2) effect;
         composerImpl.endReplaceGroup();
         // LaunchedEffect restarts only when its key sheetState changes. A block rebuilt just
         // because onDismissRequest changed is therefore not run until the sheet state itself
         // changes.
         EffectsKt.LaunchedEffect(sheetState, effectBlock, composerImpl, 0);
         // Padding for the navigation bars keeps the sheet content clear of the system navigation
         // area.
         Modifier sheetModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(IdentityModifier.INSTANCE);
         Shape sheetShape = RectangleShapeKt.getRectangleShape();
         long sheetBackground = ColorPalette.sheetBackground;
         // The sheet content is built from caseId, the remembered vehicle and image pairs,
         // onConfirm, the composition-scoped coroutine scope, the sheet state, topInset and the
         // selection state. The sheet itself is rectangular, uses an elevation of 10 and the sheet
         // background color, and has a cached lambda as the content behind it.
         VehicleScreensCompose.modalBottomSheetLayout((Function3) ComposableLambdaKt.rememberComposableLambda(1056281515, true, new VehicleUpdateSheetLambda(caseId, vehicleImages, onConfirm, coroutineScope, sheetState, topInset, selectedVehicleState), composerImpl, 54), sheetModifier, sheetState, false, sheetShape, 10, sheetBackground, 0L, 0L,
               (Function2) ComposableCache.composableLambda, composerImpl, 807100934, 392);
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda gets the same four inputs and the caller's changed value, so a
         // re-run redoes the null checks and the slot comparisons.
         scope.updateScope(new VehicleUpdateRestart(this, caseId, onDismissRequest, onConfirm, topInset, changed));
      }
   }
}

package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.t;
import androidx.compose.foundation.layout.u;
import androidx.compose.material.J;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.r;
import androidx.compose.material.s;
import androidx.compose.material.w;
import androidx.compose.runtime.d;
import androidx.compose.runtime.e;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.Action0;
import unnamed.ActiveOrderHolder;
import unnamed.AppProviders;
import unnamed.ArrangementSpec;
import unnamed.AttributeMap;
import unnamed.BaseColors;
import unnamed.BlendColorFilters;
import unnamed.BlendModeMapper;
import unnamed.BoxPolicy;
import unnamed.Callback1;
import unnamed.Callback2;
import unnamed.CaptureSessionUtils;
import unnamed.CaseDispatchLambda;
import unnamed.CaseToggleAction;
import unnamed.CheckboxColorSet;
import unnamed.Checks;
import unnamed.CollectionHelper;
import unnamed.ColorConverter;
import unnamed.ColorFilterHolder;
import unnamed.ColorPalette;
import unnamed.ColumnHelper;
import unnamed.CommonExtensionsKt;
import unnamed.ComposableCache;
import unnamed.ComposeRoot;
import unnamed.ComposerEmpty;
import unnamed.ComposerHandle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import unnamed.CompositeHandler;
import unnamed.CreateOrderHelper;
import unnamed.DatabaseInitializer;
import unnamed.DebugLog;
import unnamed.DialogActionLambda;
import unnamed.EmptySlot;
import unnamed.GroupHelpers;
import unnamed.HorizontalAlignment;
import unnamed.IdentityModifier;
import unnamed.ImageStyle;
import unnamed.ItemSpacing;
import unnamed.LoadboardFlags;
import unnamed.MainExecutor;
import unnamed.OrderTypeMapper;
import unnamed.OrderUtils;
import unnamed.PaddingFactory;
import unnamed.PainterAsset;
import unnamed.RestartScope;
import unnamed.RowArranger;
import unnamed.RowLayout;
import unnamed.RuntimeUtils;
import unnamed.ScaleModes;
import unnamed.ScopeWrapper;
import unnamed.ScreenLambda;
import unnamed.ShapeSpec;
import unnamed.Strings;
import unnamed.TextStyleDefaults;
import unnamed.TextStyleSpec;
import unnamed.TextStyles;
import unnamed.UiActionLambdaApp;
import unnamed.UiModifier;
import unnamed.ValueState;
import unnamed.VehicleCardLambda;
import unnamed.VehicleImages;
import unnamed.VehicleSelectionAction;
import unnamed.VehicleUpdateSheetLambda;
import unnamed.VerticalAlignment;
import unnamed.ViewNestedScrollConnection;

public final class VehicleUpdateScreen {
   public static final VehicleUpdateScreen INSTANCE = new VehicleUpdateScreen();

   public final void Layout(final String caseId, final List vehicles, final Callback1 onVehicleSelected, final Vehicle selectedVehicle, final Action0 onConfirmClick, final Action0 onScanNewCaseClick, final float topInset, ComposerHandle composer, int changed) {
      d composerImpl = (d) composer;
      composerImpl.Y(-1573717230);
      // Skip when no tracked parameter changed and the composer allows skipping.
      if (((changed | (composerImpl.g(caseId) ? 4 : 2) | (composerImpl.i(vehicles) ? 32 : 16) | (composerImpl.i(selectedVehicle) ? 2048 : 1024) | (composerImpl.i(onConfirmClick) ? 16384 : 8192)
            | (composerImpl.i(onScanNewCaseClick) ? 131072 : 65536) | (composerImpl.d(topInset) ? 1048576 : 524288)) & 0x92493) == 599186 && composerImpl.D()) {
         composerImpl.Q();
      } else {
         // The sheet content fills the full width. All arguments are captured in the content
         // lambda, so the box itself stays stateless.
         androidx.compose.foundation.layout.a.a(u.d(IdentityModifier.INSTANCE, 1.0F), null, false,
               DebugLog.composableLambda(576730216, composerImpl, new VehicleUpdateSheetLambda(caseId, vehicles, onVehicleSelected, selectedVehicle, onConfirmClick, onScanNewCaseClick, topInset)), composerImpl, 3078, 6);
      }

      // u() returns null when nothing in this call needs recomposition. Otherwise the update block
      // re-runs Layout with the same arguments and flags.
      RestartScope scope = composerImpl.u();
      if (scope != null) {
         scope.updateBlock = new DialogActionLambda(this, caseId, vehicles, onVehicleSelected, selectedVehicle, onConfirmClick, onScanNewCaseClick, topInset, changed);
      }
   }

   public final void BarcodeSection(final String caseId, Composer composer, int changed) {
      d composerImpl = (d) composer;
      composerImpl.Y(2057049415);
      // Skips only when the masked flags equal 18. An unchanged caseId contributes 16 and the
      // caller's flags contribute 2, so 16 + 2 = 18. A changed caseId sets 32 instead of 16, which
      // falls outside the mask 0x13 and prevents the skip.
      if (((changed | (composerImpl.g(caseId) ? 32 : 16)) & 0x13) == 18 && composerImpl.D()) {
         composerImpl.Q();
      } else {
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         HorizontalAlignment centerHorizontally = CreateOrderHelper.centerHorizontally;
         HorizontalAlignElement alignElement = new HorizontalAlignElement(centerHorizontally);
         VerticalAlignment centerVertically = CreateOrderHelper.centerVertically;
         t rowPolicy = RowLayout.rowMeasurePolicy(c.a, centerVertically, composerImpl, 48);
         int keyHash = composerImpl.P;
         AttributeMap localMap = composerImpl.n();
         UiModifier rowModifier = androidx.compose.ui.b.c(composerImpl, alignElement);
         ComposeRoot.INSTANCE.getClass();
         Action0 nodeFactory = androidx.compose.ui.node.d.b;
         composerImpl.a0();
         // O is true while nodes are being inserted. In that case a new layout node is created;
         // otherwise the existing node is reused and its properties are updated below.
         if (composerImpl.O) {
            composerImpl.m(nodeFactory);
         } else {
            composerImpl.j0();
         }
         e.n(composerImpl, androidx.compose.ui.node.d.g, rowPolicy);
         e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
         Callback2 setKeyHash = androidx.compose.ui.node.d.j;
         // The composite key hash is written when inserting or when it differs from the stored
         // value, and is left alone otherwise.
         if (composerImpl.O || !RuntimeUtils.areEqual(composerImpl.M(), keyHash)) {
            GroupHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }
         e.n(composerImpl, androidx.compose.ui.node.d.d, rowModifier);
         UiModifier iconModifier = u.n(modifier, 18);
         PainterAsset painter = DatabaseInitializer.painterResource(R.drawable.ic_barcode, composerImpl, 6);
         long accent = ColorPalette.accent;
         // BlendMode color filters need API 29; older versions use a PorterDuff filter.
         androidx.compose.foundation.c.b(painter, "", iconModifier, null, null, 0.0F,
               new ColorFilterHolder(accent, 5,
               Build.VERSION.SDK_INT >= 29 ? BlendColorFilters.INSTANCE.create(accent, 5) : new PorterDuffColorFilter(ColorConverter.toArgb(accent), BlendModeMapper.toPorterDuffMode(5))), composerImpl,
               1573296, 56);
         float gap = 8;
         DatabaseInitializer.spacer(composerImpl, u.r(modifier, gap));
         String normalizedCaseId = CommonExtensionsKt.blankToNull(caseId);
         // When blankToNull yields null, the case id shows as N/A.
         String caseText = normalizedCaseId == null ? "N/A" : normalizedCaseId;
         TextStyleSpec primaryStyle = TextStyles.primary();
         J.b(caseText, null, accent, 0L, null, TextStyleDefaults.emphasisWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, primaryStyle, composerImpl, 196992, 0, 65498);
         DatabaseInitializer.spacer(composerImpl, u.r(modifier, gap));
         TextStyleSpec secondaryStyle = TextStyles.secondary();
         // The secondary line always reads "Not Found", whatever the case id.
         J.b("Not Found", null, BaseColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composerImpl, 390, 0,
               65530);
         // Closes the row node opened above. Every a0 call must be matched by q(true), or the
         // following siblings nest inside this row.
         composerImpl.q(true);
      }

      // When present, the scope re-runs BarcodeSection with the same caseId and flags on
      // recomposition.
      RestartScope scope = composerImpl.u();
      if (scope != null) {
         scope.updateBlock = new CaseDispatchLambda(this, caseId, changed, 23);
      }
   }

   public final void VehicleCard(final Vehicle vehicle, final String caseId, final boolean isSelected, final Function1 onVehicleSelected, Composer composer, int changed) {
      d composerImpl = (d) composer;
      composerImpl.Y(-805854155);
      int dirty = changed | (composerImpl.i(vehicle) ? 4 : 2) | (composerImpl.g(caseId) ? 32 : 16) | (composerImpl.h(isSelected) ? 256 : 128) | (composerImpl.i(onVehicleSelected) ? 2048 : 1024);
      // The mask 0x493 is 1024 + 128 + 16 + 2 + 1, and the target 1170 drops only the 1. The card
      // skips only when vehicle (2), caseId (16), isSelected (128) and onVehicleSelected (1024)
      // all report their "same" bit.
      if ((dirty & 0x493) == 1170 && composerImpl.D()) {
         composerImpl.Q();
      } else {
         Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
         composerImpl.W(1849434622);
         Object typeRemembered = composerImpl.M();
         EmptySlot empty = ComposerEmpty.EMPTY;
         // Computed only when the slot is empty. A later recomposition with a vehicle of another
         // type keeps the first result for this slot.
         if (typeRemembered == empty) {
            typeRemembered = OrderTypeMapper.typeIndex(vehicle.getType()) == 0;
            composerImpl.g0(typeRemembered);
         }
         // Vehicles of type category 0 get a smaller, padded and tinted image.
         boolean isGenericType = (Boolean) typeRemembered;
         composerImpl.q(false);
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         float outerPadding = 16;
         UiModifier cardModifier = u.d(androidx.compose.foundation.layout.a.o(modifier, outerPadding, 0.0F, 2), 1.0F);
         long cardBackground = BaseColors.cardBackground;
         float smallSize = 4;
         UiModifier clippedCard = RuntimeUtils.clip(androidx.compose.foundation.c.e(cardModifier, cardBackground, PaddingFactory.roundedCorner(smallSize)), PaddingFactory.roundedCorner(smallSize));
         composerImpl.W(-1633490746);
         // Keeps onVehicleSelected's three flag bits (1024, 2048, 4096). A value of 2048 alone
         // means the callback changed.
         int callbackBits = dirty & 0x1c00;
         // The click action is rebuilt when the vehicle changes or when the caller's flags mark
         // onVehicleSelected as changed. Otherwise the stored action, holding the old callback,
         // would be reused.
         boolean cardClickInvalid = callbackBits == 2048 | composerImpl.i(vehicle);
         Object cardClick = composerImpl.M();
         if (cardClickInvalid || cardClick == empty) {
            cardClick = new VehicleSelectionAction(onVehicleSelected, vehicle, 1);
            composerImpl.g0(cardClick);
         }
         Action0 onCardClick = (Action0) cardClick;
         composerImpl.q(false);
         UiModifier clickableCard = androidx.compose.foundation.c.g(clippedCard, false, null, onCardClick, 7);
         ArrangementSpec horizontalArrangement = c.a;
         t rowPolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, CreateOrderHelper.top, composerImpl, 0);
         int rowKeyHash = composerImpl.P;
         AttributeMap rowLocals = composerImpl.n();
         UiModifier rowModifier = androidx.compose.ui.b.c(composerImpl, clickableCard);
         ComposeRoot.INSTANCE.getClass();
         Action0 nodeFactory = androidx.compose.ui.node.d.b;
         composerImpl.a0();
         if (composerImpl.O) {
            composerImpl.m(nodeFactory);
         } else {
            composerImpl.j0();
         }
         Callback2 setMeasurePolicy = androidx.compose.ui.node.d.g;
         e.n(composerImpl, setMeasurePolicy, rowPolicy);
         Callback2 setLocals = androidx.compose.ui.node.d.f;
         e.n(composerImpl, setLocals, rowLocals);
         Callback2 setKeyHash = androidx.compose.ui.node.d.j;
         if (composerImpl.O || !RuntimeUtils.areEqual(composerImpl.M(), rowKeyHash)) {
            GroupHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }
         Callback2 setModifier = androidx.compose.ui.node.d.d;
         e.n(composerImpl, setModifier, rowModifier);
         RowArranger rowScope = RowArranger.INSTANCE;
         UiModifier dotSize = u.r(u.b, smallSize);
         long accent = ColorPalette.accent;
         UiModifier dotModifier = androidx.compose.foundation.c.e(dotSize, accent, Checks.defaultShape);
         BoxPolicy boxPolicy = f.e(CreateOrderHelper.topStart, false);
         int boxKeyHash = composerImpl.P;
         AttributeMap boxLocals = composerImpl.n();
         UiModifier boxModifier = androidx.compose.ui.b.c(composerImpl, dotModifier);
         composerImpl.a0();
         if (composerImpl.O) {
            composerImpl.m(nodeFactory);
         } else {
            composerImpl.j0();
         }
         e.n(composerImpl, setMeasurePolicy, boxPolicy);
         e.n(composerImpl, setLocals, boxLocals);
         if (composerImpl.O || !RuntimeUtils.areEqual(composerImpl.M(), boxKeyHash)) {
            GroupHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
         }
         e.n(composerImpl, setModifier, boxModifier);
         // Closes the accent dot box, which has no children.
         composerImpl.q(true);
         float spacing = 12;
         DatabaseInitializer.spacer(composerImpl, u.r(modifier, spacing));
         // Only generic-type images get horizontal padding of 12.
         UiModifier imagePadding = isGenericType ? androidx.compose.foundation.layout.a.o(modifier, spacing, 0.0F, 2) : modifier;
         VerticalAlignment centerVertically = CreateOrderHelper.centerVertically;
         // The image is 50 for generic types and 80 otherwise.
         UiModifier imageModifier = u.r(u.u(rowScope.align(imagePadding, centerVertically), null, 3), isGenericType ? 50 : 80);
         CompositeHandler scale = ScaleModes.standard;
         ColorFilterHolder tint;
         if (isGenericType) {
            ColorFilter filter;
            // BlendMode color filters need API 29; older versions use a PorterDuff filter.
            if (Build.VERSION.SDK_INT >= 29) {
               filter = BlendColorFilters.INSTANCE.create(accent, 5);
            } else {
               int argb = ColorConverter.toArgb(accent);
               PorterDuff.Mode mode = BlendModeMapper.toPorterDuffMode(5);
               filter = new PorterDuffColorFilter(argb, mode);
            }
            tint = new ColorFilterHolder(accent, 5, filter);
         } else {
            // Other vehicle types show their image untinted.
            tint = null;
         }
         ImageStyle imageStyle = new ImageStyle(scale, tint, 115);
         composerImpl.W(-1633490746);
         // Bits 0x70 belong to caseId. A value of 32 means it changed, so the image model is
         // rebuilt only then. isGenericType is captured at build time and does not itself trigger
         // a rebuild.
         boolean caseIdChanged = (dirty & 0x70) == 32;
         Object imageModel = composerImpl.M();
         if (caseIdChanged || imageModel == empty) {
            // The image model depends on caseId and on the generic-type flag read when this slot
            // was filled.
            imageModel = new CaseToggleAction(1, caseId, isGenericType);
            composerImpl.g0(imageModel);
         }
         Action0 modelFactory = (Action0) imageModel;
         composerImpl.q(false);
         MainExecutor.asyncImage(modelFactory, imageModifier, null, null, null, null, null, imageStyle, null, null, composerImpl, 0, 16252);
         DatabaseInitializer.spacer(composerImpl, u.r(modifier, spacing));
         UiModifier columnModifier = u.u(rowScope.weight(modifier, 1.0F, true), null, 3);
         j columnPolicy = ColumnHelper.columnMeasurePolicy(c.c, CreateOrderHelper.start, composerImpl, 0);
         int columnKeyHash = composerImpl.P;
         AttributeMap columnLocals = composerImpl.n();
         UiModifier columnNodeModifier = androidx.compose.ui.b.c(composerImpl, columnModifier);
         composerImpl.a0();
         if (composerImpl.O) {
            composerImpl.m(nodeFactory);
         } else {
            composerImpl.j0();
         }
         e.n(composerImpl, setMeasurePolicy, columnPolicy);
         e.n(composerImpl, setLocals, columnLocals);
         if (composerImpl.O || !RuntimeUtils.areEqual(composerImpl.M(), columnKeyHash)) {
            GroupHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }
         e.n(composerImpl, setModifier, columnNodeModifier);
         float verticalGap = 10;
         DatabaseInitializer.spacer(composerImpl, u.f(modifier, verticalGap));
         String yearMakeModel = vehicle.getYearMakeModel();
         // A null title becomes an empty string, so the title row keeps its place in the layout.
         String title = yearMakeModel == null ? "" : yearMakeModel;
         TextStyleSpec titleStyle = TextStyles.primary();
         J.b(title, null, BaseColors.textPrimary, 0L, null, null, null, 0L, null, null, LoadboardFlags.sp(24), 0, false, 0, 0, null, titleStyle, composerImpl, 384, 6,
               64506);
         float smallGap = 8;
         DatabaseInitializer.spacer(composerImpl, u.f(modifier, smallGap));
         t vinRowPolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, centerVertically, composerImpl, 48);
         int vinKeyHash = composerImpl.P;
         AttributeMap vinLocals = composerImpl.n();
         UiModifier vinRowModifier = androidx.compose.ui.b.c(composerImpl, modifier);
         composerImpl.a0();
         if (composerImpl.O) {
            composerImpl.m(nodeFactory);
         } else {
            composerImpl.j0();
         }
         e.n(composerImpl, setMeasurePolicy, vinRowPolicy);
         e.n(composerImpl, setLocals, vinLocals);
         if (composerImpl.O || !RuntimeUtils.areEqual(composerImpl.M(), vinKeyHash)) {
            GroupHelpers.setCompositeKeyHash(vinKeyHash, composerImpl, vinKeyHash, setKeyHash);
         }
         e.n(composerImpl, setModifier, vinRowModifier);
         float iconSize = 24;
         UiModifier vinIconSize = u.n(modifier, iconSize);
         float iconPadding = 3;
         UiModifier vinIconModifier = androidx.compose.foundation.layout.a.m(vinIconSize, iconPadding);
         androidx.compose.foundation.c.b(DatabaseInitializer.painterResource(R.drawable.ic_barcode, composerImpl, 6), "", vinIconModifier, null, null, 0.0F, null, composerImpl,
               432, 120);
         DatabaseInitializer.spacer(composerImpl, u.r(modifier, smallGap));
         String vin = CommonExtensionsKt.blankToNull(vehicle.getVin());
         // A null VIN result shows as N/A.
         String vinText = vin == null ? "N/A" : vin;
         J.b(vinText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.secondary(), composerImpl, 0, 0, 65534);
         // Closes the VIN row and adds a vertical gap of 8 before the color row.
         Strings.closeWithSpacer(composerImpl, true, modifier, smallGap, composerImpl);
         t colorRowPolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, centerVertically, composerImpl, 48);
         int colorKeyHash = composerImpl.P;
         AttributeMap colorLocals = composerImpl.n();
         UiModifier colorRowModifier = androidx.compose.ui.b.c(composerImpl, modifier);
         composerImpl.a0();
         if (composerImpl.O) {
            composerImpl.m(nodeFactory);
         } else {
            composerImpl.j0();
         }
         e.n(composerImpl, setMeasurePolicy, colorRowPolicy);
         e.n(composerImpl, setLocals, colorLocals);
         if (composerImpl.O || !RuntimeUtils.areEqual(composerImpl.M(), colorKeyHash)) {
            GroupHelpers.setCompositeKeyHash(colorKeyHash, composerImpl, colorKeyHash, setKeyHash);
         }
         e.n(composerImpl, setModifier, colorRowModifier);
         UiModifier colorIconModifier = androidx.compose.foundation.layout.a.m(u.n(modifier, iconSize), iconPadding);
         androidx.compose.foundation.c.b(DatabaseInitializer.painterResource(R.drawable.ic_color_drop, composerImpl, 6), "", colorIconModifier, null, null, 0.0F, null, composerImpl,
               432, 120);
         DatabaseInitializer.spacer(composerImpl, u.r(modifier, smallGap));
         String color = CommonExtensionsKt.blankToNull(vehicle.getColor());
         // A null color result shows as N/A.
         String colorText = color == null ? "N/A" : color;
         J.b(colorText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.secondary(), composerImpl, 0, 0, 65534);
         // Closes the color row and adds the bottom gap of 10, matching the top gap.
         Strings.closeWithSpacer(composerImpl, true, modifier, verticalGap, composerImpl);
         // Closes the text column that holds the title, VIN and color rows.
         composerImpl.q(true);
         UiModifier checkboxModifier = u.n(rowScope.align(modifier, centerVertically), 18);
         // Checked boxes use the accent color and unchecked boxes use the coolGreySix resource
         // color.
         CheckboxColorSet checkboxColors = LoadboardFlags.checkboxColors(accent, ColorConverter.fromArgb(context.getColor(R.color.coolGreySix)), composerImpl, 6, 4);
         composerImpl.W(-1633490746);
         boolean callbackChanged = callbackBits == 2048;
         // Same invalidation rule as the card click, so the card and the checkbox always call
         // onVehicleSelected with the current vehicle.
         boolean checkboxClickInvalid = composerImpl.i(vehicle) | callbackChanged;
         Object checkboxClick = composerImpl.M();
         if (checkboxClickInvalid || checkboxClick == empty) {
            checkboxClick = new VehicleSelectionAction(onVehicleSelected, vehicle, 2);
            composerImpl.g0(checkboxClick);
         }
         Action0 onCheckedChange = (Action0) checkboxClick;
         composerImpl.q(false);
         // Shifts isSelected's bits (128/256) down by 6 into the first-parameter slot (2/4), so
         // the checkbox can skip on an unchanged checked state. For example, 256 >> 6 = 4.
         w.a(isSelected, onCheckedChange, checkboxModifier, false, null, checkboxColors, composerImpl, dirty >> 6 & 0xe, 24);
         DatabaseInitializer.spacer(composerImpl, u.r(modifier, outerPadding));
         // Closes the outer card row. Every node opened in this method has now been ended.
         composerImpl.q(true);
      }

      // When present, the scope re-runs VehicleCard with the same arguments on recomposition.
      RestartScope scope = composerImpl.u();
      if (scope != null) {
         scope.updateBlock = new VehicleCardLambda(this, vehicle, caseId, isSelected, onVehicleSelected, changed);
      }
   }

   public final void VehicleList(final List vehicles, final Callback1 onVehicleSelected, final Vehicle selectedVehicle, final float topInset, ComposerHandle composer, int changed) {
      d composerImpl = (d) composer;
      composerImpl.Y(1335313951);
      int dirty = changed | (composerImpl.i(vehicles) ? 32 : 16) | (composerImpl.i(onVehicleSelected) ? 256 : 128) | (composerImpl.i(selectedVehicle) ? 2048 : 1024)
            | (composerImpl.d(topInset) ? 16384 : 8192);
      // The mask 0x2491 is 8192 + 1024 + 128 + 16 + 1, and the target 9360 drops the 1. vehicles,
      // onVehicleSelected, selectedVehicle and topInset must each report their "same" bit before
      // the list body is skipped.
      if ((dirty & 0x2491) == 9360 && composerImpl.D()) {
         composerImpl.Q();
      } else {
         ItemSpacing itemSpacing = c.g(16);
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         // Only the minimum height comes from topInset; the width is left unconstrained.
         UiModifier sizedModifier = u.h(modifier, 0.0F, topInset, 1);
         View view = (View) composerImpl.l(AndroidCompositionLocals_androidKt.f);
         boolean viewChanged = composerImpl.g(view);
         Object connection = composerImpl.M();
         EmptySlot empty = ComposerEmpty.EMPTY;
         // A new nested-scroll connection is made only when the host View changes. Otherwise the
         // stored one is reused.
         if (viewChanged || connection == empty) {
            connection = new ViewNestedScrollConnection(view);
            composerImpl.g0(connection);
         }
         UiModifier scrollModifier = androidx.compose.ui.input.nestedscroll.b.a(sizedModifier, (ViewNestedScrollConnection) connection, null);
         composerImpl.W(-1746271574);
         // Bits 0x380 belong to onVehicleSelected. The list content is rebuilt if it, the vehicles
         // or the selected vehicle changes.
         boolean contentInvalid = composerImpl.i(vehicles) | composerImpl.i(selectedVehicle) | ((dirty & 0x380) == 256);
         Object content = composerImpl.M();
         if (contentInvalid || content == empty) {
            content = new UiActionLambdaApp(vehicles, selectedVehicle, onVehicleSelected, 17);
            composerImpl.g0(content);
         }
         Callback1 listContent = (Callback1) content;
         composerImpl.q(false);
         androidx.compose.foundation.lazy.a.a(scrollModifier, null, null, false, itemSpacing, null, null, false, listContent, composerImpl, 24576, 238);
      }

      // When present, the scope re-runs VehicleList with the same arguments on recomposition.
      RestartScope scope = composerImpl.u();
      if (scope != null) {
         scope.updateBlock = new ScreenLambda(this, vehicles, onVehicleSelected, selectedVehicle, topInset, changed);
      }
   }

   public final void ConfirmSheet(final String caseId, final Action0 onDismissRequest, final Callback1 onConfirm, final float topInset, ComposerHandle composer, int changed) {
      // A null onDismissRequest or onConfirm is rejected before any composition work starts.
      RuntimeUtils.checkParameterNotNull(onDismissRequest, "onDismissRequest");
      RuntimeUtils.checkParameterNotNull(onConfirm, "onConfirm");
      d composerImpl = (d) composer;
      composerImpl.Y(-833931267);
      int dirty = changed | (composerImpl.g(caseId) ? 4 : 2) | (composerImpl.i(onDismissRequest) ? 32 : 16) | (composerImpl.i(onConfirm) ? 256 : 128)
            | (composerImpl.d(topInset) ? 2048 : 1024);
      // The same 0x493 / 1170 test as VehicleCard, applied here to caseId, onDismissRequest,
      // onConfirm and topInset.
      if ((dirty & 0x493) == 1170 && composerImpl.D()) {
         composerImpl.Q();
      } else {
         Object scopeHolder = composerImpl.M();
         EmptySlot empty = ComposerEmpty.EMPTY;
         // The coroutine scope is remembered in its slot, so every recomposition hands the same
         // scope to the sheet content.
         ScopeWrapper coroutineScope = ((androidx.compose.runtime.f) (scopeHolder == empty ? Strings.rememberScope(MainExecutor.coroutineScope(EmptyCoroutineContext.c, composerImpl), composerImpl) : scopeHolder)).c;
         // The sheet opens already expanded rather than animating up from hidden.
         s sheetState = r.c(ModalBottomSheetValue.Expanded, null, composerImpl, 3078, 6);
         composerImpl.W(1849434622);
         Object remembered = composerImpl.M();
         // The list is built only on the first composition of this slot. Later changes to the
         // active order's vehicles are not picked up while the slot is kept. If no vehicle passes
         // isProcessable, the result is an empty list.
         if (remembered == empty) {
            // Pairs each eligible vehicle of the active order with its front image.
            Iterable orderVehicles = ((Order) ActiveOrderHolder.instance.value).getVehicles();
            // Fails here if the active order returns a null vehicle list, so the loop never sees
            // null.
            RuntimeUtils.checkValueNotNull(orderVehicles, "getVehicles(...)");
            ArrayList eligible = new ArrayList<>();
            for (Object item : orderVehicles) {
               if (OrderUtils.isProcessable((Vehicle) item)) {
                  eligible.add(item);
               }
            }
            ArrayList pairs = new ArrayList<>(CollectionHelper.sizeOrDefault(eligible, 10));
            remembered = pairs;
            for (Vehicle vehicle : (ArrayList<Vehicle>) eligible) {
               AppProviders.get();
               String imagePath = VehicleImages.pathFor(vehicle.getType(), "front");
               pairs.add(new Pair(vehicle, imagePath));
            }
            composerImpl.g0(remembered);
         }
         List vehicleImages = (List) remembered;
         // The selection starts as null, meaning no vehicle is picked until the user chooses one,
         // and it survives recompositions of this sheet.
         Object selectionState = GroupHelpers.endAndReadRemembered(composerImpl, false, 1849434622);
         if (selectionState == empty) {
            selectionState = e.i(null, ArrangementSpec.defaultPolicy);
            composerImpl.g0(selectionState);
         }
         ValueState selectedVehicleState = (ValueState) selectionState;
         composerImpl.q(false);
         composerImpl.W(-1633490746);
         // The effect is recreated when onDismissRequest changes (0x70 == 32) or the sheet state
         // changes, so it never calls a stale dismiss callback.
         boolean effectInvalid = ((dirty & 0x70) == 32) | composerImpl.i(sheetState);
         Object effect = composerImpl.M();
         if (effectInvalid || effect == empty) {
            effect = new UpdateVehicleVINBottomSheet$invoke$1$1(sheetState, onDismissRequest, null);
            composerImpl.g0(effect);
         }
         Callback2 effectBlock = (Callback2) effect;
         composerImpl.q(false);
         // Keyed on sheetState, so the effect restarts only when the state object itself is
         // replaced.
         MainExecutor.launchedEffect(composerImpl, effectBlock, sheetState);
         UiModifier sheetModifier = CaptureSessionUtils.applyInsets(composerImpl, IdentityModifier.INSTANCE);
         ShapeSpec sheetShape = Checks.defaultShape;
         long sheetBackground = ColorPalette.sheetBackground;
         // Wraps the sheet content with the remembered vehicles, scope, sheet state and selection
         // state, so confirm and dismiss act on the same state instances across recompositions.
         r.a(DebugLog.composableLambda(1056281515, composerImpl, new VehicleUpdateSheetLambda(caseId, vehicleImages, onConfirm, coroutineScope, sheetState, topInset, selectedVehicleState)), sheetModifier, sheetState, false, sheetShape, 10, sheetBackground, 0L, 0L,
               ComposableCache.content, composerImpl, 807100934, 392);
      }

      // When present, the scope re-runs ConfirmSheet with the same arguments on recomposition.
      RestartScope scope = composerImpl.u();
      if (scope != null) {
         scope.updateBlock = new ScreenLambda(this, caseId, onDismissRequest, onConfirm, topInset, changed);
      }
   }
}

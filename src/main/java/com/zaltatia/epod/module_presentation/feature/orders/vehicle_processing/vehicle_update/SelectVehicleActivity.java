package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.foundation.c;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.t;
import androidx.compose.foundation.layout.u;
import androidx.compose.material.J;
import androidx.compose.runtime.d;
import androidx.compose.runtime.e;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Vehicle;

import java.util.List;

import unnamed.VehicleSelectionAction;
import unnamed.TextStyles;
import unnamed.IdentityModifier;
import unnamed.ImageModelProvider;
import unnamed.DebugLog;
import unnamed.OrderTypeMapper;
import unnamed.ColorConverter;
import unnamed.FileStorage;
import unnamed.ScreenContentLambda;
import unnamed.InsetsModifiers;
import unnamed.Modifier2;
import unnamed.LoadboardFlags;
import unnamed.ColumnHelper;
import unnamed.PaddingFactory;
import unnamed.MainExecutor;
import unnamed.ContentSetter;
import unnamed.DatabaseInitializer;
import unnamed.ComposableSingletons3;
import unnamed.ContentRecomposeLambda;
import unnamed.CommonExtensionsKt;
import unnamed.Checks;
import unnamed.RowLayout;
import unnamed.TextStyleDefaults;
import unnamed.PainterHandle;
import unnamed.RowContent;
import unnamed.ActionDispatcher;
import unnamed.AttributeMap;
import unnamed.Strings;
import unnamed.CreateOrderHelper;
import unnamed.ContentPadding;
import unnamed.TintColorFilter;
import unnamed.ColorUtils2;
import unnamed.ComposeRoot;
import unnamed.ScaleModes;
import unnamed.LazyHolder;
import unnamed.BlendFilterFactory;
import unnamed.TextStyleSpec;
import unnamed.ComposerEmpty;
import unnamed.ActionLambda;
import unnamed.ComposerHandle;
import unnamed.RestartScope;
import unnamed.ItemSpacing;
import unnamed.ColorPalette;
import unnamed.PainterResource;
import unnamed.BoxMeasurePolicy;
import unnamed.AppUtils2;
import unnamed.Logger3;
import unnamed.ComposableLambdaAdapter;
import unnamed.VerticalBias;
import unnamed.BaseActivity2;
import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.SheetStateOwner;
import unnamed.Action;
import unnamed.CallbackLambda;
import unnamed.UiActionLambdaApp;
import unnamed.ComposeUtils;
import unnamed.RecomposeLambda;
import unnamed.LogHelpers;
import unnamed.Callback2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Screen listing vehicles ready for inspection. Each composable method takes a trailing int flag
 * word in which argument n owns bits 3n+1 to 3n+3 and bit 0 forces the body to run.
 */
public final class SelectVehicleActivity extends BaseActivity2 {

    /**
     * Compared with OrderTypeMapper.indexOf in VehicleCard and also passed as a plain 0 flag in
     * several calls, so changing it changes all of those uses.
     */
    public static final int ZERO_INDEX;
    public final LazyHolder lazyValue = kotlin.a.a(
            new Action(10));

    static {
        ZERO_INDEX = 0;
    }

    /**
     * The body is skipped only when bit 0 of i is clear and D() returns true. Content passes 2
     * here when i(this) was false, and 4 when it was true.
     */
    public final void InspectionHeader(ComposerHandle composer, int i) {
        d composerImpl = (d) composer;
        composerImpl.Y(2071309148);
        if ((i & 1) != 0 || !composerImpl.D()) {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            float padding = 16;
            DatabaseInitializer.addSpacer(composerImpl, u.f(modifier, padding));
            Modifier2 modifierA = androidx.compose.foundation.layout.a.o(modifier, padding, 0.0F, 2);
            TextStyleSpec style = TextStyles.captionStyle();
            J.b("READY FOR INSPECTION", modifierA, ColorPalette.tealPrimary, 0L, null, TextStyleDefaults.headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 197046, 0, 65496);
            DatabaseInitializer.addSpacer(composerImpl, u.f(modifier, 4));
            J.b("Select a vehicle to start the inspection", androidx.compose.foundation.layout.a.o(modifier, padding, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmallStyle(), composerImpl, 48 | 6, 0, 65532);
            DatabaseInitializer.addSpacer(composerImpl, u.f(modifier, padding));
        } else {
            composerImpl.Q();
        }
        // Whether or not the body ran, a non-null RestartScope gets a block that captures this and
        // the same i.
        RestartScope scopeU = composerImpl.u();
        if (scopeU != null) {
            scopeU.updateBlock = new RecomposeLambda(this, i, 5);
        }
    }

    /**
     * Screen layout in order: action bar, header, vehicle list, then a shadowed box holding the
     * scan button.
     */
    public final void Content(Callback0 function0, List<Vehicle> list, Callback1 callback1, Callback0 function02, ComposerHandle composer, int i) {
        d composerImpl = (d) composer;
        composerImpl.Y(-914148636);
        // Each argument adds the higher value when i() returns true and the lower one otherwise.
        // For example, a changed list adds 32 and an unchanged one adds 16.
        int iI = i | (composerImpl.i(function0) ? 4 : 2) | (composerImpl.i(list) ? 32 : 16) | (composerImpl.i(callback1) ? 256 : 128) | (composerImpl.i(function02) ? 2048 : 1024)
                | (composerImpl.i(this) ? 16384 : 8192);
        // 9363 keeps bit 0 plus the low bit of each slot. It equals 9362 only when bit 0 is clear
        // and every slot took the lower value (2, 16, 128, 1024, 8192). Only then, and only if D()
        // is true, does Q() replace the body.
        if ((iI & 9363) != 9362 || !composerImpl.D()) {
            // Moves the function0 slot from bits 1-3 to bits 4-6, so 4 becomes 32 and 2 becomes
            // 16.
            androidx.activity.compose.a.a(((iI << 3) & 112) | 6, 0, composerImpl, function0, true);
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Modifier2 modifierE = c.e(InsetsModifiers.applyInsets(modifier).then(u.c), ColorPalette.pageBackground, Checks.defaultShape);
            j measurePolicyA = ColumnHelper.columnMeasurePolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.startAlignment, composerImpl, 0);
            int compositeHash = composerImpl.P;
            AttributeMap attributes = composerImpl.n();
            Modifier2 contentModifier = androidx.compose.ui.b.c(composerImpl, modifierE);
            ComposeRoot.COMPANION.getClass();
            Callback0 constructLambda = androidx.compose.ui.node.d.b;
            // Every layout node below repeats this sequence: a0(), m() or j0() depending on O,
            // measure policy, attributes, the hash when needed, then the content modifier.
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructLambda);
            } else {
                composerImpl.j0();
            }
            Callback2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            e.n(composerImpl, setMeasurePolicy, measurePolicyA);
            Callback2 setAttributes = androidx.compose.ui.node.d.f;
            e.n(composerImpl, setAttributes, attributes);
            Callback2 setCompositeHash = androidx.compose.ui.node.d.j;
            // The composite hash is written only when O is true or the stored value differs.
            // Boxing both sides through areEqual keeps an int compare from failing against a
            // non-Integer slot.
            if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), compositeHash)) {
                LogHelpers.updateCompositeHash(compositeHash, composerImpl, compositeHash, setCompositeHash);
            }
            Callback2 setContent = androidx.compose.ui.node.d.d;
            e.n(composerImpl, setContent, contentModifier);
            // function0 keeps bits 1-3. The this slot (bits 13-15) moves to bits 4-6, so 16384
            // becomes 32.
            ActionBar(function0, composerImpl, (iI & 14) | ((iI >> 9) & 112));
            // Shifting by 12 maps the this slot onto bits 1-3, so 8192 becomes 2 and 16384 becomes
            // 4.
            InspectionHeader(composerImpl, (iI >> 12) & 14);
            // list and callback1 keep their slots. this moves from bits 13-15 to bits 10-12, so
            // 16384 becomes 2048, which lets VehicleList skip its own i(this) test. The 6 sets
            // bits 1 and 2.
            VehicleList(list, callback1, composerImpl, 6 | (iI & 112) | (iI & 896) | ((iI >> 3) & 7168));
            Modifier2 modifierM = u.u(u.d(androidx.compose.foundation.layout.a.m(c.e(FileStorage.withShadow(modifier, 12, null, false, 0L, 0L, 30), ColorPalette.pageBackground, Checks.defaultShape), 16), 1.0F), null, 3);
            BoxMeasurePolicy boxPolicy = f.e(CreateOrderHelper.topStartAlignment, false);
            int boxHash = composerImpl.P;
            AttributeMap boxAttributes = composerImpl.n();
            Modifier2 boxModifier = androidx.compose.ui.b.c(composerImpl, modifierM);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructLambda);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, setMeasurePolicy, boxPolicy);
            e.n(composerImpl, setAttributes, boxAttributes);
            if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), boxHash)) {
                LogHelpers.updateCompositeHash(boxHash, composerImpl, boxHash, setCompositeHash);
            }
            e.n(composerImpl, setContent, boxModifier);
            // Moves the function02 slot from bits 10-12 to bits 4-6, so 2048 becomes 32.
            DebugLog.primaryButton("SCAN VIN TO START", function02, null, false, LoadboardFlags.sp(15), 0L, 0L, false, composerImpl, ((iI >> 6) & 112) | 24582, 236);
            // These two q(true) calls match the two a0() calls above, closing the box first and
            // then the column.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.Q();
        }
        // The block captures the caller's i, not the widened iI, so flags recomputed on restart
        // start from the same input.
        RestartScope scopeU = composerImpl.u();
        if (scopeU != null) {
            scopeU.updateBlock = new ContentRecomposeLambda(this, function0, list, callback1, function02, i, 2);
        }
    }

    /**
     * Top bar with a shadow of 20. function0 goes into the bar's content lambda.
     */
    public final void ActionBar(Callback0 function0, ComposerHandle composer, int i) {
        d composerImpl = (d) composer;
        composerImpl.Y(1728254284);
        // The low two bits are 2 only when i(function0) is false and i has neither bit 0 nor bit 2
        // set.
        if ((((composerImpl.i(function0) ? 4 : 2) | i) & 3) != 2 || !composerImpl.D()) {
            CreateOrderHelper variant15 = CreateOrderHelper.Variant15;
            long contentColor = ColorUtils2.cardColor;
            variant15.ContentLayout(FileStorage.withShadow(IdentityModifier.INSTANCE, 20, null, false, 0L, 0L, 30), DebugLog.composableLambda(1523928303, composerImpl, new ActionLambda(function0, 13)), ComposableSingletons3.COMPOSABLE_LAMBDA, null, contentColor, composerImpl, 221622, 8);
        } else {
            composerImpl.Q();
        }
        RestartScope scopeU = composerImpl.u();
        if (scopeU != null) {
            scopeU.updateBlock = new ComposableLambdaAdapter(this, function0, i, 14);
        }
    }

    /**
     * One tappable row: icon box, image, text column (year/make/model, VIN, colour), then a tinted
     * arrow.
     */
    public final void VehicleCard(Vehicle vehicle, String str, Function1 callback1, Composer composer, int i) {
        d composerImpl = (d) composer;
        composerImpl.Y(-739888143);
        // str is tested with g() while the other arguments use i().
        int iI = i | (composerImpl.i(vehicle) ? 4 : 2) | (composerImpl.g(str) ? 32 : 16) | (composerImpl.i(callback1) ? 256 : 128);
        // 147 keeps bit 0 and the low bits of the three slots. 146 means all three reported
        // unchanged.
        if ((iI & 147) != 146 || !composerImpl.D()) {
            composerImpl.W(1849434622);
            Object zU = composerImpl.M();
            Object objM = ComposerEmpty.EMPTY;
            // z is computed only when the slot still holds ComposerEmpty.EMPTY. Later passes reuse
            // the stored Boolean even if vehicle changes.
            if (zU == objM) {
                zU = OrderTypeMapper.typeIndex(vehicle.getType()) == ZERO_INDEX;
                composerImpl.g0(zU);
            }
            boolean z = ((Boolean) zU).booleanValue();
            composerImpl.q(false);
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Modifier2 modifierD = u.d(androidx.compose.foundation.layout.a.o(modifier, 16, 0.0f, 2), 1.0f);
            long j = ColorUtils2.cardColor;
            Modifier2 modifierO = ComposeUtils.clip(c.e(modifierD, j, PaddingFactory.roundedCorner(4)), PaddingFactory.roundedCorner(4));
            composerImpl.W(-1633490746);
            int i2 = iI & 896;
            // The click action is rebuilt when i(vehicle) is true or the callback1 slot is exactly
            // 256. A slot of 384 does not count.
            boolean zI = composerImpl.i(vehicle) | (i2 == 256);
            Object objM2 = composerImpl.M();
            if (zI || objM2 == objM) {
                objM2 = new VehicleSelectionAction(callback1, vehicle, ZERO_INDEX);
                composerImpl.g0(objM2);
            }
            Callback0 function0 = (Callback0) objM2;
            composerImpl.q(false);
            Modifier2 modifierG = c.g(modifierO, false, null, function0, 7);
            SheetStateOwner alignment = androidx.compose.foundation.layout.c.a;
            t tVarB = RowLayout.rowMeasurePolicy(alignment, CreateOrderHelper.topAlignment, composerImpl, 0);
            int compositeHash = composerImpl.P;
            AttributeMap attributes = composerImpl.n();
            Modifier2 contentModifier = androidx.compose.ui.b.c(composerImpl, modifierG);
            ComposeRoot.COMPANION.getClass();
            Callback0 constructLambda = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructLambda);
            } else {
                composerImpl.j0();
            }
            Callback2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            e.n(composerImpl, setMeasurePolicy, tVarB);
            Callback2 setAttributes = androidx.compose.ui.node.d.f;
            e.n(composerImpl, setAttributes, attributes);
            Callback2 setCompositeHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), compositeHash)) {
                LogHelpers.updateCompositeHash(compositeHash, composerImpl, compositeHash, setCompositeHash);
            }
            Callback2 setContent = androidx.compose.ui.node.d.d;
            e.n(composerImpl, setContent, contentModifier);
            RowContent rowScope = RowContent.INSTANCE;
            long iconColor = ColorPalette.iconBackground;
            Modifier2 modifierM = u.m(c.e(modifier, iconColor, Checks.defaultShape).then(u.b), 4);
            BoxMeasurePolicy on0VarE = f.e(CreateOrderHelper.topStartAlignment, false);
            int iP = composerImpl.P;
            AttributeMap attributesN = composerImpl.n();
            Modifier2 contentModifier2 = androidx.compose.ui.b.c(composerImpl, modifierM);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructLambda);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, setMeasurePolicy, on0VarE);
            e.n(composerImpl, setAttributes, attributesN);
            if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), iP)) {
                LogHelpers.updateCompositeHash(iP, composerImpl, iP, setCompositeHash);
            }
            e.n(composerImpl, setContent, contentModifier2);
            composerImpl.q(true);
            DatabaseInitializer.addSpacer(composerImpl, u.r(modifier, 12));
            // When z is true, the image gets 12 of horizontal padding and width 50. Otherwise it
            // has no padding and width 80.
            Modifier2 modifierR = z ? androidx.compose.foundation.layout.a.o(modifier, 12, 0.0f, 2) : modifier;
            VerticalBias verticalBias = CreateOrderHelper.centerVertical;
            Modifier2 modifierR2 = u.r(u.u(rowScope.align(modifierR, verticalBias), null, 3), z ? 50 : 80);
            BlendFilterFactory filterFactory = BlendFilterFactory.INSTANCE;
            TintColorFilter imageTint;
            // Only z images are tinted, with iconColor and mode 5. Otherwise imageTint stays null
            // and the painter is built without a filter.
            if (z) {
                ColorFilter filter;
                // SDK 29 and up use BlendFilterFactory. Older versions fall back to
                // PorterDuffColorFilter with the same colour converted to ARGB and mode 5 mapped
                // by Logger3.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = filterFactory.create(iconColor, 5);
                } else {
                    int argb = ColorConverter.toArgb(iconColor);
                    PorterDuff.Mode mode = Logger3.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                imageTint = new TintColorFilter(iconColor, 5, filter);
            } else {
                imageTint = null;
            }

            PainterResource painterResourceV = new PainterResource(ScaleModes.defaultScale, imageTint, 115);
            composerImpl.W(-1633490746);
            int i3 = iI & 112;
            // The image model is rebuilt only when the str slot is exactly 32. A later change to z
            // alone does not rebuild it.
            boolean zI2 = (i3 == 32);
            Object objM3 = composerImpl.M();
            if (zI2 || objM3 == objM) {
                objM3 = new ImageModelProvider(ZERO_INDEX, str, z);
                composerImpl.g0(objM3);
            }
            Callback0 function02 = (Callback0) objM3;
            composerImpl.q(false);
            MainExecutor.image(function02, modifierR2, null, null, null, null, null, painterResourceV, null, null, composerImpl, ZERO_INDEX, 16252);
            DatabaseInitializer.addSpacer(composerImpl, u.r(modifier, 12));
            Modifier2 modifierU = u.u(rowScope.weight(modifier, 1.0f, true), null, 3);
            j jVarA = ColumnHelper.columnMeasurePolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.startAlignment, composerImpl, ZERO_INDEX);
            int iP2 = composerImpl.P;
            AttributeMap attributesN2 = composerImpl.n();
            Modifier2 contentModifier3 = androidx.compose.ui.b.c(composerImpl, modifierU);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructLambda);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, setMeasurePolicy, jVarA);
            e.n(composerImpl, setAttributes, attributesN2);
            if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), iP2)) {
                LogHelpers.updateCompositeHash(iP2, composerImpl, iP2, setCompositeHash);
            }
            e.n(composerImpl, setContent, contentModifier3);
            DatabaseInitializer.addSpacer(composerImpl, u.f(modifier, 10));
            String yearMakeModel = vehicle.getYearMakeModel();
            // A null year/make/model shows as an empty line, so the row keeps its height.
            if (yearMakeModel == null) {
                yearMakeModel = "";
            }
            TextStyleSpec labelStyle = TextStyles.labelStyle();
            J.b(yearMakeModel, null, ColorUtils2.textColor, 0L, null, null, null, 0L, null, null, LoadboardFlags.sp(24), 0, false, 0, 0, null, labelStyle, composerImpl, 384, 6, 64506);
            DatabaseInitializer.addSpacer(composerImpl, u.f(modifier, 8));
            t tVarB2 = RowLayout.rowMeasurePolicy(alignment, verticalBias, composerImpl, 48);
            int iP3 = composerImpl.P;
            AttributeMap attributesN3 = composerImpl.n();
            Modifier2 contentModifier4 = androidx.compose.ui.b.c(composerImpl, modifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructLambda);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, setMeasurePolicy, tVarB2);
            e.n(composerImpl, setAttributes, attributesN3);
            if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), iP3)) {
                LogHelpers.updateCompositeHash(iP3, composerImpl, iP3, setCompositeHash);
            }
            e.n(composerImpl, setContent, contentModifier4);
            Modifier2 modifierM2 = androidx.compose.foundation.layout.a.m(u.n(modifier, 24), 3);
            c.b(DatabaseInitializer.painter(R.drawable.ic_barcode, composerImpl, 6), "", modifierM2, null, null, 0.0f, null, composerImpl, 432, 120);
            DatabaseInitializer.addSpacer(composerImpl, u.r(modifier, 8));
            // The VIN shows "N/A" whenever nonBlankOrNull returns null.
            String vin = CommonExtensionsKt.nonBlankOrNull(vehicle.getVin());
            if (vin == null) {
                vin = "N/A";
            }
            J.b(vin, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmallStyle(), composerImpl, 0, 0, 65534);
            // Closes the VIN row and adds the 8 gap before the colour row.
            Strings.closeWithSpacer(composerImpl, true, modifier, 8, composerImpl);
            t tVarB3 = RowLayout.rowMeasurePolicy(alignment, verticalBias, composerImpl, 48);
            int iP4 = composerImpl.P;
            AttributeMap attributesN4 = composerImpl.n();
            Modifier2 contentModifier5 = androidx.compose.ui.b.c(composerImpl, modifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructLambda);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, setMeasurePolicy, tVarB3);
            e.n(composerImpl, setAttributes, attributesN4);
            if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), iP4)) {
                LogHelpers.updateCompositeHash(iP4, composerImpl, iP4, setCompositeHash);
            }
            e.n(composerImpl, setContent, contentModifier5);
            Modifier2 modifierM3 = androidx.compose.foundation.layout.a.m(u.n(modifier, 24), 3);
            c.b(DatabaseInitializer.painter(R.drawable.ic_color_drop, composerImpl, 6), "", modifierM3, null, null, 0.0f, null, composerImpl, 432, 120);
            DatabaseInitializer.addSpacer(composerImpl, u.r(modifier, 8));
            // The colour falls back to "N/A" the same way as the VIN.
            String color = CommonExtensionsKt.nonBlankOrNull(vehicle.getColor());
            if (color == null) {
                color = "N/A";
            }
            J.b(color, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bodySmallStyle(), composerImpl, 0, 0, 65534);
            Strings.closeWithSpacer(composerImpl, true, modifier, 10, composerImpl);
            composerImpl.q(true);
            Modifier2 modifierM4 = androidx.compose.foundation.layout.a.m(u.n(rowScope.align(modifier, verticalBias), 24), 2);
            PainterHandle painterU = DatabaseInitializer.painter(R.drawable.ic_arrow_grey_thin, composerImpl, 6);
            long j3 = ColorPalette.tealPrimary;
            ColorFilter arrowFilter;
            // Unlike the image, the arrow is always tinted, here with tealPrimary.
            if (Build.VERSION.SDK_INT >= 29) {
                arrowFilter = filterFactory.create(j3, 5);
            } else {
                int argb = ColorConverter.toArgb(j3);
                PorterDuff.Mode mode = Logger3.toPorterDuffMode(5);
                arrowFilter = new PorterDuffColorFilter(argb, mode);
            }
            c.b(painterU, "", modifierM4, null, null, 0.0f, new TintColorFilter(j3, 5, arrowFilter), composerImpl, 1572912, 56);
            DatabaseInitializer.addSpacer(composerImpl, u.r(modifier, 16));
            composerImpl.q(true);
        } else {
            composerImpl.Q();
        }
        RestartScope scopeU = composerImpl.u();
        if (scopeU != null) {
            scopeU.updateBlock = new CallbackLambda(this, vehicle, str, callback1, i, 15);
        }
    }

    /**
     * Lazy list that fills the remaining height with weight 1.0, 16 between items and 40 below the
     * last item.
     */
    public final void VehicleList(List<Vehicle> list, Callback1 callback1, ComposerHandle composer, int i) {
        d composerImpl = (d) composer;
        composerImpl.Y(1065363803);
        int iI = i | (composerImpl.i(list) ? 32 : 16) | (composerImpl.i(callback1) ? 256 : 128);
        // this is tested only when the caller left bits 10-11 empty. Content already passes that
        // slot in, so i(this) is not repeated.
        if ((i & 3072) == 0) {
            iI |= composerImpl.i(this) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bits of the list, callback1 and this slots. 1170 means all
        // three reported unchanged.
        if ((iI & 1171) != 1170 || !composerImpl.D()) {
            ContentPadding paddingValuesD = androidx.compose.foundation.layout.a.d(0.0f, 0.0f, 0.0f, 40, 7);
            ItemSpacing itemSpacingG = androidx.compose.foundation.layout.c.g(16);
            // LayoutWeightElement needs a weight above zero. The constant 1.0 always passes this
            // check.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(true, 1.0f);
            composerImpl.W(-1746271574);
            int i2 = iI & 896;
            // The item lambda is rebuilt when list or this changed, or when the callback1 slot is
            // exactly 256.
            boolean zI = composerImpl.i(list) | composerImpl.i(this) | (i2 == 256);
            Object objM = composerImpl.M();
            if (zI || objM == ComposerEmpty.EMPTY) {
                objM = new UiActionLambdaApp(list, this, callback1, 16);
                composerImpl.g0(objM);
            }
            Callback1 callback12 = (Callback1) objM;
            composerImpl.q(false);
            androidx.compose.foundation.lazy.a.a(layoutWeightElement, null, paddingValuesD, false, itemSpacingG, null, null, false, callback12, composerImpl, 24960, 234);
        } else {
            composerImpl.Q();
        }
        RestartScope scopeU = composerImpl.u();
        if (scopeU != null) {
            scopeU.updateBlock = new ActionDispatcher(this, list, callback1, i, 12);
        }
    }

    /**
     * super.onCreate runs first, then setupWindow, and only after those is the content set.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils2.setupWindow(this);
        ScreenContentLambda du0 = new ScreenContentLambda(this, 1);
        ContentSetter.setContent(this, new androidx.compose.runtime.internal.a(-1574259773, du0, true));
    }
}

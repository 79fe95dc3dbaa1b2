/*
 * Builds the Send ETA bottom sheet for an order with Jetpack Compose. ShowSendEtaSheet obtains an
 * OrderEtaViewModel and reads its SendEtaState. It caches references to the view model's pickup
 * and delivery setters, plus an EtaFlow submit action, and hands them to SendEtaSheet.
 * SendEtaSheet keeps four remembered picker flags, runs effects keyed on the sheet state, the
 * result and a scroll counter, and lays out its body through SendEtaSheetContent. PickupSection
 * and DeliverySection each pair a SectionHeader with a DateAndHourRangeSection of two
 * LabeledPickerField entries. Each function packs per-argument change codes into a dirty word, may
 * bypass its body, and registers a restart block.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta;

import android.content.Context;

import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.t;
import androidx.compose.foundation.layout.u;
import androidx.compose.material.J;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.n;
import androidx.compose.material.r;
import androidx.compose.material.s;
import androidx.compose.material.x;
import androidx.compose.runtime.d;
import androidx.compose.runtime.e;
import androidx.compose.runtime.f;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Resource;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import kotlin.coroutines.EmptyCoroutineContext;

import org.threeten.bp.LocalDate;

import unnamed.ActionButtonsRecompose;
import unnamed.Alignments;
import unnamed.ArgsInvoker;
import unnamed.CallbackInvoker;
import unnamed.ClassReferences;
import unnamed.ClickInteractions;
import unnamed.ColorPalette;
import unnamed.ColorResources;
import unnamed.ColorUtils2;
import unnamed.ColumnPolicies;
import unnamed.CommonOps;
import unnamed.ComposeContext;
import unnamed.ComposeResources;
import unnamed.ComposeSupport;
import unnamed.ComposeWidgets;
import unnamed.ComposerDefaults;
import unnamed.ComposerEmpty;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.DateAndHourRangeRecompose;
import unnamed.DateConversions;
import unnamed.DeliverySectionRecompose;
import unnamed.DispatchFunction;
import unnamed.EmptyViewModelExtras;
import unnamed.EnabledCallback;
import unnamed.ErrorHandler;
import unnamed.ExtrasProvider;
import unnamed.FontWeights;
import unnamed.Func0;
import unnamed.Func1;
import unnamed.Func2;
import unnamed.FunctionReferenceAdapter;
import unnamed.IdentityModifier;
import unnamed.IntStateHolder;
import unnamed.IntStateImpl;
import unnamed.KotlinUnit;
import unnamed.LabeledPickerFieldRecompose;
import unnamed.LoadingOverlay;
import unnamed.LocalValues;
import unnamed.Logger3;
import unnamed.MainExecutor;
import unnamed.MapContent;
import unnamed.Modifier2;
import unnamed.ModifierOps;
import unnamed.OrderEtaViewModel;
import unnamed.PickupSectionRecompose;
import unnamed.RestartScope;
import unnamed.RowPolicies;
import unnamed.RowWeights;
import unnamed.ScopeHolders;
import unnamed.ScopeRef;
import unnamed.SectionHeaderRecompose;
import unnamed.SendEtaSheetContent;
import unnamed.SendEtaSheetRecompose;
import unnamed.SendEtaState;
import unnamed.SheetDefaults;
import unnamed.SheetStateChangeCheck;
import unnamed.SheetStateOwner;
import unnamed.ShowSendEtaSheetRecompose;
import unnamed.StateSetterCallback;
import unnamed.StateSetterLambda;
import unnamed.StateValue;
import unnamed.StoreOwner;
import unnamed.SystemBarPadding;
import unnamed.TextStyleSpec;
import unnamed.TextStyles;
import unnamed.TextUnits;
import unnamed.TimeRange;
import unnamed.VerticalAlignment;
import unnamed.ViewModelBase;
import unnamed.ViewModelExtras;

/**
 * Holds no state besides INSTANCE, so all UI state lives in composer slots or in the view model
 * that ShowSendEtaSheet obtains.
 */
public final class OrderDetailsSendEtaBottomSheet {
    /**
     * DateAndHourRangeSection reaches LabeledPickerField through this instance; the other
     * functions call each other through this.
     */
    public static final OrderDetailsSendEtaBottomSheet INSTANCE = new OrderDetailsSendEtaBottomSheet();

    /**
     * Lays out a row of spacer, CLOSE button, spacer, SUBMIT button and spacer. Both buttons take
     * weight 1, so they split the free width equally. A disabled button is drawn at alpha 0.5 but
     * still receives an action: an EnabledCallback that bundles its enabled flag with the
     * callback.
     */
    public final void ActionButtons(boolean submitEnabled, boolean closeEnabled, Func0 onClose, Func0 onSubmit,
            ComposeContext composer, int changed) {
        d composerImpl = (d) composer;
        composerImpl.Y(294309017);
        // Each argument owns a 3-bit group above bit 0: submitEnabled uses bits 1-3, closeEnabled
        // 4-6, onClose 7-9 and onSubmit 10-12. A group gets 4, 32, 256 or 2048 when the
        // composerImpl check returns true, and 2, 16, 128 or 1024 otherwise. Here every group is
        // checked whatever changed already holds, and the results are ORed onto changed.
        int dirty = changed | (composerImpl.h(submitEnabled) ? 4 : 2) | (composerImpl.h(closeEnabled) ? 32 : 16)
                | (composerImpl.i(onClose) ? 256 : 128) | (composerImpl.i(onSubmit) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 and the low bit of each group, and it must equal 1170
        // (2+16+128+1024). That requires bit 0 clear and every group's low bit set, and
        // composerImpl.D() must also return true. A true-result code such as 4 or 2048 leaves its
        // low bit clear, so a new onSubmit forces the body to run.
        if ((dirty & 0x493) == 1170 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            // This row node follows a sequence that recurs for every layout here. The measure
            // policy, locals, composite hash and materialized modifier are captured before the
            // node starts, then written through the d.g, d.f, d.j and d.d setters in that order.
            t rowPolicy = RowPolicies.measurePolicy(androidx.compose.foundation.layout.c.a, Alignments.TOP, composerImpl, 0);
            int compositeHash = composerImpl.P;
            LocalValues locals = composerImpl.n();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, modifier);
            Func0 constructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            // composerImpl.O selects between building the node with the constructor from d.b and
            // calling j0(). The setters below run on both paths.
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, androidx.compose.ui.node.d.g, rowPolicy);
            e.n(composerImpl, androidx.compose.ui.node.d.f, locals);
            Func2 setCompositeHash = androidx.compose.ui.node.d.j;
            // The hash setter runs on the O path, or when the value read from M() differs from
            // compositeHash. An unchanged hash is not rewritten.
            if (composerImpl.O || !CommonOps.areEqual(composerImpl.M(), compositeHash)) {
                ComposeSupport.updateCompositeHash(compositeHash, composerImpl, compositeHash, setCompositeHash);
            }
            e.n(composerImpl, androidx.compose.ui.node.d.d, materialized);
            RowWeights rowScope = RowWeights.INSTANCE;
            // One 16-unit gap is used for the leading, middle and trailing spacers, so the outer
            // margins match the space between the buttons.
            float gap = 16;
            ComposeResources.spacer(composerImpl, u.r(modifier, gap));
            composerImpl.W(-1633490746);
            // The cached close action is rebuilt when closeEnabled's group holds 32, when
            // onClose's group holds 256, or when the slot still holds the EMPTY marker.
            // closeEnabled is part of the key because EnabledCallback captures it.
            int closeChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object closeSlot = composerImpl.M();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (closeChanged != 0 || closeSlot == empty) {
                closeSlot = new EnabledCallback(closeEnabled, onClose, 2);
                composerImpl.g0(closeSlot);
            }
            Func0 closeAction = (Func0) closeSlot;
            composerImpl.q(false);
            // Alpha is 1.0 when closeEnabled and 0.5 otherwise, applied on top of the weight-1
            // modifier.
            ComposeWidgets.outlinedButton("CLOSE", closeAction,
                    ModifierOps.alpha(rowScope.weight(modifier, 1.0F, true), closeEnabled ? 1.0F : 0.5F), false, 0L, 0L,
                    composerImpl, 6, 56);
            ComposeResources.spacer(composerImpl, u.r(modifier, gap));
            composerImpl.W(-1633490746);
            // The submit action follows the same rule: it is rebuilt when onSubmit's group holds
            // 2048 or submitEnabled's group holds 4.
            int submitChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object submitSlot = composerImpl.M();
            if (submitChanged != 0 || submitSlot == empty) {
                submitSlot = new EnabledCallback(submitEnabled, onSubmit, 3);
                composerImpl.g0(submitSlot);
            }
            Func0 submitAction = (Func0) submitSlot;
            composerImpl.q(false);
            ComposeWidgets.filledButton("SUBMIT", submitAction,
                    ModifierOps.alpha(rowScope.weight(modifier, 1.0F, true), submitEnabled ? 1.0F : 0.5F), false, 0L,
                    0L, 0L, false, composerImpl, 6, 248);
            ComposeResources.spacer(composerImpl, u.r(modifier, gap));
            composerImpl.q(true);
        }
        // A restart block is attached only when composerImpl.u() returns a scope. It captures the
        // original arguments and the incoming changed value rather than dirty.
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new ActionButtonsRecompose(this, submitEnabled, closeEnabled, onClose, onSubmit, changed);
        }
    }

    /**
     * Draws one picker field: a column weighted 1 in the enclosing row, holding a bordered,
     * clipped row and an error caption. The row shows value, or placeholder when value is null,
     * then a clear icon when value is set or a rotated arrow when it is null. enabled decides
     * whether onClick and onClear are attached at all, and valid picks the border colour and
     * caption text.
     */
    public final void LabeledPickerField(boolean enabled, String value, String placeholder, Func0 onClear,
            Func0 onClick, boolean valid, ComposeContext composer, int changed) {
        // RowWeights.INSTANCE takes group 0 (bits 1-3) of the dirty word, so the parameters start
        // at group 1. The groups are enabled 0x30, value 0x180, placeholder 0xc00, onClear 0x6000,
        // onClick 0x30000 and valid 0x180000.
        RowWeights rowScope = RowWeights.INSTANCE;
        d composerImpl = (d) composer;
        composerImpl.Y(789776784);
        int dirty;
        // Unlike ActionButtons, a group is checked only when the caller left both of its low bits
        // zero in changed. DateAndHourRangeSection presets 6 for rowScope and 0xc00 for its
        // constant placeholder, so those checks are not made.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(placeholder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(onClear) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.h(valid) ? 1048576 : 524288;
        }
        // This is the same bypass test as ActionButtons, widened to seven groups: dirty masked by
        // 0x92493 must equal 599186 (0x92492).
        if ((0x92493 & dirty) == 599186 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            Modifier2 baseModifier = IdentityModifier.INSTANCE;
            // Weight 1 with fill true lets two fields placed side by side split the row equally.
            Modifier2 columnModifier = rowScope.weight(baseModifier, 1.0F, true);
            j columnPolicy = ColumnPolicies.measurePolicy(androidx.compose.foundation.layout.c.c, Alignments.START,
                    composerImpl, 0);
            int compositeHash = composerImpl.P;
            LocalValues locals = composerImpl.n();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, columnModifier);
            Func0 constructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            Func2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            e.n(composerImpl, setMeasurePolicy, columnPolicy);
            Func2 setLocals = androidx.compose.ui.node.d.f;
            e.n(composerImpl, setLocals, locals);
            Func2 setCompositeHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !CommonOps.areEqual(composerImpl.M(), compositeHash)) {
                ComposeSupport.updateCompositeHash(compositeHash, composerImpl, compositeHash, setCompositeHash);
            }
            Func2 setModifier = androidx.compose.ui.node.d.d;
            e.n(composerImpl, setModifier, materialized);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            float borderWidth = 1;
            float cornerRadius = 8;
            CornerShape borderShape = CornerShapes.rounded(cornerRadius);
            // The border is 1 wide, FIELD_BORDER when valid and ERROR when not. The border and the
            // clip share the same 8-unit rounded corners.
            Modifier2 borderModifier = CommonOps.clip(ModifierOps.border(baseModifier, borderWidth,
                    valid ? ColorPalette.FIELD_BORDER : ColorPalette.ERROR, borderShape), CornerShapes.rounded(cornerRadius));
            composerImpl.W(-1072741368);
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            // When enabled is false, the identity modifier stands in, so onClick is never attached
            // to the row.
            Modifier2 clickModifier = baseModifier;
            if (enabled) {
                composerImpl.W(1849434622);
                Object interactionSlot = composerImpl.M();
                ClickInteractions interactions = (ClickInteractions) (interactionSlot == empty
                        ? ComposeSupport.interactionSource(composerImpl) : interactionSlot);
                composerImpl.q(false);
                clickModifier = androidx.compose.foundation.c.f(baseModifier, interactions,
                        x.b(ColorResources.color(composerImpl, R.color.slateTwo)), false, null, onClick, 28);
            }
            composerImpl.q(false);
            // Border and clip come first, then the click modifier, so the click modifier sits
            // inside the clip.
            Modifier2 rowModifier = borderModifier.then(clickModifier);
            t rowPolicy = RowPolicies.measurePolicy(androidx.compose.foundation.layout.c.a, centerVertically,
                    composerImpl, 48);
            int rowCompositeHash = composerImpl.P;
            LocalValues rowLocals = composerImpl.n();
            Modifier2 rowMaterialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, setMeasurePolicy, rowPolicy);
            e.n(composerImpl, setLocals, rowLocals);
            if (composerImpl.O || !CommonOps.areEqual(composerImpl.M(), rowCompositeHash)) {
                ComposeSupport.updateCompositeHash(rowCompositeHash, composerImpl, rowCompositeHash, setCompositeHash);
            }
            e.n(composerImpl, setModifier, rowMaterialized);
            // cornerRadius doubles as the 8-unit leading spacer width, so changing it also moves
            // the text.
            ComposeResources.spacer(composerImpl, u.r(baseModifier, cornerRadius));
            composerImpl.W(1849434622);
            Object shrinkSlot = composerImpl.M();
            if (shrinkSlot == empty) {
                // The flag is remembered with no keys, so a new value or placeholder does not
                // recreate it. It starts false, which selects 16 sp text.
                shrinkSlot = e.i(Boolean.FALSE, SheetStateOwner.STRUCTURAL);
                composerImpl.g0(shrinkSlot);
            }
            StateValue shrinkText = (StateValue) shrinkSlot;
            composerImpl.q(false);
            float iconSize = 12;
            Modifier2 textModifier = rowScope.weight(androidx.compose.foundation.layout.a.o(baseModifier, 0.0F, iconSize, 1),
                    1.0F, true);
            // A null value shows placeholder in SECONDARY colour, while a set value is shown in
            // PRIMARY_TEXT. The colour alone tells a prompt from a chosen entry.
            String shownText = value == null ? placeholder : value;
            TextStyleSpec textStyle = TextStyles.body();
            // The text layout callback sets the flag that switches to the smaller font
            long fontSize = ((Boolean) shrinkText.getValue()).booleanValue() ? TextUnits.sp(14) : TextUnits.sp(16);
            long textColor = value == null ? ColorPalette.SECONDARY : ColorUtils2.PRIMARY_TEXT;
            composerImpl.W(5004770);
            Object layoutSlot = composerImpl.M();
            if (layoutSlot == empty) {
                // The layout callback is cached without keys because it closes only over the
                // remembered shrinkText state.
                layoutSlot = new StateSetterLambda(shrinkText, 22);
                composerImpl.g0(layoutSlot);
            }
            Func1 onTextLayout = (Func1) layoutSlot;
            composerImpl.q(false);
            J.b(shownText, textModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    onTextLayout, textStyle, composerImpl, 0, 196608, 32752);
            ComposeResources.spacer(composerImpl, u.r(baseModifier, cornerRadius));
            // A clear icon when a value is set, otherwise an arrow
            if (value != null) {
                composerImpl.W(-361700020);
                // The clear icon is 16 square on an ICON_BACKGROUND circle, inset by borderWidth
                // through a.m and clipped to the circle.
                Modifier2 clearSize = u.n(baseModifier, 16);
                long iconBackground = ColorPalette.ICON_BACKGROUND;
                CornerShape circle = CornerShapes.CIRCLE;
                Modifier2 clearIconModifier = CommonOps.clip(androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.c.e(clearSize, iconBackground, circle), borderWidth), circle);
                composerImpl.W(681079377);
                Modifier2 clearClickModifier;
                // A disabled field keeps the clear icon visible but attaches no click to it. When
                // enabled, the cached CallbackInvoker is rebuilt once onClear's group (0xe000)
                // holds 16384.
                if (enabled) {
                    composerImpl.W(5004770);
                    int clearChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                    Object clearSlot = composerImpl.M();
                    if (clearChanged != 0 || clearSlot == empty) {
                        clearSlot = new CallbackInvoker(onClear, 5);
                        composerImpl.g0(clearSlot);
                    }
                    Func0 clearAction = (Func0) clearSlot;
                    composerImpl.q(false);
                    clearClickModifier = androidx.compose.foundation.c.g(baseModifier, false, null, clearAction, 7);
                } else {
                    clearClickModifier = baseModifier;
                }
                composerImpl.q(false);
                Modifier2 clearModifier = clearIconModifier.then(clearClickModifier);
                n.b(ComposeResources.painter(R.drawable.ic_close_black_grey, composerImpl, 6), "", clearModifier,
                        ColorPalette.SECONDARY, composerImpl, 3120, 0);
                composerImpl.q(false);
            } else {
                composerImpl.W(-361033799);
                // With no value, the grey arrow, 12 square, is rotated 90 degrees.
                Modifier2 arrowModifier = CommonOps.rotate(
                        u.n(androidx.compose.foundation.layout.a.q(baseModifier, 0.0F, 0.0F, 4, 0.0F, 11), iconSize),
                        90.0F);
                n.b(ComposeResources.painter(R.drawable.ic_arrow_grey_thin, composerImpl, 6), "", arrowModifier,
                        ColorPalette.SECONDARY, composerImpl, 3504, 0);
                composerImpl.q(false);
            }
            // A trailing spacer of iconSize (12) leaves a gap between the icon and the border.
            ComposeResources.spacer(composerImpl, u.r(baseModifier, iconSize));
            composerImpl.q(true);
            // This 4-unit spacer between the bordered row and the caption is emitted after the row
            // node closes with q(true).
            ComposeResources.spacer(composerImpl, u.f(baseModifier, 4));
            Modifier2 errorModifier = androidx.compose.foundation.layout.a.q(baseModifier, cornerRadius, 0.0F, 0.0F,
                    0.0F, 14);
            // The caption is always emitted, empty when valid, so valid changes only its text and
            // not whether the node exists.
            String errorText = valid ? "" : "Invalid";
            TextStyleSpec errorStyle = TextStyles.caption();
            FontWeights errorWeight = FontWeights.REGULAR;
            // The caption uses the ERROR colour, caption style and REGULAR weight, padded by
            // cornerRadius through a.q.
            J.b(errorText, errorModifier, ColorPalette.ERROR, 0L, null, errorWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, errorStyle, composerImpl, 197040, 0, 65496);
            composerImpl.q(true);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new LabeledPickerFieldRecompose(this, enabled, value, placeholder, onClear, onClick, valid,
                    changed);
        }
    }

    /**
     * Draws a row with a 48-unit leading spacer, a date field, an 8-unit gap, an hour-range field
     * and a 16-unit trailing spacer. pickupAvailable enables both fields. enableDate and
     * enableTimeframe reach each field as its valid argument, so false draws the ERROR border and
     * the Invalid caption. Bit 0 of defaults replaces pickupAvailable with true.
     */
    public final void DateAndHourRangeSection(boolean pickupAvailable, LocalDate date, TimeRange timeRange,
            Func0 dateOnClick, Func0 hourOnClick, Func0 dateClearOnClick, Func0 hourClearOnClick, boolean enableDate,
            boolean enableTimeframe, ComposeContext composer, int changed, int defaults) {
        d composerImpl = (d) composer;
        composerImpl.Y(-427366404);
        // DeliverySection passes false with defaults 1. defaultPickup is then 1, the group gets 6
        // without a check, and the body sets pickupAvailable to true, leaving the delivery fields
        // enabled.
        int defaultPickup = defaults & 1;
        int dirty;
        if (defaultPickup != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.h(pickupAvailable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Groups after pickupAvailable are date 0x70, timeRange 0x380, dateOnClick 0x1c00,
        // hourOnClick 0xe000, dateClearOnClick 0x70000, hourClearOnClick 0x380000, enableDate
        // 0x1c00000 and enableTimeframe 0xe000000. Each is checked only when changed left it zero.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(date) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(timeRange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(dateOnClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(hourOnClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(dateClearOnClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.i(hourClearOnClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(enableDate) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.h(enableTimeframe) ? 67108864 : 33554432;
        }
        // The bypass requires 0x2492493 & dirty to equal 38347922 (0x2492492): bit 0 clear and
        // every group's low bit set.
        if ((0x2492493 & dirty) == 38347922 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            if (defaultPickup != 0) {
                // The default is applied only on the path that runs the body. The restart block
                // still receives the original value and defaults.
                pickupAvailable = true;
            }
            composerImpl.W(1849434622);
            Object formatSlot = composerImpl.M();
            if (formatSlot == ComposerDefaults.EMPTY) {
                // The formatter is remembered with no keys, so it is built once per slot with the
                // default locale in effect at that moment. The pattern gives a two-digit day, a
                // short month name and a four-digit year.
                formatSlot = new SimpleDateFormat("dd MMM yyyy");
                composerImpl.g0(formatSlot);
            }
            DateFormat format = (SimpleDateFormat) formatSlot;
            composerImpl.q(false);
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Modifier2 rowModifier = u.d(modifier, 1.0F);
            t rowPolicy = RowPolicies.measurePolicy(androidx.compose.foundation.layout.c.a, Alignments.TOP, composerImpl, 0);
            int compositeHash = composerImpl.P;
            LocalValues locals = composerImpl.n();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
            Func0 constructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, androidx.compose.ui.node.d.g, rowPolicy);
            e.n(composerImpl, androidx.compose.ui.node.d.f, locals);
            Func2 setCompositeHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !CommonOps.areEqual(composerImpl.M(), compositeHash)) {
                ComposeSupport.updateCompositeHash(compositeHash, composerImpl, compositeHash, setCompositeHash);
            }
            e.n(composerImpl, androidx.compose.ui.node.d.d, materialized);
            // The 48-unit leading spacer indents both fields.
            ComposeResources.spacer(composerImpl, u.r(modifier, 48));
            OrderDetailsSendEtaBottomSheet sheet = OrderDetailsSendEtaBottomSheet.INSTANCE;
            // The LocalDate goes through DateConversions.toDate before formatting. A null date
            // yields null text, which LabeledPickerField shows as the Choose Date placeholder with
            // an arrow.
            String dateText = date != null ? format.format(DateConversions.toDate(date)) : null;
            // Flags for the date field map groups by shifting. pickupAvailable (bits 1-3) << 3
            // becomes enabled 0x70, dateClearOnClick 0x70000 >> 3 becomes onClear 0xe000,
            // dateOnClick 0x1c00 << 6 becomes onClick 0x70000, and enableDate 0x1c00000 >> 3
            // becomes valid 0x380000. commonFlags also presets rowScope (6) and placeholder
            // (0xc00). The value group stays zero, so it is checked inside.
            int shiftedLeft = dirty << 3;
            int commonFlags = shiftedLeft & 0x70 | 0xc00c06;
            int shiftedRight = dirty >> 3;
            sheet.LabeledPickerField(pickupAvailable, dateText, "Choose Date", dateClearOnClick, dateOnClick, enableDate,
                    composerImpl, shiftedRight & 0xe000 | commonFlags | dirty << 6 & 0x70000 | shiftedRight & 0x380000);
            ComposeResources.spacer(composerImpl, u.r(modifier, 8));
            // The range text comes from TimeRange.toString, and null shows the Hour Range
            // placeholder.
            String rangeText = timeRange != null ? timeRange.toString() : null;
            // For the hour field, hourOnClick 0xe000 << 3 becomes onClick 0x70000,
            // hourClearOnClick 0x380000 >> 6 becomes onClear 0xe000, and enableTimeframe 0xe000000
            // >> 6 becomes valid 0x380000. enabled and the presets come from commonFlags.
            int shiftedRight6 = dirty >> 6;
            sheet.LabeledPickerField(pickupAvailable, rangeText, "Hour Range", hourClearOnClick, hourOnClick,
                    enableTimeframe, composerImpl,
                    shiftedLeft & 0x70000 | (commonFlags | 0xe000 & shiftedRight6) | shiftedRight6 & 0x380000);
            ComposeResources.spacer(composerImpl, u.r(modifier, 16));
            composerImpl.q(true);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new DateAndHourRangeRecompose(this, pickupAvailable, date, timeRange, dateOnClick, hourOnClick,
                    dateClearOnClick, hourClearOnClick, enableDate, enableTimeframe, changed, defaults);
        }
    }

    /**
     * Draws a row of a 24-square icon tinted iconTint, an 8-unit gap and the text. The text gets
     * PRIMARY_TEXT and SEMI_BOLD passed directly, alongside a style built from SURFACE, 16 sp and
     * MEDIUM.
     */
    public final void SectionHeader(int iconRes, long iconTint, String text, ComposeContext composer, int changed) {
        d composerImpl = (d) composer;
        composerImpl.Y(2003182735);
        int dirty;
        // The groups are iconRes 0xe, iconTint 0x70 and text 0x380. The bypass needs dirty & 0x93
        // to equal 146 (0x92).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(iconTint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(text) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            // The row gets a.o padding of 16 and centres its children vertically.
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.o(modifier, 16, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            t rowPolicy = RowPolicies.measurePolicy(androidx.compose.foundation.layout.c.a, centerVertically,
                    composerImpl, 48);
            int compositeHash = composerImpl.P;
            LocalValues locals = composerImpl.n();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
            Func0 constructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            e.n(composerImpl, androidx.compose.ui.node.d.g, rowPolicy);
            e.n(composerImpl, androidx.compose.ui.node.d.f, locals);
            Func2 setCompositeHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !CommonOps.areEqual(composerImpl.M(), compositeHash)) {
                ComposeSupport.updateCompositeHash(compositeHash, composerImpl, compositeHash, setCompositeHash);
            }
            e.n(composerImpl, androidx.compose.ui.node.d.d, materialized);
            Modifier2 iconModifier = u.n(modifier, 24);
            // iconRes's group goes to the painter unchanged. iconTint 0x70 << 6 lands on 0x1c00,
            // the group of the fourth argument, and 0x1b0 presets the description and modifier
            // groups.
            n.b(ComposeResources.painter(iconRes, composerImpl, dirty & 0xe), "", iconModifier, iconTint, composerImpl,
                    dirty << 6 & 0x1c00 | 0x1b0, 0);
            ComposeResources.spacer(composerImpl, u.r(modifier, 8));
            long fontSize = TextUnits.sp(16);
            FontWeights styleWeight = FontWeights.MEDIUM;
            long styleColor = ColorUtils2.SURFACE;
            TextStyleSpec headerStyle = new TextStyleSpec(styleColor, fontSize, styleWeight, 0L, 5, 0L, 16744440);
            FontWeights textWeight = FontWeights.SEMI_BOLD;
            // text 0x380 >> 6 becomes 0xe, the group of the first argument.
            J.b(text, null, ColorUtils2.PRIMARY_TEXT, 0L, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headerStyle, composerImpl, dirty >> 6 & 0xe | 0x30180, 0, 65498);
            composerImpl.q(true);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new SectionHeaderRecompose(this, iconRes, iconTint, text, changed);
        }
    }

    /**
     * Draws the Delivery header with ic_arrow_down_2 in DELIVERY colour, an 8-high spacer and a
     * DateAndHourRangeSection. It passes false for pickupAvailable but sets defaults bit 0, so the
     * section treats it as true and both delivery fields stay enabled.
     */
    public final void DeliverySection(LocalDate date, TimeRange timeRange, Func0 dateOnClick, Func0 hourOnClick,
            Func0 dateClearOnClick, Func0 hourClearOnClick, boolean enableDate, boolean enableTimeframe,
            ComposeContext composer, int changed) {
        d composerImpl = (d) composer;
        composerImpl.Y(-755850771);
        // The groups are date 0xe, timeRange 0x70, dateOnClick 0x380, hourOnClick 0x1c00,
        // dateClearOnClick 0xe000, hourClearOnClick 0x70000, enableDate 0x380000 and
        // enableTimeframe 0x1c00000. dateOnClick and hourOnClick are not checked here, so their
        // groups come only from changed.
        int dirty = changed | (composerImpl.i(date) ? 4 : 2) | (composerImpl.g(timeRange) ? 32 : 16)
                | (composerImpl.i(dateClearOnClick) ? 16384 : 8192) | (composerImpl.i(hourClearOnClick) ? 131072 : 65536)
                | (composerImpl.h(enableDate) ? 1048576 : 524288) | (composerImpl.h(enableTimeframe) ? 8388608 : 4194304);
        if ((0x2492493 & dirty) == 38347922 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            // 3510 is 0x6 | 0x30 | 0x180 | 0xc00, so the icon, tint and text groups arrive preset
            // and SectionHeader checks none of them.
            SectionHeader(R.drawable.ic_arrow_down_2, ColorPalette.DELIVERY, "Delivery", composerImpl, 3510);
            ComposeResources.spacer(composerImpl, u.f(IdentityModifier.INSTANCE, 8));
            // Shifting dirty left by 3 moves every group up one slot to match the section's
            // signature, from date 0xe to 0x70 through enableTimeframe 0x1c00000 to 0xe000000. The
            // mask 0x7ffffff0 clears bits 0-3, leaving the pickupAvailable group empty, which
            // defaults then fills with 6.
            DateAndHourRangeSection(false, date, timeRange, dateOnClick, hourOnClick, dateClearOnClick,
                    hourClearOnClick, enableDate, enableTimeframe, composerImpl, dirty << 3 & 0x7ffffff0, 1);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new DeliverySectionRecompose(this, date, timeRange, dateOnClick, hourOnClick, dateClearOnClick,
                    hourClearOnClick, enableDate, enableTimeframe, changed);
        }
    }

    /**
     * Draws the Send ETA title and a subtitle, both padded through a.o with 24 and separated by a
     * 10-high spacer. The subtitle uses SECONDARY colour and body style. With no parameters, only
     * bit 0 of changed can force the body to run.
     */
    public final void SendEtaTitle(ComposeContext composer, int changed) {
        d composerImpl = (d) composer;
        composerImpl.Y(533983133);
        if ((changed & 1) == 0 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            float horizontalPadding = 24;
            J.b("Send ETA", androidx.compose.foundation.layout.a.o(modifier, horizontalPadding, 0.0F, 2), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.title(), composerImpl, 54, 0,
                    65532);
            ComposeResources.spacer(composerImpl, u.f(modifier, 10));
            Modifier2 subtitleModifier = androidx.compose.foundation.layout.a.o(modifier, horizontalPadding, 0.0F, 2);
            TextStyleSpec subtitleStyle = TextStyles.body();
            J.b("Avoid shipper calls with early ETA updates.", subtitleModifier, ColorPalette.SECONDARY, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 438, 0, 65528);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new ArgsInvoker(this, changed, 10);
            return;
        }
    }

    /**
     * Hosts the modal sheet. changed carries groups for the first ten parameters, and changed1
     * carries onDeliverReasonSelect in its bits 1-3. The coroutine scope, scroll state, sheet
     * state, a scroll counter and four picker flags are held in slots. Each picker is composed
     * only while its flag is true, and everything is passed into SendEtaSheetContent.
     */
    public final void SendEtaSheet(SendEtaState state, Func0 onDismissRequest, Func0 onSubmit, float bottomPadding,
            boolean pickupAvailable, Func1 onPickupDateSelect, Func1 onPickupRangeSelect, Func1 onPickupReasonSelect,
            Func1 onDeliveryDateSelect, Func1 onDeliveryRangeSelect, Func1 onDeliverReasonSelect,
            ComposeContext composer, int changed, int changed1) {
        d composerImpl = (d) composer;
        composerImpl.Y(1359188187);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onSubmit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(bottomPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(pickupAvailable) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.i(onPickupDateSelect) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.i(onPickupRangeSelect) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.i(onPickupReasonSelect) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.i(onDeliveryDateSelect) ? 67108864 : 33554432;
        }
        // onDeliveryRangeSelect sits in group 9 (bits 28-30), the last group that fits in an int,
        // so the next parameter spills into changed1.
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirty | (composerImpl.i(onDeliveryRangeSelect) ? 536870912 : 268435456) : dirty;
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composerImpl.i(onDeliverReasonSelect) ? 4 : 2) : changed1;
        // The bypass needs dirtyAll & 0x12492493 to equal 306783378 (0x12492492) and dirty1 & 3 to
        // equal 2. It is the same rule spread over both words.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            Object scopeSlot = composerImpl.M();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            // When the slot is EMPTY, a new wrapper is made through ScopeHolders.remember;
            // otherwise the stored f is used. Its c field is the ScopeRef handed to
            // SendEtaSheetContent.
            ScopeRef coroutineScope = ((f) (scopeSlot == empty
                    ? ScopeHolders.remember(MainExecutor.coroutineScope(EmptyCoroutineContext.c, composerImpl), composerImpl)
                    : scopeSlot)).c;
            // The Context is read from the composition local b and becomes a key of the result
            // effect.
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            androidx.compose.foundation.t scrollState = androidx.compose.foundation.c.l(0, composerImpl, 1);
            ModalBottomSheetValue initialValue = ModalBottomSheetValue.Expanded;
            composerImpl.W(5004770);
            int stateDirty = dirtyAll & 0xe;
            int stateChanged = stateDirty == 4 ? 1 : 0;
            Object confirmSlot = composerImpl.M();
            if (stateChanged != 0 || confirmSlot == empty) {
                // The sheet starts Expanded. Its confirm-change callback closes over state, so it
                // is rebuilt when state's group holds 4.
                confirmSlot = new SheetStateChangeCheck(state, 10);
                composerImpl.g0(confirmSlot);
            }
            Func1 confirmValueChange = (Func1) confirmSlot;
            composerImpl.q(false);
            s sheetState = r.c(initialValue, confirmValueChange, composerImpl, 3078, 2);
            composerImpl.W(1849434622);
            Object scrollRequestSlot = composerImpl.M();
            if (scrollRequestSlot == empty) {
                // A counter starting at 0, remembered with no keys. Its current value keys the
                // scroll effect, so each new value gives that effect a new key, and
                // SendEtaSheetContent receives the holder.
                scrollRequestSlot = ErrorHandler.intStateOf(0);
                composerImpl.g0(scrollRequestSlot);
            }
            IntStateHolder scrollRequest = (IntStateHolder) scrollRequestSlot;
            // Four Boolean flags, all false at first and remembered without keys, gate the pickup
            // date, pickup range, delivery date and delivery range pickers below.
            Object pickupDateSlot = ComposeSupport.nextSlot(composerImpl, false, 1849434622);
            SheetStateOwner policy = SheetStateOwner.STRUCTURAL;
            if (pickupDateSlot == empty) {
                pickupDateSlot = e.i(Boolean.FALSE, policy);
                composerImpl.g0(pickupDateSlot);
            }
            StateValue pickupDateVisible = (StateValue) pickupDateSlot;
            Object pickupRangeSlot = ComposeSupport.nextSlot(composerImpl, false, 1849434622);
            if (pickupRangeSlot == empty) {
                pickupRangeSlot = e.i(Boolean.FALSE, policy);
                composerImpl.g0(pickupRangeSlot);
            }
            StateValue pickupRangeVisible = (StateValue) pickupRangeSlot;
            Object deliveryDateSlot = ComposeSupport.nextSlot(composerImpl, false, 1849434622);
            if (deliveryDateSlot == empty) {
                deliveryDateSlot = e.i(Boolean.FALSE, policy);
                composerImpl.g0(deliveryDateSlot);
            }
            StateValue deliveryDateVisible = (StateValue) deliveryDateSlot;
            Object deliveryRangeSlot = ComposeSupport.nextSlot(composerImpl, false, 1849434622);
            if (deliveryRangeSlot == empty) {
                deliveryRangeSlot = e.i(Boolean.FALSE, policy);
                composerImpl.g0(deliveryRangeSlot);
            }
            StateValue deliveryRangeVisible = (StateValue) deliveryRangeSlot;
            composerImpl.q(false);
            composerImpl.W(-1633490746);
            // The dismiss block closes over sheetState and onDismissRequest and is keyed on
            // sheetState. It is rebuilt when onDismissRequest's group holds 32 or composerImpl.i
            // returns true for sheetState.
            boolean dismissInvalid = (dirtyAll & 0x70) == 32 | composerImpl.i(sheetState);
            Object dismissSlot = composerImpl.M();
            if (dismissInvalid || dismissSlot == empty) {
                dismissSlot = new OrderDetailsSendEtaBottomSheet$OrderDetailsSendEta$1$1(sheetState, onDismissRequest, null);
                composerImpl.g0(dismissSlot);
            }
            Func2 dismissEffect = (Func2) dismissSlot;
            composerImpl.q(false);
            MainExecutor.launchedEffect(composerImpl, dismissEffect, sheetState);
            composerImpl.W(-1746271574);
            // The result effect is keyed on state.result, so each new result object gives it a new
            // key. Its block captures state, context and sheetState and is rebuilt when any of
            // their checks returns true.
            boolean resultInvalid = stateDirty == 4 | composerImpl.i(context) | composerImpl.i(sheetState);
            Object resultSlot = composerImpl.M();
            if (resultInvalid || resultSlot == empty) {
                resultSlot = new OrderDetailsSendEtaBottomSheet$OrderDetailsSendEta$2$1(state, context, sheetState, null);
                composerImpl.g0(resultSlot);
            }
            Func2 resultEffect = (Func2) resultSlot;
            composerImpl.q(false);
            // result is read once and used both as the effect key and by the Loading check below,
            // so both see the same value within a run.
            Resource result = state.result;
            MainExecutor.launchedEffect(composerImpl, resultEffect, result);
            Integer scrollKey = ((IntStateImpl) scrollRequest).boxedValue();
            composerImpl.W(5004770);
            // The scroll block depends only on scrollState.
            boolean scrollInvalid = composerImpl.g(scrollState);
            Object scrollSlot = composerImpl.M();
            if (scrollInvalid || scrollSlot == empty) {
                scrollSlot = new OrderDetailsSendEtaBottomSheet$OrderDetailsSendEta$3$1(scrollState, null);
                composerImpl.g0(scrollSlot);
            }
            Func2 scrollEffect = (Func2) scrollSlot;
            composerImpl.q(false);
            MainExecutor.launchedEffect(composerImpl, scrollEffect, scrollKey);
            composerImpl.W(509860376);
            // The hide callback, a StateSetterCallback over this flag, is cached without keys
            // because the flag is itself a remembered object.
            if ((Boolean) pickupDateVisible.getValue()) {
                composerImpl.W(5004770);
                Object hideSlot = composerImpl.M();
                if (hideSlot == empty) {
                    hideSlot = new StateSetterCallback(pickupDateVisible, 1);
                    composerImpl.g0(hideSlot);
                }
                Func0 hide = (Func0) hideSlot;
                composerImpl.q(false);
                // The picker gets a fixed title, the current state.pickupDate, hide and
                // onPickupDateSelect. onPickupDateSelect's group 0x70000 >> 6 lands on 0x1c00, its
                // fourth argument.
                Logger3.datePicker("PICK-UP DATE", state.pickupDate, hide, onPickupDateSelect, composerImpl,
                        dirtyAll >> 6 & 0x1c00 | 0x186);
            }
            composerImpl.q(false);
            composerImpl.W(509869784);
            if ((Boolean) pickupRangeVisible.getValue()) {
                composerImpl.W(5004770);
                Object hideSlot = composerImpl.M();
                if (hideSlot == empty) {
                    hideSlot = new StateSetterCallback(pickupRangeVisible, 2);
                    composerImpl.g0(hideSlot);
                }
                Func0 hide = (Func0) hideSlot;
                composerImpl.q(false);
                // The range pickers go through MapContent.show with the state's time frame.
                // onPickupRangeSelect 0x380000 >> 12 becomes 0x380, its third argument, and 0x30
                // presets hide.
                MapContent.show(state.pickupTimeFrame, hide, onPickupRangeSelect, composerImpl,
                        dirtyAll >> 12 & 0x380 | 0x30);
            }
            composerImpl.q(false);
            composerImpl.W(509879201);
            if ((Boolean) deliveryDateVisible.getValue()) {
                composerImpl.W(5004770);
                Object hideSlot = composerImpl.M();
                if (hideSlot == empty) {
                    hideSlot = new StateSetterCallback(deliveryDateVisible, 3);
                    composerImpl.g0(hideSlot);
                }
                Func0 hide = (Func0) hideSlot;
                composerImpl.q(false);
                // onDeliveryDateSelect 0xe000000 >> 15 becomes 0x1c00, as for the pickup date.
                Logger3.datePicker("DELIVERY DATE", state.deliveryDate, hide, onDeliveryDateSelect, composerImpl,
                        dirtyAll >> 15 & 0x1c00 | 0x186);
            }
            composerImpl.q(false);
            composerImpl.W(509888896);
            if ((Boolean) deliveryRangeVisible.getValue()) {
                composerImpl.W(5004770);
                Object hideSlot = composerImpl.M();
                if (hideSlot == empty) {
                    hideSlot = new StateSetterCallback(deliveryRangeVisible, 4);
                    composerImpl.g0(hideSlot);
                }
                Func0 hide = (Func0) hideSlot;
                composerImpl.q(false);
                // onDeliveryRangeSelect 0x70000000 >> 21 becomes 0x380, as for the pickup range.
                MapContent.show(state.deliveryTimeFrame, hide, onDeliveryRangeSelect, composerImpl,
                        dirtyAll >> 21 & 0x380 | 0x30);
            }
            composerImpl.q(false);
            composerImpl.W(509898352);
            // Only a Resource.Loading result adds the overlay; any other result, including null,
            // adds nothing.
            if (result instanceof Resource.Loading) {
                LoadingOverlay.INSTANCE.show(composerImpl, 6);
            }
            composerImpl.q(false);
            Modifier2 sheetModifier = SystemBarPadding.apply(composerImpl, IdentityModifier.INSTANCE);
            float cornerRadius = 16;
            // Only the two top corners are rounded, 16 each; the bottom ones are 0.
            CornerShape sheetShape = CornerShapes.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
            long sheetBackground = ColorUtils2.SURFACE;
            // The sheet body is a composable lambda built from SendEtaSheetContent, capturing
            // every callback, flag and state above. r.a receives it with sheetState, sheetShape
            // and the SURFACE background.
            r.a(ComposeWidgets.composableLambda(120751341, composerImpl,
                    new SendEtaSheetContent(scrollState, scrollRequest, state, onPickupDateSelect, onPickupRangeSelect,
                            onDeliveryDateSelect, onDeliveryRangeSelect, pickupAvailable, coroutineScope, sheetState,
                            onSubmit, bottomPadding, pickupDateVisible, pickupRangeVisible, onPickupReasonSelect,
                            deliveryDateVisible, deliveryRangeVisible, onDeliverReasonSelect)),
                    sheetModifier, sheetState, false, sheetShape, 10, sheetBackground, 0L, 0L, SheetDefaults.CONTENT,
                    composerImpl, 807076358, 392);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new SendEtaSheetRecompose(this, state, onDismissRequest, onSubmit, bottomPadding,
                    pickupAvailable, onPickupDateSelect, onPickupRangeSelect, onPickupReasonSelect, onDeliveryDateSelect,
                    onDeliveryRangeSelect, onDeliverReasonSelect, changed, changed1);
        }
    }

    /**
     * Draws the Pick-up header with ic_arrow_up_2 in PICKUP colour, an 8-high spacer and a
     * DateAndHourRangeSection. Unlike DeliverySection, it passes pickupAvailable through with
     * defaults 0. It fixes enableDate and enableTimeframe to true, so pickup fields never show the
     * Invalid caption.
     */
    public final void PickupSection(boolean pickupAvailable, LocalDate date, TimeRange timeRange, Func0 dateOnClick,
            Func0 hourOnClick, Func0 dateClearOnClick, Func0 hourClearOnClick, ComposeContext composer, int changed) {
        d composerImpl = (d) composer;
        composerImpl.Y(745286641);
        // The checked groups are pickupAvailable 0xe, date 0x70, timeRange 0x380, dateClearOnClick
        // 0x70000 and hourClearOnClick 0x380000. dateOnClick (0x1c00) and hourOnClick (0xe000)
        // come only from changed.
        int dirty = changed | (composerImpl.h(pickupAvailable) ? 4 : 2) | (composerImpl.i(date) ? 32 : 16)
                | (composerImpl.g(timeRange) ? 256 : 128) | (composerImpl.i(dateClearOnClick) ? 131072 : 65536)
                | (composerImpl.i(hourClearOnClick) ? 1048576 : 524288);
        if ((0x492493 & dirty) == 4793490 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            SectionHeader(R.drawable.ic_arrow_up_2, ColorPalette.PICKUP, "Pick-up", composerImpl, 3510);
            ComposeResources.spacer(composerImpl, u.f(IdentityModifier.INSTANCE, 8));
            // Groups keep their positions because the signatures line up. 0x6c00 presets
            // dateOnClick and hourOnClick with 0b011, and 0x6c00000 does the same for the constant
            // enableDate and enableTimeframe.
            DateAndHourRangeSection(pickupAvailable, date, timeRange, dateOnClick, hourOnClick, dateClearOnClick,
                    hourClearOnClick, true, true, composerImpl,
                    dirty & 0xe | 0x6c00000 | dirty & 0x70 | dirty & 0x380 | 0x6c00 | 0x70000 & dirty
                            | 0x380000 & dirty | 0x30000000,
                    0);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new PickupSectionRecompose(this, pickupAvailable, date, timeRange, dateOnClick, hourOnClick,
                    dateClearOnClick, hourClearOnClick, changed);
        }
    }

    /**
     * Resolves the OrderEtaViewModel from the current store owner and starts a load block with
     * order and orderId. It then wires the view model's six setters and an EtaFlow submit into
     * SendEtaSheet.
     */
    public final void ShowSendEtaSheet(Order order, Func0 onDismissRequest, DispatchFunction orderId,
            boolean pickupAvailable, float bottomPadding, ComposeContext composer, int changed) {
        d composerImpl = (d) composer;
        composerImpl.Y(-628322189);
        // The groups are order 0xe, onDismissRequest 0x70, orderId 0x380, pickupAvailable 0x1c00
        // and bottomPadding 0xe000. The bypass needs 0x12493 & dirty to equal 74898 (0x12492).
        int dirty = changed | (composerImpl.i(order) ? 4 : 2) | (composerImpl.i(onDismissRequest) ? 32 : 16)
                | (composerImpl.i(orderId) ? 256 : 128) | (composerImpl.h(pickupAvailable) ? 2048 : 1024)
                | (composerImpl.d(bottomPadding) ? 16384 : 8192);
        if ((0x12493 & dirty) == 74898 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            composerImpl.X(1729797275);
            StoreOwner owner = androidx.lifecycle.viewmodel.compose.a.a(composerImpl);
            // With no owner there is nowhere to keep the view model, so composition stops with
            // IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Creation extras come from the owner when it is an ExtrasProvider, and are
            // EmptyViewModelExtras otherwise.
            ViewModelExtras extras = owner instanceof ExtrasProvider
                    ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
            ViewModelBase created = TextStyles.viewModel(ClassReferences.of(OrderEtaViewModel.class), owner, null, null,
                    extras, composerImpl);
            composerImpl.q(false);
            OrderEtaViewModel viewModel = (OrderEtaViewModel) created;
            composerImpl.W(1927111356);
            // currentState() is called on each run that reaches the body. The same object feeds
            // the sheet and is a key of the submit action.
            SendEtaState state = viewModel.currentState();
            composerImpl.q(false);
            KotlinUnit unit = KotlinUnit.INSTANCE;
            composerImpl.W(-1746271574);
            // The load block captures viewModel, order and orderId and is rebuilt when any of them
            // is reported. The effect key passed is the constant KotlinUnit.INSTANCE.
            boolean loadInvalid = composerImpl.i(viewModel) | composerImpl.i(order);
            int dispatchDirty = dirty & 0x380;
            // dispatchDirty == 256 means orderId's group holds its true-result code.
            boolean loadChanged = loadInvalid | dispatchDirty == 256;
            Object loadSlot = composerImpl.M();
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (loadChanged || loadSlot == empty) {
                loadSlot = new OrderDetailsSendEtaBottomSheet$invoke$1$1(viewModel, order, orderId, null);
                composerImpl.g0(loadSlot);
            }
            Func2 loadEffect = (Func2) loadSlot;
            composerImpl.q(false);
            MainExecutor.launchedEffect(composerImpl, loadEffect, unit);
            composerImpl.W(5004770);
            boolean pickupDateInvalid = composerImpl.i(viewModel);
            Object pickupDateSlot = composerImpl.M();
            if (pickupDateInvalid || pickupDateSlot == empty) {
                // Each setter reference is bound to viewModel by name and signature and cached
                // with viewModel as its only key. setPickupDate and setDeliveryDate take a Long,
                // the time-frame setters a TimeFrame, and the late-reason setters a String.
                pickupDateSlot = new OrderDetailsSendEtaBottomSheet$invoke$2$1(viewModel, "setPickupDate", 1,
                        "setPickupDate(Ljava/lang/Long;)V", 0, OrderEtaViewModel.class);
                composerImpl.g0(pickupDateSlot);
            }
            FunctionReferenceAdapter pickupDateRef = (FunctionReferenceAdapter) pickupDateSlot;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean pickupRangeInvalid = composerImpl.i(viewModel);
            Object pickupRangeSlot = composerImpl.M();
            if (pickupRangeInvalid || pickupRangeSlot == empty) {
                pickupRangeSlot = new OrderDetailsSendEtaBottomSheet$invoke$3$1(viewModel, "setPickupTimeFrame", 1,
                        "setPickupTimeFrame(Lcom/zaltatia/epod/module_presentation/feature/orders/order_details/eta/TimeFrame;)V",
                        0, OrderEtaViewModel.class);
                composerImpl.g0(pickupRangeSlot);
            }
            FunctionReferenceAdapter pickupRangeRef = (FunctionReferenceAdapter) pickupRangeSlot;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean pickupReasonInvalid = composerImpl.i(viewModel);
            Object pickupReasonSlot = composerImpl.M();
            if (pickupReasonInvalid || pickupReasonSlot == empty) {
                pickupReasonSlot = new OrderDetailsSendEtaBottomSheet$invoke$4$1(viewModel, "setPickupDateLateReason", 1,
                        "setPickupDateLateReason(Ljava/lang/String;)V", 0, OrderEtaViewModel.class);
                composerImpl.g0(pickupReasonSlot);
            }
            FunctionReferenceAdapter pickupReasonRef = (FunctionReferenceAdapter) pickupReasonSlot;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean deliveryDateInvalid = composerImpl.i(viewModel);
            Object deliveryDateSlot = composerImpl.M();
            if (deliveryDateInvalid || deliveryDateSlot == empty) {
                deliveryDateSlot = new OrderDetailsSendEtaBottomSheet$invoke$5$1(viewModel, "setDeliveryDate", 1,
                        "setDeliveryDate(Ljava/lang/Long;)V", 0, OrderEtaViewModel.class);
                composerImpl.g0(deliveryDateSlot);
            }
            FunctionReferenceAdapter deliveryDateRef = (FunctionReferenceAdapter) deliveryDateSlot;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean deliveryRangeInvalid = composerImpl.i(viewModel);
            Object deliveryRangeSlot = composerImpl.M();
            if (deliveryRangeInvalid || deliveryRangeSlot == empty) {
                deliveryRangeSlot = new OrderDetailsSendEtaBottomSheet$invoke$6$1(viewModel, "setDeliveryTimeFrame", 1,
                        "setDeliveryTimeFrame(Lcom/zaltatia/epod/module_presentation/feature/orders/order_details/eta/TimeFrame;)V",
                        0, OrderEtaViewModel.class);
                composerImpl.g0(deliveryRangeSlot);
            }
            FunctionReferenceAdapter deliveryRangeRef = (FunctionReferenceAdapter) deliveryRangeSlot;
            composerImpl.q(false);
            composerImpl.W(5004770);
            boolean deliveryReasonInvalid = composerImpl.i(viewModel);
            Object deliveryReasonSlot = composerImpl.M();
            if (deliveryReasonInvalid || deliveryReasonSlot == empty) {
                OrderDetailsSendEtaBottomSheet$invoke$7$1 deliveryReasonFunction = new OrderDetailsSendEtaBottomSheet$invoke$7$1(
                        viewModel, "setDeliveryDateLateReason", 1, "setDeliveryDateLateReason(Ljava/lang/String;)V", 0,
                        OrderEtaViewModel.class);
                composerImpl.g0(deliveryReasonFunction);
                deliveryReasonSlot = deliveryReasonFunction;
            }
            FunctionReferenceAdapter deliveryReasonRef = (FunctionReferenceAdapter) deliveryReasonSlot;
            composerImpl.q(false);
            composerImpl.W(-1224400529);
            // The submit action closes over order, state, orderId, viewModel and onDismissRequest,
            // and is rebuilt when any of them is reported; onDismissRequest counts through
            // dismissDirty == 32.
            boolean submitInvalid = composerImpl.i(order) | composerImpl.g(state) | dispatchDirty == 256
                    | composerImpl.i(viewModel);
            int dismissDirty = dirty & 0x70;
            boolean submitChanged = submitInvalid | dismissDirty == 32;
            Object submitSlot = composerImpl.M();
            if (submitChanged || submitSlot == empty) {
                EtaFlow submitFlow = new EtaFlow(order, state, orderId, viewModel, onDismissRequest);
                composerImpl.g0(submitFlow);
                submitSlot = submitFlow;
            }
            Func0 submitAction = (Func0) submitSlot;
            composerImpl.q(false);
            // Flag remap: bottomPadding 0xe000 >> 3 lands on 0x1c00 and pickupAvailable 0x1c00 <<
            // 3 on 0xe000, matching SendEtaSheet's groups. onDismissRequest keeps 0x70. state,
            // onSubmit and the setter callbacks arrive with zero groups, so SendEtaSheet checks
            // them itself.
            SendEtaSheet(state, onDismissRequest, submitAction, bottomPadding, pickupAvailable, (Func1) pickupDateRef,
                    (Func1) pickupRangeRef, (Func1) pickupReasonRef, (Func1) deliveryDateRef, (Func1) deliveryRangeRef,
                    (Func1) deliveryReasonRef, composerImpl, dirty >> 3 & 0x1c00 | dismissDirty | 0xe000 & dirty << 3,
                    48);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new ShowSendEtaSheetRecompose(this, order, onDismissRequest, orderId, pickupAvailable,
                    bottomPadding, changed);
        }
    }
}

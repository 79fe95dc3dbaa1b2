/*
 * Builds the Jetpack Compose instant-book sheet for one load posting. showDetailsSheet starts a
 * sheet state at ModalBottomSheetValue.Expanded and hands the posting and the dismiss, add and
 * make-offer callbacks to a SheetContent lambda. showPostingDetails lays out a column with a
 * header row, a price summary card, pickup and delivery date fields, an agreement row and a
 * booking button. It keeps all sheet state in remembered holders (the agreement flag, two date
 * ranges, two picker flags, two outside-window flags and an instructions flag) and passes pieces
 * of that state down to the other methods through INSTANCE. Each method ORs per-argument change
 * bits into a dirty word and may skip its body when nothing changed. Each then ends by giving its
 * restart scope, if there is one, a restart object built from the same arguments.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs;

import android.content.Context;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.h;
import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.t;
import androidx.compose.foundation.layout.u;
import androidx.compose.material.J;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.m;
import androidx.compose.material.r;
import androidx.compose.material.s;
import androidx.compose.material3.A;
import androidx.compose.runtime.f;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.l;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Vehicle;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import org.threeten.bp.LocalDate;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.Action2;
import unnamed.AlignmentValues;
import unnamed.AppColors;
import unnamed.BaseColors;
import unnamed.BookAction;
import unnamed.CheckDatesAction;
import unnamed.CheckboxColorSet;
import unnamed.CheckboxStyles;
import unnamed.Checks;
import unnamed.ClickForwarder;
import unnamed.ColumnPolicies;
import unnamed.ColumnSpacing;
import unnamed.ComposableParts;
import unnamed.ComposeContext;
import unnamed.ComposeHelpers;
import unnamed.ComposeSteps;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.DashedLineDraw;
import unnamed.DateConversions;
import unnamed.DateFieldsRestart;
import unnamed.DateRangeDialog;
import unnamed.Decorations;
import unnamed.Dialogs;
import unnamed.Effects;
import unnamed.EmptySlot;
import unnamed.FieldRenderer;
import unnamed.FocusControl;
import unnamed.HorizontalAlign;
import unnamed.IndexedCallback;
import unnamed.InsetModifiers;
import unnamed.LayoutPolicy;
import unnamed.LayoutSteps;
import unnamed.ListJoins;
import unnamed.LocalKey;
import unnamed.LocalMap;
import unnamed.MeasureRules;
import unnamed.ModifierClicks;
import unnamed.ModifierRoot;
import unnamed.NullSafeLists;
import unnamed.PostingIcons;
import unnamed.PostingRestart;
import unnamed.RangeConfirmAction;
import unnamed.RangePickerState;
import unnamed.RestartAction;
import unnamed.RestartScope;
import unnamed.RowPolicies;
import unnamed.RowRestart;
import unnamed.ScreenDensity;
import unnamed.SheetContent;
import unnamed.SheetModifiers;
import unnamed.SlotMarkers;
import unnamed.SpanSpec;
import unnamed.StateAction;
import unnamed.StateContent;
import unnamed.StateHolder;
import unnamed.StateSetter;
import unnamed.StyledTextBuilder;
import unnamed.TaskScope;
import unnamed.TextStyleSpec;
import unnamed.TextStyles;
import unnamed.Tints;
import unnamed.ToggleAction;
import unnamed.UiKit;
import unnamed.UiModifier;
import unnamed.Units;
import unnamed.VerticalAlign;
import unnamed.VoidResult;
import unnamed.Weights;
import unnamed.Widgets;
import unnamed.WrappedAction;

/**
 * Holds the sheet's composable pieces. showPostingDetails reaches the other pieces through
 * INSTANCE rather than this, while every restart object is built with this.
 */
public final class InstantBookDialogContent {
    /**
     * The class declares no other field, so no sheet state lives in this object. Every flag and
     * range sits in a StateHolder that showPostingDetails keeps through the composer.
     */
    public static final InstantBookDialogContent INSTANCE = new InstantBookDialogContent();

    /**
     * Draws the agreement row from left to right: checkbox, agreement sentence, weighted spacer,
     * underlined View link and a grey arrow. Only checked gets its own change test here, so the
     * bits for onCheckedChange and onClick come only from the caller's changed word.
     */
    public final void showAgreementRow(boolean checked, Action1 onCheckedChange, Action0 onClick, ComposeContext composerArg,
            int changed) {
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) composerArg;
        composer.Y(373272385);
        // Only checked is tested: it adds 4 when composer.h reports a change and 2 otherwise.
        // showPostingDetails passes 3504 (0xDB0), which already holds 0x10 and 0x80. An unchanged
        // checked therefore gives 0xDB2.
        int dirty = changed | (composer.h(checked) ? 4 : 2);
        // 0x93 keeps bit 0x1 and the low bit of each of the three argument slots. The result
        // equals 146 (0x92) only when bit 0x1 is clear and every slot holds its lower value.
        // Example: 0xDB2 & 0x93 = 0x92, so when composer.D() is also true the row body is replaced
        // by composer.Q().
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier rowModifier = u.u(u.d(androidx.compose.foundation.layout.a.o(modifier, 16, 0.0F, 2), 1.0F), null, 3);
            VerticalAlign verticalAlignment = AlignmentValues.centerVertically;
            t rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.c.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            LocalMap localMap = composer.n();
            UiModifier materialized = androidx.compose.ui.b.c(composer, rowModifier);
            Action0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, rowPolicy);
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, localMap);
            Action2 setKeyHash = androidx.compose.ui.node.d.j;
            // The key hash is applied only on the composer.O path, or when the value from
            // composer.M() differs from keyHash. The same emit sequence recurs for every row,
            // column and box in this class.
            if (composer.O || !Checks.valuesEqual(composer.M(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized);
            UiModifier checkboxModifier = u.n(modifier, 18);
            // The accent color feeds CheckboxStyles.colors and is used again for the View link, so
            // the checkbox and the link share one color.
            long accent = AppColors.accent;
            CheckboxColorSet checkboxColors = CheckboxStyles.colors(accent, composer, 6, 30);
            // checkedChanged keeps only the checked slot, where 4 means changed and 2 means
            // unchanged. It is passed on, together with 0x1b0, in the checkbox's flag word, and it
            // also keys the ToggleAction below.
            int checkedChanged = dirty & 0xe;
            androidx.compose.material.e.a(checked, onCheckedChange, checkboxModifier, false, null, checkboxColors, composer,
                    checkedChanged | 0x1b0, 24);
            float gap = 8;
            UiKit.spacer(composer, u.r(modifier, gap));
            composer.W(-1633490746);
            boolean checkedDirty = checkedChanged == 4;
            Object toggleSlot = composer.M();
            EmptySlot empty = SlotMarkers.EMPTY;
            // ToggleAction captures the current checked value, so it is rebuilt whenever
            // checkedChanged is 4. Without that rebuild, a tap on the sentence would still act on
            // the checked value of an earlier pass.
            if (checkedDirty || toggleSlot == empty) {
                toggleSlot = new ToggleAction(onCheckedChange, checked, 1);
                composer.g0(toggleSlot);
            }
            Action0 textClick = (Action0) toggleSlot;
            composer.q(false);
            // Tapping the agreement sentence runs the ToggleAction built from onCheckedChange and
            // checked. The sentence is therefore a second way to reach the same callback as the
            // checkbox.
            UiModifier textClickModifier = ModifierClicks.withClick(modifier, textClick);
            TextStyleSpec textStyle = TextStyles.defaultStyle();
            J.b("I agree with shipper instructions.", textClickModifier, AppColors.textPrimary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65528);
            // 1.0F is always greater than zero, so this throw can never run. The same guard
            // appears again in showPriceSummary.
            if (!(1.0F > 0.0)) {
                String message = ComposeHelpers.joinWithValue("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The ternary yields 1.0F, because 1.0F is not above Float.MAX_VALUE. The weighted
            // spacer takes the free width and pushes the View link and the arrow to the end of the
            // row.
            UiKit.spacer(composer, new LayoutWeightElement(true, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE));
            composer.W(5004770);
            Object viewSlot = composer.M();
            // The View handler is built only when the slot is empty, with no key on onClick. The
            // WrappedAction built from the first onClick stays in use on later passes.
            if (viewSlot == empty) {
                viewSlot = new WrappedAction(onClick, 22);
                composer.g0(viewSlot);
            }
            Action0 viewClick = (Action0) viewSlot;
            composer.q(false);
            // View is drawn in the accent color with Decorations.underline. The agreement
            // sentence, by contrast, uses AppColors.textPrimary with no decoration.
            J.b("View", androidx.compose.foundation.c.g(modifier, false, null, viewClick, 7), accent, 0L, null, null, null,
                    0L, Decorations.underline, null, 0L, 0, false, 0, 0, null, TextStyles.defaultStyle(), composer,
                    100663686, 0, 65272);
            UiKit.spacer(composer, u.r(modifier, gap));
            UiModifier arrowModifier = u.r(u.f(modifier, 11), 6);
            // The trailing arrow uses ic_arrow_grey_thin with an empty content description, and it
            // has no click of its own.
            androidx.compose.foundation.c.b(UiKit.painter(R.drawable.ic_arrow_grey_thin, composer, 6), "", arrowModifier,
                    null, null, 0.0F, null, composer, 432, 120);
            composer.q(true);
        }
        // The restart object receives the raw changed value rather than dirty, so a restarted pass
        // works out the checked bit again from scratch.
        RestartScope restartScope = composer.u();
        if (restartScope != null) {
            restartScope.block = new RowRestart(this, checked, onCheckedChange, onClick, changed, 0);
        }
    }

    /**
     * Lays out the sheet body and owns its state. The two date ranges are seeded from the posting.
     * CheckDatesAction and LoadboardInstantBookDialog$Content$1$1 are both built with the posting,
     * the ranges and the two outside-window flags, and those flags decide the field errors and the
     * button's label, color and action. The instructions dialog and the two range pickers are
     * drawn after the column, each only while its own flag is true.
     */
    public final void showPostingDetails(Posting posting, float bottomPadding, Action0 onDismissRequest, Action1 onAdd,
            Action1 onMakeOffer, ComposeContext composerArg, int changed) {
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) composerArg;
        composer.Y(-741566166);
        // Each argument owns a bit pair, where the higher value means a change was reported:
        // posting 4/2, bottomPadding 32/16, onDismissRequest 256/128, onAdd 2048/1024, onMakeOffer
        // 16384/8192. When every argument is unchanged the pairs add up to 9362 (0x2492).
        int dirty = changed | (composer.g(posting) ? 4 : 2) | (composer.d(bottomPadding) ? 32 : 16)
                | (composer.i(onDismissRequest) ? 256 : 128) | (composer.i(onAdd) ? 2048 : 1024)
                | (composer.i(onMakeOffer) ? 16384 : 8192);
        // Example: a changed onAdd alone gives 0x2892, and 0x2892 & 0x2493 = 0x2092, which is not
        // 9362. The body therefore runs, and the skip path is taken only when all five pairs hold
        // their lower values.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            Object scopeSlot = composer.M();
            EmptySlot empty = SlotMarkers.EMPTY;
            // The coroutine scope is remembered once through ComposeSteps.rememberScope. Later
            // passes cast the stored wrapper and read its field c. Both ShowPickerAction handlers
            // receive this same scope.
            TaskScope scope = ((f) (scopeSlot == empty
                    ? ComposeSteps.rememberScope(Effects.coroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer)
                    : scopeSlot)).c;
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            FocusControl focusManager = (FocusControl) composer.l(l.g);
            composer.W(1849434622);
            // The MM/dd/yyyy format is created on the first pass and reused afterwards. All four
            // date ends shown in the fields are formatted with it.
            Object formatSlot = composer.M();
            if (formatSlot == empty) {
                formatSlot = new SimpleDateFormat("MM/dd/yyyy");
                composer.g0(formatSlot);
            }
            DateFormat format = (SimpleDateFormat) formatSlot;
            // Remembered UI states of the sheet
            Object agreedSlot = ComposeHelpers.endGroupAndStart(composer, false, 1849434622);
            LayoutPolicy statePolicy = LayoutPolicy.statePolicy;
            // The agreement flag starts as true, so buttonEnabled is true on the first pass until
            // the user clears the checkbox.
            if (agreedSlot == empty) {
                agreedSlot = androidx.compose.runtime.e.i(Boolean.TRUE, statePolicy);
                composer.g0(agreedSlot);
            }
            StateHolder agreed = (StateHolder) agreedSlot;
            Object pickupSlot = ComposeHelpers.endGroupAndStart(composer, false, 1849434622);
            // The pickup range is seeded from the posting only when its slot is empty. A different
            // posting on a later pass does not reseed it, although it does rebuild
            // CheckDatesAction and the effect. A null start or end date stays null inside the
            // Pair.
            if (pickupSlot == empty) {
                Date pickupStartDate = posting.getPickupStartDate();
                LocalDate date = pickupStartDate != null ? DateConversions.toLocalDate(pickupStartDate) : null;
                Date pickupEndDate = posting.getPickupEndDate();
                LocalDate date1 = pickupEndDate != null ? DateConversions.toLocalDate(pickupEndDate) : null;
                pickupSlot = androidx.compose.runtime.e.i(new Pair<>(date, date1), statePolicy);
                composer.g0(pickupSlot);
            }
            StateHolder pickupRange = (StateHolder) pickupSlot;
            Object deliverySlot = ComposeHelpers.endGroupAndStart(composer, false, 1849434622);
            // The delivery range follows the same rules as the pickup range: it is seeded once,
            // and each end is null when the posting's date is null.
            if (deliverySlot == empty) {
                Date deliveryStartDate = posting.getDeliveryStartDate();
                LocalDate date = deliveryStartDate != null ? DateConversions.toLocalDate(deliveryStartDate) : null;
                Date deliveryEndDate = posting.getDeliveryEndDate();
                LocalDate date1 = deliveryEndDate != null ? DateConversions.toLocalDate(deliveryEndDate) : null;
                deliverySlot = androidx.compose.runtime.e.i(new Pair<>(date, date1), statePolicy);
                composer.g0(deliverySlot);
            }
            StateHolder deliveryRange = (StateHolder) deliverySlot;
            Object pickupPickerSlot = ComposeHelpers.endGroupAndStart(composer, false, 1849434622);
            // Both picker flags start false. The ShowPickerAction handlers and the StateAction
            // close handlers are each built with one of these holders.
            if (pickupPickerSlot == empty) {
                pickupPickerSlot = androidx.compose.runtime.e.i(Boolean.FALSE, statePolicy);
                composer.g0(pickupPickerSlot);
            }
            StateHolder showPickupPicker = (StateHolder) pickupPickerSlot;
            Object deliveryPickerSlot = ComposeHelpers.endGroupAndStart(composer, false, 1849434622);
            if (deliveryPickerSlot == empty) {
                deliveryPickerSlot = androidx.compose.runtime.e.i(Boolean.FALSE, statePolicy);
                composer.g0(deliveryPickerSlot);
            }
            StateHolder showDeliveryPicker = (StateHolder) deliveryPickerSlot;
            Object pickupOutsideSlot = ComposeHelpers.endGroupAndStart(composer, false, 1849434622);
            // Both outside-window flags start false. Only CheckDatesAction and the effect receive
            // them as holders; this method just reads them to choose error texts and the button
            // mode.
            if (pickupOutsideSlot == empty) {
                pickupOutsideSlot = androidx.compose.runtime.e.i(Boolean.FALSE, statePolicy);
                composer.g0(pickupOutsideSlot);
            }
            StateHolder pickupOutsideWindow = (StateHolder) pickupOutsideSlot;
            Object deliveryOutsideSlot = ComposeHelpers.endGroupAndStart(composer, false, 1849434622);
            if (deliveryOutsideSlot == empty) {
                deliveryOutsideSlot = androidx.compose.runtime.e.i(Boolean.FALSE, statePolicy);
                composer.g0(deliveryOutsideSlot);
            }
            StateHolder deliveryOutsideWindow = (StateHolder) deliveryOutsideSlot;
            Object instructionsSlot = ComposeHelpers.endGroupAndStart(composer, false, 1849434622);
            // The instructions flag starts false. StateAction 8, used by the View link, and
            // StateAction 9, used by the dialog, are both built with this holder.
            if (instructionsSlot == empty) {
                instructionsSlot = androidx.compose.runtime.e.i(Boolean.FALSE, statePolicy);
                composer.g0(instructionsSlot);
            }
            StateHolder showInstructions = (StateHolder) instructionsSlot;
            composer.q(false);
            boolean datesOutsideWindow;
            // datesOutsideWindow is true when either flag is set. For example, pickup false and
            // delivery true gives true; both false gives false.
            if (!(Boolean) pickupOutsideWindow.getValue() && !(Boolean) deliveryOutsideWindow.getValue()) {
                datesOutsideWindow = false;
            } else {
                datesOutsideWindow = true;
            }
            composer.W(-1224400529);
            // postingChanged keeps the posting's bit pair. A value of 4 means the posting changed,
            // and it forces CheckDatesAction, the effect and BookAction to be rebuilt around the
            // new posting.
            int postingChanged = dirty & 0xe;
            Object checkSlot = composer.M();
            if (postingChanged == 4 || checkSlot == empty) {
                checkSlot = new CheckDatesAction(posting, pickupRange, deliveryRange, pickupOutsideWindow,
                        deliveryOutsideWindow, 0);
                composer.g0(checkSlot);
            }
            // The same checkDates object is later given to both RangeConfirmAction handlers, and
            // it also serves as one of their keys.
            Action0 checkDates = (Action0) checkSlot;
            composer.q(false);
            VoidResult unit = VoidResult.INSTANCE;
            composer.W(-1224400529);
            Object effectSlot = composer.M();
            // The effect object captures the posting, both ranges and both outside-window flags.
            // It is rebuilt only when postingChanged is 4 or the slot is empty.
            if (postingChanged == 4 || effectSlot == empty) {
                effectSlot = new LoadboardInstantBookDialog$Content$1$1(posting, pickupRange, pickupOutsideWindow,
                        deliveryRange, deliveryOutsideWindow, null);
                composer.g0(effectSlot);
            }
            Action2 dateEffect = (Action2) effectSlot;
            composer.q(false);
            // The effect key is the constant VoidResult.INSTANCE, which is equal on every pass.
            Effects.launchedEffect(composer, dateEffect, unit);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier columnModifier = u.u(u.d(modifier, 1.0F), null, 3);
            j columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c.c,
                    AlignmentValues.start, composer, 0);
            int keyHash = composer.P;
            LocalMap localMap = composer.n();
            UiModifier materialized = androidx.compose.ui.b.c(composer, columnModifier);
            Action0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, columnPolicy);
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, localMap);
            Action2 setKeyHash = androidx.compose.ui.node.d.j;
            if (composer.O || !Checks.valuesEqual(composer.M(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized);
            float sectionGap = 16;
            UiKit.spacer(composer, u.f(modifier, sectionGap));
            InstantBookDialogContent dialog = InstantBookDialogContent.INSTANCE;
            // dirty >> 3 & 0x70 moves onDismissRequest's pair (256/128) into showInstantBookRow's
            // onClick slot (32/16). 0x186 fills the title slot with bits 4 and 2. With
            // onDismissRequest unchanged, the row receives 0x196.
            dialog.showInstantBookRow(onDismissRequest, composer, dirty >> 3 & 0x70 | 0x186);
            UiKit.spacer(composer, u.f(modifier, sectionGap));
            // The posting pair is passed on as is, so showPriceSummary uses it without asking the
            // composer again. 0x30 fills the next slot.
            dialog.showPriceSummary(posting, composer, postingChanged | 0x30);
            UiKit.spacer(composer, u.f(modifier, 24));
            // The pickup text is rebuilt from the current range on every pass. Each non-null end
            // becomes a Date and is formatted. Both possibly-null strings then go through
            // NullSafeLists.nonNullList and ListJoins.joinToString with " - " as the separator.
            Pair pickup = (Pair) pickupRange.getValue();
            LocalDate pickupStart = (LocalDate) pickup.getFirst();
            String pickupStartText = pickupStart != null ? format.format(DateConversions.toDate(pickupStart)) : null;
            LocalDate pickupEnd = (LocalDate) pickup.getSecond();
            String pickupText = ListJoins.joinToString(NullSafeLists.nonNullList(new String[]{pickupStartText,
                    pickupEnd != null ? format.format(DateConversions.toDate(pickupEnd)) : null}), " - ", null, null,
                    null, 62);
            // The delivery text is built the same way from deliveryRange, so a picker confirm that
            // updates a range shows up in the fields on the next pass.
            Pair delivery = (Pair) deliveryRange.getValue();
            LocalDate deliveryStart = (LocalDate) delivery.getFirst();
            String deliveryStartText = deliveryStart != null ? format.format(DateConversions.toDate(deliveryStart)) : null;
            LocalDate deliveryEnd = (LocalDate) delivery.getSecond();
            String deliveryText = ListJoins.joinToString(NullSafeLists.nonNullList(new String[]{deliveryStartText,
                    deliveryEnd != null ? format.format(DateConversions.toDate(deliveryEnd)) : null}), " - ", null, null,
                    null, 62);
            boolean pickupOutside = (Boolean) pickupOutsideWindow.getValue();
            String deliveryError = "The dates are outside requested window.";
            // Each field gets the shared message only while its own flag is set, and null
            // otherwise, so the two errors show independently of each other.
            String pickupError = pickupOutside ? "The dates are outside requested window." : null;
            if (!(Boolean) deliveryOutsideWindow.getValue()) {
                deliveryError = null;
            }
            composer.W(-1746271574);
            // The non-short-circuit | makes both composer.i calls run on every pass, even when the
            // first one already reports a change.
            boolean pickupKeysChanged = composer.i(scope) | composer.i(focusManager);
            Object pickupClickSlot = composer.M();
            if (pickupKeysChanged || pickupClickSlot == empty) {
                // Both date fields use ShowPickerAction with the same scope and focus manager.
                // They differ only in the flag holder and the last argument: 0 for pickup, 1 for
                // delivery.
                pickupClickSlot = new ShowPickerAction(scope, focusManager, showPickupPicker, 0);
                composer.g0(pickupClickSlot);
            }
            Action0 onPickupClick = (Action0) pickupClickSlot;
            composer.q(false);
            composer.W(-1746271574);
            boolean deliveryKeysChanged = composer.i(scope) | composer.i(focusManager);
            Object deliveryClickSlot = composer.M();
            if (deliveryKeysChanged || deliveryClickSlot == empty) {
                deliveryClickSlot = new ShowPickerAction(scope, focusManager, showDeliveryPicker, 1);
                composer.g0(deliveryClickSlot);
            }
            Action0 onDeliveryClick = (Action0) deliveryClickSlot;
            composer.q(false);
            // Neither string's bit pair is passed down here; showDateFields always runs its own
            // checks on all six arguments.
            dialog.showDateFields(pickupText, deliveryText, pickupError, deliveryError, onPickupClick, onDeliveryClick,
                    composer, 1572864);
            UiKit.spacer(composer, u.f(modifier, 26));
            boolean agreedValue = (Boolean) agreed.getValue();
            composer.W(5004770);
            Object agreeSlot = composer.M();
            if (agreeSlot == empty) {
                // StateSetter 4 is built once with the agreed holder. It is what the agreement row
                // receives as onCheckedChange, which links the checkbox to buttonEnabled.
                agreeSlot = new StateSetter(agreed, 4);
                composer.g0(agreeSlot);
            }
            Action1 onAgreedChange = (Action1) agreeSlot;
            Object viewSlot = ComposeHelpers.endGroupAndStart(composer, false, 5004770);
            if (viewSlot == empty) {
                viewSlot = new StateAction(showInstructions, 8);
                composer.g0(viewSlot);
            }
            Action0 onViewInstructions = (Action0) viewSlot;
            composer.q(false);
            // 3504 is 0xDB0. It fills the onCheckedChange slot (0x30) and the onClick slot (0x180)
            // and leaves the checked slot for showAgreementRow to test itself.
            dialog.showAgreementRow(agreedValue, onAgreedChange, onViewInstructions, composer, 3504);
            UiKit.spacer(composer, u.f(modifier, 62));
            UiModifier buttonModifier = androidx.compose.foundation.layout.a.o(
                    u.u(InsetModifiers.insetPadding(modifier), null, 3), 32, 0.0F, 2);
            long fontSize = Units.sp(14);
            // Whether the button is enabled comes straight from agreed. datesOutsideWindow changes
            // only the button's label, color and action.
            boolean buttonEnabled = (Boolean) agreed.getValue();
            long buttonColor = datesOutsideWindow ? AppColors.accent : AppColors.buttonColor;
            // Example: pickup outside the window gives the label "Make and Offer" with
            // AppColors.accent. Both flags false gives "Instant Book" with AppColors.buttonColor.
            String btnTxt = datesOutsideWindow ? "Make and Offer" : "Instant Book";
            composer.W(-1224400529);
            // BookAction captures datesOutsideWindow, both callbacks, the posting and both ranges.
            // It is rebuilt when datesOutsideWindow changes, or when the onMakeOffer pair is
            // 16384, the posting pair is 4 or the onAdd pair is 2048.
            boolean bookKeysChanged = composer.h(datesOutsideWindow) | (0xe000 & dirty) == 16384 | postingChanged == 4
                    | (dirty & 0x1c00) == 2048;
            Object bookSlot = composer.M();
            if (bookKeysChanged || bookSlot == empty) {
                bookSlot = new BookAction(datesOutsideWindow, onMakeOffer, posting, onAdd, pickupRange, deliveryRange);
                composer.g0(bookSlot);
            }
            Action0 btnAction = (Action0) bookSlot;
            composer.q(false);
            Widgets.primaryButton(btnTxt, btnAction, buttonModifier, buttonEnabled, fontSize, buttonColor, 0L, false,
                    composer, 24576, 192);
            // bottomPadding sets the last spacer in the column; showDetailsSheet passes 32.
            UiKit.spacer(composer, u.f(modifier, bottomPadding));
            composer.q(true);
            composer.W(319677546);
            // The instructions dialog is drawn outside the column and only while showInstructions
            // is true. Its dismiss handler (StateAction 9) and its StateContent lambda are built
            // with the same holder.
            if ((Boolean) showInstructions.getValue()) {
                // posting.getInstructions() becomes the dialog body under the title "Dispatch
                // instructions".
                String instructions = posting.getInstructions();
                composer.W(5004770);
                Object dismissSlot = composer.M();
                if (dismissSlot == empty) {
                    dismissSlot = new StateAction(showInstructions, 9);
                    composer.g0(dismissSlot);
                }
                Action0 onDismiss = (Action0) dismissSlot;
                composer.q(false);
                Dialogs.infoDialog("Dispatch instructions", instructions, null, false, onDismiss,
                        Widgets.composableLambda(-614028888, composer, new StateContent(showInstructions, 2)), null,
                        composer, 221190, 76);
            }
            composer.q(false);
            composer.W(319697381);
            // The pickup picker is drawn only while showPickupPicker is true. Its starting
            // selection comes from the current pickup range, never from the posting directly.
            boolean pickupPickerVisible = (Boolean) showPickupPicker.getValue();
            DateRangeDialog rangeDialog = DateRangeDialog.INSTANCE;
            if (pickupPickerVisible) {
                LocalDate start = (LocalDate) ((Pair) pickupRange.getValue()).getFirst();
                // Each non-null LocalDate becomes a Date and then its getTime() epoch
                // milliseconds. A null end stays a null Long.
                Long startMillis = start != null ? Long.valueOf(DateConversions.toDate(start).getTime()) : null;
                LocalDate end = (LocalDate) ((Pair) pickupRange.getValue()).getSecond();
                RangePickerState pickerState = A.e(startMillis,
                        end != null ? Long.valueOf(DateConversions.toDate(end).getTime()) : null, composer);
                composer.W(-1224400529);
                // pickerState, context and checkDates key the confirm handler. A new picker state
                // or a rebuilt CheckDatesAction therefore yields a new RangeConfirmAction.
                boolean confirmKeysChanged = composer.g(pickerState) | composer.i(context) | composer.g(checkDates);
                Object confirmSlot = composer.M();
                if (confirmKeysChanged || confirmSlot == empty) {
                    // For pickup, the delivery holder comes before the pickup holder and the last
                    // argument is 0. The delivery picker swaps the two holders and passes 1, so
                    // one handler class serves both pickers.
                    confirmSlot = new RangeConfirmAction(pickerState, context, checkDates, deliveryRange, pickupRange, 0);
                    composer.g0(confirmSlot);
                }
                Action0 onConfirm = (Action0) confirmSlot;
                Object closeSlot = ComposeHelpers.endGroupAndStart(composer, false, 5004770);
                if (closeSlot == empty) {
                    closeSlot = new StateAction(showPickupPicker, 6);
                    composer.g0(closeSlot);
                }
                Action0 onClose = (Action0) closeSlot;
                composer.q(false);
                rangeDialog.show(pickerState, onConfirm, onClose, composer, 3456);
            }
            composer.q(false);
            // The delivery picker repeats the pickup steps using deliveryRange and
            // showDeliveryPicker; its close handler is StateAction 7.
            if ((Boolean) showDeliveryPicker.getValue()) {
                LocalDate start = (LocalDate) ((Pair) deliveryRange.getValue()).getFirst();
                Long startMillis = start != null ? Long.valueOf(DateConversions.toDate(start).getTime()) : null;
                LocalDate end = (LocalDate) ((Pair) deliveryRange.getValue()).getSecond();
                RangePickerState pickerState = A.e(startMillis,
                        end != null ? Long.valueOf(DateConversions.toDate(end).getTime()) : null, composer);
                composer.W(-1224400529);
                boolean confirmKeysChanged = composer.g(pickerState) | composer.i(context) | composer.g(checkDates);
                Object confirmSlot = composer.M();
                if (confirmKeysChanged || confirmSlot == empty) {
                    // Here pickupRange comes first and deliveryRange second, the reverse of the
                    // pickup picker's order.
                    confirmSlot = new RangeConfirmAction(pickerState, context, checkDates, pickupRange, deliveryRange, 1);
                    composer.g0(confirmSlot);
                }
                Action0 onConfirm = (Action0) confirmSlot;
                Object closeSlot = ComposeHelpers.endGroupAndStart(composer, false, 5004770);
                if (closeSlot == empty) {
                    closeSlot = new StateAction(showDeliveryPicker, 7);
                    composer.g0(closeSlot);
                }
                Action0 onClose = (Action0) closeSlot;
                composer.q(false);
                rangeDialog.show(pickerState, onConfirm, onClose, composer, 3456);
            }
        }
        // The restart object gets the raw changed value and index 1. showDetailsSheet's restart
        // object uses the same class with index 0.
        RestartScope restartScope = composer.u();
        if (restartScope != null) {
            restartScope.block = new PostingRestart(this, posting, bottomPadding, onDismissRequest, onAdd, onMakeOffer,
                    changed, 1);
        }
    }

    /**
     * Draws the pickup and delivery date fields through FieldRenderer.dateField. Each field is
     * full width with 16 horizontal padding, uses AppColors.fieldColor, gets its label text twice
     * plus a possibly-null error string, and is given its own trailing part from ComposableParts.
     */
    public final void showDateFields(String pickupDate, String deliveryDate, String pickupError, String deliveryError,
            Action0 onPickUpClick, Action0 onDeliveryClick, ComposeContext composerArg, int changed) {
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) composerArg;
        composer.Y(1362277490);
        // There are six bit pairs: pickupDate 4/2, deliveryDate 32/16, pickupError 256/128,
        // deliveryError 2048/1024, onPickUpClick 16384/8192, onDeliveryClick 131072/65536.
        int dirty = changed | (composer.g(pickupDate) ? 4 : 2) | (composer.g(deliveryDate) ? 32 : 16)
                | (composer.g(pickupError) ? 256 : 128) | (composer.g(deliveryError) ? 2048 : 1024)
                | (composer.i(onPickUpClick) ? 16384 : 8192) | (composer.i(onDeliveryClick) ? 131072 : 65536);
        // 74898 is 0x12492, the total when every pair is unchanged. Example: a changed pickupError
        // sets 0x100 instead of 0x80, which leaves 0x12412 after masking, so the body runs.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            FieldRenderer fields = FieldRenderer.INSTANCE;
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier fullWidth = u.d(modifier, 1.0F);
            float horizontalPadding = 16;
            UiModifier pickupModifier = androidx.compose.foundation.layout.a.o(fullWidth, horizontalPadding, 0.0F, 2);
            long fieldColor = AppColors.fieldColor;
            composer.W(1849434622);
            Object pickupChangeSlot = composer.M();
            EmptySlot empty = SlotMarkers.EMPTY;
            if (pickupChangeSlot == empty) {
                // The value-change callback is an IndexedCallback built once with no key, so it
                // never depends on this method's arguments.
                pickupChangeSlot = new IndexedCallback(28);
                composer.g0(pickupChangeSlot);
            }
            Action1 onPickupValueChange = (Action1) pickupChangeSlot;
            composer.q(false);
            composer.W(5004770);
            // Only onPickUpClick's pair keys the forwarder. When (dirty & 0xe000) is 16384, the
            // ClickForwarder is rebuilt around the new callback.
            boolean pickupClickChanged = (dirty & 0xe000) == 16384;
            Object pickupClickSlot = composer.M();
            if (pickupClickChanged || pickupClickSlot == empty) {
                pickupClickSlot = new ClickForwarder(onPickUpClick, 1);
                composer.g0(pickupClickSlot);
            }
            Action1 onPickupFieldClick = (Action1) pickupClickSlot;
            composer.q(false);
            // In the first flag word, dirty & 0xe carries pickupDate's pair and dirty << 18 &
            // 0xe000000 lifts pickupError's pair from 0x380. Example: a changed pickupError gives
            // 256 << 18 = 0x4000000.
            fields.dateField(pickupDate, onPickupValueChange, pickupModifier, null, null, null, "Pickup Date", pickupError,
                    fieldColor, onPickupFieldClick, "Pickup Date", ComposableParts.pickupTrailing, null, null, null, null,
                    false, 0, 0.0F, null, null, composer, dirty & 0xe | 0x30c001b0 | dirty << 18 & 0xe000000, 432, 3072,
                    8380536);
            // The delivery field's modifier comes from LayoutSteps.spaceThenFillWidth with 24 and
            // 1.0F, followed by the same 16 horizontal padding as the pickup field.
            UiModifier deliveryModifier = androidx.compose.foundation.layout.a.o(
                    LayoutSteps.spaceThenFillWidth(modifier, 24, composer, modifier, 1.0F), horizontalPadding, 0.0F, 2);
            composer.W(1849434622);
            Object deliveryChangeSlot = composer.M();
            if (deliveryChangeSlot == empty) {
                deliveryChangeSlot = new IndexedCallback(29);
                composer.g0(deliveryChangeSlot);
            }
            Action1 onDeliveryValueChange = (Action1) deliveryChangeSlot;
            composer.q(false);
            composer.W(5004770);
            // 0x70000 isolates onDeliveryClick's pair; 131072 means that callback changed and the
            // forwarder must be rebuilt.
            boolean deliveryClickChanged = (0x70000 & dirty) == 131072;
            Object deliveryClickSlot = composer.M();
            if (deliveryClickChanged || deliveryClickSlot == empty) {
                deliveryClickSlot = new ClickForwarder(onDeliveryClick, 2);
                composer.g0(deliveryClickSlot);
            }
            Action1 onDeliveryFieldClick = (Action1) deliveryClickSlot;
            composer.q(false);
            // The delivery call shifts the bits differently. dirty >> 3 & 0xe brings
            // deliveryDate's pair down from 0x70, and dirty << 15 & 0xe000000 lifts
            // deliveryError's pair from 0x1c00. Example: 2048 << 15 = 0x4000000.
            fields.dateField(deliveryDate, onDeliveryValueChange, deliveryModifier, null, null, null, "Delivery Date",
                    deliveryError, fieldColor, onDeliveryFieldClick, "Delivery Date", ComposableParts.deliveryTrailing,
                    null, null, null, null, false, 0, 0.0F, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c001b0 | dirty << 15 & 0xe000000, 432, 3072, 8380536);
        }
        // The restart object gets all six arguments, the raw changed value and index 3.
        RestartScope restartScope = composer.u();
        if (restartScope != null) {
            restartScope.block = new DateFieldsRestart(this, pickupDate, deliveryDate, pickupError, deliveryError,
                    onPickUpClick, onDeliveryClick, changed, 3);
        }
    }

    /**
     * Draws a full-width box with the bold title "Instant Book" centered and
     * ComposableParts.closeIcon at the center end; the close icon runs onClick. showPostingDetails
     * passes its onDismissRequest here.
     */
    public final void showInstantBookRow(Action0 onClick, ComposeContext composerArg, int changed) {
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) composerArg;
        composer.Y(-1719476583);
        int dirty;
        // The title is a literal, yet its pair is still filled. The composer is asked about the
        // string only when the caller left bits 6 clear; showPostingDetails passes 0x186, so its
        // bits are used instead.
        if ((changed & 6) == 0) {
            dirty = (composer.g("Instant Book") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is tested only when the caller left its pair (0x30) at zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        // 18 (0x12) requires bit 0x1 clear, the title pair at 2 and the onClick pair at 16.
        // Example: 0x196 & 0x13 = 0x12, so an unchanged dismiss callback allows the skip.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier boxModifier = u.d(modifier, 1.0F);
            MeasureRules boxPolicy = androidx.compose.foundation.layout.f.e(AlignmentValues.topStart, false);
            int keyHash = composer.P;
            LocalMap localMap = composer.n();
            UiModifier materialized = androidx.compose.ui.b.c(composer, boxModifier);
            Action0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, boxPolicy);
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, localMap);
            Action2 setKeyHash = androidx.compose.ui.node.d.j;
            if (composer.O || !Checks.valuesEqual(composer.M(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized);
            h boxScope = h.a;
            UiModifier titleModifier = boxScope.a(modifier, AlignmentValues.center);
            long fontSize = Units.sp(17);
            Weights regularWeight = Weights.regular;
            long styleColor = BaseColors.surface;
            // The title style starts from BaseColors.surface, 17 sp and regular weight. The text
            // call also receives AppColors.textPrimary and the bold weight.
            TextStyleSpec titleStyle = new TextStyleSpec(styleColor, fontSize, regularWeight, 0L, 5, 0L, 16744440);
            Weights boldWeight = Weights.bold;
            J.b("Instant Book", titleModifier, AppColors.textPrimary, 0L, null, boldWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, dirty & 0xe | 0x30180, 0, 65496);
            // dirty >> 3 & 0xe moves onClick's pair down from 0x70 into the first slot of the
            // close control's flag word.
            m.a(onClick, u.n(androidx.compose.foundation.layout.a.o(boxScope.a(modifier, AlignmentValues.centerEnd), 16,
                    0.0F, 2), 12), false, null, ComposableParts.closeIcon, composer, dirty >> 3 & 0xe | 0x6000, 12);
            composer.q(true);
        }
        RestartScope restartScope = composer.u();
        if (restartScope != null) {
            restartScope.block = new RestartAction(this, onClick, changed, 7);
        }
    }

    /**
     * Builds the summary card as a rounded, card-colored row. Its left column holds the price, a
     * row with distance and rate, and a payment-terms row. A weighted spacer then pushes the right
     * column to the end; that column holds a route row of arrows around a dashed line beside the
     * delivery and pickup addresses, followed by a vehicle-count row.
     */
    public final void showPriceSummary(Posting posting, ComposeContext composerArg, int changed) {
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) composerArg;
        composer.Y(1377104987);
        // showPostingDetails already fills the posting pair with postingChanged | 0x30, so the
        // composer is not asked again. After that, only the low two bits decide: 2 means the
        // posting is unchanged and bit 0x1 is clear.
        if ((((changed & 6) == 0 ? changed | (composer.g(posting) ? 4 : 2) : changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1849434622);
            Object formatSlot = composer.M();
            EmptySlot empty = SlotMarkers.EMPTY;
            // "#,###" groups digits by thousands, and the fraction digits run from 0 to 2.
            // Examples: 1500 prints "1,500", 1234.5 prints "1,234.5", and 1234.567 prints
            // "1,234.57" under the default HALF_EVEN rounding. The format is built once and
            // reused.
            if (formatSlot == empty) {
                DecimalFormat decimalFormat = new DecimalFormat("#,###");
                formatSlot = decimalFormat;
                decimalFormat.setMinimumFractionDigits(0);
                decimalFormat.setMaximumFractionDigits(2);
                composer.g0(formatSlot);
            }
            Format priceFormat = (DecimalFormat) formatSlot;
            composer.q(false);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            float largeSpacing = 16;
            UiModifier padded = androidx.compose.foundation.layout.a.o(modifier, largeSpacing, 0.0F, 2);
            long cardBackground = AppColors.cardBackground;
            float mediumSpacing = 12;
            UiModifier cardModifier = androidx.compose.foundation.layout.a.n(u.d(androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.c.e(padded, cardBackground, CornerShapes.rounded(mediumSpacing)),
                    IntrinsicSize.Max), 1.0F), largeSpacing, mediumSpacing);
            LayoutPolicy rowArrangement = androidx.compose.foundation.layout.c.a;
            VerticalAlign topAlignment = AlignmentValues.top;
            t cardPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, topAlignment, composer, 0);
            int cardKeyHash = composer.P;
            LocalMap cardLocals = composer.n();
            UiModifier cardMaterialized = androidx.compose.ui.b.c(composer, cardModifier);
            Action0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Action2 setPolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n(composer, setPolicy, cardPolicy);
            Action2 setLocals = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n(composer, setLocals, cardLocals);
            Action2 setKeyHash = androidx.compose.ui.node.d.j;
            if (composer.O || !Checks.valuesEqual(composer.M(), cardKeyHash)) {
                ComposeHelpers.applyKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            Action2 setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n(composer, setModifier, cardMaterialized);
            // Price, distance and payment terms
            UiModifier priceColumnModifier = u.v(modifier, 3);
            // The same column arrangement, start alignment, row arrangement and top alignment are
            // reused by the nested rows and columns below.
            ColumnSpacing columnArrangement = androidx.compose.foundation.layout.c.c;
            HorizontalAlign startAlignment = AlignmentValues.start;
            j priceColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            int priceColumnKeyHash = composer.P;
            LocalMap priceColumnLocals = composer.n();
            UiModifier priceColumnMaterialized = androidx.compose.ui.b.c(composer, priceColumnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, setPolicy, priceColumnPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, priceColumnLocals);
            if (composer.O || !Checks.valuesEqual(composer.M(), priceColumnKeyHash)) {
                ComposeHelpers.applyKeyHash(priceColumnKeyHash, composer, priceColumnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, priceColumnMaterialized);
            UiModifier priceModifier = androidx.compose.foundation.layout.a.q(modifier, 0.0F, 3, 0.0F, 0.0F, 13);
            // Format.format accepts only a Number, and the result is prefixed with "$". Example: a
            // total of 1500 reads "$1,500".
            String txt = "$" + priceFormat.format(posting.getTotal_payment_to_carrier());
            Weights boldWeight = Weights.bold;
            long priceSize = Units.spDecimal(22.42);
            J.b(txt, priceModifier, BaseColors.emphasis, priceSize, null, boldWeight, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, null, composer, 200112, 3120, 120784);
            t distanceRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, topAlignment, composer, 0);
            int distanceRowKeyHash = composer.P;
            LocalMap distanceRowLocals = composer.n();
            UiModifier distanceRowMaterialized = androidx.compose.ui.b.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, setPolicy, distanceRowPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, distanceRowLocals);
            if (composer.O || !Checks.valuesEqual(composer.M(), distanceRowKeyHash)) {
                ComposeHelpers.applyKeyHash(distanceRowKeyHash, composer, distanceRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, distanceRowMaterialized);
            // Each styled run pushes a SpanSpec, appends its text and pops in finally, so the pop
            // for the index returned by pushStyle runs even if append throws. Value runs are bold
            // in AppColors.valueText; unit runs are regular in AppColors.secondaryText.
            StyledTextBuilder distanceText = new StyledTextBuilder();
            long valueColor = AppColors.valueText;
            int distanceValueStyle = distanceText.pushStyle(new SpanSpec(valueColor, 0L, boldWeight, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                // String.valueOf renders a null reference as "null" and any other value by its
                // toString. The unit run then adds " mi*".
                distanceText.append(String.valueOf(posting.getDistance_imperial()));
            } finally {
                distanceText.pop(distanceValueStyle);
            }
            Weights regularWeight = Weights.regular;
            long unitColor = AppColors.secondaryText;
            int distanceUnitStyle = distanceText.pushStyle(new SpanSpec(unitColor, 0L, regularWeight, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                distanceText.append(" mi*");
            } finally {
                distanceText.pop(distanceUnitStyle);
            }
            J.c(distanceText.build(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    TextStyles.defaultStyle(), composer, 0, 3120, 120830);
            float tightSpacing = 10;
            UiKit.spacer(composer, u.r(modifier, tightSpacing));
            StyledTextBuilder rateText = new StyledTextBuilder();
            int rateValueStyle = rateText.pushStyle(new SpanSpec(valueColor, 0L, boldWeight, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65530));
            try {
                // Price per mile follows the same two-run pattern as distance, producing the value
                // followed by " $/mi*". A tightSpacing gap separates it from the distance.
                rateText.append(String.valueOf(posting.getPrice_per_mile()));
            } finally {
                rateText.pop(rateValueStyle);
            }
            int rateUnitStyle = rateText.pushStyle(new SpanSpec(unitColor, 0L, regularWeight, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65530));
            try {
                rateText.append(" $/mi*");
            } finally {
                rateText.pop(rateUnitStyle);
            }
            J.c(rateText.build(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    TextStyles.defaultStyle(), composer, 0, 3120, 120830);
            // The distance row ends at this helper call; the payment-terms row that follows sits
            // mediumSpacing below it in the same column.
            ComposeSteps.closeRowAndSpace(composer, true, modifier, mediumSpacing, composer);
            VerticalAlign centerAlignment = AlignmentValues.centerVertically;
            t termsRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerAlignment, composer, 48);
            int termsRowKeyHash = composer.P;
            LocalMap termsRowLocals = composer.n();
            UiModifier termsRowMaterialized = androidx.compose.ui.b.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, setPolicy, termsRowPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, termsRowLocals);
            if (composer.O || !Checks.valuesEqual(composer.M(), termsRowKeyHash)) {
                ComposeHelpers.applyKeyHash(termsRowKeyHash, composer, termsRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, termsRowMaterialized);
            UiModifier paymentIconWidth = u.r(modifier, 19);
            float iconHeight = 17;
            // PostingIcons.paymentIcon chooses the drawable from the posting. It is tinted with
            // the secondary text color, as the info and vehicle icons are.
            UiModifier paymentIconModifier = u.f(paymentIconWidth, iconHeight);
            androidx.compose.foundation.c.b(UiKit.painter(PostingIcons.paymentIcon(posting), composer, 0), "",
                    paymentIconModifier, null, null, 0.0F, Tints.tint(unitColor), composer, 1573296, 56);
            float gap = 8;
            UiKit.spacer(composer, u.r(modifier, gap));
            // Payment terms come as a pair of label/value pairs. secondTerm is read with no null
            // check, so it must always be present; only firstTerm may be null.
            Pair<Pair<String, String>, Pair<String, String>> paymentTermsText = posting.getPaymentTermsText();
            Pair firstTerm = (Pair) paymentTermsText.component1();
            Pair secondTerm = (Pair) paymentTermsText.component2();
            // If firstTerm is null and the second label equals "Billing", the text is "Billing: "
            // plus its value; any other second label is shown alone, without its value. With
            // firstTerm ("A","x") and secondTerm ("B","y") the text is "A: x | B: y".
            String text = firstTerm == null
                    ? Checks.valuesEqual((String) secondTerm.getFirst(), "Billing")
                            ? (String) secondTerm.getFirst() + ": " + (String) secondTerm.getSecond()
                            : (String) secondTerm.getFirst()
                    : (String) firstTerm.getFirst() + ": " + (String) firstTerm.getSecond() + " | "
                            + (String) secondTerm.getFirst() + ": " + (String) secondTerm.getSecond();
            long textColor = AppColors.textPrimary;
            J.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyles.defaultStyle(), composer, 384, 3120, 55290);
            float tinyGap = 4;
            UiKit.spacer(composer, u.r(modifier, tinyGap));
            UiModifier infoIconModifier = u.n(modifier, 15);
            androidx.compose.foundation.c.b(UiKit.painter(R.drawable.ic_info_2, composer, 6), "", infoIconModifier, null,
                    null, 0.0F, Tints.tint(unitColor), composer, 1573296, 56);
            composer.q(true);
            composer.q(true);
            UiKit.spacer(composer, u.r(modifier, gap));
            // As in the agreement row, the constant 1.0F always passes this guard, so the throw
            // never runs.
            if (!(1.0F > 0.0)) {
                String message = ComposeHelpers.joinWithValue("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // This spacer takes the card's remaining width, which pushes the route column to the
            // card's far end.
            UiKit.spacer(composer, new LayoutWeightElement(true, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE));
            // Route: arrows with a dashed line next to the addresses
            UiModifier routeColumnModifier = u.v(modifier, 3);
            j routeColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 48);
            int routeColumnKeyHash = composer.P;
            LocalMap routeColumnLocals = composer.n();
            UiModifier routeColumnMaterialized = androidx.compose.ui.b.c(composer, routeColumnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, setPolicy, routeColumnPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, routeColumnLocals);
            if (composer.O || !Checks.valuesEqual(composer.M(), routeColumnKeyHash)) {
                ComposeHelpers.applyKeyHash(routeColumnKeyHash, composer, routeColumnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, routeColumnMaterialized);
            UiKit.spacer(composer, u.f(modifier, gap));
            UiModifier routeRowModifier = u.v(modifier, 3);
            t routeRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, topAlignment, composer, 0);
            int routeRowKeyHash = composer.P;
            LocalMap routeRowLocals = composer.n();
            UiModifier routeRowMaterialized = androidx.compose.ui.b.c(composer, routeRowModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, setPolicy, routeRowPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, routeRowLocals);
            if (composer.O || !Checks.valuesEqual(composer.M(), routeRowKeyHash)) {
                ComposeHelpers.applyKeyHash(routeRowKeyHash, composer, routeRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, routeRowMaterialized);
            UiModifier arrowsColumnModifier = u.v(modifier, 3);
            j arrowsColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement,
                    AlignmentValues.centerHorizontally, composer, 48);
            int arrowsColumnKeyHash = composer.P;
            LocalMap arrowsColumnLocals = composer.n();
            UiModifier arrowsColumnMaterialized = androidx.compose.ui.b.c(composer, arrowsColumnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, setPolicy, arrowsColumnPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, arrowsColumnLocals);
            if (composer.O || !Checks.valuesEqual(composer.M(), arrowsColumnKeyHash)) {
                ComposeHelpers.applyKeyHash(arrowsColumnKeyHash, composer, arrowsColumnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, arrowsColumnMaterialized);
            UiModifier arrowUpModifier = u.n(modifier, largeSpacing);
            androidx.compose.foundation.c.b(UiKit.painter(R.drawable.ic_arrow_up_2, composer, 6), "", arrowUpModifier,
                    null, null, 0.0F, null, composer, 432, 120);
            LocalKey densityKey = l.f;
            // Line width and dash lengths are turned into pixels through the current
            // ScreenDensity: a line width of 1, then dashes of tinyGap (4) and 2.
            ScreenDensity lineDensity = (ScreenDensity) composer.l(densityKey);
            float lineWidth = 1;
            float lineWidthPx = lineDensity.toPx(lineWidth);
            ScreenDensity dashDensity = (ScreenDensity) composer.l(densityKey);
            float[] dashIntervals = {dashDensity.toPx(tinyGap), dashDensity.toPx(2)};
            UiModifier lineModifier = u.f(u.r(modifier, lineWidth), mediumSpacing);
            composer.W(-1633490746);
            // The keys are the interval array and the pixel width. The array is a new object on
            // every pass, and DashedLineDraw also receives 0 as its second argument.
            boolean drawKeysChanged = composer.i(dashIntervals) | composer.d(lineWidthPx);
            Object drawSlot = composer.M();
            if (drawKeysChanged || drawSlot == empty) {
                drawSlot = new DashedLineDraw(lineWidthPx, 0, dashIntervals);
                composer.g0(drawSlot);
            }
            Action1 onDraw = (Action1) drawSlot;
            composer.q(false);
            UiKit.spacer(composer, androidx.compose.ui.draw.a.b(lineModifier, onDraw));
            UiModifier arrowDownModifier = u.n(modifier, largeSpacing);
            // The down arrow closes the arrow column, so the dashed line sits between the up and
            // down arrows.
            androidx.compose.foundation.c.b(UiKit.painter(R.drawable.ic_arrow_down_2, composer, 6), "",
                    arrowDownModifier, null, null, 0.0F, null, composer, 432, 120);
            composer.q(true);
            UiKit.spacer(composer, u.r(modifier, tightSpacing));
            // The address column is placed tightSpacing to the right of the arrows and is shifted
            // by -tinyGap, so its text lines up with the arrows.
            UiModifier addressColumnModifier = u.v(androidx.compose.foundation.layout.a.k(modifier, 0.0F, -tinyGap, 1), 3);
            j addressColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            int addressColumnKeyHash = composer.P;
            LocalMap addressColumnLocals = composer.n();
            UiModifier addressColumnMaterialized = androidx.compose.ui.b.c(composer, addressColumnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, setPolicy, addressColumnPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, addressColumnLocals);
            if (composer.O || !Checks.valuesEqual(composer.M(), addressColumnKeyHash)) {
                ComposeHelpers.applyKeyHash(addressColumnKeyHash, composer, addressColumnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, addressColumnMaterialized);
            // The delivery address is listed before the pickup address, with a gap of 8 between
            // them. Both use the small style in medium weight.
            String deliveryAddress = posting.getDeliveryAddress();
            Weights mediumWeight = Weights.medium;
            J.b(deliveryAddress, null, textColor, 0L, null, mediumWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyles.smallStyle(), composer, 196992, 3120, 55258);
            UiKit.spacer(composer, u.f(modifier, gap));
            J.b(posting.getPickupAddress(), null, textColor, 0L, null, mediumWeight, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, TextStyles.smallStyle(), composer, 196992, 3120, 55258);
            composer.q(true);
            composer.q(true);
            float rowGap = 6;
            UiKit.spacer(composer, u.f(modifier, rowGap));
            t vehiclesRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerAlignment, composer, 48);
            int vehiclesRowKeyHash = composer.P;
            LocalMap vehiclesRowLocals = composer.n();
            UiModifier vehiclesRowMaterialized = androidx.compose.ui.b.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, setPolicy, vehiclesRowPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, vehiclesRowLocals);
            if (composer.O || !Checks.valuesEqual(composer.M(), vehiclesRowKeyHash)) {
                ComposeHelpers.applyKeyHash(vehiclesRowKeyHash, composer, vehiclesRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, vehiclesRowMaterialized);
            UiModifier vehicleIconModifier = u.n(modifier, iconHeight);
            androidx.compose.foundation.c.b(UiKit.painter(R.drawable.ic_vehicle, composer, 6), "", vehicleIconModifier,
                    null, null, 0.0F, Tints.tint(unitColor), composer, 1573296, 56);
            UiKit.spacer(composer, u.r(modifier, gap));
            List<Vehicle> vehicles = posting.getVehicles();
            // A null vehicle list shows "null", because String.valueOf receives a null Integer.
            // Three vehicles show "3".
            J.b(String.valueOf(vehicles != null ? Integer.valueOf(vehicles.size()) : null), null, textColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.defaultStyle(), composer, 384, 0,
                    65530);
            composer.q(true);
            composer.q(true);
            UiKit.spacer(composer, u.f(modifier, rowGap));
            composer.q(true);
        }
        // The restart object gets the posting, the raw changed value and index 6.
        RestartScope restartScope = composer.u();
        if (restartScope != null) {
            restartScope.block = new RestartAction(this, posting, changed, 6);
        }
    }

    /**
     * Shows the posting details inside a sheet with rounded top corners and BaseColors.surface as
     * the background. The sheet body comes from a SheetContent lambda, and an effect keyed on the
     * sheet state receives onDismissRequest.
     */
    public final void showDetailsSheet(Posting posting, float bottomPadding, Action0 onDismissRequest, Action1 onAdd,
            Action1 onMakeOffer, ComposeContext composerArg, int changed) {
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) composerArg;
        composer.Y(-1450047579);
        // Only posting, onAdd and onMakeOffer are tested. 0x30 is ORed in as if bottomPadding were
        // unchanged, and the onDismissRequest pair comes only from changed. The skip therefore
        // needs bit 0x80 in changed.
        if (((changed | (composer.g(posting) ? 4 : 2) | 0x30 | (composer.i(onAdd) ? 2048 : 1024)
                | (composer.i(onMakeOffer) ? 16384 : 8192)) & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            // bottomPadding is set to 32 once the body runs, so both the sheet content and the
            // restart object then get 32. On the skip path the argument value is kept.
            bottomPadding = 32;
            // The sheet state starts at ModalBottomSheetValue.Expanded.
            s sheetState = r.c(ModalBottomSheetValue.Expanded, null, composer, 3078, 6);
            composer.W(-1633490746);
            // The effect captures sheetState and onDismissRequest but is rebuilt only when
            // sheetState changes. A new onDismissRequest on its own does not rebuild it.
            boolean sheetStateChanged = composer.i(sheetState);
            Object effectSlot = composer.M();
            if (sheetStateChanged || effectSlot == SlotMarkers.EMPTY) {
                effectSlot = new LoadboardInstantBookDialog$invoke$1$1(sheetState, onDismissRequest, null);
                composer.g0(effectSlot);
            }
            Action2 sheetEffect = (Action2) effectSlot;
            composer.q(false);
            // launchedEffect is keyed on sheetState, the same value that decides whether the
            // effect object is rebuilt.
            Effects.launchedEffect(composer, sheetEffect, sheetState);
            UiModifier sheetModifier = SheetModifiers.sheetModifier(composer, ModifierRoot.INSTANCE);
            float cornerRadius = 16;
            // The first two corner arguments are cornerRadius (16) and the other two are 0.
            CornerShape shape = CornerShapes.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
            long sheetBackground = BaseColors.surface;
            // SheetContent receives the posting, the padding of 32 and the three callbacks.
            // Widgets.composableLambda wraps it under its own key, and ComposableParts.sheetBody
            // is passed as a separate argument.
            r.a(Widgets.composableLambda(1311973815, composer,
                    new SheetContent(posting, bottomPadding, onDismissRequest, onAdd, onMakeOffer)), sheetModifier,
                    sheetState, false, shape, 10, sheetBackground, 0L, 0L, ComposableParts.sheetBody, composer,
                    807076358, 392);
        }
        // The restart object uses index 0 and the bottomPadding value in effect at this point: 32
        // after the body ran, the argument after a skip.
        RestartScope restartScope = composer.u();
        if (restartScope != null) {
            restartScope.block = new PostingRestart(this, posting, bottomPadding, onDismissRequest, onAdd, onMakeOffer,
                    changed, 0);
        }
    }
}

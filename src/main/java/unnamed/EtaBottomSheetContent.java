/*
 * Composes the body of a bottom-sheet layout as one column: a header, a first date section, a
 * second date section, an info section and action buttons, separated by spacers and two dividers.
 * The constructor captures a scroll state, an EtaSheetState and a set of callbacks, and invoke
 * only reads them. Callback wrappers are looked up with M() and built and stored with g0 only when
 * the slot holds ComposerEmpty.EMPTY. The dismiss, expand, collapse, hide and launcher wrappers
 * are also rebuilt when a change check on their inputs returns true. Whether submit and confirm
 * are enabled is derived from EtaSheetState flags, dates and time ranges.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.EtaSheetLauncher;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.OrderDetailsSendEtaBottomSheet;

import org.threeten.bp.LocalDate;

/**
 * Holds, in final fields, everything the sheet body needs from its caller; each field is read
 * inside invoke and none changes after construction.
 */
public final class EtaBottomSheetContent implements ThreeArgFunction {

    public final androidx.compose.foundation.t $scrollState;
    public final SheetScopeState $sheetScope;
    public final EtaSheetState $sheetState;
    public final OneArgFunction $onDismissRequest;
    public final OneArgFunction $onExpandRequest;
    public final OneArgFunction $onCollapseRequest;
    public final OneArgFunction $onHideRequest;
    /**
     * When true, the confirm button is enabled whatever the time-range state holds.
     */
    public final boolean $isDraggable;
    public final ScopeWrapper $sheetContentState;
    public final androidx.compose.material.s $sheetDragState;
    public final NoArgFunction $onContentClick;
    public final float $sheetElevation;
    /**
     * onPrimaryAction and onSecondaryAction feed the first date section.
     */
    public final StateHolder $onPrimaryAction;
    public final StateHolder $onSecondaryAction;
    /**
     * Reaches only the message content under the first date section; onFooterDismiss likewise
     * reaches only the message under the second.
     */
    public final OneArgFunction $onTertiaryAction;
    public final StateHolder $onFirstFooterAction;
    public final StateHolder $onSecondFooterAction;
    public final OneArgFunction $onFooterDismiss;

    public EtaBottomSheetContent(androidx.compose.foundation.t scrollState, SheetScopeState sheetScope, EtaSheetState sheetState, OneArgFunction onDismissRequest, OneArgFunction onExpandRequest, OneArgFunction onCollapseRequest, OneArgFunction onHideRequest, boolean isDraggable, ScopeWrapper sheetContentState, androidx.compose.material.s sheetDragState, NoArgFunction onContentClick, float sheetElevation, StateHolder onPrimaryAction, StateHolder onSecondaryAction, OneArgFunction onTertiaryAction, StateHolder onFirstFooterAction, StateHolder onSecondFooterAction, OneArgFunction onFooterDismiss) {
        this.$scrollState = scrollState;
        this.$sheetScope = sheetScope;
        this.$sheetState = sheetState;
        this.$onDismissRequest = onDismissRequest;
        this.$onExpandRequest = onExpandRequest;
        this.$onCollapseRequest = onCollapseRequest;
        this.$onHideRequest = onHideRequest;
        this.$isDraggable = isDraggable;
        this.$sheetContentState = sheetContentState;
        this.$sheetDragState = sheetDragState;
        this.$onContentClick = onContentClick;
        this.$sheetElevation = sheetElevation;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$onTertiaryAction = onTertiaryAction;
        this.$onFirstFooterAction = onFirstFooterAction;
        this.$onSecondFooterAction = onSecondFooterAction;
        this.$onFooterDismiss = onFooterDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The three arguments are cast unchecked: receiver must be a DialogScope, composerArg a
        // ComposerApi that is also an androidx.compose.runtime.d, and changedArg any Number whose
        // int value carries the change bits.
        DialogScope ModalBottomSheetLayout = (DialogScope) receiver;
        ComposerApi composer = (ComposerApi) composerArg;
        int changed = ((Number) changedArg).intValue();
        ParameterChecks.checkParameterNotNull(ModalBottomSheetLayout, "$this$ModalBottomSheetLayout");

        androidx.compose.runtime.d intrinsic = (androidx.compose.runtime.d) composer;
        // The body runs unless changed has bit 16 set with bit 1 clear and intrinsic.D() also
        // returns true; changed = 16 can take the Q() path below, while changed = 17 or 0 always
        // composes the column.
        if ((changed & 17) != 16 || !intrinsic.D()) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            int defaultFlags = Flags.DEFAULT_FLAGS;
            UiModifier imePadding = androidx.compose.foundation.c.m(androidx.compose.ui.b.a(identityModifier, new WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1()), this.$scrollState, false, true, true);

            intrinsic.W(5004770);
            Object rememberedPosition = intrinsic.M();
            // No change check on $sheetScope precedes this test, so a later different $sheetScope
            // does not replace a SheetScopeCallback already stored here.
            if (rememberedPosition == ComposerEmpty.EMPTY) {
                rememberedPosition = new SheetScopeCallback(this.$sheetScope, 0);
                intrinsic.g0(rememberedPosition);
            }
            intrinsic.q(false);
            UiModifier composed = androidx.compose.ui.layout.d.j(imePadding, (OneArgFunction) rememberedPosition);
            // The measure policy, key hash, local map and materialized modifier are all read
            // before a0, then written into the node below in the order measure policy, local map,
            // key hash, modifier.
            androidx.compose.foundation.layout.j measurePolicy = ColumnHelper.measurePolicy(androidx.compose.foundation.layout.c.c, Alignments.horizontalStart, intrinsic, 0);
            int compositeKeyHash = intrinsic.P;
            AttributeMap localMap = intrinsic.n();
            UiModifier materialized = androidx.compose.ui.b.c(intrinsic, composed);
            UiNodes.companion.getClass();
            NoArgFunction offlineErrorMarker = androidx.compose.ui.node.d.b;
            intrinsic.a0();
            // One test of intrinsic.O decides between m(offlineErrorMarker) and j0(), and the same
            // flag alone also forces the key-hash update that follows.
            if (intrinsic.O) {
                intrinsic.m(offlineErrorMarker);
            } else {
                intrinsic.j0();
            }
            androidx.compose.runtime.e.n(intrinsic, androidx.compose.ui.node.d.g, measurePolicy);
            androidx.compose.runtime.e.n(intrinsic, androidx.compose.ui.node.d.f, localMap);
            TwoArgFunction callback = androidx.compose.ui.node.d.j;
            // Otherwise the key hash is rewritten only when M() returns a value different from
            // compositeKeyHash; a stored 42 against a current 42 skips it.
            if (intrinsic.O || !ParameterChecks.nullSafeEquals(intrinsic.M(), compositeKeyHash)) {
                LogHelpers.updateKeyHash(compositeKeyHash, intrinsic, compositeKeyHash, callback);
            }
            androidx.compose.runtime.e.n(intrinsic, androidx.compose.ui.node.d.d, materialized);
            LayoutModifiers layoutModifiers = LayoutModifiers.INSTANCE;
            // The gap values are reused: 32 above and below the header, 8 and 24 around each
            // divider, 28 under the info section and 16 under the buttons.
            float f = 32;
            DatabaseInitializer.spacer(intrinsic, androidx.compose.foundation.layout.u.f(identityModifier, f));
            OrderDetailsSendEtaBottomSheet orderDetailsSendEtaBottomSheet = OrderDetailsSendEtaBottomSheet.INSTANCE;
            orderDetailsSendEtaBottomSheet.Header(intrinsic, 6);
            DatabaseInitializer.spacer(intrinsic, androidx.compose.foundation.layout.u.f(identityModifier, f));
            EtaSheetState sheetState = this.$sheetState;
            // The section receives the inverse of firstDateDisabled, so a disabled flag of true
            // passes false.
            boolean firstDateEnabled = !sheetState.firstDateDisabled;
            intrinsic.W(5004770);
            Object rememberedPrimary = intrinsic.M();
            BufferPool bufferPool = ComposerEmpty.EMPTY;
            // The primary and secondary wrappers are built only on an empty slot, with no change
            // check on their StateHolder fields, unlike the dismiss and expand wrappers below.
            if (rememberedPrimary == bufferPool) {
                rememberedPrimary = new StateHolderAction(this.$onPrimaryAction, 5);
                intrinsic.g0(rememberedPrimary);
            }
            NoArgFunction onPrimaryClick = (NoArgFunction) rememberedPrimary;
            Object rememberedSecondary = LogHelpers.nextRememberedValue(intrinsic, false, 5004770);
            if (rememberedSecondary == bufferPool) {
                rememberedSecondary = new StateHolderAction(this.$onSecondaryAction, 6);
                intrinsic.g0(rememberedSecondary);
            }
            NoArgFunction onSecondaryClick = (NoArgFunction) rememberedSecondary;
            intrinsic.q(false);
            intrinsic.W(5004770);
            // Here, and for expand, collapse and hide, the CallbackAdapter is rebuilt whenever
            // intrinsic.g returns true for the callback field, not only on an empty slot.
            boolean dismissChanged = intrinsic.g(this.$onDismissRequest);
            Object rememberedDismiss = intrinsic.M();
            if (dismissChanged || rememberedDismiss == bufferPool) {
                rememberedDismiss = new CallbackAdapter(this.$onDismissRequest, 15);
                intrinsic.g0(rememberedDismiss);
            }
            NoArgFunction onDismiss = (NoArgFunction) rememberedDismiss;
            intrinsic.q(false);
            intrinsic.W(5004770);
            boolean expandChanged = intrinsic.g(this.$onExpandRequest);
            Object rememberedExpand = intrinsic.M();
            if (expandChanged || rememberedExpand == bufferPool) {
                rememberedExpand = new CallbackAdapter(this.$onExpandRequest, 16);
                intrinsic.g0(rememberedExpand);
            }
            NoArgFunction onExpand = (NoArgFunction) rememberedExpand;
            intrinsic.q(false);
            TimeRange timeRange = sheetState.firstTimeRange;
            orderDetailsSendEtaBottomSheet.FirstDateSection(firstDateEnabled, sheetState.firstDate, timeRange, onPrimaryClick, onSecondaryClick, onDismiss, onExpand, intrinsic, 12610560);
            // The message content is a new EtaSectionContent on every pass, not a remembered one;
            // it shares sheetState with the section above.
            androidx.compose.runtime.internal.a lambda = DebugLog.wrapLambda(793102687, intrinsic, new EtaSectionContent(sheetState, this.$onTertiaryAction, 1));
            androidx.compose.animation.a.e(layoutModifiers, sheetState.firstSectionMessageVisible, null, null, null, null, lambda, intrinsic, 1572870, 30);
            float f2 = 8;
            DatabaseInitializer.spacer(intrinsic, androidx.compose.foundation.layout.u.f(identityModifier, f2));
            UiModifier dividerModifier = androidx.compose.foundation.layout.a.o(identityModifier, 16, 0.0f, 2);
            // Read once and reused for the second divider, so both dividers use one color.
            long dividerColor = ColorPalette.dividerColor;
            androidx.compose.material.b.b(dividerModifier, dividerColor, 0.0f, 0.0f, intrinsic, 54, 12);
            float f3 = 24;
            DatabaseInitializer.spacer(intrinsic, androidx.compose.foundation.layout.u.f(identityModifier, f3));

            intrinsic.W(5004770);
            Object rememberedFirstFooter = intrinsic.M();
            // The two footer wrappers go to SecondDateSection; ActionButtons receives only
            // onContinueClick and $onContentClick.
            if (rememberedFirstFooter == bufferPool) {
                rememberedFirstFooter = new StateHolderAction(this.$onFirstFooterAction, 7);
                intrinsic.g0(rememberedFirstFooter);
            }
            NoArgFunction onFirstFooterClick = (NoArgFunction) rememberedFirstFooter;
            Object rememberedSecondFooter = LogHelpers.nextRememberedValue(intrinsic, false, 5004770);
            if (rememberedSecondFooter == bufferPool) {
                rememberedSecondFooter = new StateHolderAction(this.$onSecondFooterAction, 8);
                intrinsic.g0(rememberedSecondFooter);
            }
            NoArgFunction onSecondFooterClick = (NoArgFunction) rememberedSecondFooter;
            intrinsic.q(false);
            intrinsic.W(5004770);
            boolean collapseChanged = intrinsic.g(this.$onCollapseRequest);
            Object rememberedCollapse = intrinsic.M();
            if (collapseChanged || rememberedCollapse == bufferPool) {
                rememberedCollapse = new CallbackAdapter(this.$onCollapseRequest, 17);
                intrinsic.g0(rememberedCollapse);
            }
            NoArgFunction onCollapse = (NoArgFunction) rememberedCollapse;
            intrinsic.q(false);
            intrinsic.W(5004770);
            boolean hideChanged = intrinsic.g(this.$onHideRequest);
            Object rememberedHide = intrinsic.M();
            if (hideChanged || rememberedHide == bufferPool) {
                rememberedHide = new CallbackAdapter(this.$onHideRequest, 18);
                intrinsic.g0(rememberedHide);
            }
            NoArgFunction onHide = (NoArgFunction) rememberedHide;
            intrinsic.q(false);
            TimeRange timeRange2 = sheetState.secondTimeRange;
            boolean datesValid = sheetState.datesValid;
            // The second section also gets datesValid and timesValid directly, the same flags that
            // gate canSubmit below.
            orderDetailsSendEtaBottomSheet.SecondDateSection(sheetState.secondDate, timeRange2, onFirstFooterClick, onSecondFooterClick, onCollapse, onHide, datesValid, sheetState.timesValid, intrinsic, 100666752);
            // Built like the first message content but with $onFooterDismiss, and shown while
            // secondSectionMessageVisible is true.
            androidx.compose.runtime.internal.a lambda2 = DebugLog.wrapLambda(-40927864, intrinsic, new EtaSectionContent(sheetState, this.$onFooterDismiss, 0));
            androidx.compose.animation.a.e(layoutModifiers, sheetState.secondSectionMessageVisible, null, null, null, null, lambda2, intrinsic, 1572870, 30);

            DatabaseInitializer.spacer(intrinsic, androidx.compose.foundation.layout.u.f(identityModifier, f2));
            androidx.compose.material.b.b(androidx.compose.foundation.layout.a.o(identityModifier, 16, 0.0f, 2), dividerColor, 0.0f, 0.0f, intrinsic, 54, 12);
            DatabaseInitializer.spacer(intrinsic, androidx.compose.foundation.layout.u.f(identityModifier, f3));

            CaptureSessionStarter.infoSection(sheetState.infoTitle, sheetState.infoMessage, intrinsic, 0);
            DatabaseInitializer.spacer(intrinsic, androidx.compose.foundation.layout.u.f(identityModifier, 28));

            // Submitting needs both dates, and both time ranges as well when those are required
            boolean canSubmit = false;
            // Example: all three flags true, timeRangesRequired true, both dates set but
            // secondTimeRange null gives false; the same state with timeRangesRequired false gives
            // true. Any false flag keeps canSubmit false whatever the dates hold.
            boolean requiredFlagsSet = sheetState.submitEnabled && sheetState.datesValid && sheetState.timesValid;
            boolean timeRangesRequired = sheetState.timeRangesRequired;
            if (requiredFlagsSet) {
                LocalDate secondDate = sheetState.secondDate;
                LocalDate firstDate = sheetState.firstDate;
                if (timeRangesRequired) {
                    if (firstDate != null && sheetState.firstTimeRange != null && secondDate != null && sheetState.secondTimeRange != null) {
                        canSubmit = true;
                    } else {
                        canSubmit = false;
                    }
                } else if (firstDate != null && secondDate != null) {
                    canSubmit = true;
                }
            }

            // Confirm is disabled only when the sheet is not draggable, time ranges are required
            // and not yet confirmed; false, true, false yields false, and flipping any one yields
            // true.
            boolean confirmEnabled = this.$isDraggable || !timeRangesRequired || sheetState.timeRangesConfirmed;
            intrinsic.W(-1633490746);
            // The non-short-circuit | runs both i() checks on every pass; with || the second would
            // be skipped whenever the first returned true. Either returning true, or an empty
            // slot, rebuilds the EtaSheetLauncher.
            boolean launcherChanged = intrinsic.i(this.$sheetContentState) | intrinsic.i(this.$sheetDragState);
            Object rememberedContinue = intrinsic.M();
            if (launcherChanged || rememberedContinue == bufferPool) {
                rememberedContinue = new EtaSheetLauncher(this.$sheetContentState, this.$sheetDragState);
                intrinsic.g0(rememberedContinue);
            }
            NoArgFunction onContinueClick = (NoArgFunction) rememberedContinue;
            intrinsic.q(false);

            // The second click goes straight to $onContentClick with no remembered wrapper, unlike
            // every other callback here.
            orderDetailsSendEtaBottomSheet.ActionButtons(canSubmit, confirmEnabled, onContinueClick, this.$onContentClick, intrinsic, 24576);
            DatabaseInitializer.spacer(intrinsic, androidx.compose.foundation.layout.u.f(identityModifier, 16));

            // $sheetElevation is used only here, after every child of the column has been emitted.
            ComposeHelpers2.setPaddingFlag(identityModifier, this.$sheetElevation, intrinsic, true);
        } else {
            // On this path only Q() runs: no modifier, remembered value or child is touched and no
            // field is read.
            intrinsic.Q();
        }
        return KotlinUnit.instance;
    }
}

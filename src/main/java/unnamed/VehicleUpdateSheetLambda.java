/*
 * A composable lambda taking a scope, the Composer and the changed flags, with three kinds fixed
 * by which constructor was used. Kind 0 fills a bottom sheet with the loadboard offer dialog for a
 * posting. Kind 1 builds a column inside BoxWithConstraints to choose a vehicle and update its
 * VIN. Kind 2 fills a bottom sheet with VehicleUpdateScreen.Layout and keeps the chosen vehicle in
 * a MutableState. The shared fields hold different types per kind, so each branch casts them to
 * what its constructor stored. Every branch may skip when the Composer allows it, and every branch
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.LoadboardOfferDialog;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SheetStateLauncher;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.VehicleUpdateScreen;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlinx.coroutines.CoroutineScope;

public final class VehicleUpdateSheetLambda implements Function3 {
    /**
     * 0, 1 or 2 according to the constructor; invoke reaches kind 2 through its default branch.
     */
    public final int kind;
    /**
     * A Posting for kind 0; a List of vehicles for kinds 1 and 2.
     */
    public final Object data;
    /**
     * A Function1 for kind 0; the currently selected Vehicle, possibly null, for kind 1; a
     * ModalBottomSheetState for kind 2.
     */
    public final Object firstExtra;
    /**
     * Kind 1 uses it as the height in dp of the final spacer; kind 2 passes it to Layout.
     */
    public final float fraction;
    public final String label;
    public final Function1 onSelect;
    /**
     * A Function1 for kind 0; the back action as a Function0 for kind 1; a MutableState holding
     * the selected Vehicle for kind 2.
     */
    public final Object secondExtra;
    /**
     * A Function0 for kinds 0 and 1; a CoroutineScope for kind 2, used to build the back action.
     */
    public final Object callback;

    public VehicleUpdateSheetLambda(Posting data, float fraction, String label, Function0 callback, Function1 onSelect, Function1 firstExtra, Function1 secondExtra) {
        super();
        this.kind = 0;
        this.data = data;
        this.fraction = fraction;
        this.label = label;
        this.callback = callback;
        this.onSelect = onSelect;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    /**
     * The constructor's parameter order differs from the field order, so check the names when
     * adding a caller: here vehicle is the selection and secondExtra is the back action.
     */
    public VehicleUpdateSheetLambda(String label, List data, Function1 onSelect, Vehicle vehicle, Function0 callback, Function0 secondExtra, float fraction) {
        super();
        this.kind = 1;
        this.label = label;
        this.data = data;
        this.onSelect = onSelect;
        this.firstExtra = vehicle;
        this.callback = callback;
        this.secondExtra = secondExtra;
        this.fraction = fraction;
    }

    public VehicleUpdateSheetLambda(String label, List data, Function1 onSelect, CoroutineScope callback, ModalBottomSheetState sheetState, float fraction, MutableState state) {
        super();
        this.kind = 2;
        this.label = label;
        this.data = data;
        this.onSelect = onSelect;
        this.callback = callback;
        this.firstExtra = sheetState;
        this.fraction = fraction;
        this.secondExtra = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws when the ModalBottomSheetLayout receiver is null, before any composition
                // work begins.
                Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheetLayout");
                androidx.compose.runtime.ComposerImpl skipComposer;
                // skip when nothing changed and the composer allows skipping
                if ((changed & 0x11) == 16 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Skipping leaves the content emitted by the previous composition in place
                    // without re-running it.
                    skipComposer.skipToGroupEnd();
                } else {
                    LoadboardOfferDialog dialog = LoadboardOfferDialog.INSTANCE;
                    Posting posting = (Posting) this.data;
                    String label = this.label;
                    Function1 first = (Function1) this.firstExtra;
                    Function1 second = (Function1) this.secondExtra;
                    // Passes changed flags of 0, so Content compares its inputs itself rather than
                    // trusting this caller.
                    dialog.Content(posting, label, (Function0) this.callback, this.onSelect, first, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                androidx.compose.runtime.ComposerImpl skipComposer;
                // If the caller gave no state for boxScope (bits 6 clear), the composer is asked:
                // 4 means changed and 2 means same. For example, changed = 16 with an unchanged
                // scope gives 18, and 18 & 0x13 = 18, so the group skips. A changed scope gives 20
                // & 0x13 = 16, so it recomposes.
                if ((((changed & 6) == 0 ? changed | (((androidx.compose.runtime.ComposerImpl) composer).changed(boxScope) ? 4 : 2) : changed)
                        & 0x13) == 18 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // The box's maximum height; the vehicle list is later limited to half of it.
                    float maxExtent = VehicleScreensCompose.maxHeight(boxScope);
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier columnModifier = ComposeJava.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F),
                            null, 3);
                    // The column stacks its children from the top and aligns them at the start
                    // edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                            composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This opens a layout node that must be closed by endNode at the end of the
                    // branch. On first composition, while the composer is inserting, a new node is
                    // created; afterwards the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node receives its measure policy, its composition locals and then its
                    // modifier, in that order around the key hash.
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the value
                    // remembered in the slot, which avoids redundant node updates.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Spacing in dp: 24 above and below the content, 16 between items.
                    float largeGap = 24;
                    SpacerKt.Spacer(ComposeJava.height(modifier, largeGap), composer, 6);
                    VehicleUpdateScreen screen = VehicleUpdateScreen.INSTANCE;
                    screen.BarcodeSection(this.label, composer, 390);
                    float gap = 16;
                    SpacerKt.Spacer(ComposeJava.height(modifier, gap), composer, 6);
                    // divider line
                    SpacerKt.Spacer(
                            ComposeJava.background(ComposeJava.height(SizeKt.fillMaxWidth(ComposeJava.padding(modifier,
                            gap, 0.0F, 2), 1.0F), 1), ColorKt.Color(4291416021L), RectangleShapeKt.getRectangleShape()), composer, 6);
                    SpacerKt.Spacer(ComposeJava.height(modifier, gap), composer, 6);
                    Modifier titleModifier = ComposeJava.padding(modifier, gap, 0.0F, 2);
                    long titleSize = TextUnitKt.getSp(16);
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    long styleColor = ColorPalette.textPrimary;
                    // Title style: primary text colour, 16 sp, semi-bold.
                    TextStyle style = ComposeJava.textStyle(styleColor, titleSize, weight, 0L, 5, 0L, 16744440);
                    ComposeJava.text("Select a vehicle to update the VIN with", titleModifier, ColorPalette.textColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 438, 0, 65528);
                    SpacerKt.Spacer(ComposeJava.height(modifier, gap), composer, 6);
                    List vehicles = (List) this.data;
                    Function1 onSelect = this.onSelect;
                    Vehicle vehicle = (Vehicle) this.firstExtra;
                    // The list gets the vehicles, the select callback, the current selection and
                    // half the box height. For example, a box 800 dp high gives 400.
                    screen.VehicleList(vehicles, onSelect, vehicle, maxExtent * 0.5F, composer, 196614);
                    SpacerKt.Spacer(ComposeJava.height(modifier, gap), composer, 6);
                    // dimmed while no vehicle is selected
                    Modifier updateModifier = AlphaKt.alpha(ComposeJava.padding(modifier, gap, 0.0F, 2),
                            vehicle == null ? 0.6F : 1.0F);
                    long updateTextSize = TextUnitKt.getSp(15);
                    // The replace group keeps the remember slot stable across recompositions. The
                    // ClickCallback wrapping the update action is rebuilt only when that action
                    // changes or the slot is still empty.
                    composerImpl.startReplaceGroup(5004770);
                    Function0 onUpdate = (Function0) this.callback;
                    boolean callbackChanged = composerImpl.changed(onUpdate);
                    Object remembered = composerImpl.rememberedValue();
                    // Composer.Companion.getEmpty() in the slot marks the first composition, when
                    // nothing has been remembered yet.
                    if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickCallback(onUpdate, 22);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 updateClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    SelectVehicleCompose.primaryButtonWithFontSize("UPDATE", updateClick, updateModifier, false, updateTextSize, 0L, 0L, false, composer, 24582, 232);
                    SpacerKt.Spacer(ComposeJava.height(modifier, gap), composer, 6);
                    Modifier backModifier = ComposeJava.padding(modifier, gap, 0.0F, 2);
                    long backTextSize = TextUnitKt.getSp(15);
                    // The "Back to order" button runs the back action stored in secondExtra.
                    VehicleScreensCompose.sizedSecondaryButton("Back to order", (Function0) this.secondExtra, backModifier, false, backTextSize, 0L, composer, 24966, 40);
                    SpacerKt.Spacer(ComposeJava.height(modifier, largeGap), composer, 6);
                    // After the 24 dp gap, the caller-supplied fraction adds extra space at the
                    // bottom.
                    SpacerKt.Spacer(ComposeJava.height(modifier, this.fraction), composer, 6);
                    // Closes the node opened by startReusableNode; without it, the composer's
                    // group structure would be left unbalanced.
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheetLayout");
                androidx.compose.runtime.ComposerImpl skipComposer;
                if ((changed & 0x11) == 16 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    VehicleUpdateScreen screen = VehicleUpdateScreen.INSTANCE;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(5004770);
                    Object rememberedClick = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    MutableState selectedState = (MutableState) this.secondExtra;
                    // Built only on first composition, with no change check, so it stays bound to
                    // the state seen at that point.
                    if (rememberedClick == empty) {
                        rememberedClick = new StateUpdater(selectedState, 27);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    Function1 onVehicleClick = (Function1) rememberedClick;
                    composerImpl.endReplaceGroup();
                    // Reading the state during composition means a change of selection recomposes
                    // this content.
                    Vehicle selected = (Vehicle) selectedState.getValue();
                    composerImpl.startReplaceGroup(-1633490746);
                    Function1 onSelect = this.onSelect;
                    boolean selectChanged = composerImpl.changed(onSelect);
                    Object rememberedConfirm = composerImpl.rememberedValue();
                    if (selectChanged || rememberedConfirm == empty) {
                        // The confirm action combines onSelect with the selection state. It is
                        // rebuilt when onSelect changes.
                        rememberedConfirm = new SelectionConfirm(onSelect, selectedState, 8);
                        composerImpl.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1633490746);
                    CoroutineScope scopeWrapper = (CoroutineScope) this.callback;
                    boolean scopeChanged = composerImpl.changedInstance(scopeWrapper);
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) this.firstExtra;
                    // A non-short-circuit | is used so that changedInstance runs for both values
                    // every time. Each call consumes a composer slot, so skipping one would shift
                    // the slots that follow it.
                    boolean anyChanged = scopeChanged | composerImpl.changedInstance(sheetState);
                    Object rememberedBack = composerImpl.rememberedValue();
                    if (anyChanged || rememberedBack == empty) {
                        // The back action holds the coroutine scope and sheet state, and is
                        // rebuilt when either instance changes.
                        rememberedBack = new SheetStateLauncher(scopeWrapper,
                                sheetState);
                        composerImpl.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    composerImpl.endReplaceGroup();
                    // Layout receives the label, the vehicles, the click handler, the current
                    // selection, the confirm and back actions, and the fraction.
                    screen.Layout(this.label, (List) this.data, onVehicleClick, selected, onConfirm, onBack, this.fraction, composerImpl, 12583296);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

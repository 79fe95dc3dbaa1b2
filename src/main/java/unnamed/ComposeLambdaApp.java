/*
 * Renders one of three Compose contents, chosen by caseIndex, each time it is invoked with a
 * Composer and a changed mask. Case 2 remembers a RemoveViewAction built from an Action, a parent
 * ViewGroup and a ComposeView, then passes it with an OrdersNavigationAction to
 * CreateOrderHelper.Variant7's DismissibleDialog. Case 5 emits a column card with a header box, a
 * search-name text field bound to a MutableState of String, three notification options bound to a
 * MutableState of Number, and a Save button. Any other value opens a Dialog whose dismissal
 * removes a ComposeView from its RelativeLayout and whose content is a ComposeLambda2App of kind 7
 * carrying a Vehicle. The four slots are plain Objects that each case casts differently, so the
 * values must sit in the slots the chosen case reads.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.ComposeView;
import cars.ship.epod.mobile.R;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches.SavedSearchesContent;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;


/**
 * The app's kinds of ComposeLambda, copied from it with main's mends: 2, the load board intro
 * dialog shown over the orders screen; 5, the save-search dialog's card (SavedSearchesContent); any
 * other, 7 in the app, the vehicle card's copy dialog. ComposeLambda itself is left out: its other
 * kinds are copies of composables that the app builds elsewhere (AI inspection results, posting
 * details, the load board search form), merged into it by the shrinker.
 */
public final class ComposeLambdaApp implements Function2 {

    /**
     * Case 2 reads this as the Action, case 5 as the FocusRequester attached to the text field,
     * and the default case as the RelativeLayout that holds the ComposeView.
     */
    public final Object firstArg;
    /**
     * Case 2 reads this as the parent ViewGroup, case 5 as the MutableState whose value must be a
     * String (the search name), and the default case as the ComposeView to remove.
     */
    public final Object secondArg;
    /**
     * Case 2 reads this as the ComposeView, case 5 as the MutableState whose value must be a
     * Number (the notification option), and the default case as the Vehicle handed to
     * ComposeLambda2App.
     */
    public final Object thirdArg;
    /**
     * Case 2 reads this as the OrdersNavigationAction, case 5 as the close button's Function0, and
     * the default case passes it uncast to ComposeLambda2App as its second value.
     */
    public final Object fourthArg;
    /** 2 and 5 have their own case; any other value, 7 in the app, runs the default branch. */
    public final int caseIndex;

    /**
     * Fixes caseIndex to 5 and puts the parameters where case 5 reads them. onClose goes to
     * fourthArg, not firstArg, so the parameter order differs from the slot order.
     */
    public ComposeLambdaApp(Function0 onClose, androidx.compose.ui.focus.FocusRequester focusRequester, MutableState searchName, MutableState notificationOption) {
        this.caseIndex = 5;
        this.fourthArg = onClose;
        this.firstArg = focusRequester;
        this.secondArg = searchName;
        this.thirdArg = notificationOption;
    }

    /**
     * When using this constructor, the slots must match the casts of the chosen case.
     */
    public ComposeLambdaApp(Object first, Object second, Object third, Object fourth, int caseIndex) {
        // Stores the values without any check. A value of the wrong type only fails, with a
        // ClassCastException, when invoke reaches the cast for that slot.
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * `changed` must be a Number and `composer` a ComposerImpl. Every branch returns
     * KotlinUnit.instance, whether it skips or renders.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // caseIndex is final, so a given instance always renders the same branch on every
        // recomposition.
        switch (this.caseIndex) {
            case 2: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                // When the low two bits of changed equal 2 and the composer reports that it may
                // skip, the whole body is bypassed. Both tests must hold; a forced call with other
                // bits always renders.
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    // Keeps whatever this group emitted in the previous composition, so none of
                    // the remember or dialog calls below run on this pass.
                    composerImpl.skipToGroupEnd();
                } else {
                    CreateOrderHelper createOrderHelper = CreateOrderHelper.Variant7;
                    // The replace group keeps the remembered slot paired with this call site.
                    // endReplaceGroup must come before DismissibleDialog so the dialog's own
                    // groups are not nested inside it.
                    composerImpl.startReplaceGroup(-1746271574);
                    // firstArg is the
                    // Action, secondArg the parent and thirdArg the ComposeView. fourthArg goes to
                    // DismissibleDialog as the navigation action.
                    Action action = (Action) this.firstArg;
                    ViewGroup parent = (ViewGroup) this.secondArg;
                    ComposeView composeView = (ComposeView) this.thirdArg;
                    // Uses the non-short-circuit | so all three comparisons always run. Each call
                    // compares against and stores into the composer's slots, so the same calls
                    // must happen in the same order on every pass.
                    boolean invalid = composerImpl.changed(action) | composerImpl.changedInstance(parent) | composerImpl.changedInstance(composeView);
                    Object removeAction = composerImpl.rememberedValue();
                    // The action is rebuilt on first composition, when the slot still holds the
                    // empty marker, or when any of the three inputs changed. Otherwise the earlier
                    // instance is reused, so DismissibleDialog receives the same lambda across
                    // recompositions.
                    if (invalid || removeAction == Composer.Companion.getEmpty()) {
                        removeAction = new RemoveViewAction(action, parent, composeView, 3);
                        composerImpl.updateRememberedValue(removeAction);
                    }
                    Function0 function0 = (Function0) removeAction;
                    composerImpl.endReplaceGroup();
                    // fourthArg is cast only here, so a value that is not an
                    // OrdersNavigationAction fails after the remembered action has already been
                    // stored.
                    createOrderHelper.DismissibleDialog(function0, (OrdersNavigationAction) this.fourthArg, composerImpl, 384);
                }
                return KotlinUnit.instance;
            }
            case 5: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                // Same skip rule as case 2: the card is drawn again only when the mask or the
                // composer asks for it.
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    float spacing = 16;
                    // The modifier chain applies innermost first: padding of 16,
                    // wrapContentHeight, full width, heightIn with 342, a CARD_BACKGROUND fill
                    // with 16-rounded corners, then padding of 16 again. As a result the
                    // background sits between the two paddings.
                    Modifier cardModifier = ComposeJava.padding(ComposeJava.background(ComposeJava.heightIn(SizeKt.fillMaxWidth(ComposeJava.wrapContentHeight(ComposeJava.padding(companion, spacing, 0.0F, 2), null, 3), 1.0F), 0.0F, 342, 1), ColorUtils2.CARD_BACKGROUND, ComposeJava.roundedShape(spacing)), spacing, 0.0F, 2);
                    // The card is a column: children stack from the top and align to the start
                    // unless they set their own alignment.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), typedComposer, 0);
                    // The key hash and local map are read before startReusableNode, so the node
                    // gets the values for this position in the composition.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(typedComposer, cardModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the column's layout node. The matching endNode is the final call of
                    // this case, and every element emitted in between becomes a child of the
                    // column.
                    composerImpl.startReusableNode();
                    // On the first composition a fresh node is built with the shared constructor.
                    // On later passes the existing node is reused and only the setters below
                    // update it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeJava.set(typedComposer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeJava.set(typedComposer, setLocalMap, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only while inserting or when the stored value
                    // differs, which avoids a write on every recomposition. The same pattern
                    // repeats for each node below.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeJava.set(typedComposer, setModifier, columnModifier);
                    SpacerKt.Spacer(ComposeJava.height(companion, spacing), typedComposer, 0);
                    Modifier headerFill = SizeKt.fillMaxWidth(companion, 1.0F);
                    Alignment topStart = Alignment.Companion.getTopStart();
                    // The header is a Box with top-start default alignment. Its title and close
                    // button each place themselves with boxScope.align, so they can overlap
                    // horizontally.
                    MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int headerKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(typedComposer, headerFill);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeJava.set(typedComposer, setMeasurePolicy, headerPolicy);
                    ComposeJava.set(typedComposer, setLocalMap, headerLocalMap);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                        LogHelpers.emitGroup(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                    }
                    ComposeJava.set(typedComposer, setModifier, headerModifier);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The title is centred in the full-width header, while the close button aligns
                    // to the centre end of the same box.
                    ComposeJava.text("Save this search", boxScope.align(companion, Alignment.Companion.getCenter()), ColorPalette.PRIMARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.boldBodyStyle(), typedComposer, 390, 0, 65528);
                    Alignment centerEnd = Alignment.Companion.getCenterEnd();
                    Modifier closeAlign = boxScope.align(companion, centerEnd);
                    float closeSpacing = 12;
                    // closeSpacing of 12 sizes the close button here and is reused later as the
                    // clear icon's end padding and as the None option's fourth argument.
                    Modifier closeModifier = ComposeJava.size(closeAlign, closeSpacing);
                    Function2 closeIcon = SavedSearchDialogParts.closeIcon;
                    // fourthArg is the close handler. With the primary constructor this is the
                    // onClose parameter.
                    IconButtonKt.IconButton((Function0) this.fourthArg, closeModifier, false, null, closeIcon, typedComposer, 24576, 12);
                    // Closes the header Box node, so the spacer and label that follow are children
                    // of the column again.
                    composerImpl.endNode();
                    SpacerKt.Spacer(ComposeJava.height(companion, 28), typedComposer, 0);
                    TextStyle labelStyle = TextStyles.bodyStyle();
                    long colorSecondaryText = ColorPalette.SECONDARY_TEXT;
                    ComposeJava.text("Search Name", null, colorSecondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, typedComposer, 390, 0, 65530);
                    // This value of 2 serves three purposes: the gap under the label, the divider
                    // thickness, and the clear icon's top padding.
                    float textfieldBorderThickness = 2;
                    SpacerKt.Spacer(ComposeJava.height(companion, textfieldBorderThickness), typedComposer, 0);
                    Modifier textfieldFill = SizeKt.fillMaxWidth(companion, 1.0F);
                    MeasurePolicy textfieldBackgroundBox = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int textfieldKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap textfieldLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // The text field area is another Box, so the hint, the field and the clear
                    // icon are stacked in the same space rather than laid out in sequence.
                    Modifier textfieldBoxModifier = ComposedModifierKt.materializeModifier(typedComposer, textfieldFill);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeJava.set(typedComposer, setMeasurePolicy, textfieldBackgroundBox);
                    ComposeJava.set(typedComposer, setLocalMap, textfieldLocalMap);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), textfieldKeyHash)) {
                        LogHelpers.emitGroup(textfieldKeyHash, composerImpl, textfieldKeyHash, setKeyHash);
                    }
                    ComposeJava.set(typedComposer, setModifier, textfieldBoxModifier);
                    // The replace group wraps the optional hint, so the group structure stays the
                    // same whether or not the hint is emitted.
                    composerImpl.startReplaceGroup(-1079867904);
                    MutableState textFieldText = (MutableState) this.secondArg;
                    // The "Type here" hint shows only while the name is empty. Because it shares
                    // the Box with the field, it appears under the field's start rather than
                    // beside it.
                    if (((String) textFieldText.getValue()).length() == 0) {
                        TextStyle hintStyle = TextStyles.labelStyle();
                        ComposeJava.text("Type here", null, ColorPalette.PLACEHOLDER, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, typedComposer, 390, 0, 65530);
                    }
                    composerImpl.endReplaceGroup();
                    TextStyle textFieldTextStyle = OrdersCompose.withColor(TextStyles.labelStyle(), colorSecondaryText);
                    // Attaching the FocusRequester from firstArg lets the caller move focus into
                    // this field.
                    Modifier customTextField = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(companion, 1.0F), (androidx.compose.ui.focus.FocusRequester) this.firstArg);
                    String value = (String) textFieldText.getValue();
                    composerImpl.startReplaceGroup(5004770);
                    // The setter is cached once with no input check, so it stays bound to the
                    // MutableState seen on the first composition.
                    Object valueSetter = composerImpl.rememberedValue();
                    Object emptyValue = Composer.Companion.getEmpty();
                    if (valueSetter == emptyValue) {
                        valueSetter = new StateSetterLambda(textFieldText, 15);
                        composerImpl.updateRememberedValue(valueSetter);
                    }
                    Function1 onValueChange = (Function1) valueSetter;
                    composerImpl.endReplaceGroup();
                    // The field shows the state's current String, and each edit goes through the
                    // remembered setter back into the same state, which recomposes this card.
                    BasicTextFieldKt.BasicTextField(value, onValueChange, customTextField, false, false, textFieldTextStyle, null, null, false, 0, 0, null, null, null, null, null, typedComposer, 48, 0, 65496);
                    // The clear icon aligns to the centre end of the field's Box, padded 2 on top
                    // and 12 at the end, sized 15 and clipped to a circle. Because the clip comes
                    // before clickable, the press feedback is also circular.
                    Modifier clearModifier = ClipKt.clip(ComposeJava.size(boxScope.align(ComposeJava.padding(companion, 0.0F, textfieldBorderThickness, closeSpacing, 0.0F, 9), centerEnd), 15), RoundedCornerShapeKt.getCircleShape());
                    composerImpl.startReplaceGroup(5004770);
                    Object clearAction = composerImpl.rememberedValue();
                    // Like the setter, the clear action is created only when its slot is empty and
                    // is then reused unchanged.
                    if (clearAction == emptyValue) {
                        clearAction = new LoadboardStateActions(textFieldText, 13);
                        composerImpl.updateRememberedValue(clearAction);
                    }
                    Function0 onClear = (Function0) clearAction;
                    composerImpl.endReplaceGroup();
                    // Only the clear icon's own clipped area reacts to taps; the rest of the field
                    // stays a plain text input.
                    Modifier cursor = ComposeJava.clickable(clearModifier, false, null, onClear, 7);
                    ComposeJava.icon(PainterResources_androidKt.painterResource(R.drawable.ic_close_thick, typedComposer, 6), "", cursor, ColorUtils2.CLOSE_TINT, typedComposer, 3120, 0);
                    // Closes the text field Box node, so the spacer and divider below return to
                    // the column.
                    composerImpl.endNode();
                    float smallSpacing = 8;
                    SpacerKt.Spacer(ComposeJava.height(companion, smallSpacing), typedComposer, 0);
                    // A full-width divider of thickness 2 under the field stands in for an
                    // underline border.
                    ComposeJava.divider(SizeKt.fillMaxWidth(companion, 1.0F), textfieldBorderThickness, ColorPalette.DIVIDER, typedComposer, 438);
                    SpacerKt.Spacer(ComposeJava.height(companion, 32), typedComposer, 0);
                    ComposeJava.text("Receive notifications via", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.captionStyle(), typedComposer, 6, 0, 65534);
                    SpacerKt.Spacer(ComposeJava.height(companion, smallSpacing), typedComposer, 0);
                    Modifier rowFill2 = SizeKt.fillMaxWidth(companion, 1.0F);
                    // The options form a full-width row with 8 between items, top-aligned.
                    MeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(smallSpacing), Alignment.Companion.getTop(), typedComposer, 6);
                    int optionsKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap optionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier optionsModifier = ComposedModifierKt.materializeModifier(typedComposer, rowFill2);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeJava.set(typedComposer, setMeasurePolicy, optionsPolicy);
                    ComposeJava.set(typedComposer, setLocalMap, optionsLocalMap);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), optionsKeyHash)) {
                        LogHelpers.emitGroup(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash);
                    }
                    ComposeJava.set(typedComposer, setModifier, optionsModifier);
                    SavedSearchesContent savedSearchesContent = SavedSearchesContent.INSTANCE;
                    MutableState notificationOption = (MutableState) this.thirdArg;
                    // An option is selected when the stored number equals its index: 0 App, 1
                    // Email, 2 None. For example, a value of 1 marks only Email, and a value
                    // outside 0 to 2 marks none of them.
                    boolean appSelected = ((Number) notificationOption.getValue()).intValue() == 0;
                    // Each option's action is remembered in its own replace group, so each has a
                    // slot, and each is created only once per composition position.
                    composerImpl.startReplaceGroup(5004770);
                    Object appAction = composerImpl.rememberedValue();
                    if (appAction == emptyValue) {
                        appAction = new LoadboardStateActions(notificationOption, 14);
                        composerImpl.updateRememberedValue(appAction);
                    }
                    Function0 onAppSelected = (Function0) appAction;
                    composerImpl.endReplaceGroup();
                    // App and Email pass 0 as the fourth argument, while None passes closeSpacing
                    // of 12. This is the only per-item difference apart from label, icon and
                    // action.
                    savedSearchesContent.savedSearchItem("App", R.drawable.ic_bell, appSelected, 0.0F, onAppSelected, typedComposer, 221238, 8);
                    boolean emailSelected = ((Number) notificationOption.getValue()).intValue() == 1;
                    composerImpl.startReplaceGroup(5004770);
                    Object emailAction = composerImpl.rememberedValue();
                    if (emailAction == emptyValue) {
                        emailAction = new LoadboardStateActions(notificationOption, 15);
                        composerImpl.updateRememberedValue(emailAction);
                    }
                    Function0 onEmailSelected = (Function0) emailAction;
                    composerImpl.endReplaceGroup();
                    savedSearchesContent.savedSearchItem("Email", R.drawable.ic_email, emailSelected, 0.0F, onEmailSelected, typedComposer, 221238, 8);
                    boolean noneSelected = ((Number) notificationOption.getValue()).intValue() == 2;
                    composerImpl.startReplaceGroup(5004770);
                    Object noneAction = composerImpl.rememberedValue();
                    if (noneAction == emptyValue) {
                        noneAction = new LoadboardStateActions(notificationOption, 16);
                        composerImpl.updateRememberedValue(noneAction);
                    }
                    Function0 onNoneSelected = (Function0) noneAction;
                    composerImpl.endReplaceGroup();
                    savedSearchesContent.savedSearchItem("None", R.drawable.ic_close_thick, noneSelected, closeSpacing, onNoneSelected, typedComposer, 224310, 0);
                    // Closes the options row node. The 48 spacer, Save button and bottom spacer
                    // that follow are direct children of the column.
                    composerImpl.endNode();
                    SpacerKt.Spacer(ComposeJava.height(companion, 48), typedComposer, 0);
                    composerImpl.startReplaceGroup(1849434622);
                    Object saveAction = composerImpl.rememberedValue();
                    if (saveAction == emptyValue) {
                        // SaveAction holds no fields, so a single remembered instance is enough
                        // for every pass.
                        saveAction = new SaveAction();
                        composerImpl.updateRememberedValue(saveAction);
                    }
                    Function0 function0 = (Function0) saveAction;
                    composerImpl.endReplaceGroup();
                    // The Save action is cached once and takes no arguments, so it does not
                    // capture the search name or the notification option: the button itself
                    // saves nothing.
                    ComposeJava.textButton("Save", function0, Modifier.Companion, typedComposer, 0, 0);
                    SpacerKt.Spacer(ComposeJava.height(companion, spacing), typedComposer, 0);
                    // Closes the column node opened at the start of the else branch, so the node
                    // nesting is balanced before invoke returns.
                    composerImpl.endNode();
                }
                return KotlinUnit.instance;
            }
            default: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    DialogProperties dialogOptions = new DialogProperties(true, true, false);
                    composerImpl.startReplaceGroup(-1633490746);
                    RelativeLayout container = (RelativeLayout) this.firstArg;
                    // Same non-short-circuit pattern as case 2: both changedInstance calls always
                    // run, keeping the slot order fixed.
                    boolean containerChanged = composerImpl.changedInstance(container);
                    ComposeView composeView = (ComposeView) this.secondArg;
                    boolean invalid = containerChanged | composerImpl.changedInstance(composeView);
                    Object removeAction = composerImpl.rememberedValue();
                    // The remove action is rebuilt only when container or composeView changed, or
                    // when nothing has been stored yet.
                    if (invalid || removeAction == Composer.Companion.getEmpty()) {
                        // The new remover captures the current container and view. An older
                        // instance is dropped only when one of them changed.
                        removeAction = new RemoveComposeView(container, composeView);
                        composerImpl.updateRememberedValue(removeAction);
                    }
                    Function0 function0 = (Function0) removeAction;
                    composerImpl.endReplaceGroup();
                    // The dialog's dismiss request runs the remembered remover, which takes the
                    // ComposeView out of its container. The content lambda is remembered under its
                    // own key and renders ComposeLambda2App kind 7 with the Vehicle from thirdArg.
                    AndroidDialog_androidKt.Dialog(function0, dialogOptions, (Function2) ComposableLambdaKt.rememberComposableLambda(1886111382, true, new ComposeLambda2App(7, (Vehicle) this.thirdArg, this.fourthArg), composerImpl, 54), composerImpl, 432, 0);
                }
                return KotlinUnit.instance;
            }
        }
    }

    /** The save-search dialog's Save button: it captures nothing. */
    static final class SaveAction implements Function0 {
        @Override
        public Object invoke() {
            // Returns Unit and has no other effect.
            return KotlinUnit.instance;
        }
    }

    /** Closes the vehicle copy dialog: its ComposeView leaves the card's container. */
    static final class RemoveComposeView implements Function0 {
        /**
         * These two fields are the only state the remover keeps: the container and the view it
         * will take out of it.
         */
        final RelativeLayout container;
        final ComposeView composeView;

        RemoveComposeView(RelativeLayout container, ComposeView composeView) {
            this.container = container;
            this.composeView = composeView;
        }

        @Override
        public Object invoke() {
            // Removes the ComposeView from the RelativeLayout it was added to. This is the whole
            // effect of dismissing the default-case dialog.
            container.removeView(composeView);
            return KotlinUnit.instance;
        }
    }
}

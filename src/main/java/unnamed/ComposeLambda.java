/*
 * Implements a two-argument Compose content function: invoke(composer, changed) draws one of eight
 * UI blocks, chosen by caseIndex and fed by four captured objects. The constructors only store
 * those objects, and each branch casts them to the types it needs, so firstArg through fourthArg
 * mean something different in every case and a wrong type fails only at invoke time. The branches
 * build an inspection results column, two dialogs given a RemoveViewAction callback, two posting
 * sections with a tappable header row and a turning arrow, a save-search card, a search form and a
 * vehicle dialog. Every branch first tests the low two bits of changed, then either takes the skip
 * path or emits its nodes. Callback objects are read back through M() and replaced through g0 only
 * when a change check fires or the value read is ComposerEmpty.EMPTY.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.ComposeView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches.SavedSearchesContent;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components.LoadboardSearchForm;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;

/** Composable content lambdas; caseIndex selects which one runs. */
public final class ComposeLambda implements Function2 {
    /**
     * Holds the damage-group list in case 0, the Action in cases 1 and 2, the expanded flag state
     * in cases 3 and 4, the focus requester in case 5, the search view model in case 6 and the
     * RelativeLayout container in the default branch; it is stored untyped and cast only inside
     * invoke.
     */
    public final Object firstArg;
    /**
     * Holds the AIInspectionResultsFragment in case 0, the RequiredDataActions in case 1, the
     * parent ViewGroup in case 2, the Posting in cases 3 and 4, the search-name text state in case
     * 5, the second Function0 in case 6 and the ComposeView in the default branch.
     */
    public final Object secondArg;
    /**
     * Holds the carousel Function1 in case 0, the parent ViewGroup in case 1, the ComposeView in
     * case 2, the ActivityLauncher in case 3, the posting details fragment in case 4, the
     * notification option state in case 5, the Function2 content in case 6 and the Vehicle in the
     * default branch.
     */
    public final Object thirdArg;
    /**
     * Holds the "COMPLETE INSPECTION" click callback in case 0, the ComposeView in case 1, the
     * OrdersNavigationAction in case 2, the Context in case 3, the DecimalFormat in case 4, the
     * close callback in case 5, the first Function0 in case 6 and the VehicleDialogHandler in the
     * default branch.
     */
    public final Object fourthArg;
    /**
     * Set once by a constructor; the values 0 to 6 select their own branch, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int caseIndex;

    /**
     * Fixes caseIndex to 5 and puts onClose into fourthArg, not firstArg, because branch 5 reads
     * the focus requester from firstArg and calls the close button's action from fourthArg; the
     * slot each argument lands in must match those reads.
     */
    public ComposeLambda(Function0 onClose, androidx.compose.ui.focus.f focusRequester, MutableState2 searchName, MutableState2 notificationOption) {
        this.caseIndex = 5;
        this.fourthArg = onClose;
        this.firstArg = focusRequester;
        this.secondArg = searchName;
        this.thirdArg = notificationOption;
    }

    /**
     * Fixes caseIndex to 6 and stores firstAction in fourthArg and secondAction in secondArg;
     * branch 6 passes fourthArg before secondArg to searchForm, so firstAction still reaches the
     * form ahead of secondAction.
     */
    public ComposeLambda(LoadboardSearchViewModel loadboardSearchViewModel, Function0 firstAction, Function0 secondAction, Function2 content) {
        this.caseIndex = 6;
        this.firstArg = loadboardSearchViewModel;
        this.fourthArg = firstAction;
        this.secondArg = secondAction;
        this.thirdArg = content;
    }

    /**
     * General constructor used for every other case; neither caseIndex nor the argument types are
     * checked here, so a mismatch shows up as a ClassCastException only when invoke runs.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Casts composer to both Composer and androidx.compose.runtime.d and changed to Number in
     * every branch, then returns KotlinUnit.instance whatever branch ran; a non-Number changed or
     * a composer of another type throws ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer typedComposer = (Composer) composer;
                // Only the lowest two bits of the flags are tested: changed = 6 gives 6 & 3 = 2,
                // so the skip path is possible, while changed = 1 or 3 gives a value other than 2
                // and the content is always emitted.
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) typedComposer;
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((intValue & 3) == 2 && composerImpl.D()) {
                    composerImpl.Q();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier fillModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(companion, null, 3), 1.0F);
                    // The column policy pairs vertical arrangement c.c with
                    // CreateOrderHelper.HorizontalStart and is written into the node below through
                    // node.d.g.
                    androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.column(androidx.compose.foundation.layout.c.c, CreateOrderHelper.HorizontalStart, typedComposer, 0);
                    int keyHash = composerImpl.P;
                    AttributeMap localMap = composerImpl.n();
                    Modifier columnModifier = androidx.compose.ui.b.c(typedComposer, fillModifier);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    // The node is opened here, and O chooses between m(constructor) and j0();
                    // after that the measure policy, local map, composite key and modifier are
                    // written in that order, and the block stays open until the q(true) at the end
                    // of this branch.
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(typedComposer, androidx.compose.ui.node.d.g, columnPolicy);
                    androidx.compose.runtime.e.n(typedComposer, androidx.compose.ui.node.d.f, localMap);
                    Function2 setKeyHash = androidx.compose.ui.node.d.j;
                    // The composite key is written only when O is true or the value returned by
                    // M() differs from keyHash, so an unchanged key is not written again on later
                    // passes.
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), keyHash)) {
                        MessageBuilder.applyCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(typedComposer, androidx.compose.ui.node.d.d, columnModifier);
                    // This W call and the q(false) after the if enclose the optional carousel;
                    // keep the two paired when the condition changes, so the calls after it line
                    // up whether or not the carousel is drawn.
                    composerImpl.W(-1255574280);
                    // The carousel is drawn only for a non-empty firstArg, which is used both as a
                    // Collection here and as a List in the call, so it must be both; a null
                    // firstArg throws NullPointerException at isEmpty.
                    if (!((Collection) this.firstArg).isEmpty()) {
                        ((AIInspectionResultsFragment) this.secondArg).photoDamagesGroupsCarousel((List) this.firstArg, (Function1) this.thirdArg, typedComposer, 6);
                    }
                    composerImpl.q(false);
                    // The value 24 sets the spacer heights above the button and below the
                    // disclaimer, and it is also the amount given to the a.o calls for the button
                    // and the disclaimer.
                    float sectionSpacing = 24;
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, sectionSpacing));
                    Modifier buttonModifier = androidx.compose.foundation.layout.a.o(companion, sectionSpacing, 0.0F, 2);
                    // The click goes to fourthArg cast as Function0; the label is fixed text, and
                    // the trailing 390 and 248 are flag ints passed through unchanged.
                    DebugLog.textButton("COMPLETE INSPECTION", (Function0) this.fourthArg, buttonModifier, false, 0L, 0L, 0L, false, typedComposer, 390, 248);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, 12));
                    // HorizontalAlignElement with HorizontalCenter centres only this disclaimer
                    // inside a column whose other children align to the start.
                    Modifier disclaimerModifier = androidx.compose.foundation.layout.u.v(androidx.compose.foundation.layout.a.o(companion, sectionSpacing, 0.0F, 2), 3).then(new HorizontalAlignElement(CreateOrderHelper.HorizontalCenter));
                    String strStringResource = CaptureSessionStarter.stringResource(typedComposer, R.string.ai_inspection_disclaimer);
                    // Gives the disclaimer a size of 14 sp, drawn in the slateTwo colour resource.
                    long fontSize = LoadboardFlags.toSp(14);
                    androidx.compose.material.J.b(strStringResource, disclaimerModifier, MathUtils.colorResource(typedComposer, R.color.slateTwo), fontSize, null, null, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, null, typedComposer, 3072, 0, 130544);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, sectionSpacing));
                    // Closes the column opened by the a0() call above; no node stays open after
                    // this branch.
                    composerImpl.q(true);
                }
                return KotlinUnit.instance;
            }
            case 1: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) typedComposer;
                // Same low-two-bit skip test as in case 0.
                if ((intValue & 3) == 2 && composerImpl.D()) {
                    composerImpl.Q();
                } else {
                    UiConfigurator dialogContent = UiConfigurator.CASE_1;
                    composerImpl.W(-1633490746);
                    ViewGroup parent = (ViewGroup) this.thirdArg;
                    // The | operator, unlike ||, runs both i calls on every pass, so the same
                    // calls are made whichever view changed; a true from either one, or an EMPTY
                    // value from M(), rebuilds the callback.
                    boolean parentChanged = composerImpl.i(parent);
                    ComposeView composeView = (ComposeView) this.fourthArg;
                    boolean invalid = parentChanged | composerImpl.i(composeView);
                    Object removeAction = composerImpl.M();
                    if (invalid || removeAction == ComposerEmpty.EMPTY) {
                        // The callback captures parent and composeView with the tag 1; case 2
                        // builds one with the tag 3 that also captures the Action.
                        removeAction = new RemoveViewAction(parent, composeView, 1);
                        composerImpl.g0(removeAction);
                    }
                    Function0 function0 = (Function0) removeAction;
                    composerImpl.q(false);
                    // firstArg goes in as the Action and secondArg as the RequiredDataActions,
                    // together with the cached Function0, composerImpl and the flag value 3072.
                    dialogContent.showWindowDialog((Action) this.firstArg, (RequiredDataActions) this.secondArg, function0, composerImpl, 3072);
                }
                return KotlinUnit.instance;
            }
            case 2: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) typedComposer;
                if ((intValue & 3) == 2 && composerImpl.D()) {
                    composerImpl.Q();
                } else {
                    CreateOrderHelper createOrderHelper = CreateOrderHelper.Variant7;
                    composerImpl.W(-1746271574);
                    Action action = (Action) this.firstArg;
                    ViewGroup parent = (ViewGroup) this.secondArg;
                    ComposeView composeView = (ComposeView) this.thirdArg;
                    // Three inputs are checked here: g for the Action and i for each view. For
                    // example, a new Action instance with the same two views still yields true and
                    // rebuilds the callback.
                    boolean invalid = composerImpl.g(action) | composerImpl.i(parent) | composerImpl.i(composeView);
                    Object removeAction = composerImpl.M();
                    if (invalid || removeAction == ComposerEmpty.EMPTY) {
                        removeAction = new RemoveViewAction(action, parent, composeView, 3);
                        composerImpl.g0(removeAction);
                    }
                    Function0 function0 = (Function0) removeAction;
                    composerImpl.q(false);
                    // The cached Function0 and fourthArg, cast to OrdersNavigationAction, go to
                    // DismissibleDialog with the flag value 384.
                    createOrderHelper.DismissibleDialog(function0, (OrdersNavigationAction) this.fourthArg, composerImpl, 384);
                }
                return KotlinUnit.instance;
            }
            case 3: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) typedComposer;
                if ((intValue & 3) == 2 && composerImpl.D()) {
                    composerImpl.Q();
                } else {
                    // Outer column holding a tappable header row (logo, shipper details, arrow)
                    // and then a section passed the expanded flag's current value.
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier fillModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(companion, null, 3), 1.0F);
                    VerticalArrangement topArrangement = androidx.compose.foundation.layout.c.c;
                    HorizontalAlignment startAlignment = CreateOrderHelper.HorizontalStart;
                    androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.column(topArrangement, startAlignment, typedComposer, 0);
                    int keyHash = composerImpl.P;
                    AttributeMap localMap = composerImpl.n();
                    Modifier columnModifier = androidx.compose.ui.b.c(typedComposer, fillModifier);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.g;
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.d.f;
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, localMap);
                    Function2 setKeyHash = androidx.compose.ui.node.d.j;
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), keyHash)) {
                        MessageBuilder.applyCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    androidx.compose.runtime.e.n(typedComposer, setModifier, columnModifier);
                    LayoutModifiers layoutModifiers = LayoutModifiers.INSTANCE;
                    VerticalAlignment startVertically = CreateOrderHelper.VerticalCenter;
                    Modifier rowFill = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(companion, null, 3), 1.0F);
                    composerImpl.W(5004770);
                    // The toggle is built only when the value read from M() is EMPTY, and it is
                    // then reused on later passes; it wraps firstArg with the tag 8.
                    Object toggleAction = composerImpl.M();
                    BufferPool emptyValue = ComposerEmpty.EMPTY;
                    MutableState2 expanded = (MutableState2) this.firstArg;
                    if (toggleAction == emptyValue) {
                        toggleAction = new LoadboardStateActions(expanded, 8);
                        composerImpl.g0(toggleAction);
                    }
                    Function0 onToggle = (Function0) toggleAction;
                    composerImpl.q(false);
                    // expandedState refers to the same state as expanded and is read twice below,
                    // once for the arrow rotation and once for the lower section.
                    ReadableState expandedState = expanded;
                    Modifier clickableRow = androidx.compose.foundation.c.g(rowFill, false, null, onToggle, 7);
                    float verticalSpacing = 10;
                    // The numbers 16 and 10 go to a.n; verticalSpacing (10) is also reused for the
                    // spacer between the logo and the details column.
                    Modifier paddedRow = androidx.compose.foundation.layout.a.n(clickableRow, 16, verticalSpacing);
                    // Despite its name, startVertically holds CreateOrderHelper.VerticalCenter,
                    // and it is combined with arrangement c.a and the flag 48 for the header row.
                    androidx.compose.foundation.layout.t rowPolicy = RowLayout.rowPolicy(androidx.compose.foundation.layout.c.a, startVertically, typedComposer, 48);
                    int rowKeyHash = composerImpl.P;
                    AttributeMap rowLocalMap = composerImpl.n();
                    Modifier rowModifier = androidx.compose.ui.b.c(typedComposer, paddedRow);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, rowLocalMap);
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), rowKeyHash)) {
                        MessageBuilder.applyCompositeKey(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(typedComposer, setModifier, rowModifier);
                    Modifier logoSize = androidx.compose.foundation.layout.u.n(companion, 40);
                    CornerShape logoShape = PaddingFactory.DEFAULT;
                    // The 40-unit logo uses PaddingFactory.DEFAULT twice, once in
                    // ComposeUtils.padding and once with the PLACEHOLDER colour in the e() call.
                    Modifier shipperLogo = androidx.compose.foundation.c.e(ComposeUtils.padding(logoSize, logoShape), ColorPalette.PLACEHOLDER, logoShape);
                    composerImpl.W(5004770);
                    Posting posting = (Posting) this.secondArg;
                    // The logo supplier is rebuilt when g(posting) is true or M() returns EMPTY;
                    // ShipperLogoSupplier(posting, 0) becomes the first argument of clickableCard.
                    boolean postingChanged = composerImpl.g(posting);
                    Object logoSupplier = composerImpl.M();
                    if (postingChanged || logoSupplier == emptyValue) {
                        logoSupplier = new ShipperLogoSupplier(posting, 0);
                        composerImpl.g0(logoSupplier);
                    }
                    Function0 logoModel = (Function0) logoSupplier;
                    composerImpl.q(false);
                    MainExecutor.clickableCard(logoModel, shipperLogo, null, null, null, null, null, null, null, null, typedComposer, 0, 16380);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.r(companion, verticalSpacing));
                    float weight = 1.0F;
                    // With weight fixed at 1.0, the check passes and the clamp below leaves 1.0,
                    // so the exception branch is reached only if that constant is changed to zero
                    // or less.
                    if (!(weight > 0.0)) {
                        String str2 = "invalid weight " + weight + "; must be greater than zero";
                        throw new IllegalArgumentException(str2.toString());
                    }
                    // The details column is given a LayoutWeightElement of weight 1.0, so in the
                    // row it takes the width left after the 40-unit logo and the 10-unit spacer.
                    LayoutWeightElement fillShipperDetails = new LayoutWeightElement(true, weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight);
                    // The details column uses arrangement c.e with the same start alignment as the
                    // outer column, and the flag 6.
                    androidx.compose.foundation.layout.j detailsPolicy = ColumnHelper.column(androidx.compose.foundation.layout.c.e, startAlignment, typedComposer, 6);
                    int detailsKeyHash = composerImpl.P;
                    AttributeMap detailsLocalMap = composerImpl.n();
                    Modifier detailsModifier = androidx.compose.ui.b.c(typedComposer, fillShipperDetails);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, detailsPolicy);
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, detailsLocalMap);
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), detailsKeyHash)) {
                        MessageBuilder.applyCompositeKey(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(typedComposer, setModifier, detailsModifier);
                    androidx.compose.material.J.b("Shipper", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.subtitleStyle(), typedComposer, 6, 0, 65534);
                    String shipperName = posting.getShipper_name();
                    // A null shipper name becomes an empty string, so the text call always
                    // receives a non-null value and shows a blank line under the "Shipper" label.
                    String shipperText = shipperName == null ? "" : shipperName;
                    TextStyleSpec shipperNameTextStyle = TextStyles.labelStyle();
                    TextStyleDefaults primaryWeight = TextStyleDefaults.Primary;
                    androidx.compose.material.J.b(shipperText, null, ColorPalette.PRIMARY_TEXT, 0L, null, primaryWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, shipperNameTextStyle, typedComposer, 196992, 0, 65498);
                    composerImpl.q(true);
                    // The 18-unit arrow is rotated 0 degrees when expandedState is true and 180
                    // degrees when it is false; its content description is an empty string.
                    androidx.compose.foundation.c.b(DatabaseInitializer.painterResource(R.drawable.ic_arrow_extra_thin, typedComposer, 6), "", ComposeUtils.rotate(androidx.compose.foundation.layout.u.r(companion, 18), ((Boolean) expandedState.getValue()).booleanValue() ? 0.0F : 180.0F), null, null, 0.0F, null, typedComposer, 48, 120);
                    // Closes the header row; the details column was closed by the q(true) just
                    // above, so the blocks close in the reverse of the order they opened.
                    composerImpl.q(true);
                    // Passes the current Boolean of expandedState and a content lambda under the
                    // key -636333188; that lambda wraps ComposeContentLambda3 with the posting,
                    // thirdArg as ActivityLauncher, fourthArg as Context and the tag 3.
                    androidx.compose.animation.a.e(layoutModifiers, (Boolean) expandedState.getValue(), null, null, null, null, DebugLog.composableLambda(-636333188, typedComposer, new ComposeContentLambda3(posting, (ActivityLauncher) this.thirdArg, (Context) this.fourthArg, 3)), typedComposer, 1572870, 30);
                    // Closes the outer column of this branch.
                    composerImpl.q(true);
                }
                return KotlinUnit.instance;
            }
            case 4: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) typedComposer;
                if ((intValue & 3) == 2 && composerImpl.D()) {
                    composerImpl.Q();
                } else {
                    // Same outer column and header row as case 3, but the row starts with a
                    // vehicle-count box and a label, and the lower content uses the posting
                    // details fragment and DecimalFormat.
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier fillModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(companion, null, 3), 1.0F);
                    androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.column(androidx.compose.foundation.layout.c.c, CreateOrderHelper.HorizontalStart, typedComposer, 0);
                    int keyHash = composerImpl.P;
                    AttributeMap localMap = composerImpl.n();
                    Modifier columnModifier = androidx.compose.ui.b.c(typedComposer, fillModifier);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.g;
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.d.f;
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, localMap);
                    Function2 setKeyHash = androidx.compose.ui.node.d.j;
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), keyHash)) {
                        MessageBuilder.applyCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    androidx.compose.runtime.e.n(typedComposer, setModifier, columnModifier);
                    LayoutModifiers layoutModifiers = LayoutModifiers.INSTANCE;
                    VerticalAlignment startVertically = CreateOrderHelper.VerticalCenter;
                    Modifier rowFill = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(companion, null, 3), 1.0F);
                    composerImpl.W(5004770);
                    Object toggleAction = composerImpl.M();
                    BufferPool emptyValue = ComposerEmpty.EMPTY;
                    MutableState2 expanded = (MutableState2) this.firstArg;
                    if (toggleAction == emptyValue) {
                        // The toggle uses the tag 12, where case 3 uses 8; it is built only when
                        // M() returns EMPTY.
                        toggleAction = new LoadboardStateActions(expanded, 12);
                        composerImpl.g0(toggleAction);
                    }
                    Function0 onToggle = (Function0) toggleAction;
                    composerImpl.q(false);
                    Modifier clickableRow = androidx.compose.foundation.c.g(rowFill, false, null, onToggle, 7);
                    float verticalSpacing = 10;
                    Modifier paddedRow = androidx.compose.foundation.layout.a.n(clickableRow, 16, verticalSpacing);
                    androidx.compose.foundation.layout.t rowPolicy = RowLayout.rowPolicy(androidx.compose.foundation.layout.c.a, startVertically, typedComposer, 48);
                    int rowKeyHash = composerImpl.P;
                    AttributeMap rowLocalMap = composerImpl.n();
                    Modifier rowModifier = androidx.compose.ui.b.c(typedComposer, paddedRow);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, rowLocalMap);
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), rowKeyHash)) {
                        MessageBuilder.applyCompositeKey(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(typedComposer, setModifier, rowModifier);
                    // The count sits in a 40-unit box with the SURFACE colour and the DEFAULT
                    // shape; its policy aligns TopStart, and the text inside is then aligned with
                    // Center through boxScope.
                    Modifier countBackground = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(companion, 40), ColorPalette.SURFACE, PaddingFactory.DEFAULT);
                    BoxMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.TopStart, false);
                    int boxKeyHash = composerImpl.P;
                    AttributeMap boxLocalMap = composerImpl.n();
                    Modifier boxModifier = androidx.compose.ui.b.c(typedComposer, countBackground);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, boxMeasurePolicy);
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, boxLocalMap);
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), boxKeyHash)) {
                        MessageBuilder.applyCompositeKey(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(typedComposer, setModifier, boxModifier);
                    Modifier textCard = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.h.a.a(companion, CreateOrderHelper.Center), 0.0F, 0.0F, 0.0F, 2, 7);
                    Posting posting = (Posting) this.secondArg;
                    List<Vehicle> vehicles = posting.getVehicles();
                    // The count text is the list size as a string: three vehicles give "3" and an
                    // empty list gives "0".
                    String strValueOf = String.valueOf(vehicles != null ? Integer.valueOf(vehicles.size()) : null);
                    TextStyleSpec cardTextStyle = TextStyles.titleStyle();
                    long countColor = ColorPalette.SECONDARY_TEXT;
                    TextStyleDefaults textStyleDefaults2 = TextStyleDefaults.Secondary;
                    ReadableState expandedState = expanded;
                    androidx.compose.material.J.b(strValueOf, textCard, countColor, 0L, null, textStyleDefaults2, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardTextStyle, typedComposer, 196992, 0, 65496);
                    composerImpl.q(true);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.r(companion, verticalSpacing));
                    List<Vehicle> vehicleList = posting.getVehicles();
                    // The label is "vehicle" only for a list of exactly one; an empty list, a null
                    // list or two or more give "vehicles", so the row reads "1 vehicle" but "0
                    // vehicles" or "3 vehicles".
                    String vehicleLabel = vehicleList != null && vehicleList.size() == 1 ? "vehicle" : "vehicles";
                    TextStyleSpec cardTitleTextStyle = TextStyles.labelStyle();
                    androidx.compose.material.J.b(vehicleLabel, null, ColorPalette.SUBTLE, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardTitleTextStyle, typedComposer, 384, 0, 65530);
                    float weight = 1.0F;
                    if (!(weight > 0.0)) {
                        String str2 = "invalid weight " + weight + "; must be greater than zero";
                        throw new IllegalArgumentException(str2.toString());
                    }
                    // The spacer gets a weight of 1.0, so it takes the row's leftover width and
                    // the arrow that follows sits after it.
                    DatabaseInitializer.spacer(typedComposer, new LayoutWeightElement(true, weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight));
                    // Same arrow as case 3: 0 degrees while expanded, 180 degrees while collapsed.
                    androidx.compose.foundation.c.b(DatabaseInitializer.painterResource(R.drawable.ic_arrow_extra_thin, typedComposer, 6), "", ComposeUtils.rotate(androidx.compose.foundation.layout.u.r(companion, 18), ((Boolean) expandedState.getValue()).booleanValue() ? 0.0F : 180.0F), null, null, 0.0F, null, typedComposer, 48, 120);
                    composerImpl.q(true);
                    // The content lambda under the key -688564856 wraps ComposeContentLambda3 with
                    // the posting, thirdArg as LoadboardPostingDetailsFragment, fourthArg as
                    // DecimalFormat and the tag 4.
                    androidx.compose.animation.a.e(layoutModifiers, (Boolean) expandedState.getValue(), null, null, null, null, DebugLog.composableLambda(-688564856, typedComposer, new ComposeContentLambda3(posting, (LoadboardPostingDetailsFragment) this.thirdArg, (DecimalFormat) this.fourthArg, 4)), typedComposer, 1572870, 30);
                    // Closes the outer column; the box closed earlier and the row closed just
                    // above, in reverse order of opening.
                    composerImpl.q(true);
                }
                return KotlinUnit.instance;
            }
            case 5: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) typedComposer;
                if ((intValue & 3) == 2 && composerImpl.D()) {
                    composerImpl.Q();
                } else {
                    // Builds the save-search card: a title with a close button, a name field with
                    // a hint and a clear icon, a divider, three notification options and a Save
                    // button.
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    float spacing = 16;
                    // The value 16 is given twice to a.o and also sets the corner radius in
                    // roundedCorners; 342 goes to u.t, and CARD_BACKGROUND is the card colour.
                    Modifier cardModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.t(androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.a.o(companion, spacing, 0.0F, 2), null, 3), 1.0F), 0.0F, 342, 1), ColorUtils2.CARD_BACKGROUND, PaddingFactory.roundedCorners(spacing)), spacing, 0.0F, 2);
                    androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.column(androidx.compose.foundation.layout.c.c, CreateOrderHelper.HorizontalStart, typedComposer, 0);
                    int keyHash = composerImpl.P;
                    AttributeMap localMap = composerImpl.n();
                    Modifier columnModifier = androidx.compose.ui.b.c(typedComposer, cardModifier);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.g;
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.d.f;
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, localMap);
                    Function2 setKeyHash = androidx.compose.ui.node.d.j;
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), keyHash)) {
                        MessageBuilder.applyCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    androidx.compose.runtime.e.n(typedComposer, setModifier, columnModifier);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, spacing));
                    Modifier headerFill = androidx.compose.foundation.layout.u.d(companion, 1.0F);
                    BoxAlignment topStart = CreateOrderHelper.TopStart;
                    BoxMeasurePolicy headerPolicy = androidx.compose.foundation.layout.f.e(topStart, false);
                    int headerKeyHash = composerImpl.P;
                    AttributeMap headerLocalMap = composerImpl.n();
                    Modifier headerModifier = androidx.compose.ui.b.c(typedComposer, headerFill);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, headerPolicy);
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, headerLocalMap);
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), headerKeyHash)) {
                        MessageBuilder.applyCompositeKey(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(typedComposer, setModifier, headerModifier);
                    androidx.compose.foundation.layout.h boxScope = androidx.compose.foundation.layout.h.a;
                    // The title and the close button share one box, the title aligned Center and
                    // the button CenterEnd, so the title stays centred in the full width instead
                    // of being pushed aside by the button.
                    androidx.compose.material.J.b("Save this search", boxScope.a(companion, CreateOrderHelper.Center), ColorPalette.PRIMARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.boldBodyStyle(), typedComposer, 390, 0, 65528);
                    BoxAlignment centerEnd = CreateOrderHelper.CenterEnd;
                    Modifier closeAlign = boxScope.a(companion, centerEnd);
                    float closeSpacing = 12;
                    Modifier closeModifier = androidx.compose.foundation.layout.u.n(closeAlign, closeSpacing);
                    androidx.compose.runtime.internal.a closeIcon = SearchComposables.closeLambda;
                    // The close button calls fourthArg, which is onClose from the case-5
                    // constructor; closeSpacing (12) sizes it, and SearchComposables.closeLambda
                    // supplies its content.
                    androidx.compose.material.m.a((Function0) this.fourthArg, closeModifier, false, null, closeIcon, typedComposer, 24576, 12);
                    composerImpl.q(true);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, 28));
                    TextStyleSpec labelStyle = TextStyles.bodyStyle();
                    long colorSecondaryText = ColorPalette.SECONDARY_TEXT;
                    androidx.compose.material.J.b("Search Name", null, colorSecondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, typedComposer, 390, 0, 65530);
                    // The value 2 is reused as the spacer under the "Search Name" label, as one
                    // offset of the clear icon and as the divider thickness.
                    float textfieldBorderThickness = 2;
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, textfieldBorderThickness));
                    Modifier textfieldFill = androidx.compose.foundation.layout.u.d(companion, 1.0F);
                    BoxMeasurePolicy textfieldBackgroundBox = androidx.compose.foundation.layout.f.e(topStart, false);
                    int textfieldKeyHash = composerImpl.P;
                    AttributeMap textfieldLocalMap = composerImpl.n();
                    Modifier textfieldBoxModifier = androidx.compose.ui.b.c(typedComposer, textfieldFill);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, textfieldBackgroundBox);
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, textfieldLocalMap);
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), textfieldKeyHash)) {
                        MessageBuilder.applyCompositeKey(textfieldKeyHash, composerImpl, textfieldKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(typedComposer, setModifier, textfieldBoxModifier);
                    // This W call and the q(false) below enclose the optional hint; keep the two
                    // paired if the condition changes.
                    composerImpl.W(-1079867904);
                    MutableState2 textFieldText = (MutableState2) this.secondArg;
                    // "Type here" is drawn only while the search-name text is empty; it is emitted
                    // before the text field in the same box, so the field is laid over it.
                    if (((String) textFieldText.getValue()).length() == 0) {
                        TextStyleSpec hintStyle = TextStyles.labelStyle();
                        androidx.compose.material.J.b("Type here", null, ColorPalette.PLACEHOLDER, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, typedComposer, 390, 0, 65530);
                    }
                    composerImpl.q(false);
                    // The field style is labelStyle copied with SECONDARY_TEXT as its colour; the
                    // mask 16777214 is passed to copy unchanged.
                    TextStyleSpec textFieldTextStyle = TextStyleSpec.copy(TextStyles.labelStyle(), colorSecondaryText, 0L, null, null, 0L, 0L, null, null, 16777214);
                    // firstArg, the focus requester from the constructor, is attached to the
                    // field's full-width modifier.
                    Modifier customTextField = androidx.compose.ui.focus.a.h(androidx.compose.foundation.layout.u.d(companion, 1.0F), (androidx.compose.ui.focus.f) this.firstArg);
                    String value = (String) textFieldText.getValue();
                    composerImpl.W(5004770);
                    Object valueSetter = composerImpl.M();
                    BufferPool emptyValue = ComposerEmpty.EMPTY;
                    // The change handler wraps secondArg with the tag 15 and is built only when
                    // M() returns EMPTY; the field reads its text from that same state on every
                    // pass.
                    if (valueSetter == emptyValue) {
                        valueSetter = new StateSetterLambda(textFieldText, 15);
                        composerImpl.g0(valueSetter);
                    }
                    Function1 onValueChange = (Function1) valueSetter;
                    composerImpl.q(false);
                    androidx.compose.foundation.text.d.b(value, onValueChange, customTextField, false, false, textFieldTextStyle, null, null, false, 0, 0, null, null, null, null, null, typedComposer, 48, 0, 65496);
                    // The clear icon is 15 units, aligned CenterEnd in the text box, given offsets
                    // 2 and 12 through a.q and clipped with the DEFAULT shape.
                    Modifier clearModifier = ComposeUtils.padding(androidx.compose.foundation.layout.u.n(boxScope.a(androidx.compose.foundation.layout.a.q(companion, 0.0F, textfieldBorderThickness, closeSpacing, 0.0F, 9), centerEnd), 15), PaddingFactory.DEFAULT);
                    composerImpl.W(5004770);
                    Object clearAction = composerImpl.M();
                    if (clearAction == emptyValue) {
                        // The clear action wraps the same text state with the tag 13 and is cached
                        // the same way as the change handler.
                        clearAction = new LoadboardStateActions(textFieldText, 13);
                        composerImpl.g0(clearAction);
                    }
                    Function0 onClear = (Function0) clearAction;
                    composerImpl.q(false);
                    Modifier cursor = androidx.compose.foundation.c.g(clearModifier, false, null, onClear, 7);
                    androidx.compose.material.n.b(DatabaseInitializer.painterResource(R.drawable.ic_close_thick, typedComposer, 6), "", cursor, ColorUtils2.CLOSE_TINT, typedComposer, 3120, 0);
                    composerImpl.q(true);
                    float smallSpacing = 8;
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, smallSpacing));
                    // A full-width divider of thickness 2 in the DIVIDER colour separates the name
                    // field from the notification options.
                    androidx.compose.material3.c.e(androidx.compose.foundation.layout.u.d(companion, 1.0F), textfieldBorderThickness, ColorPalette.DIVIDER, typedComposer, 438, 0);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, 32));
                    androidx.compose.material.J.b("Receive notifications via", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.captionStyle(), typedComposer, 6, 0, 65534);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, smallSpacing));
                    Modifier rowFill2 = androidx.compose.foundation.layout.u.d(companion, 1.0F);
                    // The options row spaces its items by 8 through c.g and aligns them
                    // VerticalTop.
                    androidx.compose.foundation.layout.t optionsPolicy = RowLayout.rowPolicy(androidx.compose.foundation.layout.c.g(smallSpacing), CreateOrderHelper.VerticalTop, typedComposer, 6);
                    int optionsKeyHash = composerImpl.P;
                    AttributeMap optionsLocalMap = composerImpl.n();
                    Modifier optionsModifier = androidx.compose.ui.b.c(typedComposer, rowFill2);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(typedComposer, setMeasurePolicy, optionsPolicy);
                    androidx.compose.runtime.e.n(typedComposer, setLocalMap, optionsLocalMap);
                    if (composerImpl.O || !ComposeUtils.areEqual(composerImpl.M(), optionsKeyHash)) {
                        MessageBuilder.applyCompositeKey(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(typedComposer, setModifier, optionsModifier);
                    SavedSearchesContent savedSearchesContent = SavedSearchesContent.instance;
                    MutableState2 notificationOption = (MutableState2) this.thirdArg;
                    // The notification option is an int: 0 selects App, 1 selects Email and 2
                    // selects None. With the value 1 only Email is marked, and any value outside 0
                    // to 2 marks none of them.
                    boolean appSelected = ((Number) notificationOption.getValue()).intValue() == 0;
                    composerImpl.W(5004770);
                    Object appAction = composerImpl.M();
                    if (appAction == emptyValue) {
                        // Each option's action is built once, when M() returns EMPTY; all three
                        // wrap the same state, with the tags 14, 15 and 16 for App, Email and
                        // None.
                        appAction = new LoadboardStateActions(notificationOption, 14);
                        composerImpl.g0(appAction);
                    }
                    Function0 onAppSelected = (Function0) appAction;
                    composerImpl.q(false);
                    savedSearchesContent.savedSearchItem("App", R.drawable.ic_bell, appSelected, 0.0F, onAppSelected, typedComposer, 221238, 8);
                    boolean emailSelected = ((Number) notificationOption.getValue()).intValue() == 1;
                    composerImpl.W(5004770);
                    Object emailAction = composerImpl.M();
                    if (emailAction == emptyValue) {
                        emailAction = new LoadboardStateActions(notificationOption, 15);
                        composerImpl.g0(emailAction);
                    }
                    Function0 onEmailSelected = (Function0) emailAction;
                    composerImpl.q(false);
                    savedSearchesContent.savedSearchItem("Email", R.drawable.ic_email, emailSelected, 0.0F, onEmailSelected, typedComposer, 221238, 8);
                    boolean noneSelected = ((Number) notificationOption.getValue()).intValue() == 2;
                    composerImpl.W(5004770);
                    Object noneAction = composerImpl.M();
                    if (noneAction == emptyValue) {
                        noneAction = new LoadboardStateActions(notificationOption, 16);
                        composerImpl.g0(noneAction);
                    }
                    Function0 onNoneSelected = (Function0) noneAction;
                    composerImpl.q(false);
                    // The None item passes closeSpacing (12) where the other two pass 0.0F, and it
                    // uses the flag pair 224310 and 0 instead of 221238 and 8.
                    savedSearchesContent.savedSearchItem("None", R.drawable.ic_close_thick, noneSelected, closeSpacing, onNoneSelected, typedComposer, 224310, 0);
                    composerImpl.q(true);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, 48));
                    composerImpl.W(1849434622);
                    Object saveAction = composerImpl.M();
                    if (saveAction == emptyValue) {
                        // The Save action is made from Factory(9) in its own W and q(false) pair
                        // and is built only when M() returns EMPTY.
                        saveAction = new Factory(9);
                        composerImpl.g0(saveAction);
                    }
                    Function0 function0 = (Function0) saveAction;
                    composerImpl.q(false);
                    // The Save button text is set to 14 sp through LoadboardFlags.toSp.
                    DebugLog.textButton("Save", function0, null, false, LoadboardFlags.toSp(14), 0L, 0L, false, typedComposer, 24630, 236);
                    DatabaseInitializer.spacer(typedComposer, androidx.compose.foundation.layout.u.f(companion, spacing));
                    // Closes the card column; the header box, text box and options row were each
                    // closed earlier in the order they were opened.
                    composerImpl.q(true);
                }
                return KotlinUnit.instance;
            }
            case 6: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) typedComposer;
                if ((intValue & 3) == 2 && composerImpl.D()) {
                    composerImpl.Q();
                } else {
                    // Forwards directly to searchForm with u.c, the view model and the flags true,
                    // false and false; fourthArg goes before secondArg, matching how the case-6
                    // constructor stored the first and second actions.
                    LoadboardSearchForm.instance.searchForm(androidx.compose.foundation.layout.u.c, (LoadboardSearchViewModel) this.firstArg, true, false, false, (Function0) this.fourthArg, (Function0) this.secondArg, (Function2) this.thirdArg, null, typedComposer, 805306758, 280);
                }
                return KotlinUnit.instance;
            }
            // Runs for caseIndex 7 and for any other value outside 0 to 6.
            default: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) typedComposer;
                if ((intValue & 3) == 2 && composerImpl.D()) {
                    composerImpl.Q();
                } else {
                    DialogOptions dialogOptions = new DialogOptions(3);
                    composerImpl.W(-1633490746);
                    RelativeLayout container = (RelativeLayout) this.firstArg;
                    // The two i calls on the container and the ComposeView are joined with |, so
                    // both run on every pass; either one returning true, or EMPTY from M(), builds
                    // a new TaskRunner(28, container, composeView).
                    boolean containerChanged = composerImpl.i(container);
                    ComposeView composeView = (ComposeView) this.secondArg;
                    boolean invalid = containerChanged | composerImpl.i(composeView);
                    Object removeAction = composerImpl.M();
                    if (invalid || removeAction == ComposerEmpty.EMPTY) {
                        removeAction = new TaskRunner(28, container, composeView);
                        composerImpl.g0(removeAction);
                    }
                    Function0 function0 = (Function0) removeAction;
                    composerImpl.q(false);
                    // Passes the cached callback, DialogOptions(3) and a content lambda under the
                    // key 1886111382 that wraps ComposeLambda2 with the tag 7, thirdArg as Vehicle
                    // and fourthArg as VehicleDialogHandler.
                    androidx.compose.ui.window.b.a(function0, dialogOptions, DebugLog.composableLambda(1886111382, composerImpl, new ComposeLambda2(7, (Vehicle) this.thirdArg, (VehicleDialogHandler) this.fourthArg)), composerImpl, 432, 0);
                }
                return KotlinUnit.instance;
            }
        }
    }
}

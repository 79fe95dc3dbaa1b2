package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.DatePickerState;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.ComposeView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.PrivateLoadsAndShippersCallback;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.ShipperSearchTermCallback;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;

/**
 * One Function2 shared by thirteen composable bodies. branchIndex picks the body, and the three
 * captures are cast to whatever types that body expects. A capture of the wrong type fails with
 * ClassCastException only when its branch first runs, not at construction. Any index outside 0 to
 * 12 runs the default date-picker branch.
 */
public final class ComposeContentLambda implements Function2 {
    // Selects which composable content this lambda renders.
    public final int branchIndex;
    /**
     * Typed as Object so each branch can store its own captures; the casts in each case define the
     * expected types.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Fixed to branch 1. The three arguments map straight onto the fields in order.
     */
    public ComposeContentLambda(CameraBindings bindings, ComposeView view, CameraActivity activity) {
        branchIndex = 1;
        this.firstCapture = bindings;
        this.secondCapture = view;
        this.thirdCapture = activity;
    }

    /**
     * Argument order is first, third, second: the second parameter lands in thirdCapture and the
     * third in secondCapture. Callers must pass captures in this order, or each branch casts the
     * wrong object.
     */
    public ComposeContentLambda(Object first, Object third, Object second, int index) {
        branchIndex = index;
        firstCapture = first;
        thirdCapture = third;
        secondCapture = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        Object third = this.thirdCapture;
        switch (branchIndex) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    LayoutSpec sheet = LayoutSpec.DEFAULT;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1746271574);
                    ComposeRoot root = (ComposeRoot) first;
                    boolean changed = composerImpl.changed(root);
                    ViewGroup group = (ViewGroup) third;
                    // Flags are combined with the non-short-circuit |, so every g and i call runs
                    // on every pass even after one reports true. A || here would skip the later
                    // calls.
                    boolean changed1 = changed | composerImpl.changedInstance(group);
                    ComposeView view = (ComposeView) second;
                    boolean changed2 = changed1 | composerImpl.changedInstance(view);
                    Object remembered = composerImpl.rememberedValue();
                    // A remembered value is rebuilt only when a change flag is true or the slot
                    // still holds the EMPTY marker. Otherwise the stored instance is reused, so
                    // the callback keeps its identity across recompositions.
                    if (changed2 || remembered == emptyMarker) {
                        remembered = new ActionWrapper2(root, group, view, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    // Every W(...) opened before a remembered value is closed by one q(false).
                    // Every a0() node is closed by one q(true). An early return between a pair
                    // would leave them unbalanced.
                    composerImpl.endReplaceGroup();
                    sheet.render(onDismiss, composerImpl, 48);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    CameraBindings bindings = (CameraBindings) first;
                    boolean changed = composerImpl.changedInstance(bindings);
                    ComposeView view = (ComposeView) second;
                    boolean changed1 = changed | composerImpl.changedInstance(view);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed1 || remembered == emptyMarker) {
                        remembered = new ClearPhotosCallback(bindings, view, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    CameraActivity activity = (CameraActivity) third;
                    // The dialog's two content slots use PhotoQualityContent variants 0 and 1.
                    // Both slots capture the same activity, bindings and view as the
                    // ClearPhotosCallback dismiss action.
                    AppUtils2.AlertDialogContent("Bad time to get clear photos",
                            "Several of the photos you\u2019ve taken were with bad quality. Poor-quality photos can compromise the results from the AI inspection.",
                            null, false, onDismiss,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1355229858, true, new PhotoQualityContent(activity, bindings, view, 0), composerImpl, 54),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1105128579, true, new PhotoQualityContent(activity, bindings, view, 1), composerImpl, 54),
                            composerImpl, 1769526, 12);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1746271574);
                    Factory factory = (Factory) first;
                    boolean changed = composerImpl.changed(factory);
                    ViewGroup group = (ViewGroup) third;
                    boolean changed1 = changed | composerImpl.changedInstance(group);
                    ComposeView view = (ComposeView) second;
                    boolean changed2 = changed1 | composerImpl.changedInstance(view);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed2 || remembered == emptyMarker) {
                        remembered = new RemoveViewAction(factory, group, view, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    CaptureSessionStarter.render(onDismiss, composerImpl, 0);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier intrinsic = IntrinsicKt.width(modifierCompanion, IntrinsicSize.Min);
                    long surface = ColorUtils2.SURFACE;
                    float corner = 8;
                    // The value 8 is both the corner radius here and an argument of the spacer
                    // after the headline, so changing one changes both.
                    Modifier background = ComposeJava.background(intrinsic, surface, ComposeJava.roundedShape(corner));
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // When O is true the node is created through constructor with m; otherwise j0
                    // runs. The setters then run in a fixed order: measure policy, locals, key
                    // hash, modifier.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when O is true or the value read by M() differs
                    // from keyHash.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    float sectionSpace = 24;
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, sectionSpace), composer, 0);
                    ComposeJava.text("The Acme Loadboard is Now\nin Your App!", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.headlineStyle(), composer, 6, 0, 65534);
                    SpacerKt.Spacer(SizeKt.fillMaxWidth(ComposeJava.height(ComposeJava.padding(modifierCompanion,
                            12, 0.0F, 2), corner), 1.0F), composer, 0);
                    TextStyle bodyStyle = TextStyles.bodyStyle();
                    ComposeJava.text("Booking loads is now easier than ever.", null, ColorPalette.SUBTITLE, 0L, null, null,
                            null, 0L, null, 3, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0, 65018);
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 22), composer, 0);
                    Modifier bannerSize = ComposeJava.width(ComposeJava.padding(modifierCompanion, 16,
                            0.0F, 2), 310);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.loadboard_banner, composer, 6), "", bannerSize, null, null,
                            0.0F, null, composer, 432, 120);
                    // 40 is used both for the spacer above the first button and as the height of
                    // both buttons. FIND LOADS is 136 wide and CLOSE is 96.
                    float buttonHeight = 40;
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, buttonHeight), composer, 0);
                    composerImpl.startReplaceGroup(5004770);
                    // Both semantics blocks are keyed only on this Context, using
                    // ContextActionHandler variants 5 and 6.
                    Context context = (Context) first;
                    boolean changed = composerImpl.changedInstance(context);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new ContextActionHandler(context, 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 findSemantics = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    Modifier findSize = ComposeJava.width(ComposeJava.height(SemanticsUtil.appendSemantics(modifierCompanion,
                            false, findSemantics), buttonHeight), 136);
                    composerImpl.startReplaceGroup(-1633490746);
                    // onClose is shared. FIND LOADS runs it through TaskRunner together with
                    // navigation, while CLOSE wraps onClose alone.
                    Function0 onClose = (Function0) third;
                    boolean changed1 = composerImpl.changed(onClose);
                    OrdersNavigationAction navigation = (OrdersNavigationAction) second;
                    boolean changed2 = changed1 | composerImpl.changed(navigation);
                    Object remembered1 = composerImpl.rememberedValue();
                    if (changed2 || remembered1 == emptyMarker) {
                        remembered1 = new TaskRunner(13, onClose, navigation);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    Function0 onFindLoads = (Function0) remembered1;
                    composerImpl.endReplaceGroup();
                    ComposeJava.primaryButton("FIND LOADS", onFindLoads, findSize, false, 0L, 0L, 0L, false, composer, 6, 248);
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, sectionSpace), composer, 0);
                    composerImpl.startReplaceGroup(5004770);
                    boolean changed3 = composerImpl.changedInstance(context);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed3 || remembered2 == emptyMarker) {
                        remembered2 = new ContextActionHandler(context, 6);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function1 closeSemantics = (Function1) remembered2;
                    composerImpl.endReplaceGroup();
                    Modifier closeSize = ComposeJava.width(ComposeJava.height(SemanticsUtil.appendSemantics(modifierCompanion,
                            false, closeSemantics), buttonHeight), 96);
                    composerImpl.startReplaceGroup(5004770);
                    boolean changed4 = composerImpl.changed(onClose);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed4 || remembered3 == emptyMarker) {
                        remembered3 = new ActionWrapper(onClose, 20);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function0 onCloseClick = (Function0) remembered3;
                    composerImpl.endReplaceGroup();
                    ComposeJava.secondaryButton("CLOSE", onCloseClick, closeSize, false, 0L, 0L, composer, 6, 56);
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 32), composer, 0);
                    // Closes the column node opened before the content.
                    composerImpl.endNode();
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier intrinsic = IntrinsicKt.width(modifierCompanion, IntrinsicSize.Min);
                    long surface = ColorUtils2.SURFACE;
                    Modifier background = ComposeJava.background(intrinsic, surface, ComposeJava.roundedShape(10));
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    float outerSpace = 38;
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, outerSpace), composer, 0);
                    TextStyle titleStyle = TextStyles.titleStyle();
                    ComposeJava.text("End Negotiation?", null, ColorPalette.TITLE, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                    float innerSpace = 12;
                    SpacerKt.Spacer(SizeKt.fillMaxWidth(ComposeJava.height(ComposeJava.padding(modifierCompanion,
                            innerSpace, 0.0F, 2), 8), 1.0F), composer, 0);
                    TextStyle bodyStyle = TextStyles.bodyStyle();
                    ComposeJava.text("The shipper will no longer have the option to reply unless you post another offer.",
                            null, ColorPalette.SUBTITLE, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            390, 0, 65018);
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 32), composer, 0);
                    // Both buttons share padding 24, height 44 and width 226. The outlined button
                    // rebuilds the same chain inline instead of reusing confirmSize, so a size
                    // change must be made in both places.
                    float buttonPadding = 24;
                    Modifier confirmPadded = ComposeJava.padding(modifierCompanion, buttonPadding, 0.0F, 2);
                    float buttonHeight = 44;
                    Modifier confirmHeight = ComposeJava.height(confirmPadded, buttonHeight);
                    float buttonWidth = 226;
                    Modifier confirmSize = ComposeJava.width(confirmHeight, buttonWidth);
                    PaddingSpec defaultPadding = ButtonStyles.DEFAULT_PADDING;
                    LongRect confirmColors = ButtonStyles.colors(ColorPalette.CONFIRM, composer, 6, 14);
                    composerImpl.startReplaceGroup(-1633490746);
                    // Confirm runs ConfirmAction over both dismissAction and endAction, while the
                    // outlined button calls dismissAction alone.
                    Function0 dismissAction = (Function0) first;
                    boolean changed = composerImpl.changed(dismissAction);
                    Function0 endAction = (Function0) third;
                    boolean changed1 = changed | composerImpl.changed(endAction);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed1 || remembered == emptyMarker) {
                        remembered = new ConfirmAction(dismissAction, endAction, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    ComposableLambda confirmContent = ComposableSingletons1.lambda1;
                    ButtonShape shape = (ButtonShape) second;
                    androidx.compose.material.b.a(onConfirm, confirmSize, false, null, null, shape, null, confirmColors, null, confirmContent, composer, 805527600,
                            332);
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, innerSpace), composer, 0);
                    // Keeps the same padding, height and width as the confirm button so the two
                    // line up.
                    androidx.compose.material.b.d(dismissAction,
                            ComposeJava.width(ComposeJava.height(ComposeJava.padding(modifierCompanion,
                            buttonPadding, 0.0F, 2), buttonHeight), buttonWidth), shape, Borders.borderStroke(ColorPalette.OUTLINE, 1),
                            ButtonStyles.outlinedColors(surface, composer, 6), null, ComposableSingletons1.lambda2, composer, 807075888,
                            284);
                    SpacerKt.Spacer(ComposeJava.height(modifierCompanion, outerSpace), composer, 0);
                    composerImpl.endNode();
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                    Modifier filled = SizeKt.fillMaxWidth(ComposeJava.wrapContentHeight(identityModifier, null, 3),
                            1.0F);
                    float horizontalPadding = 10;
                    float verticalPadding = 6;
                    Modifier padded = ComposeJava.padding(filled, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer,
                            0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeJava.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeJava.set(composer, setLocals, locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeJava.set(composer, setModifier, materialized);
                    Modifier topRow = SizeKt.fillMaxWidth(ComposeJava.wrapContentHeight(identityModifier, null, 3),
                            1.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy topRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int topRowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap topRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier topRowMaterialized = ComposedModifierKt.materializeModifier(composer, topRow);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeJava.set(composer, setMeasurePolicy, topRowPolicy);
                    ComposeJava.set(composer, setLocals, topRowLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), topRowKeyHash)) {
                        LogHelpers.emitGroup(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, setModifier, topRowMaterialized);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // The price reads "$" followed by the DecimalFormat output. A null total is
                    // formatted as 0, so the price is never blank.
                    StringBuilder builder = new StringBuilder("$");
                    Posting posting = (Posting) third;
                    Number totalPaymentToCarrier = posting.getTotal_payment_to_carrier();
                    Number payment = totalPaymentToCarrier == null ? Integer.valueOf(0) : totalPaymentToCarrier;
                    String priceText = builder.append(((DecimalFormat) first).format(payment)).toString();
                    FontWeight valueWeight = FontWeight.Companion.getSemiBold();
                    long priceSize = TextUnitKt.getSp(22.42);
                    ComposeJava.text(priceText, null, ColorUtils2.PRICE, priceSize, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200064, 0, 131026);
                    // With fill set, this weighted spacer takes all leftover width, pushing the
                    // top label to the row's end.
                    SpacerKt.Spacer(rowScope.weight(identityModifier, 1.0F, true), composer, 0);
                    Pair labels = (Pair) second;
                    Pair topLabel = (Pair) labels.getFirst();
                    // The group wraps the optional label. q(false) after the if runs whether or
                    // not the label is drawn, so the group is always closed.
                    composerImpl.startReplaceGroup(-361981335);
                    // If the first element of labels is null, nothing is drawn beside the price.
                    if (topLabel != null) {
                        AnnotatedString.Builder topBuilder = new AnnotatedString.Builder(16);
                        topBuilder.append((String) topLabel.getFirst() + ": ");
                        int topStyle = topBuilder.pushStyle(ComposeJava.spanStyle(0L, valueWeight, 65531));
                        // finally pops the style at the index pushStyle returned, even if append
                        // throws. This keeps later text in the builder out of that span.
                        try {
                            topBuilder.append((String) topLabel.getSecond());
                        } finally {
                            topBuilder.pop(topStyle);
                        }
                        AnnotatedString topText = topBuilder.toAnnotatedString();
                        long labelColor = ColorPalette.LABEL;
                        long labelSize = TextUnitKt.getSp(14);
                        FontWeight topLabelWeight = FontWeight.Companion.getNormal();
                        long subtitleColor = ColorPalette.SUBTITLE;
                        ComposeJava.text(topText, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, ComposeJava.textStyle(subtitleColor, labelSize, topLabelWeight, 0L, 5, 0L, 16744440), composer, 384, 0, 131066);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the top row; the two q(true) calls at the end close the bottom row
                    // and then the outer column.
                    composerImpl.endNode();
                    Modifier bottomRow = SizeKt.fillMaxWidth(ComposeJava.wrapContentHeight(ComposeJava.padding(identityModifier,
                            0.0F, 2, 0.0F, 0.0F, 13), null, 3), 1.0F);
                    MeasurePolicy bottomRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int bottomRowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap bottomRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier bottomRowMaterialized = ComposedModifierKt.materializeModifier(composer, bottomRow);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeJava.set(composer, setMeasurePolicy, bottomRowPolicy);
                    ComposeJava.set(composer, setLocals, bottomRowLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), bottomRowKeyHash)) {
                        LogHelpers.emitGroup(bottomRowKeyHash, composerImpl, bottomRowKeyHash, setKeyHash);
                    }
                    ComposeJava.set(composer, setModifier, bottomRowMaterialized);
                    AnnotatedString.Builder distanceBuilder = new AnnotatedString.Builder(16);
                    long valueColor = ColorPalette.VALUE;
                    int distanceStyle = distanceBuilder.pushStyle(ComposeJava.spanStyle(valueColor, valueWeight, 65530));
                    try {
                        // If the getter returns a null object, String.valueOf yields the text
                        // "null" rather than throwing.
                        distanceBuilder.append(String.valueOf(posting.getDistance_imperial()));
                    } finally {
                        distanceBuilder.pop(distanceStyle);
                    }
                    FontWeight labelWeight = FontWeight.Companion.getNormal();
                    long unitColor = ColorPalette.UNIT;
                    int distanceUnitStyle = distanceBuilder.pushStyle(ComposeJava.spanStyle(unitColor, labelWeight, 65530));
                    try {
                        distanceBuilder.append(" mi*");
                    } finally {
                        distanceBuilder.pop(distanceUnitStyle);
                    }
                    ComposeJava.text(distanceBuilder.toAnnotatedString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, TextStyles.bodySmallStyle(), composer, 0, 0, 131070);
                    // The 10 horizontal padding doubles as the gap between distance and rate.
                    SpacerKt.Spacer(ComposeJava.width(identityModifier, horizontalPadding), composer, 0);
                    AnnotatedString.Builder rateBuilder = new AnnotatedString.Builder(16);
                    int rateStyle = rateBuilder.pushStyle(ComposeJava.spanStyle(valueColor, valueWeight, 65530));
                    try {
                        rateBuilder.append(String.valueOf(posting.getPrice_per_mile()));
                    } finally {
                        rateBuilder.pop(rateStyle);
                    }
                    int rateUnitStyle = rateBuilder.pushStyle(ComposeJava.spanStyle(unitColor, labelWeight, 65530));
                    try {
                        rateBuilder.append(" $/mi*");
                    } finally {
                        rateBuilder.pop(rateUnitStyle);
                    }
                    ComposeJava.text(rateBuilder.toAnnotatedString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, TextStyles.bodySmallStyle(), composer, 0, 0, 131070);
                    SpacerKt.Spacer(rowScope.weight(identityModifier, 1.0F, true), composer, 0);
                    AnnotatedString.Builder bottomBuilder = new AnnotatedString.Builder(16);
                    // The second element of labels must be a non-null Pair holding Strings. Unlike
                    // the top label there is no null check here, so a null throws.
                    bottomBuilder.append((String) ((Pair) labels.getSecond()).getFirst() + ": ");
                    int bottomStyle = bottomBuilder.pushStyle(ComposeJava.spanStyle(0L, valueWeight, 65531));
                    try {
                        bottomBuilder.append((String) ((Pair) labels.getSecond()).getSecond());
                    } finally {
                        bottomBuilder.pop(bottomStyle);
                    }
                    ComposeJava.text(bottomBuilder.toAnnotatedString(), null, ColorPalette.LABEL, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, TextStyles.bodySmallStyle(), composer, 384, 0, 131066);
                    composerImpl.endNode();
                    composerImpl.endNode();
                    return unit;
                }
            case 7:
                return renderRouteSection(arg1, arg2);
            case 8:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(5004770);
                    Object remembered = composerImpl.rememberedValue();
                    // No change flag is checked, so the SwitchFunction built from the first source
                    // is reused even if third later changes.
                    if (remembered == emptyMarker) {
                        ImageSource source = (ImageSource) third;
                        remembered = new SwitchFunction(source, 25);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 layerBlock = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // Elevation is read from the state on every composition, so the shadow follows
                    // it even though the layer block is fixed.
                    Modifier shadowed = FileStorage.shadow(androidx.compose.ui.graphics.b.a(modifierCompanion, layerBlock),
                            ((ScrollState) ((MutableState) second).getValue()).elevation, ComposeJava.roundedShape(8), false, 0L, 0L, 28);
                    androidx.compose.foundation.c.c((Painter) first, "", shadowed, null, 0.0F, null, composerImpl, 48, 248);
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(5004770);
                    Object remembered = composerImpl.rememberedValue();
                    // As in the previous branch, the block is built once from the first state and
                    // is not rebuilt when third changes.
                    if (remembered == emptyMarker) {
                        MutableState state = (MutableState) third;
                        remembered = new StateSetterLambda(state, 19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 layerBlock = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    Modifier shadowed = FileStorage.shadow(androidx.compose.ui.graphics.b.a(modifierCompanion, layerBlock),
                            ((ScrollState) ((MutableState) second).getValue()).elevation, ComposeJava.roundedShape(8), false, 0L, 0L, 28);
                    androidx.compose.foundation.c.c((Painter) first, "", shadowed, null, 0.0F, null, composerImpl, 48, 248);
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    float sidePadding;
                    // sidePadding is assigned inside the argument list and reused as the next
                    // argument, so both get 16. Width is 100.
                    Modifier buttonModifier = ComposeJava.width(ComposeJava.padding(IdentityModifier.INSTANCE, 0.0F,
                            0.0F, sidePadding = 16, sidePadding, 3), 100);
                    long fontSize = TextUnitKt.getSp(14);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1746271574);
                    Function0 onDismiss = (Function0) first;
                    boolean changed = composerImpl.changed(onDismiss);
                    Function1 onSave = (Function1) third;
                    boolean changed1 = changed | composerImpl.changed(onSave);
                    DatePickerState pickerState = (DatePickerState) second;
                    boolean changed2 = changed1 | composerImpl.changed(pickerState);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed2 || remembered == emptyMarker) {
                        remembered = new ActionWrapper2(onDismiss, onSave, pickerState, 12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    ComposeJava.primaryButton("SAVE", onClick, buttonModifier, false, 0L, 0L, 0L, false, composerImpl, 6, 248);
                    return unit;
                }
            case 11:
                return renderPhotoThumbnail(arg1, arg2);
            case 12:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier buttonModifier = SizeKt.fillMaxWidth(ComposeJava.wrapContentHeight(ComposeJava.padding(modifierCompanion,
                            16), null, 3), 1.0F);
                    long fontSize = TextUnitKt.getSp(15);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1746271574);
                    Function1 onAddPhoto = (Function1) first;
                    boolean changed = composerImpl.changed(onAddPhoto);
                    Object remembered = composerImpl.rememberedValue();
                    // Only onAddPhoto is checked. Both states are captured when the callback is
                    // first built, so replacing them without changing onAddPhoto keeps the old
                    // ones. ActionWrapper2 receives third before second.
                    if (changed || remembered == emptyMarker) {
                        MutableState secondState = (MutableState) second;
                        MutableState thirdState = (MutableState) third;
                        remembered = new ActionWrapper2(onAddPhoto, thirdState, secondState, 13);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    ComposeJava.primaryButton("ADD PHOTO", onClick, buttonModifier, false, 0L, 0L, 0L, false, composerImpl, 6, 248);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1746271574);
                    DatePickerState pickerState = (DatePickerState) first;
                    boolean changed = composerImpl.changed(pickerState);
                    Function1 onSelect = (Function1) third;
                    boolean changed1 = changed | composerImpl.changed(onSelect);
                    MutableState state = (MutableState) second;
                    boolean changed2 = changed1 | composerImpl.changed(state);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed2 || remembered == emptyMarker) {
                        // This ActionWrapper2 variant takes its int first, then state, pickerState
                        // and onSelect.
                        remembered = new ActionWrapper2(14, state, pickerState, onSelect);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    androidx.compose.material3.c.m(onClick, null, false, null, null, null, null, null, null, ComposableSingletons4.lambda4, composerImpl,
                            805306368, 510);
                    return unit;
                }
        }
    }

    /**
     * Draws a posting's route: an arrow column with a dashed line, pickup and delivery text, then
     * a button. thirdCapture is the Posting, secondCapture a SimpleDateFormat, firstCapture the
     * button's click callback.
     */
    private final Object renderRouteSection(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        androidx.compose.runtime.ComposerImpl skipping;
        // skipping is assigned only when the bit test passes, because && stops before the cast
        // otherwise.
        if ((((Number) arg2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
            Modifier filled = ComposeJava.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, 3);
            // 16 is both the start padding and the size argument of both arrow icons. 10 is both
            // the end padding and the gap before the text column.
            float startPadding = 16;
            float endPadding = 10;
            Modifier padded = ComposeJava.padding(filled, startPadding, 20, endPadding, 24);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, setModifier, materialized);
            Modifier arrowColumn = ComposeJava.wrapContentWidth(modifierCompanion, 3);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy arrowPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 48);
            int arrowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap arrowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier arrowMaterialized = ComposedModifierKt.materializeModifier(composer, arrowColumn);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composer, setMeasurePolicy, arrowPolicy);
            ComposeJava.set(composer, setLocals, arrowLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), arrowKeyHash)) {
                LogHelpers.emitGroup(arrowKeyHash, composerImpl, arrowKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, setModifier, arrowMaterialized);
            Modifier upIconSize = ComposeJava.size(modifierCompanion, startPadding);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_up_2, composer, 6), "", upIconSize, null, null, 0.0F, null,
                    composer, 432, 120);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composerImpl.consume(localDensity);
            float lineWidth = 1;
            float strokeWidth = lineWidth * density.getDensity();
            Density density2 = (Density) composerImpl.consume(localDensity);
            float dashSpacing = 4;
            // Dashes are 4 then 2, each passed through the current density, with a stroke width of
            // 1. The 4 also spaces the icons from the line and is negated for the text column, so
            // all three move together.
            float[] dashIntervals = {dashSpacing * density2.getDensity(), 2 * density2.getDensity()};
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, dashSpacing), composer, 0);
            Modifier lineSize = ComposeJava.height(ComposeJava.width(modifierCompanion, lineWidth), 28);
            composerImpl.startReplaceGroup(-1633490746);
            // A new dashIntervals array is allocated on every pass before this check.
            boolean changed = composerImpl.changedInstance(dashIntervals) | composerImpl.changed(strokeWidth);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DashedLineDrawer(strokeWidth, 1, dashIntervals);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 drawLine = (Function1) remembered;
            composerImpl.endReplaceGroup();
            SpacerKt.Spacer(DrawModifierKt.drawBehind(lineSize, drawLine), composer, 0);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, dashSpacing), composer, 0);
            Modifier downIconSize = ComposeJava.size(modifierCompanion, startPadding);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_down_2, composer, 6), "", downIconSize, null, null, 0.0F, null,
                    composer, 432, 120);
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeJava.width(modifierCompanion, endPadding), composer, 0);
            Modifier textColumn = ComposeJava.wrapContentSize(ComposeJava.wrapContentHeight(ComposeJava.offset(modifierCompanion,
                    0.0F, -dashSpacing, 1), null, 3));
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            int textKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textColumn);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composer, setMeasurePolicy, textPolicy);
            ComposeJava.set(composer, setLocals, textLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), textKeyHash)) {
                LogHelpers.emitGroup(textKeyHash, composerImpl, textKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, setModifier, textMaterialized);
            Posting posting = (Posting) this.thirdCapture;
            String pickupAddress = posting.getPickupAddress();
            long addressColor = ColorPalette.TITLE;
            FontWeight addressWeight = FontWeight.Companion.getMedium();
            ComposeJava.text(pickupAddress, null, addressColor, 0L, null, addressWeight, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, TextStyles.bodyStyle(), composer, 196992, 3120, 55258);
            float dateSpacing = 3;
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, dateSpacing), composer, 0);
            Date pickupStartDate = posting.getPickupStartDate();
            DateFormat dateFormat = (SimpleDateFormat) this.secondCapture;
            // A missing start or end date becomes a null element instead of being dropped. The
            // list always has two entries joined by " - ".
            String pickupStart = pickupStartDate != null ? dateFormat.format(pickupStartDate) : null;
            Date pickupEndDate = posting.getPickupEndDate();
            String pickupDates = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{pickupStart, pickupEndDate != null ? dateFormat.format(pickupEndDate) : null}), " - ",
                    "", "", -1, "...", null);
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the uppercasing independent of the device locale; a Turkish
            // default, for example, would map "i" to a dotted capital.
            String pickupText = pickupDates.toUpperCase(locale);
            ComposeJava.text(pickupText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.captionStyle(), composer, 0, 0, 65534);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 12), composer, 0);
            ComposeJava.text(posting.getDeliveryAddress(), null, addressColor, 0L, null, addressWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, TextStyles.bodyStyle(), composer, 196992, 3120, 55258);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, dateSpacing), composer, 0);
            Date deliveryStartDate = posting.getDeliveryStartDate();
            String deliveryStart = deliveryStartDate != null ? dateFormat.format(deliveryStartDate) : null;
            Date deliveryEndDate = posting.getDeliveryEndDate();
            String deliveryText = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{deliveryStart, deliveryEndDate != null ? dateFormat.format(deliveryEndDate) : null}),
                    " - ", "", "", -1, "...", null).toUpperCase(locale);
            ComposeJava.text(deliveryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.captionStyle(), composer, 0, 0, 65534);
            composerImpl.endNode();
            // A weight must be greater than zero or IllegalArgumentException is thrown. Values
            // above Float.MAX_VALUE are capped. The constant 1.0 passes and is used as is.
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            SpacerKt.Spacer(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The button is 88 by 27, with zero content padding on all four sides.
            Modifier buttonSize = ComposeJava.height(androidx.compose.foundation.layout.u.m(new VerticalAlignElement(centerVertically),
                    88), 27);
            PaddingSpec defaultPadding = ButtonStyles.DEFAULT_PADDING;
            LongRect buttonColors = ButtonStyles.colors(ColorPalette.ACTION, composer, 6, 14);
            float noPadding = 0;
            PaddingSpec contentPadding = new PaddingSpec(noPadding, noPadding, noPadding, noPadding);
            ComposableLambda buttonContent = ComposableSingletons3.lambda1;
            androidx.compose.material.b.a((Function0) this.firstCapture, buttonSize, false, null, null, null, null, buttonColors, contentPadding, buttonContent, composer, 905969664,
                    124);
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one photo thumbnail with a delete button. firstCapture opens the photo, secondCapture
     * deletes it, and thirdCapture is the File.
     */
    private final Object renderPhotoThumbnail(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        androidx.compose.runtime.ComposerImpl skipping;
        if ((((Number) arg2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, top, composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // 8 serves as the outer padding, the image corner radius, the delete button margins
            // and the icon inset.
            float spacing = 8;
            Modifier padded = ComposeJava.padding(modifierCompanion, spacing);
            float weight = 1.0F;
            // Same weight rule: it must be positive and is capped at Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            Modifier imageModifier = ClipKt.clip(padded.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)),
                    ComposeJava.roundedShape(spacing)).then(SizeKt.fillMaxHeight(Modifier.Companion, 1f));
            composerImpl.startReplaceGroup(-1633490746);
            Function1 onOpen = (Function1) this.firstCapture;
            boolean changed = composerImpl.changed(onOpen);
            File photo = (File) this.thirdCapture;
            // The click action is rebuilt when the callback or the file changes, so a tap always
            // acts on the current photo.
            boolean changed1 = changed | composerImpl.changedInstance(photo);
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (changed1 || remembered == emptyMarker) {
                remembered = new FileActionCallback(onOpen, photo, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            Modifier clickableImage = ComposeJava.clickable(imageModifier, false, null, onClick, 7);
            ImageRequestOptions options = new ImageRequestOptions(ImageScaling.DEFAULT, null, 123);
            ImagePlaceholder placeholder = ImagePlaceholders.remember(PlaceholderDefaults.DEFAULT, composer);
            composerImpl.startReplaceGroup(5004770);
            // The image model is keyed on the photo alone.
            boolean changed2 = composerImpl.changedInstance(photo);
            Object rememberedModel = composerImpl.rememberedValue();
            if (changed2 || rememberedModel == emptyMarker) {
                rememberedModel = new PhotoModelProvider(photo, 6);
                composerImpl.updateRememberedValue(rememberedModel);
            }
            Function0 model = (Function0) rememberedModel;
            composerImpl.endReplaceGroup();
            PhotoImage.show(model, clickableImage, null, null, null, null, placeholder, options, null, null, composer, 12582912, 16188);
            // The delete control is a 32 circle filled with grey30, aligned to the top.
            Modifier deleteBackground = ComposeJava.background(ComposeJava.size(Intrinsics.combine(ComposeJava.padding(new VerticalAlignElement(top),
                    0.0F, spacing, 16, spacing, 1), PaddingFactory.CIRCLE), 32), ColorResources.colorResource(composer, R.color.grey30), Checks.SHAPE);
            composerImpl.startReplaceGroup(-1633490746);
            Function1 onDelete = (Function1) this.secondCapture;
            // Rebuilt on a new delete callback or a new file, so delete always targets the photo
            // shown.
            boolean changed3 = composerImpl.changed(onDelete) | composerImpl.changedInstance(photo);
            Object rememberedDelete = composerImpl.rememberedValue();
            if (changed3 || rememberedDelete == emptyMarker) {
                rememberedDelete = new FileActionCallback(onDelete, photo, 1);
                composerImpl.updateRememberedValue(rememberedDelete);
            }
            Function0 onDeleteClick = (Function0) rememberedDelete;
            composerImpl.endReplaceGroup();
            Modifier deleteModifier = ComposeJava.padding(ComposeJava.clickable(deleteBackground, false, null, onDeleteClick, 7),
                    spacing);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_trash_bin, composer, 6), "", deleteModifier, null, null, 0.0F, null, composer,
                    48, 120);
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds up to three captured objects and, when invoked with a composer and an int flag value,
 * draws one of fourteen content blocks chosen by branchIndex. The blocks are camera and dialog
 * prompts, a search screen, a promo panel, a negotiation dialog, a posting card, a route section,
 * shadowed images, a photo thumbnail and several buttons. Each branch casts the three captures to
 * the types it reads, so whoever builds an instance must put each object in the slot that branch
 * expects. Most branches follow one pattern: return early when the flag test and the composer
 * check both pass, then reuse remembered callbacks or rebuild them, then call layout and text
 * helpers. Two long branches are split into their own methods, and nonNullDates builds the route
 * section's date text.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

/**
 * Implements the two-argument function type, so a composer can call invoke(composer, flags)
 * directly. Apart from its four final fields the object holds no state, so the same instance can
 * be invoked on every pass and gives the same branch each time.
 */
public final class ComposeContentLambda implements Function2 {
    // Selects which composable content this lambda renders.
    public final int branchIndex;
    /**
     * The type depends on the branch: a ComposeRoot in 0, CameraBindings in 1, a Factory in 2, the
     * search fragment in 3, a Context in 4, a DecimalFormat in 6, a click callback in 7 and a
     * Painter in 8 and 9.
     */
    public final Object firstCapture;
    /**
     * Holds a ComposeView in branches 0 to 2, the search state in 3, the navigation action in 4,
     * the shared ButtonShape in 5, the label Pair in 6, the SimpleDateFormat in 7 and a
     * MutableState2 holding a ScrollState in 8 and 9.
     */
    public final Object secondCapture;
    /**
     * Holds a ViewGroup in branches 0 and 2, the CameraActivity in 1, the selection state in 3,
     * the close callback in 4, the end-negotiation action in 5, the Posting in 6 and 7, and the
     * photo File in 11.
     */
    public final Object thirdCapture;

    /**
     * Fixes branchIndex at 1 and stores the three camera objects in the slots branch 1 reads:
     * bindings first, the view second and the activity third.
     */
    public ComposeContentLambda(CameraBindings bindings, ComposeView view, CameraActivity activity) {
        branchIndex = 1;
        this.firstCapture = bindings;
        this.secondCapture = view;
        this.thirdCapture = activity;
    }

    /**
     * The arguments come in the order first, third, second, index. So new ComposeContentLambda(a,
     * b, c, 4) puts a in firstCapture, b in thirdCapture and c in secondCapture. Any index other
     * than 0 to 12 runs the default branch.
     */
    public ComposeContentLambda(Object first, Object third, Object second, int index) {
        branchIndex = index;
        firstCapture = first;
        thirdCapture = third;
        secondCapture = second;
    }

    /**
     * Casts arg1 to a Composer and arg2 to a Number. It returns Unit on every path, so callers
     * rely only on what the branch writes into the composer. A capture of the wrong type for the
     * branch fails at its cast with a ClassCastException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // These singletons are read once before the switch so every branch shares them: the base
        // modifier for modifier chains, the marker that shows a remembered slot is still empty,
        // and the Unit returned on every path.
        IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
        BufferPool emptyMarker = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Copying the fields into locals lets each branch cast them freely. Which local means what
        // is fixed by branchIndex, not by these names.
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        Object third = this.thirdCapture;
        // Each case opens its own block, so a local such as composer, changed or remembered can
        // reuse its name across cases without a clash.
        switch (branchIndex) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // Only the low two bits of the flags are tested. With 6, 6 & 3 is 2, so the
                    // composer's D() check decides whether to call Q() and return without drawing.
                    // With 7 (3) or 4 (0) the branch always draws.
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    // The sheet to render is the shared DEFAULT LayoutSpec instance, not one of
                    // the captures.
                    LayoutSpec sheet = LayoutSpec.DEFAULT;
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(-1746271574);
                    // In this branch the first capture is checked with g() while the ViewGroup and
                    // ComposeView are checked with i(). The three results are OR-ed, so a change
                    // in any one of them counts.
                    ComposeRoot root = (ComposeRoot) first;
                    boolean changed = composerImpl.g(root);
                    ViewGroup group = (ViewGroup) third;
                    boolean changed1 = changed | composerImpl.i(group);
                    ComposeView view = (ComposeView) second;
                    boolean changed2 = changed1 | composerImpl.i(view);
                    Object remembered = composerImpl.M();
                    // The remembered value is rebuilt when any checked capture changed or the slot
                    // still holds the empty marker. Otherwise the instance stored on an earlier
                    // pass is reused, so the callback object stays the same across passes.
                    if (changed2 || remembered == emptyMarker) {
                        // Variant 1 of Function1RxAction gets the root, the ViewGroup and the
                        // ComposeView in that order, and is used only as a zero-argument dismiss
                        // callback.
                        remembered = new Function1RxAction(root, group, view, 1);
                        composerImpl.g0(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composerImpl.q(false);
                    // The remembered dismiss callback is the only value passed, along with the
                    // fixed int 48.
                    sheet.render(onDismiss, composerImpl, 48);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(-1633490746);
                    CameraBindings bindings = (CameraBindings) first;
                    // Only the bindings and the view decide whether the callback is rebuilt. The
                    // activity is not compared here because it is used only in the two content
                    // lambdas below, which are built again on every pass.
                    boolean changed = composerImpl.i(bindings);
                    ComposeView view = (ComposeView) second;
                    boolean changed1 = changed | composerImpl.i(view);
                    Object remembered = composerImpl.M();
                    if (changed1 || remembered == emptyMarker) {
                        // Variant 0 of ClearPhotosCallback becomes the dialog's dismiss action, so
                        // closing the dialog runs through the bindings and the view stored when it
                        // was last rebuilt.
                        remembered = new ClearPhotosCallback(bindings, view, 0);
                        composerImpl.g0(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composerImpl.q(false);
                    CameraActivity activity = (CameraActivity) third;
                    // The title and message are fixed strings. The two composable slots come from
                    // PhotoQualityContent variants 0 and 1, both built from the same activity,
                    // bindings and view, so the two bodies always act on the same camera objects.
                    AppUtils2.AlertDialogContent("Bad time to get clear photos",
                            "Several of the photos you\u2019ve taken were with bad quality. Poor-quality photos can compromise the results from the AI inspection.",
                            null, false, onDismiss,
                            DebugLog.composableLambda(-1355229858, composerImpl, new PhotoQualityContent(activity, bindings, view, 0)),
                            DebugLog.composableLambda(-1105128579, composerImpl, new PhotoQualityContent(activity, bindings, view, 1)),
                            composerImpl, 1769526, 12);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(-1746271574);
                    Factory factory = (Factory) first;
                    // As in branch 0, the first capture is compared with g() and the two views
                    // with i(). Any one of the three differing rebuilds the remove action.
                    boolean changed = composerImpl.g(factory);
                    ViewGroup group = (ViewGroup) third;
                    boolean changed1 = changed | composerImpl.i(group);
                    ComposeView view = (ComposeView) second;
                    boolean changed2 = changed1 | composerImpl.i(view);
                    Object remembered = composerImpl.M();
                    if (changed2 || remembered == emptyMarker) {
                        // Variant 2 of RemoveViewAction holds the factory, the ViewGroup and the
                        // ComposeView. It is handed to the session starter as its dismiss
                        // callback.
                        remembered = new RemoveViewAction(factory, group, view, 2);
                        composerImpl.g0(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composerImpl.q(false);
                    // Unlike branch 0, the flag passed along here is 0, not 48.
                    CaptureSessionStarter.render(onDismiss, composerImpl, 0);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    // The search state is read through getValue() twice, once for the term and
                    // once for the results. Both reads come from the same state object during one
                    // pass.
                    ValueSource state = (MutableState2) second;
                    String searchTerm = ((LoadboardAdvancedSearchState) state.getValue()).searchTerm;
                    List results = ((LoadboardAdvancedSearchState) state.getValue()).results;
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(5004770);
                    LoadboardAdvancedSearchFragment fragment = (LoadboardAdvancedSearchFragment) first;
                    // The search-term callback depends only on the fragment, so a new search state
                    // or selection state does not rebuild it.
                    boolean changed = composerImpl.i(fragment);
                    Object remembered = composerImpl.M();
                    if (changed || remembered == emptyMarker) {
                        remembered = new ShipperSearchTermCallback(fragment);
                        composerImpl.g0(remembered);
                    }
                    Function1 onSearchTermChange = (Function1) remembered;
                    composerImpl.q(false);
                    composerImpl.W(-1633490746);
                    boolean changed1 = composerImpl.i(fragment);
                    MutableState2 selectionState = (MutableState2) third;
                    // The selection callback is rebuilt when either the fragment or the selection
                    // state changes. The fragment is checked with i() and the state with g().
                    boolean changed2 = changed1 | composerImpl.g(selectionState);
                    Object remembered1 = composerImpl.M();
                    if (changed2 || remembered1 == emptyMarker) {
                        // Variant 1 of PrivateLoadsAndShippersCallback keeps the fragment and the
                        // selection state, so a selection change reaches both.
                        remembered1 = new PrivateLoadsAndShippersCallback(fragment, selectionState, 1);
                        composerImpl.g0(remembered1);
                    }
                    Function1 onSelectionChange = (Function1) remembered1;
                    composerImpl.q(false);
                    composerImpl.W(5004770);
                    boolean changed3 = composerImpl.i(fragment);
                    Object remembered2 = composerImpl.M();
                    if (changed3 || remembered2 == emptyMarker) {
                        // Variant 3 of FragmentAction takes no state and depends only on the
                        // fragment, like the search-term callback.
                        remembered2 = new FragmentAction(fragment, 3);
                        composerImpl.g0(remembered2);
                    }
                    Function0 onAction = (Function0) remembered2;
                    composerImpl.q(false);
                    // The raw third capture is passed along with the three remembered callbacks.
                    // The content gets both the selection callback and the state it writes to.
                    Logger2.content(searchTerm, results, onSearchTermChange, onSelectionChange, onAction,
                            (MutableState2) third, composerImpl, 0);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    // The panel is given a minimum intrinsic size and then a background in the
                    // SURFACE color with a rounded shape of radius 8.
                    Modifier intrinsic = androidx.compose.foundation.layout.a.t(modifierCompanion, IntrinsicSize.Min);
                    long surface = ColorUtils2.SURFACE;
                    // The value 8 is used again as the second size in the spacer chain under the
                    // title, so changing corner changes both.
                    float corner = 8;
                    Modifier background = androidx.compose.foundation.c.e(intrinsic, surface, PaddingFactory.roundedCorners(corner));
                    HorizontalAlignment centerHorizontally = CreateOrderHelper.CENTER_HORIZONTALLY;
                    // The column policy uses the shared arrangement c.c and centers its children
                    // on the horizontal axis. Every block below is therefore centered.
                    androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(
                            androidx.compose.foundation.layout.c.c, centerHorizontally, composer, 48);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    // keyHash is read before the node block starts, and later checks compare
                    // against this same value.
                    int keyHash = composerImpl.P;
                    AttributeMap locals = composerImpl.n();
                    Modifier materialized = androidx.compose.ui.b.c(composer, background);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composerImpl.a0();
                    // When O is set, the node is created through the constructor function.
                    // Otherwise j0() is called. Exactly one of the two runs before the setters
                    // below.
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    // The measure policy, then the locals map, then the key hash and finally the
                    // materialized modifier are written in that order for each node this class
                    // opens.
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, columnPolicy);
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals);
                    Function2 setKeyHash = androidx.compose.ui.node.d.j;
                    // The key hash is written only when O is set or the stored value differs. With
                    // a stored 42 and a current keyHash of 42 on a later pass, the call is
                    // skipped.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
                        LogHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized);
                    // The value 24 sets the gap above the title and the gap below the find button.
                    float sectionSpace = 24;
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, sectionSpace));
                    // The headline uses the TextStyles.headline() style. The embedded newline
                    // splits it over two lines.
                    androidx.compose.material.J.b("The Acme Loadboard is Now\nin Your App!", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.headline(), composer, 6, 0, 65534);
                    // The chain applies padding 12, then the value 8 from corner, then 1.0F.
                    Spacer.spacer(composer,
                            androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.a.o(modifierCompanion,
                            12, 0.0F, 2), corner), 1.0F));
                    TextAppearance bodyStyle = TextStyles.body();
                    // Subtitle text in the SUBTITLE color, with OnTextLayout variant 3 and the
                    // body style.
                    androidx.compose.material.J.b("Booking loads is now easier than ever.", null, ColorPalette.SUBTITLE, 0L, null, null,
                            null, 0L, null, new OnTextLayout(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0, 65018);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, 22));
                    // The banner modifier applies padding 16 and the value 310. The image is drawn
                    // with an empty content description.
                    Modifier bannerSize = androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.a.o(modifierCompanion, 16,
                            0.0F, 2), 310);
                    androidx.compose.foundation.c.b(Spacer.painterResource(R.drawable.loadboard_banner, composer, 6), "", bannerSize, null, null,
                            0.0F, null, composer, 432, 120);
                    // The value 40 is the gap before the buttons and also the first size of both
                    // the find and the close button modifiers.
                    float buttonHeight = 40;
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, buttonHeight));
                    composerImpl.W(5004770);
                    // The Context is checked on its own for each semantics block, so a new Context
                    // rebuilds both.
                    Context context = (Context) first;
                    boolean changed = composerImpl.i(context);
                    Object remembered = composerImpl.M();
                    if (changed || remembered == emptyMarker) {
                        // Variant 5 of ContextActionHandler is used as a one-argument semantics
                        // block on the find button. The close button uses variant 6.
                        remembered = new ContextActionHandler(context, 5);
                        composerImpl.g0(remembered);
                    }
                    Function1 findSemantics = (Function1) remembered;
                    composerImpl.q(false);
                    // The find button's modifier applies the semantics block, then 40, then 136.
                    // The close button has the same chain with 96.
                    Modifier findSize = androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.u.f(SemanticsUtil.appendSemantics(modifierCompanion,
                            false, findSemantics), buttonHeight), 136);
                    composerImpl.W(-1633490746);
                    Function0 onClose = (Function0) third;
                    // Both the close callback and the navigation action are checked. A change in
                    // either rebuilds the find-loads action.
                    boolean changed1 = composerImpl.g(onClose);
                    OrdersNavigationAction navigation = (OrdersNavigationAction) second;
                    boolean changed2 = changed1 | composerImpl.g(navigation);
                    Object remembered1 = composerImpl.M();
                    if (changed2 || remembered1 == emptyMarker) {
                        // Here TaskRunner takes its variant number first (13) and then the close
                        // callback and the navigation action. Pressing the button runs this
                        // combined action.
                        remembered1 = new TaskRunner(13, onClose, navigation);
                        composerImpl.g0(remembered1);
                    }
                    Function0 onFindLoads = (Function0) remembered1;
                    composerImpl.q(false);
                    // The primary button is labeled with a fixed uppercase string and uses the
                    // remembered action and the find modifier.
                    DebugLog.PrimaryButton("FIND LOADS", onFindLoads, findSize, false, 0L, 0L, 0L, false, composer, 6, 248);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, sectionSpace));
                    composerImpl.W(5004770);
                    boolean changed3 = composerImpl.i(context);
                    Object remembered2 = composerImpl.M();
                    if (changed3 || remembered2 == emptyMarker) {
                        remembered2 = new ContextActionHandler(context, 6);
                        composerImpl.g0(remembered2);
                    }
                    Function1 closeSemantics = (Function1) remembered2;
                    composerImpl.q(false);
                    Modifier closeSize = androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.u.f(SemanticsUtil.appendSemantics(modifierCompanion,
                            false, closeSemantics), buttonHeight), 96);
                    composerImpl.W(5004770);
                    // The close action depends only on the close callback, so a new navigation
                    // action does not rebuild it.
                    boolean changed4 = composerImpl.g(onClose);
                    Object remembered3 = composerImpl.M();
                    if (changed4 || remembered3 == emptyMarker) {
                        // Variant 20 of ActionWrapper wraps the close callback. The button gets
                        // this wrapper, not the raw callback.
                        remembered3 = new ActionWrapper(onClose, 20);
                        composerImpl.g0(remembered3);
                    }
                    Function0 onCloseClick = (Function0) remembered3;
                    composerImpl.q(false);
                    DebugLog.SecondaryButton("CLOSE", onCloseClick, closeSize, false, 0L, 0L, composer, 6, 56);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, 32));
                    // This is the only q(true) in this branch. It matches the single a0() node
                    // block opened above, so content added after it sits outside the column.
                    composerImpl.q(true);
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    Modifier intrinsic = androidx.compose.foundation.layout.a.t(modifierCompanion, IntrinsicSize.Min);
                    long surface = ColorUtils2.SURFACE;
                    // This dialog uses a corner radius of 10, where the promo panel in branch 4
                    // uses 8.
                    Modifier background = androidx.compose.foundation.c.e(intrinsic, surface, PaddingFactory.roundedCorners(10));
                    HorizontalAlignment centerHorizontally = CreateOrderHelper.CENTER_HORIZONTALLY;
                    androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(
                            androidx.compose.foundation.layout.c.c, centerHorizontally, composer, 48);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    int keyHash = composerImpl.P;
                    AttributeMap locals = composerImpl.n();
                    Modifier materialized = androidx.compose.ui.b.c(composer, background);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, columnPolicy);
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals);
                    Function2 setKeyHash = androidx.compose.ui.node.d.j;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
                        LogHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized);
                    // The value 38 sets both the top gap and the bottom gap, so the dialog content
                    // has the same space above and below.
                    float outerSpace = 38;
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, outerSpace));
                    TextAppearance titleStyle = TextStyles.title();
                    androidx.compose.material.J.b("End Negotiation?", null, ColorPalette.TITLE, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                    // The value 12 is the padding of the divider spacer and also the gap between
                    // the two buttons.
                    float innerSpace = 12;
                    Spacer.spacer(composer,
                            androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.a.o(modifierCompanion,
                            innerSpace, 0.0F, 2), 8), 1.0F));
                    TextAppearance bodyStyle = TextStyles.body();
                    androidx.compose.material.J.b("The shipper will no longer have the option to reply unless you post another offer.",
                            null, ColorPalette.SUBTITLE, 0L, null, null, null, 0L, null, new OnTextLayout(3), 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            390, 0, 65018);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, 32));
                    // Padding 24, value 44 and value 226 are applied to both buttons, so the
                    // confirm and dismiss buttons match in size.
                    float buttonPadding = 24;
                    Modifier confirmPadded = androidx.compose.foundation.layout.a.o(modifierCompanion, buttonPadding, 0.0F, 2);
                    float buttonHeight = 44;
                    Modifier confirmHeight = androidx.compose.foundation.layout.u.f(confirmPadded, buttonHeight);
                    float buttonWidth = 226;
                    Modifier confirmSize = androidx.compose.foundation.layout.u.r(confirmHeight, buttonWidth);
                    PaddingSpec defaultPadding = ButtonStyles.DEFAULT_PADDING;
                    // The confirm button gets colors built from CONFIRM. The dismiss button later
                    // gets outlined colors built from SURFACE.
                    LongRect confirmColors = ButtonStyles.colors(ColorPalette.CONFIRM, composer, 6, 14);
                    composerImpl.W(-1633490746);
                    // The dismiss action is checked with the end action to build the confirm
                    // callback. It is also passed directly to the second button.
                    Function0 dismissAction = (Function0) first;
                    boolean changed = composerImpl.g(dismissAction);
                    Function0 endAction = (Function0) third;
                    boolean changed1 = changed | composerImpl.g(endAction);
                    Object remembered = composerImpl.M();
                    if (changed1 || remembered == emptyMarker) {
                        // Variant 3 of ConfirmAction holds both actions. Only the confirm button
                        // gets this combined callback. The outlined button calls dismissAction
                        // alone, so it never triggers the end action.
                        remembered = new ConfirmAction(dismissAction, endAction, 3);
                        composerImpl.g0(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    composerImpl.q(false);
                    // Both button bodies come from shared singletons, lambda1 for confirm and
                    // lambda2 for dismiss, so their labels do not depend on the captures.
                    androidx.compose.runtime.internal.a confirmContent = ComposableSingletons1.lambda1;
                    ButtonShape shape = (ButtonShape) second;
                    // The same ButtonShape capture is used for both buttons.
                    androidx.compose.material.b.a(onConfirm, confirmSize, false, null, null, shape, null, confirmColors, null, confirmContent, composer, 805527600,
                            332);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, innerSpace));
                    // The outlined button adds a border of width 1 in the OUTLINE color around the
                    // shared shape.
                    androidx.compose.material.b.d(dismissAction,
                            androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.a.o(modifierCompanion,
                            buttonPadding, 0.0F, 2), buttonHeight), buttonWidth), shape, Borders.borderStroke(ColorPalette.OUTLINE, 1),
                            ButtonStyles.outlinedColors(surface, composer, 6), null, ComposableSingletons1.lambda2, composer, 807075888,
                            284);
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, outerSpace));
                    composerImpl.q(true);
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                    // The outer column's chain uses the helper u.u with null and 3, then 1.0F. The
                    // top row builds the same chain.
                    Modifier filled = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(identityModifier, null, 3),
                            1.0F);
                    float horizontalPadding = 10;
                    float verticalPadding = 6;
                    // Padding is 10 on the left and right and 6 on the top and bottom. The value
                    // 10 is also used for the spacer between distance and rate.
                    Modifier padded = androidx.compose.foundation.layout.a.p(filled, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    // The column aligns its children to START with flag 0, unlike the centered
                    // columns in branches 4 and 5.
                    androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.START, composer,
                            0);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    int keyHash = composerImpl.P;
                    AttributeMap locals = composerImpl.n();
                    Modifier materialized = androidx.compose.ui.b.c(composer, padded);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    // The four node setters are stored in locals because the top row and the
                    // bottom row reuse them, with constructor, in the same order.
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.g;
                    androidx.compose.runtime.e.n(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = androidx.compose.ui.node.d.f;
                    androidx.compose.runtime.e.n(composer, setLocals, locals);
                    Function2 setKeyHash = androidx.compose.ui.node.d.j;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
                        LogHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    androidx.compose.runtime.e.n(composer, setModifier, materialized);
                    Modifier topRow = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(identityModifier, null, 3),
                            1.0F);
                    VerticalAlignment centerVertically = CreateOrderHelper.CENTER_VERTICALLY;
                    // The top row and the bottom row share this arrangement and vertical
                    // centering. Only their modifiers differ.
                    LayoutSpec rowArrangement = androidx.compose.foundation.layout.c.a;
                    androidx.compose.foundation.layout.t topRowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int topRowKeyHash = composerImpl.P;
                    AttributeMap topRowLocals = composerImpl.n();
                    Modifier topRowMaterialized = androidx.compose.ui.b.c(composer, topRow);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(composer, setMeasurePolicy, topRowPolicy);
                    androidx.compose.runtime.e.n(composer, setLocals, topRowLocals);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), topRowKeyHash)) {
                        LogHelpers.applyCompositeKeyHash(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(composer, setModifier, topRowMaterialized);
                    RowScope rowScope = RowScope.INSTANCE;
                    // The price text starts with a dollar sign followed by the formatted amount.
                    StringBuilder builder = new StringBuilder("$");
                    Posting posting = (Posting) third;
                    Number totalPaymentToCarrier = posting.getTotal_payment_to_carrier();
                    // A missing total payment is replaced by the Integer 0, so the DecimalFormat
                    // always gets a non-null Number.
                    Number payment = totalPaymentToCarrier == null ? Integer.valueOf(0) : totalPaymentToCarrier;
                    String priceText = builder.append(((DecimalFormat) first).format(payment)).toString();
                    TextStyleDefaults valueWeight = TextStyleDefaults.VALUE_WEIGHT;
                    // The price is drawn in the PRICE color at size 22.42 with the value weight.
                    // It is the first child of the top row.
                    long priceSize = LoadboardFlags.spOf(22.42);
                    androidx.compose.material.J.b(priceText, null, ColorUtils2.PRICE, priceSize, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200064, 0, 131026);
                    // The weighted spacer fills the free width between the price and the optional
                    // label at the row's end.
                    Spacer.spacer(composer, rowScope.weight(identityModifier, 1.0F, true));
                    Pair labels = (Pair) second;
                    // The first element of labels is a nullable Pair of label and value. When it
                    // is null, nothing is drawn after the spacer.
                    Pair topLabel = (Pair) labels.c();
                    // The W(...)/q(false) pair surrounds the if block, so the composer sees the
                    // same calls whether or not the label is drawn.
                    composerImpl.W(-361981335);
                    if (topLabel != null) {
                        SpannableBuilder topBuilder = new SpannableBuilder();
                        // The label text and ": " are appended with no pushed style. Only the
                        // value gets the style. For the pair (A, B) the text is "A: B" with B
                        // styled.
                        topBuilder.append((String) topLabel.c() + ": ");
                        int topStyle = topBuilder.pushStyle(new SpanStyleData(0L, 0L, valueWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65531));
                        // pop runs in finally, so the pushed style is removed even if append
                        // throws, and the builder's style stack stays balanced.
                        try {
                            topBuilder.append((String) topLabel.d());
                        } finally {
                            topBuilder.pop(topStyle);
                        }
                        AnnotatedText topText = topBuilder.build();
                        long labelColor = ColorPalette.LABEL;
                        long labelSize = LoadboardFlags.sp(14);
                        TextStyleDefaults topLabelWeight = TextStyleDefaults.LABEL_WEIGHT;
                        long subtitleColor = ColorPalette.SUBTITLE;
                        // The text color comes from LABEL, and the TextAppearance is built from
                        // SUBTITLE, size 14 and the label weight.
                        androidx.compose.material.J.c(topText, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, new TextAppearance(subtitleColor, labelSize, topLabelWeight, 0L, 5, 0L, 16744440), composer, 384, 0, 131066);
                    }
                    composerImpl.q(false);
                    // This q(true) ends the top row before the bottom row opens, so the distance
                    // and rate line goes below the price line.
                    composerImpl.q(true);
                    // The bottom row's chain adds padding with the value 2 before the same u.u and
                    // 1.0F chain used by the top row.
                    Modifier bottomRow = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.a.q(identityModifier,
                            0.0F, 2, 0.0F, 0.0F, 13), null, 3), 1.0F);
                    androidx.compose.foundation.layout.t bottomRowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int bottomRowKeyHash = composerImpl.P;
                    AttributeMap bottomRowLocals = composerImpl.n();
                    Modifier bottomRowMaterialized = androidx.compose.ui.b.c(composer, bottomRow);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(composer, setMeasurePolicy, bottomRowPolicy);
                    androidx.compose.runtime.e.n(composer, setLocals, bottomRowLocals);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), bottomRowKeyHash)) {
                        LogHelpers.applyCompositeKeyHash(bottomRowKeyHash, composerImpl, bottomRowKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.e.n(composer, setModifier, bottomRowMaterialized);
                    SpannableBuilder distanceBuilder = new SpannableBuilder();
                    long valueColor = ColorPalette.VALUE;
                    // The distance number is styled in the VALUE color with the value weight, and
                    // the " mi*" suffix is styled in the UNIT color with the label weight. The
                    // number and its unit are two spans of one text.
                    int distanceStyle = distanceBuilder.pushStyle(new SpanStyleData(valueColor, 0L, valueWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65530));
                    try {
                        // String.valueOf turns the distance into text before it is appended to the
                        // first span.
                        distanceBuilder.append(String.valueOf(posting.getDistance_imperial()));
                    } finally {
                        distanceBuilder.pop(distanceStyle);
                    }
                    TextStyleDefaults labelWeight = TextStyleDefaults.LABEL_WEIGHT;
                    long unitColor = ColorPalette.UNIT;
                    int distanceUnitStyle = distanceBuilder.pushStyle(new SpanStyleData(unitColor, 0L, labelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65530));
                    try {
                        distanceBuilder.append(" mi*");
                    } finally {
                        distanceBuilder.pop(distanceUnitStyle);
                    }
                    androidx.compose.material.J.c(distanceBuilder.build(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, TextStyles.info(), composer, 0, 0, 131070);
                    // The spacer uses the value 10 from horizontalPadding to separate the distance
                    // from the rate.
                    Spacer.spacer(composer, androidx.compose.foundation.layout.u.r(identityModifier, horizontalPadding));
                    SpannableBuilder rateBuilder = new SpannableBuilder();
                    // The rate uses the same two spans: the per-mile price with the value style,
                    // then " $/mi*" with the unit style.
                    int rateStyle = rateBuilder.pushStyle(new SpanStyleData(valueColor, 0L, valueWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65530));
                    try {
                        rateBuilder.append(String.valueOf(posting.getPrice_per_mile()));
                    } finally {
                        rateBuilder.pop(rateStyle);
                    }
                    int rateUnitStyle = rateBuilder.pushStyle(new SpanStyleData(unitColor, 0L, labelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65530));
                    try {
                        rateBuilder.append(" $/mi*");
                    } finally {
                        rateBuilder.pop(rateUnitStyle);
                    }
                    androidx.compose.material.J.c(rateBuilder.build(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, TextStyles.info(), composer, 0, 0, 131070);
                    // A second weighted spacer pushes the bottom label to the row's end, the same
                    // way as the top row.
                    Spacer.spacer(composer, rowScope.weight(identityModifier, 1.0F, true));
                    SpannableBuilder bottomBuilder = new SpannableBuilder();
                    // The second element of labels is read twice, once for the label and once for
                    // the value. It gives "label: value" with only the value styled, like the top
                    // label.
                    bottomBuilder.append((String) ((Pair) labels.d()).c() + ": ");
                    int bottomStyle = bottomBuilder.pushStyle(new SpanStyleData(0L, 0L, valueWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65531));
                    try {
                        bottomBuilder.append((String) ((Pair) labels.d()).d());
                    } finally {
                        bottomBuilder.pop(bottomStyle);
                    }
                    androidx.compose.material.J.c(bottomBuilder.build(), null, ColorPalette.LABEL, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, TextStyles.info(), composer, 384, 0, 131066);
                    // The last two q(true) calls end the bottom row and then the outer column,
                    // matching the three a0() blocks opened in this branch.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    return unit;
                }
            case 7:
                // The route section is long enough to live in its own method. It reads the fields
                // directly instead of the locals above.
                return renderRouteSection(arg1, arg2);
            case 8:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(5004770);
                    Object remembered = composerImpl.M();
                    // This slot is checked only against the empty marker. The SwitchFunction is
                    // built once on the first pass, and later passes reuse it even if the third
                    // capture has changed.
                    if (remembered == emptyMarker) {
                        ImageSource source = (ImageSource) third;
                        // Variant 25 of SwitchFunction wraps the ImageSource and is used as the
                        // block given to the graphics b.a modifier.
                        remembered = new SwitchFunction(source, 25);
                        composerImpl.g0(remembered);
                    }
                    Function1 layerBlock = (Function1) remembered;
                    composerImpl.q(false);
                    // The elevation is read from the ScrollState held in the second capture on
                    // every pass, so a new elevation value reaches the shadow without rebuilding
                    // the remembered block. The shadow shape is rounded with radius 8.
                    Modifier shadowed = FileStorage.shadow(androidx.compose.ui.graphics.b.a(modifierCompanion, layerBlock),
                            ((ScrollState) ((MutableState2) second).getValue()).elevation, PaddingFactory.roundedCorners(8), false, 0L, 0L, 28);
                    // The Painter in the first capture is drawn with an empty content description
                    // inside the shadowed modifier.
                    androidx.compose.foundation.c.c((Painter) first, "", shadowed, null, 0.0F, null, composerImpl, 48, 248);
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(5004770);
                    Object remembered = composerImpl.M();
                    // As in branch 8, the block is built only once. A different state passed later
                    // keeps the first StateSetterLambda.
                    if (remembered == emptyMarker) {
                        MutableState2 state = (MutableState2) third;
                        // Variant 19 of StateSetterLambda wraps the third-capture state. The rest
                        // of this branch matches branch 8.
                        remembered = new StateSetterLambda(state, 19);
                        composerImpl.g0(remembered);
                    }
                    Function1 layerBlock = (Function1) remembered;
                    composerImpl.q(false);
                    Modifier shadowed = FileStorage.shadow(androidx.compose.ui.graphics.b.a(modifierCompanion, layerBlock),
                            ((ScrollState) ((MutableState2) second).getValue()).elevation, PaddingFactory.roundedCorners(8), false, 0L, 0L, 28);
                    androidx.compose.foundation.c.c((Painter) first, "", shadowed, null, 0.0F, null, composerImpl, 48, 248);
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    float sidePadding;
                    // sidePadding is set to 16 inside the call and used for two padding values.
                    // 100 is the last size in the chain.
                    Modifier buttonModifier = androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.a.q(IdentityModifier.INSTANCE, 0.0F,
                            0.0F, sidePadding = 16, sidePadding, 3), 100);
                    long fontSize = LoadboardFlags.sp(14);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(-1746271574);
                    Function0 onDismiss = (Function0) first;
                    boolean changed = composerImpl.g(onDismiss);
                    Function1 onSave = (Function1) third;
                    boolean changed1 = changed | composerImpl.g(onSave);
                    DatePickerState pickerState = (DatePickerState) second;
                    // The dismiss callback, the save callback and the picker state are all
                    // checked, so a change in any of them rebuilds the SAVE action.
                    boolean changed2 = changed1 | composerImpl.g(pickerState);
                    Object remembered = composerImpl.M();
                    if (changed2 || remembered == emptyMarker) {
                        // Variant 12 of Function1RxAction holds the dismiss callback, the save
                        // callback and the picker state.
                        remembered = new Function1RxAction(onDismiss, onSave, pickerState, 12);
                        composerImpl.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    // The SAVE button gets the font size 14 in its fontSize slot.
                    DebugLog.PrimaryButton("SAVE", onClick, buttonModifier, false, fontSize, 0L, 0L, false, composerImpl, 24582, 232);
                    return unit;
                }
            case 11:
                // The photo thumbnail branch is in its own method. It uses the first capture for
                // opening, the second for deleting and the third as the photo File.
                return renderPhotoThumbnail(arg1, arg2);
            case 12:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    // The ADD PHOTO button is padded by 16 on all sides and then given the u.u and
                    // 1.0F chain.
                    Modifier buttonModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.a.m(modifierCompanion,
                            16), null, 3), 1.0F);
                    long fontSize = LoadboardFlags.sp(15);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(-1746271574);
                    Function1 onAddPhoto = (Function1) first;
                    // Only the add-photo callback decides whether the click action is rebuilt.
                    boolean changed = composerImpl.g(onAddPhoto);
                    Object remembered = composerImpl.M();
                    // Only onAddPhoto is checked. Both states are captured when the callback is
                    // first built, so replacing them without changing onAddPhoto keeps the old
                    // ones. Function1RxAction receives third before second.
                    if (changed || remembered == emptyMarker) {
                        MutableState2 secondState = (MutableState2) second;
                        MutableState2 thirdState = (MutableState2) third;
                        remembered = new Function1RxAction(onAddPhoto, thirdState, secondState, 13);
                        composerImpl.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    // The button's font size is 15 here, against 14 for SAVE in branch 10.
                    DebugLog.PrimaryButton("ADD PHOTO", onClick, buttonModifier, false, fontSize, 0L, 0L, false, composerImpl, 24966, 232);
                    return unit;
                }
            // Index 13 and any other index outside 0 to 12, including negative ones, end up here.
            default:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.d skipping = (androidx.compose.runtime.d) composer;
                        if (skipping.D()) {
                            skipping.Q();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    composerImpl.W(-1746271574);
                    DatePickerState pickerState = (DatePickerState) first;
                    boolean changed = composerImpl.g(pickerState);
                    Function1 onSelect = (Function1) third;
                    boolean changed1 = changed | composerImpl.g(onSelect);
                    MutableState2 state = (MutableState2) second;
                    // The picker state, the select callback and the state are OR-ed together. A
                    // change in any one rebuilds the click action.
                    boolean changed2 = changed1 | composerImpl.g(state);
                    Object remembered = composerImpl.M();
                    if (changed2 || remembered == emptyMarker) {
                        // This Function1RxAction variant takes its int first, then state, pickerState
                        // and onSelect.
                        remembered = new Function1RxAction(14, state, pickerState, onSelect);
                        composerImpl.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    // The button body is the shared ComposableSingletons4.lambda4, so only the
                    // click action changes between instances.
                    androidx.compose.material3.c.m(onClick, null, false, null, null, null, null, null, null, ComposableSingletons4.lambda4, composerImpl,
                            805306368, 510);
                    return unit;
                }
        }
    }

    /**
     * Draws the route row: an arrow column, the stop text column, a weighted spacer and a small
     * action button. It returns Unit whether it draws or skips.
     */
    private final Object renderRouteSection(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        androidx.compose.runtime.d skipping;
        // The cast to the composer type happens only when the low two bits equal 2, because &&
        // short-circuits. With flags 3 the right side never runs.
        if ((((Number) arg2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.d) composer).D()) {
            skipping.Q();
        } else {
            IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
            Modifier filled = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(modifierCompanion, 1.0F), null, 3);
            float startPadding = 16;
            float endPadding = 10;
            // Padding is 16 at the start, 20 at the top, 10 at the end and 24 at the bottom. The
            // values 16 and 10 are also used for the icon size and the spacer after the arrow
            // column.
            Modifier padded = androidx.compose.foundation.layout.a.p(filled, startPadding, 20, endPadding, 24);
            androidx.compose.foundation.layout.t rowPolicy = RowLayout.rowMeasurePolicy(androidx.compose.foundation.layout.c.a, CreateOrderHelper.TOP, composer, 0);
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
            int keyHash = composerImpl.P;
            AttributeMap locals = composerImpl.n();
            Modifier materialized = androidx.compose.ui.b.c(composer, padded);
            Function0 constructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n(composer, setLocals, locals);
            Function2 setKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
                LogHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n(composer, setModifier, materialized);
            // The arrow column is centered on the horizontal axis. Its arrangement is kept in
            // columnArrangement so the text column can reuse it.
            Modifier arrowColumn = androidx.compose.foundation.layout.u.v(modifierCompanion, 3);
            HorizontalAlignment centerHorizontally = CreateOrderHelper.CENTER_HORIZONTALLY;
            ColumnArrangement columnArrangement = androidx.compose.foundation.layout.c.c;
            androidx.compose.foundation.layout.j arrowPolicy = ColumnHelper.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 48);
            int arrowKeyHash = composerImpl.P;
            AttributeMap arrowLocals = composerImpl.n();
            Modifier arrowMaterialized = androidx.compose.ui.b.c(composer, arrowColumn);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composer, setMeasurePolicy, arrowPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, arrowLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), arrowKeyHash)) {
                LogHelpers.applyCompositeKeyHash(arrowKeyHash, composerImpl, arrowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, arrowMaterialized);
            // The up icon is sized with startPadding (16), so changing the row's start padding
            // also resizes both arrow icons.
            Modifier upIconSize = androidx.compose.foundation.layout.u.n(modifierCompanion, startPadding);
            androidx.compose.foundation.c.b(Spacer.painterResource(R.drawable.ic_arrow_up_2, composer, 6), "", upIconSize, null, null, 0.0F, null,
                    composer, 432, 120);
            ServiceStore localDensity = androidx.compose.ui.platform.l.f;
            // Density is looked up twice with the same key. Both lookups come from the same
            // composition, so they give the same conversion.
            Density density = (Density) composerImpl.l(localDensity);
            float lineWidth = 1;
            float strokeWidth = density.toPx(lineWidth);
            Density density2 = (Density) composerImpl.l(localDensity);
            float dashSpacing = 4;
            // The dash pattern is 4 dp drawn and 2 dp skipped, converted to pixels. With density
            // 2.0 the stroke is 2 px and the intervals are {8, 4}.
            float[] dashIntervals = {density2.toPx(dashSpacing), density2.toPx(2)};
            // The value 4 is the gap above and below the line. The text column below is offset by
            // minus the same value.
            Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, dashSpacing));
            // The line's modifier uses 1 from lineWidth and 28, and the same lineWidth sets the
            // stroke width.
            Modifier lineSize = androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.u.r(modifierCompanion, lineWidth), 28);
            composerImpl.W(-1633490746);
            // The dash array is created fresh on every pass. It is checked with i(), together with
            // the stroke width, to decide whether the drawer is rebuilt.
            boolean changed = composerImpl.i(dashIntervals) | composerImpl.d(strokeWidth);
            Object remembered = composerImpl.M();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                // DashedLineDrawer gets the stroke in pixels, the int 1 and the pixel intervals.
                // It becomes the draw block of the line spacer.
                remembered = new DashedLineDrawer(strokeWidth, 1, dashIntervals);
                composerImpl.g0(remembered);
            }
            Function1 drawLine = (Function1) remembered;
            composerImpl.q(false);
            Spacer.spacer(composer, androidx.compose.ui.draw.a.b(lineSize, drawLine));
            Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, dashSpacing));
            Modifier downIconSize = androidx.compose.foundation.layout.u.n(modifierCompanion, startPadding);
            androidx.compose.foundation.c.b(Spacer.painterResource(R.drawable.ic_arrow_down_2, composer, 6), "", downIconSize, null, null, 0.0F, null,
                    composer, 432, 120);
            // This q(true) ends the arrow column before the spacer and the text column start, so
            // they become siblings in the row.
            composerImpl.q(true);
            Spacer.spacer(composer, androidx.compose.foundation.layout.u.r(modifierCompanion, endPadding));
            // The text column's offset is -dashSpacing (-4), so it moves whenever the dash gap
            // changes.
            Modifier textColumn = androidx.compose.foundation.layout.u.w(androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.a.k(modifierCompanion,
                    0.0F, -dashSpacing, 1), null, 3));
            androidx.compose.foundation.layout.j textPolicy = ColumnHelper.columnMeasurePolicy(columnArrangement, CreateOrderHelper.START, composer, 0);
            int textKeyHash = composerImpl.P;
            AttributeMap textLocals = composerImpl.n();
            Modifier textMaterialized = androidx.compose.ui.b.c(composer, textColumn);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composer, setMeasurePolicy, textPolicy);
            androidx.compose.runtime.e.n(composer, setLocals, textLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), textKeyHash)) {
                LogHelpers.applyCompositeKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, setModifier, textMaterialized);
            // The Posting in the third capture supplies both addresses and all four dates.
            Posting posting = (Posting) this.thirdCapture;
            String pickupAddress = posting.getPickupAddress();
            long addressColor = ColorPalette.TITLE;
            TextStyleDefaults addressWeight = TextStyleDefaults.ADDRESS_WEIGHT;
            // The pickup address uses the TITLE color, the address weight and the body style. The
            // delivery address uses the same settings.
            androidx.compose.material.J.b(pickupAddress, null, addressColor, 0L, null, addressWeight, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, TextStyles.body(), composer, 196992, 3120, 55258);
            float dateSpacing = 3;
            Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, dateSpacing));
            Date pickupStartDate = posting.getPickupStartDate();
            // The SimpleDateFormat from the second capture formats all four dates, so pickup and
            // delivery share one pattern.
            DateFormat dateFormat = (SimpleDateFormat) this.secondCapture;
            // A missing start or end date is dropped, so the list holds at most two entries joined
            // by " - ".
            String pickupStart = pickupStartDate != null ? dateFormat.format(pickupStartDate) : null;
            Date pickupEndDate = posting.getPickupEndDate();
            // Start and end each become a string or null. nonNullDates then drops the nulls, so a
            // range with only an end date passes just that one string to the join.
            String pickupDates = CollectionUtils.joinToString(nonNullDates(pickupStart, pickupEndDate != null ? dateFormat.format(pickupEndDate) : null), " - ",
                    null, null, null, 62);
            // Locale.ROOT makes the uppercase conversion the same on every device, whatever the
            // user's default locale.
            Locale locale = Locale.ROOT;
            String pickupText = pickupDates.toUpperCase(locale);
            androidx.compose.material.J.b(pickupText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.caption(), composer, 0, 0, 65534);
            // The value 12 separates the pickup block from the delivery block. The value 3
            // separates each address from its dates.
            Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, 12));
            androidx.compose.material.J.b(posting.getDeliveryAddress(), null, addressColor, 0L, null, addressWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, TextStyles.body(), composer, 196992, 3120, 55258);
            Spacer.spacer(composer, androidx.compose.foundation.layout.u.f(modifierCompanion, dateSpacing));
            Date deliveryStartDate = posting.getDeliveryStartDate();
            String deliveryStart = deliveryStartDate != null ? dateFormat.format(deliveryStartDate) : null;
            Date deliveryEndDate = posting.getDeliveryEndDate();
            // The delivery dates go through the same format, filter, join and uppercase steps as
            // the pickup dates.
            String deliveryText = CollectionUtils.joinToString(nonNullDates(deliveryStart, deliveryEndDate != null ? dateFormat.format(deliveryEndDate) : null),
                    " - ", null, null, null, 62).toUpperCase(locale);
            androidx.compose.material.J.b(deliveryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.caption(), composer, 0, 0, 65534);
            // This q(true) ends the text column, so the weighted spacer and the button that follow
            // belong to the outer row.
            composerImpl.q(true);
            if (!(1.0F > 0.0)) {
                String message = LogHelpers.buildMessage("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight is 1 with fill set to true. The clamp keeps 1.0F because it is not above
            // Float.MAX_VALUE.
            Spacer.spacer(composer, new LayoutWeightElement(true, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE));
            VerticalAlignment centerVertically = CreateOrderHelper.CENTER_VERTICALLY;
            // The button is centered vertically in the row, and its modifier uses the values 88
            // and 27.
            Modifier buttonSize = androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.u.m(new VerticalAlignElement(centerVertically),
                    88), 27);
            PaddingSpec defaultPadding = ButtonStyles.DEFAULT_PADDING;
            LongRect buttonColors = ButtonStyles.colors(ColorPalette.ACTION, composer, 6, 14);
            float noPadding = 0;
            // All four content padding values are zero, so the button body has no inner padding.
            PaddingSpec contentPadding = new PaddingSpec(noPadding, noPadding, noPadding, noPadding);
            androidx.compose.runtime.internal.a buttonContent = SelectVehicleTitleSingleton.lambda1;
            // The first capture is passed directly as the click action and is not remembered,
            // unlike the callbacks in the other branches.
            androidx.compose.material.b.a((Function0) this.firstCapture, buttonSize, false, null, null, null, null, buttonColors, contentPadding, buttonContent, composer, 905969664,
                    124);
            // The last q(true) ends the outer row, matching the first of the three a0() blocks in
            // this method.
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a photo row: a weighted, clickable image and a circular delete icon. It returns Unit
     * whether it draws or skips.
     */
    private final Object renderPhotoThumbnail(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        androidx.compose.runtime.d skipping;
        if ((((Number) arg2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.d) composer).D()) {
            skipping.Q();
        } else {
            IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
            // The outer row's modifier is the shared FillElement constant from u.c, and the row
            // aligns its children to the top.
            FillElement fillMaxSize = androidx.compose.foundation.layout.u.c;
            LayoutSpec rowArrangement = androidx.compose.foundation.layout.c.a;
            VerticalAlignment top = CreateOrderHelper.TOP;
            androidx.compose.foundation.layout.t rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, top, composer, 0);
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
            int keyHash = composerImpl.P;
            AttributeMap locals = composerImpl.n();
            Modifier materialized = androidx.compose.ui.b.c(composer, fillMaxSize);
            Function0 constructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, rowPolicy);
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals);
            Function2 setKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
                LogHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized);
            // The value 8 is the image padding, its corner radius, the vertical padding of the
            // delete circle and the delete icon's inner padding.
            float spacing = 8;
            Modifier padded = androidx.compose.foundation.layout.a.m(modifierCompanion, spacing);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = LogHelpers.buildMessage("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The image takes weight 1 (clamped the same way as in the route section). It is then
            // clipped to a rounded shape and given the u.b modifier.
            Modifier imageModifier = Intrinsics.combine(padded.then(new LayoutWeightElement(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight)),
                    PaddingFactory.roundedCorners(spacing)).then(androidx.compose.foundation.layout.u.b);
            composerImpl.W(-1633490746);
            Function1 onOpen = (Function1) this.firstCapture;
            boolean changed = composerImpl.g(onOpen);
            File photo = (File) this.thirdCapture;
            // Both the open callback and the photo File are checked. Replacing either one rebuilds
            // the open action.
            boolean changed1 = changed | composerImpl.i(photo);
            Object remembered = composerImpl.M();
            BufferPool emptyMarker = ComposerEmpty.EMPTY;
            if (changed1 || remembered == emptyMarker) {
                // Variant 0 of FileActionCallback calls the open callback with the photo. The
                // delete icon uses variant 1 with the delete callback.
                remembered = new FileActionCallback(onOpen, photo, 0);
                composerImpl.g0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.q(false);
            Modifier clickableImage = androidx.compose.foundation.c.g(imageModifier, false, null, onClick, 7);
            // The image options use the DEFAULT scaling, null and 123. The placeholder is
            // remembered with the composer.
            ImageRequestOptions options = new ImageRequestOptions(ImageScaling.DEFAULT, null, 123);
            ImagePlaceholder placeholder = ImagePlaceholders.remember(PlaceholderDefaults.DEFAULT, composer);
            composerImpl.W(5004770);
            boolean changed2 = composerImpl.i(photo);
            Object rememberedModel = composerImpl.M();
            if (changed2 || rememberedModel == emptyMarker) {
                // The model provider depends only on the photo, so it is rebuilt only when the
                // File changes or the slot is empty.
                rememberedModel = new PhotoModelProvider(photo, 6);
                composerImpl.g0(rememberedModel);
            }
            Function0 model = (Function0) rememberedModel;
            composerImpl.q(false);
            // The remembered model, the clickable modifier, the placeholder and the options are
            // passed to the photo view.
            PhotoImage.show(model, clickableImage, null, null, null, null, placeholder, options, null, null, composer, 12582912, 16188);
            // The delete button aligns to the top, takes padding 8, 16 and 8, is clipped to a
            // circle sized 32, and is filled with the grey30 color resource.
            Modifier deleteBackground = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(Intrinsics.combine(androidx.compose.foundation.layout.a.q(new VerticalAlignElement(top),
                    0.0F, spacing, 16, spacing, 1), PaddingFactory.CIRCLE), 32), ColorResources.colorResource(composer, R.color.grey30), Checks.SHAPE);
            composerImpl.W(-1633490746);
            Function1 onDelete = (Function1) this.secondCapture;
            // The delete action checks the delete callback and the same photo File, so each
            // thumbnail deletes its own file.
            boolean changed3 = composerImpl.g(onDelete) | composerImpl.i(photo);
            Object rememberedDelete = composerImpl.M();
            if (changed3 || rememberedDelete == emptyMarker) {
                rememberedDelete = new FileActionCallback(onDelete, photo, 1);
                composerImpl.g0(rememberedDelete);
            }
            Function0 onDeleteClick = (Function0) rememberedDelete;
            composerImpl.q(false);
            // The clickable area is the whole background circle, and the icon gets another 8 of
            // padding inside it.
            Modifier deleteModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.g(deleteBackground, false, null, onDeleteClick, 7),
                    spacing);
            androidx.compose.foundation.c.b(Spacer.painterResource(R.drawable.ic_trash_bin, composer, 6), "", deleteModifier, null, null, 0.0F, null, composer,
                    48, 120);
            // The single q(true) ends the outer row opened at the start of this branch.
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a new list with the non-null values in their original order. For ("A", null) it
     * returns ["A"], and for (null, null) it returns an empty list.
     */
    private static List<String> nonNullDates(String... values) {
        List<String> result = new ArrayList<>();
        // The route section calls this with two elements, so the result has zero, one or two
        // entries.
        for (String value : values) {
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }
}

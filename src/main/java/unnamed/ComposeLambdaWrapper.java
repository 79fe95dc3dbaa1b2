/*
 * Holds fourteen numbered Compose content bodies plus a default one in a single class. Each
 * instance stores an integer selector and two untyped objects, and invoke casts its three
 * arguments and both stored objects to whatever the chosen branch expects. Most branches first
 * test the changed-flags integer and may return early. Many then reuse or rebuild a click
 * callback, using the M()/g0 pair compared against ComposerEmpty.EMPTY, before rendering or
 * handing off to a render helper. What target and payload must hold depends wholly on switchId, so
 * whoever constructs an instance and the branch that reads it must agree on types.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.d;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.BookmarkToggleAction;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.ClearAdvancedSearchAction;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch.LoadboardAdvancedSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity;
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyActivity;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

// Composable lambda bodies shared by several screens; switchId selects the body.
public final class ComposeLambdaWrapper implements ThreeArgFunction {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own case, and any other value falls
     * through to the default card layout.
     */
    public final int switchId;
    /**
     * First stored object. Its type differs per branch: a handler, an activity, a fragment, a view
     * model, a list, a vehicle or a state. It is cast without checks, so a mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    /**
     * Second stored object, cast per branch like target. In several branches it is a MutableState2
     * read through getValue() during invoke, so the body sees the state's current value rather
     * than one captured at construction.
     */
    public final Object payload;

    /**
     * Stores the selector and both objects as given, with no validation. Pairing a switchId with
     * objects of the wrong types only shows up later as a cast failure in invoke.
     */
    public ComposeLambdaWrapper(int i2, Object obj, Object obj2) {
        this.switchId = i2;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Casts obj to the branch's receiver scope, obj2 to the composer and obj3 to a Number giving
     * the changed flags, then runs the body chosen by switchId. obj3 must be a Number in every
     * branch, because intValue() is always called on it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        // Sentinel compared by reference against values read from M(). An identical reference
        // means nothing was stored yet, so the branch builds its callback and hands it to g0.
        final BufferPool empty = ComposerEmpty.EMPTY;
        // The one value returned by every branch that completes, early returns included.
        final KotlinUnit instance2 = KotlinUnit.instance;
        final Object payload = this.payload;
        final Object target = this.target;
        // Cases are listed from 13 down to 0. Their order has no effect, since each case ends in a
        // return or a throw.
        switch (this.switchId) {
            case 13: {
                final DialogScope dialogScope = (DialogScope)obj;
                final Composer2 composer = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(dialogScope, "$this$TwoButtonGenericDialog");
                // Early-exit test. Masking with 0x11 keeps two bits, and only the result 0x10
                // reaches the D() query. For example, changed 0x10 may return here, while 0x11 or
                // 0x00 go straight to rendering.
                if ((changed & 0x11) == 0x10) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        // When D() is true, Q() is called and the body returns Unit without
                        // building the label, the callback or the button.
                        composerImpl.Q();
                        return instance2;
                    }
                }
                // The button label comes from the status_update_upload_file string resource,
                // looked up through the composer.
                final String string = CaptureSessionStarter.stringResource(composer, R.string.status_update_upload_file);
                final d composerImpl = (d)composer;
                // This W call is matched by the q(false) after the callback block. Keep the two
                // paired when editing what lies between them.
                composerImpl.W(-1633490746);
                final StatusUpdateHandler handler = (StatusUpdateHandler)target;
                // The TaskRunner is rebuilt only when i(handler) is true or nothing is stored yet.
                // Replacing the payload state object alone does not rebuild it.
                final boolean handlerChanged = composerImpl.i(handler);
                Object remembered = composerImpl.M();
                if (handlerChanged || remembered == empty) {
                    // The callback captures the handler and the payload MutableState2 with
                    // selector 27, and g0 stores it so later passes get it back from M().
                    remembered = new TaskRunner(27, handler, (MutableState2)payload);
                    composerImpl.g0(remembered);
                }
                final NoArgFunction onClick = (NoArgFunction)remembered;
                composerImpl.q(false);
                // Only the label and the callback are set here; every other argument is zero, null
                // or false.
                DebugLog.renderButton(string, onClick, null, false, 0L, 0L, 0L, false, composerImpl, 0, 252);
                return instance2;
            }
            case 12: {
                final ScaffoldPadding scaffoldPadding = (ScaffoldPadding)obj;
                final Composer2 composer = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(scaffoldPadding, "paddingValues");
                // Two-step flag test. If bits 0x6 are clear, 4 is OR-ed in when g(scaffoldPadding)
                // is true and 2 otherwise, and the result masked with 0x13 must equal 0x12 to
                // reach D(). Example: changed 0x10 with g false gives 0x12, which masks to 0x12
                // and may return. With g true it gives 0x14, which masks to 0x10 and renders.
                if ((((changed & 0x6) == 0x0 ? changed | (((d)composer).g(scaffoldPadding) ? 4 : 2) : changed) & 0x13) == 0x12) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                // The content modifier is derived from the identity modifier and the scaffold
                // padding values.
                final Modifier2 paddedModifier = androidx.compose.foundation.layout.a.l(identityModifier, scaffoldPadding);
                final d composerImpl = (d)composer;
                composerImpl.W(5004770);
                final UpdateOrderManuallyActivity updateOrderManuallyActivity = (UpdateOrderManuallyActivity)target;
                final boolean activityChanged = composerImpl.i(updateOrderManuallyActivity);
                Object remembered = composerImpl.M();
                // The SwitchedFunction (selector 27) is rebuilt only when the activity reference
                // reports a change or nothing was stored. Otherwise the one from an earlier pass
                // is reused.
                if (activityChanged || remembered == empty) {
                    remembered = new SwitchedFunction(updateOrderManuallyActivity, 27);
                    composerImpl.g0(remembered);
                }
                final OneArgFunction onUpdate = (OneArgFunction)remembered;
                composerImpl.q(false);
                // The payload state is read on every pass and its current value cast to
                // BrokerViewModel. A value of another type fails the cast, while null passes
                // through to renderBrokerContent.
                MathUtils.renderBrokerContent(0, composerImpl, onUpdate, paddedModifier, (BrokerViewModel)((MutableState2)payload).getValue());
                return instance2;
            }
            case 11: {
                final ViewModelStateHolder viewModelStateHolder = (ViewModelStateHolder)obj;
                final Composer2 composer = (Composer2)obj2;
                int changed = ((Number)obj3).intValue();
                // Only when bits 0xE are all clear is 4 or 2 OR-ed in from
                // g(viewModelStateHolder). When a caller already set any of these bits, they are
                // kept as given.
                if ((changed & 0xE) == 0x0) {
                    changed |= ((d)composer).g(viewModelStateHolder) ? 4 : 2;
                }
                // Skip test with mask 0x5B. A result of 0x12 reaches the D() query; for example,
                // 0x10 plus the 2 from an unchanged holder. With 4 added instead, 0x14 masks to
                // 0x10 and renders.
                if ((changed & 0x5B) == 0x12) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                // The state is read through the holder's stateHolder.uiState on each pass. The
                // branches below look only at its runtime class.
                final UiState value9 = (UiState)((ViewModelStateHolderImpl)viewModelStateHolder).stateHolder.uiState.getValue();
                // Non-zero when the default state rendering is used
                int renderDefault;
                // Loading uses the target slot when one is present. A null target falls back to
                // the default renderer below.
                if (value9 instanceof LoadingUiState) {
                    final d composerImpl = (d)composer;
                    composerImpl.X(1739512213);
                    final ContentSlot loadingSlot = (ContentSlot)target;
                    if (loadingSlot != null) {
                        // The slot gets the holder, the state and flags built as changed & 0xE
                        // with 0x40 added. For example, changed 0x12 becomes 0x42.
                        loadingSlot.invoke(viewModelStateHolder, value9, composerImpl, changed & 0xE | 0x40);
                        renderDefault = 0;
                    }
                    else {
                        renderDefault = 1;
                    }
                    composerImpl.q(false);
                }
                else if (value9 instanceof EmptyUiState) {
                    final d composerImpl = (d)composer;
                    composerImpl.X(1739605461);
                    composerImpl.q(false);
                    renderDefault = 1;
                }
                else if (value9 instanceof ErrorResult) {
                    final d composerImpl = (d)composer;
                    composerImpl.X(1739696601);
                    final ContentSlot errorSlot = (ContentSlot)payload;
                    if (errorSlot != null) {
                        errorSlot.invoke(viewModelStateHolder, value9, composerImpl, changed & 0xE | 0x40);
                        renderDefault = 0;
                    }
                    else {
                        renderDefault = 1;
                    }
                    composerImpl.q(false);
                }
                else {
                    // Any state that is not Loading, Empty, Error or Content throws
                    // NoWhenBranchMatchedException after its X/q pair. A new UiState subtype
                    // therefore needs its own branch here.
                    if (!(value9 instanceof ContentUiState)) {
                        final d composerImpl = (d)composer;
                        composerImpl.X(-82435959);
                        composerImpl.q(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    // Content always goes to the default renderer; neither slot is used for it.
                    final d composerImpl = (d)composer;
                    composerImpl.X(1739782316);
                    composerImpl.q(false);
                    renderDefault = 1;
                }
                // The default renderer receives the holder and only changed & 0xE. All its
                // optional arguments are null, 0 or false.
                if (renderDefault != 0) {
                    MathUtils.renderUiState(viewModelStateHolder, null, null, null, null, null, 0.0f, false, composer, changed & 0xE);
                }
                return instance2;
            }
            case 10: {
                final DialogScope dialogScope = (DialogScope)obj;
                final Composer2 composer = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(dialogScope, "$this$SearchBar");
                if ((changed & 0x11) == 0x10) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                // The list in target and the state in payload are passed straight to renderItems;
                // this branch builds no callback.
                Logger2.renderItems((List)target, (MutableState2)payload, composer, 0);
                return instance2;
            }
            case 9: {
                final DialogScope dialogScope = (DialogScope)obj;
                final Composer2 composer = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(dialogScope, "$this$TwoButtonGenericDialog");
                if ((changed & 0x11) == 0x10) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                // Button colour is ColorPalette.accent, passed beside the fixed "Confirm" label.
                final long a3 = ColorPalette.accent;
                final d composerImpl = (d)composer;
                composerImpl.W(-1633490746);
                final OneArgFunction onConfirm = (OneArgFunction)target;
                // Rebuilt when g(onConfirm) is true or nothing is stored. The payload state is not
                // part of this check.
                final boolean b7 = composerImpl.g(onConfirm);
                Object m2 = composerImpl.M();
                if (b7 || m2 == empty) {
                    // DialogAction captures the confirm function and the payload state with
                    // selector 7.
                    m2 = new DialogAction(onConfirm, (MutableState2)payload, 7);
                    composerImpl.g0(m2);
                }
                final NoArgFunction onClick = (NoArgFunction)m2;
                composerImpl.q(false);
                DebugLog.renderButton("Confirm", onClick, null, false, 0L, a3, 0L, false, composerImpl, 196614, 220);
                return instance2;
            }
            case 8: {
                final DialogScope dialogScope = (DialogScope)obj;
                final Composer2 composer = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(dialogScope, "$this$DatePickerDialog");
                // Same two-step test as the padding branch, applied to the dialog scope. For
                // example, 0x10 with g false gives 0x12 and may return, while g true gives 0x14
                // and renders.
                if ((((changed & 0x6) == 0x0 ? changed | (((d)composer).g(dialogScope) ? 4 : 2) : changed) & 0x13) == 0x12) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                // The scope is cast to LayoutModifiers to give the picker a weight inside the
                // dialog, with fill set to true.
                final Modifier2 weighted = ((LayoutModifiers)dialogScope).layoutWeight(identityModifier, true);
                // The slot content is a composable lambda with key 2056615428 wrapping
                // DataPipelineHelper over the payload string and selector 2. The String cast fails
                // if payload holds another type.
                final androidx.compose.runtime.internal.a obj15 = DebugLog.composableLambda(2056615428, composer, new DataPipelineHelper((String)payload, 2));
                // The date picker model comes from target; no remembered callback is built in this
                // branch.
                androidx.compose.material3.x.b((DatePickerModel)target, weighted, null, obj15, null, false, null, composer, 199680, 84);
                return instance2;
            }
            case 7: {
                final VisibilityAnimationScope visibilityScope = (VisibilityAnimationScope)obj;
                final Composer2 composer = (Composer2)obj2;
                ((Number)obj3).intValue();
                NullChecks.checkParameter(visibilityScope, "$this$AnimatedVisibility");
                // No skip test precedes this call, so the label is drawn from the two strings in
                // target and payload every time this body runs.
                CaptureSessionStarter.renderLabel((String)target, (String)payload, composer, 0);
                return instance2;
            }
            case 6: {
                final ListItemScope itemScope = (ListItemScope)obj;
                final Composer2 composer = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 0x10) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                // OrderScreens.DEFAULT supplies the text item used to show one autofill
                // suggestion.
                final OrderScreens orderScreens = OrderScreens.DEFAULT;
                final LoadboardSearchViewState.AutoFillLocation location = (LoadboardSearchViewState.AutoFillLocation)target;
                final String text = location.getText();
                final d composerImpl = (d)composer;
                composerImpl.W(-1633490746);
                final OneArgFunction onSelect = (OneArgFunction)payload;
                // The non-short-circuit | makes both g calls run on every pass. The
                // AutoFillClickLambda is rebuilt when either the select function or the location
                // reports a change, or on first use.
                final boolean inputsChanged = composerImpl.g(onSelect) | composerImpl.g(location);
                Object remembered = composerImpl.M();
                if (inputsChanged || remembered == empty) {
                    // Selector 1, capturing the select function and the clicked location.
                    remembered = new AutoFillClickLambda(onSelect, location, 1);
                    composerImpl.g0(remembered);
                }
                final NoArgFunction onClick = (NoArgFunction)remembered;
                composerImpl.q(false);
                // Shows the location text and fires the remembered callback on click.
                orderScreens.text(text, null, onClick, composerImpl, 3072, 1);
                return instance2;
            }
            case 5: {
                final ToolbarScope toolbarScope = (ToolbarScope)obj;
                final Composer2 composer = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(toolbarScope, "$this$Toolbar");
                if ((changed & 0x11) == 0x10) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                final CreateOrderHelper buttons = CreateOrderHelper.INSTANCE;
                final MutableState2 postingState = (MutableState2)payload;
                // The posting is read from payload on each pass. Null or not bookmarked picks
                // ic_bookmark, and bookmarked picks ic_bookmark_filled, so the icon follows the
                // state value.
                final Posting posting = (Posting)postingState.getValue();
                final int icon = posting != null && posting.isBookmarked() ? R.drawable.ic_bookmark_filled
                        : R.drawable.ic_bookmark;
                final float iconPadding = 1;
                // Padding is built from 14 and 2, while the icon padding of 1 is passed
                // separately.
                final PaddingSpec padding = androidx.compose.foundation.layout.a.b(14, 2);
                final long color = ColorUtils2.color;
                final d composerImpl = (d)composer;
                composerImpl.W(-1633490746);
                final LoadboardPostingDetailsViewModel viewModel = (LoadboardPostingDetailsViewModel)target;
                // Only the view model is checked. The BookmarkToggleAction captures the
                // postingState object present on the pass that built it.
                final boolean viewModelChanged = composerImpl.i(viewModel);
                Object remembered = composerImpl.M();
                if (viewModelChanged || remembered == empty) {
                    remembered = new BookmarkToggleAction(viewModel, postingState);
                    composerImpl.g0(remembered);
                }
                final NoArgFunction onClick = (NoArgFunction)remembered;
                composerImpl.q(false);
                // Icon, callback, ColorUtils2.color, padding and icon padding all come from the
                // values prepared above.
                buttons.PaddedButton(null, icon, onClick, color, padding, iconPadding, composerImpl, 1797120, 1);
                return instance2;
            }
            case 4: {
                final ListItemScope itemScope = (ListItemScope)obj;
                final Composer2 composer = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 0x10) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                final d composerImpl = (d)composer;
                composerImpl.W(5004770);
                // No input is checked here. The StateAction (selector 17) is built once, when M()
                // returns the sentinel, and reused afterwards even if payload later refers to
                // another state.
                Object m3 = composerImpl.M();
                if (m3 == empty) {
                    m3 = new StateAction((MutableState2)payload, 17);
                    composerImpl.g0(m3);
                }
                final NoArgFunction stateAction = (NoArgFunction)m3;
                composerImpl.q(false);
                ((LoadboardLoadScoutFragment)target).renderClearAllButton(stateAction, composerImpl, 6);
                return instance2;
            }
            case 3: {
                final ListItemScope itemScope = (ListItemScope)obj;
                final Composer2 composer = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 0x10) {
                    final d composerImpl = (d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                final d composerImpl = (d)composer;
                composerImpl.W(5004770);
                final Context context = (Context)payload;
                // Keyed on the Context in payload. ContextAction with selector 2 is rebuilt only
                // when i(context) is true or nothing is stored.
                final boolean contextChanged = composerImpl.i(context);
                Object remembered = composerImpl.M();
                if (contextChanged || remembered == empty) {
                    remembered = new ContextAction(context, 2);
                    composerImpl.g0(remembered);
                }
                final NoArgFunction contextAction = (NoArgFunction)remembered;
                composerImpl.q(false);
                ((LoadboardLoadScoutFragment)target).renderBanner(contextAction, composerImpl, 0);
                return instance2;
            }
            case 2: {
                final ToolbarScope toolbarScope = (ToolbarScope)obj;
                final Composer2 composer13 = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(toolbarScope, "$this$WithDrawerAndLoadScoutIndicator");
                if ((changed & 0x11) == 0x10) {
                    final d composer14 = (d)composer13;
                    if (composer14.D()) {
                        composer14.Q();
                        return instance2;
                    }
                }
                // The measure policy comes from RowLayout with arrangement c.a and
                // CreateOrderHelper.VerticalTop. Both toolbar buttons below are emitted inside
                // this node.
                final androidx.compose.foundation.layout.t rowPolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.c.a, CreateOrderHelper.VerticalTop, composer13, 0);
                final d composer15 = (d)composer13;
                // P is captured before the node calls so it can be compared with M() below to
                // decide whether updateCompositeKey runs.
                final int p = composer15.P;
                final AttributeMap localMap = composer15.n();
                final Modifier2 modifier = androidx.compose.ui.b.c(composer13, identityModifier);
                ComposeRoot.INSTANCE.getClass();
                final NoArgFunction nodeFactory = androidx.compose.ui.node.d.b;
                // After a0, the field O picks m(nodeFactory) when set and j0() otherwise. The
                // policy, local map and modifier are then passed through e.n.
                composer15.a0();
                if (composer15.O) {
                    composer15.m(nodeFactory);
                }
                else {
                    composer15.j0();
                }
                androidx.compose.runtime.e.n(composer13, androidx.compose.ui.node.d.g, rowPolicy);
                androidx.compose.runtime.e.n(composer13, androidx.compose.ui.node.d.f, localMap);
                final TwoArgFunction j = androidx.compose.ui.node.d.j;
                // updateCompositeKey runs when O is set or when the value from M() differs from p.
                // When the values are equal and O is clear, it is skipped.
                if (composer15.O || !NullChecks.areEqual(composer15.M(), p)) {
                    LogHelpers.updateCompositeKey(p, composer15, p, j);
                }
                androidx.compose.runtime.e.n(composer13, androidx.compose.ui.node.d.d, modifier);
                final CreateOrderHelper buttons = CreateOrderHelper.INSTANCE;
                final float iconPadding = 2;
                final long color = ColorUtils2.color;
                composer15.W(5004770);
                // Both callbacks are built only on the sentinel. Payload feeds the sort
                // StateAction (selector 15) and target the settings one (selector 16), matching
                // the second constructor's argument order.
                Object m5 = composer15.M();
                if (m5 == empty) {
                    m5 = new StateAction((MutableState2)payload, 15);
                    composer15.g0(m5);
                }
                final NoArgFunction onSort = (NoArgFunction)m5;
                composer15.q(false);
                // Both buttons share the colour, an icon padding of 2 and the same flags; only the
                // drawable and the callback differ.
                buttons.PaddedButton(null, R.drawable.ic_sort_2, onSort, color, null, iconPadding, composer13, 1772976, 17);
                composer15.W(5004770);
                Object m6 = composer15.M();
                if (m6 == empty) {
                    m6 = new StateAction((MutableState2)target, 16);
                    composer15.g0(m6);
                }
                final NoArgFunction onSettings = (NoArgFunction)m6;
                composer15.q(false);
                buttons.PaddedButton(null, R.drawable.ic_settings_2, onSettings, color, null, iconPadding, composer13, 1772976, 17);
                // q(true) pairs with the a0 call above. Both buttons must stay between the two so
                // they are emitted inside the node.
                composer15.q(true);
                return instance2;
            }
            case 1: {
                final ToolbarScope toolbarScope2 = (ToolbarScope)obj;
                final Composer2 composer17 = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(toolbarScope2, "$this$BasicWithBack");
                if ((changed & 0x11) == 0x10) {
                    final d composerImpl = (d)composer17;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return instance2;
                    }
                }
                // The modifier is built from the identity modifier with 20 as its third numeric
                // argument, and the click modifier below wraps it.
                final Modifier2 q = androidx.compose.foundation.layout.a.q(IdentityModifier.INSTANCE, 0.0f, 0.0f, 20, 0.0f, 11);
                final d composer18 = (d)composer17;
                composer18.W(-1633490746);
                final LoadboardSearchViewModel searchViewModel = (LoadboardSearchViewModel)target;
                final boolean b8 = composer18.i(searchViewModel);
                final LoadboardAdvancedSearchViewModel advancedSearchViewModel = (LoadboardAdvancedSearchViewModel)payload;
                // The non-short-circuit | evaluates i on both view models.
                // ClearAdvancedSearchAction is rebuilt when either reports a change or nothing is
                // stored.
                final boolean b9 = b8 | composer18.i(advancedSearchViewModel);
                Object remembered = composer18.M();
                if (b9 || remembered == empty) {
                    remembered = new ClearAdvancedSearchAction(searchViewModel, advancedSearchViewModel);
                    composer18.g0(remembered);
                }
                final NoArgFunction onClear = (NoArgFunction)remembered;
                composer18.q(false);
                // The remembered action is attached through c.g, so tapping "Clear all" runs it.
                final Modifier2 clickableModifier = androidx.compose.foundation.c.g(q, false, null, onClear, 7);
                // Font size is derived from 17 through scaledSize; the text colour is
                // ColorUtils2.color.
                final long fontSize = LoadboardFlags.scaledSize(17);
                final TextStyleDefaults default2 = TextStyleDefaults.DEFAULT;
                final long color = ColorUtils2.color;
                androidx.compose.material.J.b("Clear all", clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, new TextStyle2(color, fontSize, default2, 0L, 5, 0L, 16744440), composer18, 6, 0, 65532);
                return instance2;
            }
            case 0: {
                final VisibilityAnimationScope visibilityScope = (VisibilityAnimationScope)obj;
                final Composer2 composer19 = (Composer2)obj2;
                ((Number)obj3).intValue();
                NullChecks.checkParameter(visibilityScope, "$this$AnimatedVisibility");
                final int defaultFlag = AIInspectionAddEditDamageActivity.defaultFlag;
                // Each field below takes a fresh getValue() from the payload state. The value must
                // be a non-null DamageEditState on every read, or the cast or field access fails.
                final ReadableState damageState = (MutableState2)payload;
                // Side, part and type steps, vehicleType and showType are handed unchanged to the
                // target activity's DamageMarkImage.
                final SideSelectionItem sideSelectionItem = ((DamageEditState)damageState.getValue()).sideStep;
                final DamageLocationOption damageLocationOption = ((DamageEditState)damageState.getValue()).partStep;
                final DamageSeverityOption damageSeverityOption = ((DamageEditState)damageState.getValue()).typeStep;
                final int vehicleType = ((DamageEditState)damageState.getValue()).vehicleType;
                final int showType = ((DamageEditState)damageState.getValue()).showType;
                ((AIInspectionAddEditDamageActivity)target).DamageMarkImage(sideSelectionItem, damageLocationOption, damageSeverityOption, vehicleType, showType, composer19, 0);
                return instance2;
            }
            default: {
                final DialogScope dialogScope2 = (DialogScope)obj;
                final Composer2 composer20 = (Composer2)obj2;
                final int changed = ((Number)obj3).intValue();
                NullChecks.checkParameter(dialogScope2, "$this$Card");
                if ((changed & 0x11) == 0x10) {
                    final d composer21 = (d)composer20;
                    if (composer21.D()) {
                        composer21.Q();
                        return instance2;
                    }
                }
                // Card content is padded by 24 from the identity modifier.
                final Modifier2 cardPadding = androidx.compose.foundation.layout.a.m(identityModifier, 24);
                // The measure policy comes from ColumnHelper with c.c and
                // CreateOrderHelper.HorizontalStart. The title, the 60-sized element and both rows
                // are emitted inside this node.
                final androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.measurePolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.HorizontalStart, composer20, 0);
                final d composer22 = (d)composer20;
                // columnKey is captured before the node calls for the M() comparison below, the
                // same pattern as the toolbar row.
                final int columnKey = composer22.P;
                final AttributeMap columnLocalMap = composer22.n();
                final Modifier2 columnModifier = androidx.compose.ui.b.c(composer20, cardPadding);
                ComposeRoot.INSTANCE.getClass();
                final NoArgFunction nodeFactory = androidx.compose.ui.node.d.b;
                composer22.a0();
                if (composer22.O) {
                    composer22.m(nodeFactory);
                }
                else {
                    composer22.j0();
                }
                // The four setters are held in locals so each nested row below reuses them.
                final TwoArgFunction setMeasurePolicy = androidx.compose.ui.node.d.g;
                androidx.compose.runtime.e.n(composer20, setMeasurePolicy, columnPolicy);
                final TwoArgFunction setLocalMap = androidx.compose.ui.node.d.f;
                androidx.compose.runtime.e.n(composer20, setLocalMap, columnLocalMap);
                final TwoArgFunction setCompositeKey = androidx.compose.ui.node.d.j;
                if (composer22.O || !NullChecks.areEqual(composer22.M(), columnKey)) {
                    LogHelpers.updateCompositeKey(columnKey, composer22, columnKey, setCompositeKey);
                }
                final TwoArgFunction setModifier = androidx.compose.ui.node.d.d;
                androidx.compose.runtime.e.n(composer20, setModifier, columnModifier);
                final Modifier2 fillMaxWidth = androidx.compose.foundation.layout.u.d(identityModifier, 1.0f);
                final float spacing = 8;
                // The title fills the width and is padded by spacing, which is 8.
                final Modifier2 titleModifier = androidx.compose.foundation.layout.a.m(fillMaxWidth, spacing);
                final TextStyle2 titleStyle = TextStyles.boldLabelStyle();
                androidx.compose.material3.l0.b("Which one do you want to copy?", titleModifier, 0L, 0L, null, null, null, 0L,
                        null, new TextOptions(3), 0L, 0, false, 0, 0, null, titleStyle, composer20, 54, 0, 65020);
                // An element sized 60 is placed between the title and the vehicle rows.
                ComposeUtils.place(composer20, androidx.compose.foundation.layout.u.n(identityModifier, 60));
                final Vehicle vehicle = (Vehicle)target;
                final String yearMakeModel = vehicle.getYearMakeModel();
                // This W is closed by the q(false) after the year/make/model block, which runs
                // whether or not the row was drawn.
                composer22.W(-387214337);
                final RowWeights rowWeights = RowWeights.INSTANCE;
                final VerticalBias verticalCenter = CreateOrderHelper.VerticalCenter;
                final VehicleDetailsViewHolder viewHolder = (VehicleDetailsViewHolder)payload;
                // The row appears only when getYearMakeModel() is non-null; null skips both the
                // row and its divider.
                if (yearMakeModel != null) {
                    final Modifier2 rowModifier = androidx.compose.foundation.layout.u.d(identityModifier, 1.0f);
                    final androidx.compose.foundation.layout.t rowPolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.c.g, verticalCenter, composer20,
                            54);
                    final int rowKey = composer22.P;
                    final AttributeMap rowLocalMap = composer22.n();
                    final Modifier2 rowMaterialized = androidx.compose.ui.b.c(composer20, rowModifier);
                    composer22.a0();
                    if (composer22.O) {
                        composer22.m(nodeFactory);
                    }
                    else {
                        composer22.j0();
                    }
                    androidx.compose.runtime.e.n(composer20, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.e.n(composer20, setLocalMap, rowLocalMap);
                    if (composer22.O || !NullChecks.areEqual(composer22.M(), rowKey)) {
                        LogHelpers.updateCompositeKey(rowKey, composer22, rowKey, setCompositeKey);
                    }
                    androidx.compose.runtime.e.n(composer20, setModifier, rowMaterialized);
                    // The text takes the remaining width through a weight of 1.0 with fill, beside
                    // the 48-sized copy icon.
                    androidx.compose.material3.l0.b(yearMakeModel, rowWeights.weight(identityModifier, 1.0f, true), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, null,
                            TextStyle2.copyWith(TextStyles.labelStyle(), ColorPalette.contentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer20, 0, 3120, 55292);
                    final Modifier2 iconSize = androidx.compose.foundation.layout.u.n(identityModifier, 48);
                    composer22.W(1849434622);
                    // The interaction source comes from M(), or from LogHelpers.createCache on the
                    // sentinel. The surrounding W/q pair must stay with it.
                    final Object cached = composer22.M();
                    final InteractionSourceImpl interactionSourceImpl = (InteractionSourceImpl)(cached == empty ? LogHelpers.createCache(composer22) : cached);
                    composer22.q(false);
                    composer22.W(-1633490746);
                    // Rebuilt when g(yearMakeModel) or i(viewHolder) reports a change; the | runs
                    // both checks.
                    final boolean inputsChanged = composer22.g(yearMakeModel) | composer22.i(viewHolder);
                    Object remembered = composer22.M();
                    if (inputsChanged || remembered == empty) {
                        // Selector 0 marks the year/make/model copy. The VIN row uses selector 1
                        // with the same holder.
                        remembered = new VehicleCopyAction(yearMakeModel, viewHolder, 0);
                        composer22.g0(remembered);
                    }
                    final NoArgFunction onCopy = (NoArgFunction)remembered;
                    composer22.q(false);
                    // The icon area is sized 48, made clickable with the interaction source and
                    // onCopy, then padded by 16.
                    final Modifier2 copyModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.f(iconSize, interactionSourceImpl, null,
                            false, null, onCopy, 28), 16);
                    androidx.compose.foundation.c.b(ComposeUtils.painterResource(R.drawable.ic_copy, composer20, 6), null, copyModifier, null, null, 0.0f,
                            null, composer20, 48, 120);
                    // q(true) pairs with this row's a0.
                    composer22.q(true);
                    // This check sits inside the year/make/model branch, so the divider appears
                    // only when both strings are present. A vehicle with only a VIN shows its VIN
                    // row with no divider.
                    composer22.W(-387141254);
                    // Divider between the two rows when a VIN follows
                    if (vehicle.getVin() != null) {
                        // Spacing of 8, then a full-width bar of size 1 in
                        // ColorPalette.borderColor with Checks.DEFAULT_SHAPE, then another 8.
                        ComposeUtils.place(composer20, androidx.compose.foundation.layout.u.n(identityModifier, spacing));
                        ComposeUtils.place(composer20,
                                androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.f(identityModifier,
                                1), 1.0f), ColorPalette.borderColor, Checks.DEFAULT_SHAPE));
                        ComposeUtils.place(composer20, androidx.compose.foundation.layout.u.n(identityModifier, spacing));
                    }
                    composer22.q(false);
                }
                composer22.q(false);
                // The VIN is read separately. Its row mirrors the first one, differing only in the
                // text and selector 1.
                final String vin = vehicle.getVin();
                composer22.W(-387113869);
                if (vin != null) {
                    final Modifier2 rowModifier = androidx.compose.foundation.layout.u.d(identityModifier, 1.0f);
                    final androidx.compose.foundation.layout.t rowPolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.c.g, verticalCenter, composer20,
                            54);
                    final int rowKey = composer22.P;
                    final AttributeMap rowLocalMap = composer22.n();
                    final Modifier2 rowMaterialized = androidx.compose.ui.b.c(composer20, rowModifier);
                    composer22.a0();
                    if (composer22.O) {
                        composer22.m(nodeFactory);
                    }
                    else {
                        composer22.j0();
                    }
                    androidx.compose.runtime.e.n(composer20, setMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.e.n(composer20, setLocalMap, rowLocalMap);
                    if (composer22.O || !NullChecks.areEqual(composer22.M(), rowKey)) {
                        LogHelpers.updateCompositeKey(rowKey, composer22, rowKey, setCompositeKey);
                    }
                    androidx.compose.runtime.e.n(composer20, setModifier, rowMaterialized);
                    androidx.compose.material3.l0.b(vin, rowWeights.weight(identityModifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null,
                            TextStyle2.copyWith(TextStyles.labelStyle(), ColorPalette.contentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer20, 0, 3120, 55292);
                    final Modifier2 iconSize = androidx.compose.foundation.layout.u.n(identityModifier, 48);
                    composer22.W(1849434622);
                    final Object cached = composer22.M();
                    final InteractionSourceImpl interactionSourceImpl = (InteractionSourceImpl)(cached == empty ? LogHelpers.createCache(composer22) : cached);
                    composer22.q(false);
                    composer22.W(-1633490746);
                    final boolean inputsChanged = composer22.g(vin) | composer22.i(viewHolder);
                    Object remembered = composer22.M();
                    if (inputsChanged || remembered == empty) {
                        remembered = new VehicleCopyAction(vin, viewHolder, 1);
                        composer22.g0(remembered);
                    }
                    final NoArgFunction onCopy = (NoArgFunction)remembered;
                    composer22.q(false);
                    final Modifier2 copyModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.f(iconSize, interactionSourceImpl, null,
                            false, null, onCopy, 28), 16);
                    androidx.compose.foundation.c.b(ComposeUtils.painterResource(R.drawable.ic_copy, composer20, 6), null, copyModifier, null, null, 0.0f,
                            null, composer20, 48, 120);
                    composer22.q(true);
                }
                // Closes the W opened before the VIN check. The q(true) that follows pairs with
                // the column's a0.
                composer22.q(false);
                composer22.q(true);
                return instance2;
            }
        }
    }

    /**
     * Shortcut for branch 2. It fixes switchId at 2, stores the first argument as payload and the
     * second as target, so the first state drives the sort button and the second the settings
     * button.
     */
    public ComposeLambdaWrapper(MutableState2 payload, MutableState2 target) {
        this.switchId = 2;
        this.payload = payload;
        this.target = target;
    }
}

package unnamed;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;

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
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

// Composable lambda bodies shared by several screens; switchId selects the body.
public final class ComposeLambdaWrapper implements Function3 {
    /**
     * Selects the case that invoke runs. Any value outside 0 to 13 falls through to the default
     * card body, not to an error.
     */
    public final int switchId;
    /**
     * Its type depends on switchId. Each case casts it, so an id paired with the wrong object
     * fails with ClassCastException the first time invoke runs.
     */
    public final Object target;
    public final Object payload;

    /**
     * Arguments are stored as switchId, target and payload, in that order. The caller must match
     * the id to the types that its case casts target and payload to.
     */
    public ComposeLambdaWrapper(int i2, Object obj, Object obj2) {
        this.switchId = i2;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
        final KotlinUnit instance2 = KotlinUnit.instance;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (this.switchId) {
            case 13: {
                final DialogScope dialogScope = (DialogScope)obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$TwoButtonGenericDialog");
                // The early return is considered only when bit 0x10 is set and bit 0x01 is clear.
                // For example, 0x10 qualifies but 0x11 and 0x00 do not. Even then it returns only
                // if D() holds, after calling Q().
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final String string = StringResources_androidKt.stringResource(R.string.status_update_upload_file, composer, 0);
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // Every W() or X() call in this class is followed by a q(false) on the same path.
                // Put any new return or throw after that q(false) so the pairs stay matched.
                composerImpl.startReplaceGroup(-1633490746);
                final StatusUpdateHandler handler = (StatusUpdateHandler)target;
                final boolean handlerChanged = composerImpl.changedInstance(handler);
                Object remembered = composerImpl.rememberedValue();
                // A new TaskRunner is built only when handlerChanged is true or the value read
                // back is the EMPTY sentinel; otherwise the value read back is used as is. payload
                // is not part of the check, so a different payload state alone keeps the earlier
                // runner.
                if (handlerChanged || remembered == empty) {
                    remembered = new TaskRunner(27, handler, (MutableState)payload);
                    composerImpl.updateRememberedValue(remembered);
                }
                final Function0 onClick = (Function0)remembered;
                composerImpl.endReplaceGroup();
                DebugLog.renderButton(string, onClick, null, false, 0L, 0L, 0L, false, composerImpl, 0, 252);
                return instance2;
            }
            case 12: {
                final PaddingValues scaffoldPadding = (PaddingValues)obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(scaffoldPadding, "paddingValues");
                // If changed has no bits in 0x6, the result of g() adds 4 or 2. Take changed 0x10:
                // with g false it becomes 0x12, and 0x12 & 0x13 is 0x12, so the early return is
                // possible. With g true it becomes 0x14, and 0x14 & 0x13 is 0x10, so the body
                // runs.
                if ((((changed & 0x6) == 0x0 ? changed | (((ComposerImpl)composer).g(scaffoldPadding) ? 4 : 2) : changed) & 0x13) == 0x12) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final Modifier paddedModifier = PaddingKt.padding(identityModifier, scaffoldPadding);
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(5004770);
                final UpdateOrderManuallyActivity updateOrderManuallyActivity = (UpdateOrderManuallyActivity)target;
                final boolean activityChanged = composerImpl.changedInstance(updateOrderManuallyActivity);
                Object remembered = composerImpl.rememberedValue();
                if (activityChanged || remembered == empty) {
                    // The check covers only the activity, so the SwitchedFunction is rebuilt only
                    // when the activity or the EMPTY sentinel calls for it.
                    remembered = new SwitchedFunction(updateOrderManuallyActivity, 27);
                    composerImpl.updateRememberedValue(remembered);
                }
                final Function1 onUpdate = (Function1)remembered;
                composerImpl.endReplaceGroup();
                // The BrokerViewModel is read from the payload state on every invocation, not kept
                // in the slot.
                MathUtils.renderBrokerContent(0, composerImpl, onUpdate, paddedModifier, (BrokerViewModel)((MutableState)payload).getValue());
                return instance2;
            }
            case 11: {
                final ViewModelStateHolder viewModelStateHolder = (ViewModelStateHolder)obj;
                final Composer composer = (Composer)obj2;
                int changed = ((Number)obj3).intValue();
                // The bit adjustment happens only when the caller left bits 0xE clear. For
                // example, changed 0x10 with g false becomes 0x12, and 0x12 & 0x5B is 0x12, so the
                // early return is possible. With g true it becomes 0x14, and 0x14 & 0x5B is 0x10,
                // so the body runs.
                if ((changed & 0xE) == 0x0) {
                    changed |= ((ComposerImpl)composer).g(viewModelStateHolder) ? 4 : 2;
                }
                if ((changed & 0x5B) == 0x12) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                // Loading and Error each use their own slot when it is present. Empty and Content
                // always use the default rendering. Any other state throws.
                final UiState value9 = (UiState)((ViewModelStateHolderImpl)viewModelStateHolder).stateHolder.uiState.getValue();
                // Non-zero when the default state rendering is used
                int renderDefault;
                if (value9 instanceof LoadingUiState) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    composerImpl.startReplaceableGroup(1739512213);
                    final ContentSlot loadingSlot = (ContentSlot)target;
                    // A null loading slot makes the loading state use renderUiState.
                    if (loadingSlot != null) {
                        // The slot gets the low bits of changed plus 0x40. For example, changed
                        // 0x12 passes 0x42.
                        loadingSlot.invoke(viewModelStateHolder, value9, composerImpl, changed & 0xE | 0x40);
                        renderDefault = 0;
                    }
                    else {
                        renderDefault = 1;
                    }
                    composerImpl.endReplaceGroup();
                }
                else if (value9 instanceof EmptyUiState) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    composerImpl.startReplaceableGroup(1739605461);
                    composerImpl.endReplaceGroup();
                    renderDefault = 1;
                }
                else if (value9 instanceof ErrorResult) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    composerImpl.startReplaceableGroup(1739696601);
                    // The error slot comes from payload, while the loading slot comes from target.
                    final ContentSlot errorSlot = (ContentSlot)payload;
                    if (errorSlot != null) {
                        errorSlot.invoke(viewModelStateHolder, value9, composerImpl, changed & 0xE | 0x40);
                        renderDefault = 0;
                    }
                    else {
                        renderDefault = 1;
                    }
                    composerImpl.endReplaceGroup();
                }
                else {
                    if (!(value9 instanceof ContentUiState)) {
                        final ComposerImpl composerImpl = (ComposerImpl)composer;
                        // q(false) runs before the throw, so the X/q pairing holds even on this
                        // path.
                        composerImpl.startReplaceableGroup(-82435959);
                        composerImpl.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    composerImpl.startReplaceableGroup(1739782316);
                    composerImpl.endReplaceGroup();
                    renderDefault = 1;
                }
                if (renderDefault != 0) {
                    // Only the 0xE bits of changed are passed on, so flags from the slot calls
                    // never reach here.
                    MathUtils.renderUiState(viewModelStateHolder, null, null, null, null, null, 0.0f, false, composer, changed & 0xE);
                }
                return instance2;
            }
            case 10: {
                final ColumnScope dialogScope = (ColumnScope)obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$SearchBar");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                // Nothing is built or remembered here. The list and state go straight to
                // renderItems on each call.
                Logger2.renderItems((List)target, (MutableState)payload, composer, 0);
                return instance2;
            }
            case 9: {
                final DialogScope dialogScope = (DialogScope)obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$TwoButtonGenericDialog");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final long a3 = ColorPalette.accent;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(-1633490746);
                final Function1 onConfirm = (Function1)target;
                // The check covers only onConfirm, so a different payload state alone keeps the
                // earlier DialogAction.
                final boolean b7 = composerImpl.changed(onConfirm);
                Object m2 = composerImpl.rememberedValue();
                if (b7 || m2 == empty) {
                    m2 = new DialogAction(onConfirm, (MutableState)payload, 7);
                    composerImpl.updateRememberedValue(m2);
                }
                final Function0 onClick = (Function0)m2;
                composerImpl.endReplaceGroup();
                // The label is the fixed text "Confirm" in the accent color.
                DebugLog.renderButton("Confirm", onClick, null, false, 0L, a3, 0L, false, composerImpl, 196614, 220);
                return instance2;
            }
            case 8: {
                final ColumnScope dialogScope = (ColumnScope)obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$DatePickerDialog");
                if ((((changed & 0x6) == 0x0 ? changed | (((ComposerImpl)composer).g(dialogScope) ? 4 : 2) : changed) & 0x13) == 0x12) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final Modifier weighted = ((LayoutModifiers)dialogScope).layoutWeight(identityModifier, true);
                // payload must be a String. It is wrapped in a new DataPipelineHelper on every
                // invocation.
                final ComposableLambda obj15 = DebugLog.composableLambda(2056615428, composer, new DataPipelineHelper((String)payload, 2));
                androidx.compose.material3.x.b((DatePickerModel)target, weighted, null, obj15, null, false, null, composer, 199680, 84);
                return instance2;
            }
            case 7: {
                final AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope)obj;
                final Composer composer = (Composer)obj2;
                ((Number)obj3).intValue();
                // changed is read but not tested, so this case has no early-return path and always
                // renders the label.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                CaptureSessionStarter.renderLabel((String)target, (String)payload, composer, 0);
                return instance2;
            }
            case 6: {
                final LazyItemScope itemScope = (LazyItemScope)obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final OrderScreens orderScreens = OrderScreens.DEFAULT;
                final LoadboardSearchViewState.AutoFillLocation location = (LoadboardSearchViewState.AutoFillLocation)target;
                final String text = location.getText();
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(-1633490746);
                final Function1 onSelect = (Function1)payload;
                // Using | rather than || makes both g() calls run every time, so the number of
                // calls never depends on the first result.
                final boolean inputsChanged = composerImpl.changed(onSelect) | composerImpl.changed(location);
                Object remembered = composerImpl.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    // The click action is rebuilt when either onSelect or location changes.
                    remembered = new AutoFillClickLambda(onSelect, location, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                final Function0 onClick = (Function0)remembered;
                composerImpl.endReplaceGroup();
                orderScreens.text(text, null, onClick, composerImpl, 3072, 1);
                return instance2;
            }
            case 5: {
                final ToolbarScope toolbarScope = (ToolbarScope)obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$Toolbar");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final CreateOrderHelper buttons = CreateOrderHelper.INSTANCE;
                final MutableState postingState = (MutableState)payload;
                final Posting posting = (Posting)postingState.getValue();
                // A null posting shows the outline icon, the same as a posting that is not
                // bookmarked.
                final int icon = posting != null && posting.isBookmarked() ? R.drawable.ic_bookmark_filled
                        : R.drawable.ic_bookmark;
                final float iconPadding = 1;
                final PaddingValues padding = ComposeJava.paddingValues(14, 2);
                final long color = ColorUtils2.color;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(-1633490746);
                final LoadboardPostingDetailsViewModel viewModel = (LoadboardPostingDetailsViewModel)target;
                final boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object remembered = composerImpl.rememberedValue();
                if (viewModelChanged || remembered == empty) {
                    // Only a change of viewModel rebuilds the action. The posting state is
                    // captured when the action is built.
                    remembered = new BookmarkToggleAction(viewModel, postingState);
                    composerImpl.updateRememberedValue(remembered);
                }
                final Function0 onClick = (Function0)remembered;
                composerImpl.endReplaceGroup();
                buttons.PaddedButton(null, icon, onClick, color, padding, iconPadding, composerImpl, 1797120, 1);
                return instance2;
            }
            case 4: {
                final LazyItemScope itemScope = (LazyItemScope)obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(5004770);
                Object m3 = composerImpl.rememberedValue();
                // There is no change check. The StateAction is built once from the first payload,
                // and a later different payload state does not replace it.
                if (m3 == empty) {
                    m3 = new StateAction((MutableState)payload, 17);
                    composerImpl.updateRememberedValue(m3);
                }
                final Function0 stateAction = (Function0)m3;
                composerImpl.endReplaceGroup();
                ((LoadboardLoadScoutFragment)target).renderClearAllButton(stateAction, composerImpl, 6);
                return instance2;
            }
            case 3: {
                final LazyItemScope itemScope = (LazyItemScope)obj;
                final Composer composer = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(5004770);
                final Context context = (Context)payload;
                // The action is rebuilt when the context changes, or when the value read back is
                // EMPTY.
                final boolean contextChanged = composerImpl.changedInstance(context);
                Object remembered = composerImpl.rememberedValue();
                if (contextChanged || remembered == empty) {
                    remembered = new ContextAction(context, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                final Function0 contextAction = (Function0)remembered;
                composerImpl.endReplaceGroup();
                ((LoadboardLoadScoutFragment)target).renderBanner(contextAction, composerImpl, 0);
                return instance2;
            }
            case 2: {
                final ToolbarScope toolbarScope = (ToolbarScope)obj;
                final Composer composer13 = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$WithDrawerAndLoadScoutIndicator");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composer14 = (ComposerImpl)composer13;
                    if (composer14.getSkipping()) {
                        composer14.skipToGroupEnd();
                        return instance2;
                    }
                }
                // The toolbar content is a row holding the sort button and the settings button.
                final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer13, 0);
                final ComposerImpl composer15 = (ComposerImpl)composer13;
                final int p = composer15.getCompoundKeyHash();
                final CompositionLocalMap localMap = composer15.getCurrentCompositionLocalMap();
                final Modifier modifier = ComposedModifierKt.materializeModifier(composer13, identityModifier);
                ComposeUiNode.Companion.getClass();
                final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Each a0() in this class is later followed by q(true) in the same branch. Keep
                // the two together when moving code.
                composer15.startReusableNode();
                if (composer15.getInserting()) {
                    composer15.createNode(nodeFactory);
                }
                else {
                    composer15.useNode();
                }
                ComposeJava.set(composer13, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeJava.set(composer13, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                final Function2 j = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // updateCompositeKey runs when O is set or when the value read back differs from
                // p.
                if (composer15.getInserting() || !Intrinsics.areEqual(composer15.rememberedValue(), p)) {
                    LogHelpers.emitGroup(p, composer15, p, j);
                }
                ComposeJava.set(composer13, ComposeUiNode.Companion.getSetModifier(), modifier);
                final CreateOrderHelper buttons = CreateOrderHelper.INSTANCE;
                final float iconPadding = 2;
                final long color = ColorUtils2.color;
                composer15.startReplaceGroup(5004770);
                Object m5 = composer15.rememberedValue();
                if (m5 == empty) {
                    // The sort action uses payload with id 15 and is built only once, like case 4.
                    m5 = new StateAction((MutableState)payload, 15);
                    composer15.updateRememberedValue(m5);
                }
                final Function0 onSort = (Function0)m5;
                composer15.endReplaceGroup();
                buttons.PaddedButton(null, R.drawable.ic_sort_2, onSort, color, null, iconPadding, composer13, 1772976, 17);
                composer15.startReplaceGroup(5004770);
                Object m6 = composer15.rememberedValue();
                if (m6 == empty) {
                    // The settings action uses target, not payload, with id 16.
                    m6 = new StateAction((MutableState)target, 16);
                    composer15.updateRememberedValue(m6);
                }
                final Function0 onSettings = (Function0)m6;
                composer15.endReplaceGroup();
                buttons.PaddedButton(null, R.drawable.ic_settings_2, onSettings, color, null, iconPadding, composer13, 1772976, 17);
                // This q(true) matches the a0() above, so the row ends after both buttons.
                composer15.endNode();
                return instance2;
            }
            case 1: {
                final ToolbarScope toolbarScope2 = (ToolbarScope)obj;
                final Composer composer17 = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(toolbarScope2, "$this$BasicWithBack");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer17;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return instance2;
                    }
                }
                final Modifier q = ComposeJava.padding(IdentityModifier.INSTANCE, 0.0f, 0.0f, 20, 0.0f, 11);
                final ComposerImpl composer18 = (ComposerImpl)composer17;
                composer18.startReplaceGroup(-1633490746);
                final LoadboardSearchViewModel searchViewModel = (LoadboardSearchViewModel)target;
                final boolean b8 = composer18.changedInstance(searchViewModel);
                final LoadboardAdvancedSearchViewModel advancedSearchViewModel = (LoadboardAdvancedSearchViewModel)payload;
                // A change of either view model rebuilds ClearAdvancedSearchAction, and both i()
                // calls always run.
                final boolean b9 = b8 | composer18.changedInstance(advancedSearchViewModel);
                Object remembered = composer18.rememberedValue();
                if (b9 || remembered == empty) {
                    remembered = new ClearAdvancedSearchAction(searchViewModel, advancedSearchViewModel);
                    composer18.updateRememberedValue(remembered);
                }
                final Function0 onClear = (Function0)remembered;
                composer18.endReplaceGroup();
                // The whole "Clear all" text is the click target, with 20 of end padding taken
                // from q.
                final Modifier clickableModifier = ComposeJava.clickable(q, false, null, onClear, 7);
                final long fontSize = LoadboardFlags.scaledSize(17);
                final TextStyleDefaults default2 = TextStyleDefaults.DEFAULT;
                final long color = ColorUtils2.color;
                ComposeJava.text("Clear all", clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, new TextStyle2(color, fontSize, default2, 0L, 5, 0L, 16744440), composer18, 6, 0, 65532);
                return instance2;
            }
            case 0: {
                final AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope)obj;
                final Composer composer19 = (Composer)obj2;
                ((Number)obj3).intValue();
                // As in case 7, changed is ignored and the image always renders.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                final int defaultFlag = AIInspectionAddEditDamageActivity.defaultFlag;
                final State damageState = (MutableState)payload;
                // All five fields come from DamageEditState. A state value of any other type fails
                // on the cast.
                final SideSelectionItem sideSelectionItem = ((DamageEditState)damageState.getValue()).sideStep;
                final DamageLocationOption damageLocationOption = ((DamageEditState)damageState.getValue()).partStep;
                final DamageSeverityOption damageSeverityOption = ((DamageEditState)damageState.getValue()).typeStep;
                final int vehicleType = ((DamageEditState)damageState.getValue()).vehicleType;
                final int showType = ((DamageEditState)damageState.getValue()).showType;
                ((AIInspectionAddEditDamageActivity)target).DamageMarkImage(sideSelectionItem, damageLocationOption, damageSeverityOption, vehicleType, showType, composer19, 0);
                return instance2;
            }
            default: {
                final ColumnScope dialogScope2 = (ColumnScope)obj;
                final Composer composer20 = (Composer)obj2;
                final int changed = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope2, "$this$Card");
                if ((changed & 0x11) == 0x10) {
                    final ComposerImpl composer21 = (ComposerImpl)composer20;
                    if (composer21.getSkipping()) {
                        composer21.skipToGroupEnd();
                        return instance2;
                    }
                }
                // The card body is a column padded by 24. It holds a title, a spacer of 60, and
                // one row each for year/make/model and VIN.
                final Modifier cardPadding = ComposeJava.padding(identityModifier, 24);
                final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer20, 0);
                final ComposerImpl composer22 = (ComposerImpl)composer20;
                final int columnKey = composer22.getCompoundKeyHash();
                final CompositionLocalMap columnLocalMap = composer22.getCurrentCompositionLocalMap();
                final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer20, cardPadding);
                ComposeUiNode.Companion.getClass();
                final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer22.startReusableNode();
                if (composer22.getInserting()) {
                    composer22.createNode(nodeFactory);
                }
                else {
                    composer22.useNode();
                }
                final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeJava.set(composer20, setMeasurePolicy, columnPolicy);
                final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeJava.set(composer20, setLocalMap, columnLocalMap);
                final Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer22.getInserting() || !Intrinsics.areEqual(composer22.rememberedValue(), columnKey)) {
                    LogHelpers.emitGroup(columnKey, composer22, columnKey, setCompositeKey);
                }
                final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeJava.set(composer20, setModifier, columnModifier);
                final Modifier fillMaxWidth = SizeKt.fillMaxWidth(identityModifier, 1.0f);
                final float spacing = 8;
                final Modifier titleModifier = ComposeJava.padding(fillMaxWidth, spacing);
                final TextStyle titleStyle = TextStyles.boldLabelStyle();
                ComposeJava.text3("Which one do you want to copy?", titleModifier, 0L, 0L, null, null, null, 0L,
                        null, 3, 0L, 0, false, 0, 0, null, titleStyle, composer20, 54, 0, 65020);
                SpacerKt.Spacer(ComposeJava.size(identityModifier, 60), composer20, 0);
                final Vehicle vehicle = (Vehicle)target;
                // The year/make/model row is emitted only when this value is non-null.
                final String yearMakeModel = vehicle.getYearMakeModel();
                composer22.startReplaceGroup(-387214337);
                final RowScopeInstance rowWeights = RowScopeInstance.INSTANCE;
                final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
                final VehicleDetailsViewHolder viewHolder = (VehicleDetailsViewHolder)payload;
                if (yearMakeModel != null) {
                    final Modifier rowModifier = SizeKt.fillMaxWidth(identityModifier, 1.0f);
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalCenter, composer20,
                            54);
                    final int rowKey = composer22.getCompoundKeyHash();
                    final CompositionLocalMap rowLocalMap = composer22.getCurrentCompositionLocalMap();
                    final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer20, rowModifier);
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(nodeFactory);
                    }
                    else {
                        composer22.useNode();
                    }
                    ComposeJava.set(composer20, setMeasurePolicy, rowPolicy);
                    ComposeJava.set(composer20, setLocalMap, rowLocalMap);
                    if (composer22.getInserting() || !Intrinsics.areEqual(composer22.rememberedValue(), rowKey)) {
                        LogHelpers.emitGroup(rowKey, composer22, rowKey, setCompositeKey);
                    }
                    ComposeJava.set(composer20, setModifier, rowMaterialized);
                    ComposeJava.text3(yearMakeModel, rowWeights.weight(identityModifier, 1.0f, true), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, null,
                            OrdersCompose.withColor(TextStyles.labelStyle(), ColorPalette.contentColor), composer20, 0, 3120, 55292);
                    final Modifier iconSize = ComposeJava.size(identityModifier, 48);
                    composer22.startReplaceGroup(1849434622);
                    final Object cached = composer22.rememberedValue();
                    // The value read back is used unless it is EMPTY, in which case createCache
                    // supplies it.
                    final MutableInteractionSource interactionSourceImpl = (MutableInteractionSource)(cached == empty ? OrdersCompose.rememberInteractionSource(composer22) : cached);
                    composer22.endReplaceGroup();
                    composer22.startReplaceGroup(-1633490746);
                    // The copy action is rebuilt when the text or the view holder changes. Both
                    // checks always run because of |.
                    final boolean inputsChanged = composer22.changed(yearMakeModel) | composer22.changedInstance(viewHolder);
                    Object remembered = composer22.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        // The last argument is 0 here and 1 in the VIN row.
                        remembered = new VehicleCopyAction(yearMakeModel, viewHolder, 0);
                        composer22.updateRememberedValue(remembered);
                    }
                    final Function0 onCopy = (Function0)remembered;
                    composer22.endReplaceGroup();
                    // The clickable area is 48 square with 16 of inner padding around the icon.
                    final Modifier copyModifier = ComposeJava.padding(OrdersCompose.clickable(iconSize, interactionSourceImpl,
                            onCopy), 16);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_copy, composer20, 6), null, copyModifier, null, null, 0.0f,
                            null, composer20, 48, 120);
                    composer22.endNode();
                    // The divider group sits inside the year/make/model branch, so it appears only
                    // when both year/make/model and VIN are non-null.
                    composer22.startReplaceGroup(-387141254);
                    // Divider between the two rows when a VIN follows
                    if (vehicle.getVin() != null) {
                        SpacerKt.Spacer(ComposeJava.size(identityModifier, spacing), composer20, 0);
                        SpacerKt.Spacer(
                                ComposeJava.background(SizeKt.fillMaxWidth(ComposeJava.height(identityModifier,
                                1), 1.0f), ColorPalette.borderColor, RectangleShapeKt.getRectangleShape()), composer20, 0);
                        SpacerKt.Spacer(ComposeJava.size(identityModifier, spacing), composer20, 0);
                    }
                    composer22.endReplaceGroup();
                }
                composer22.endReplaceGroup();
                // getVin() is read a second time here. The VIN row renders even when
                // year/make/model is null.
                final String vin = vehicle.getVin();
                composer22.startReplaceGroup(-387113869);
                if (vin != null) {
                    final Modifier rowModifier = SizeKt.fillMaxWidth(identityModifier, 1.0f);
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalCenter, composer20,
                            54);
                    final int rowKey = composer22.getCompoundKeyHash();
                    final CompositionLocalMap rowLocalMap = composer22.getCurrentCompositionLocalMap();
                    final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer20, rowModifier);
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(nodeFactory);
                    }
                    else {
                        composer22.useNode();
                    }
                    ComposeJava.set(composer20, setMeasurePolicy, rowPolicy);
                    ComposeJava.set(composer20, setLocalMap, rowLocalMap);
                    if (composer22.getInserting() || !Intrinsics.areEqual(composer22.rememberedValue(), rowKey)) {
                        LogHelpers.emitGroup(rowKey, composer22, rowKey, setCompositeKey);
                    }
                    ComposeJava.set(composer20, setModifier, rowMaterialized);
                    ComposeJava.text3(vin, rowWeights.weight(identityModifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null,
                            OrdersCompose.withColor(TextStyles.labelStyle(), ColorPalette.contentColor), composer20, 0, 3120, 55292);
                    final Modifier iconSize = ComposeJava.size(identityModifier, 48);
                    composer22.startReplaceGroup(1849434622);
                    final Object cached = composer22.rememberedValue();
                    final MutableInteractionSource interactionSourceImpl = (MutableInteractionSource)(cached == empty ? OrdersCompose.rememberInteractionSource(composer22) : cached);
                    composer22.endReplaceGroup();
                    composer22.startReplaceGroup(-1633490746);
                    final boolean inputsChanged = composer22.changed(vin) | composer22.changedInstance(viewHolder);
                    Object remembered = composer22.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new VehicleCopyAction(vin, viewHolder, 1);
                        composer22.updateRememberedValue(remembered);
                    }
                    final Function0 onCopy = (Function0)remembered;
                    composer22.endReplaceGroup();
                    final Modifier copyModifier = ComposeJava.padding(OrdersCompose.clickable(iconSize, interactionSourceImpl,
                            onCopy), 16);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_copy, composer20, 6), null, copyModifier, null, null, 0.0f,
                            null, composer20, 48, 120);
                    composer22.endNode();
                }
                composer22.endReplaceGroup();
                // This q(true) matches the a0() that opened the card column.
                composer22.endNode();
                return instance2;
            }
        }
    }

    /**
     * This always builds case 2. The first argument becomes payload and drives the sort button,
     * and the second becomes target and drives the settings button.
     */
    public ComposeLambdaWrapper(MutableState payload, MutableState target) {
        this.switchId = 2;
        this.payload = payload;
        this.target = target;
    }
}

/*
 * Builds the body of a BoxWithConstraints for the near-me load search screen. A full-size column
 * holds a top bar and the fragment's map content, then the current loads Resource decides between
 * a toast for an error, a dialog while loading and the postings list. A bottom sheet, a New Search
 * button and an empty-result view follow. All screen state arrives through the MutableState2
 * fields and constructor callbacks, and each remembered callback is rebuilt only when its inputs
 * report a change. Each W call is matched by a q(false) on every path, including branches that
 * draw nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Resource;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.LoadboardSearchNearMeFragment;

import java.util.Collection;
import java.util.List;

public final class BoxWithConstraintsContent implements ThreeArgFunction {
    public final LoadboardSearchNearMeFragment fragment;
    public final PermissionsStateHolder $permissionsState;
    public final SingleArgFunction $onRefresh;
    public final com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.SearchNearMeViewModel $nearMeCallbacks;
    public final NoArgFunction $onLoadMore;
    public final LoadboardSearchViewModel $viewModel;
    public final NoArgFunction $onNewSearch;
    public final Density2 $onSearchChange;
    public final NoArgFunction $onItemClick;
    public final TwoArgFunction $lazyListState;
    public final androidx.compose.ui.focus.f $focusRequester;
    public final MutableState2 $searchState;
    public final MutableState2 $resultState;
    public final MutableState2 $nearMeEnabled;
    /**
     * Read only when the location callback is first created, not on later passes.
     */
    public final MutableState2 $locationState;
    /**
     * Read on every pass and handed to the bottom sheet as a FloatValue.
     */
    public final MutableState2 $errorState;

    public BoxWithConstraintsContent(LoadboardSearchNearMeFragment fragment, PermissionsStateHolder permissionsState, SingleArgFunction onRefresh, com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.SearchNearMeViewModel nearMeCallbacks, NoArgFunction onLoadMore, LoadboardSearchViewModel viewModel, NoArgFunction onNewSearch, Density2 onSearchChange, NoArgFunction onItemClick, TwoArgFunction lazyListState, androidx.compose.ui.focus.f focusRequester, MutableState2 searchState, MutableState2 resultState, MutableState2 nearMeEnabled, MutableState2 locationState, MutableState2 errorState) {
        this.fragment = fragment;
        this.$permissionsState = permissionsState;
        this.$onRefresh = onRefresh;
        this.$nearMeCallbacks = nearMeCallbacks;
        this.$onLoadMore = onLoadMore;
        this.$viewModel = viewModel;
        this.$onNewSearch = onNewSearch;
        this.$onSearchChange = onSearchChange;
        this.$onItemClick = onItemClick;
        this.$lazyListState = lazyListState;
        this.$focusRequester = focusRequester;
        this.$searchState = searchState;
        this.$resultState = resultState;
        this.$nearMeEnabled = nearMeEnabled;
        this.$locationState = locationState;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The three Object arguments are the box scope, the composer and the $changed bit flags
        // boxed as a Number.
        ConstraintsBoxScope $this$BoxWithConstraints = (ConstraintsBoxScope) scopeArg;
        ComposerHandle $composer = (ComposerHandle) composerArg;
        int $changed = ((Number) changedArg).intValue();
        NullChecks.checkParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 6 of $changed are clear, g on the scope decides whether 4 or 2 is added;
        // otherwise the caller's bits are kept as passed. Later only the bits under 0xe are passed
        // to loadsList and noLoadsNearby.
        int $dirty = ($changed & 6) == 0 ? $changed | (((androidx.compose.runtime.d) $composer).g($this$BoxWithConstraints) ? 4 : 2) : $changed;
        // Masking with 19 and comparing with 18 needs bits 2 and 16 set and bit 1 clear. When D()
        // is also true, the whole body is skipped and only Q() runs, so no state below is read on
        // that pass.
        if ((($dirty & 19) == 18 && ((androidx.compose.runtime.d) $composer).D())) {
            ((androidx.compose.runtime.d) $composer).Q();
        } else {
            androidx.compose.runtime.d composer = (androidx.compose.runtime.d) $composer;
            composer.W(1849434622);
            Object remembered = composer.M();
            InvalidatingCompositionListener emptyMarker = BufferPool.empty;
            StatePolicy policy = StatePolicy.initial;
            // The DimensionHolder(0) state is built only while the slot still holds the
            // BufferPool.empty marker, so later passes read back the same object and see a value
            // stored in it earlier.
            if (remembered == emptyMarker) {
                remembered = androidx.compose.runtime.e.i(new DimensionHolder(0), policy);
                composer.g0(remembered);
            }
            MutableState2 scrollState$delegate = (MutableState2) remembered;
            composer.q(false);
            // This spacing of 28 is subtracted from the free height when the sheet height is
            // worked out below.
            float spacing = 28;
            androidx.compose.foundation.layout.i constraintsScope = (androidx.compose.foundation.layout.i) $this$BoxWithConstraints;
            float maxHeight = constraintsScope.b();
            float topBarHeight = ((DimensionHolder) scrollState$delegate.getValue()).value;
            composer.W(-1746271574);
            // The non-short-circuit | makes both d calls run on every pass. With || the
            // topBarHeight call would be skipped whenever maxHeight already reported a change.
            boolean heightChanged = composer.d(maxHeight) | composer.d(topBarHeight);
            Object it$iv = composer.M();
            if (heightChanged || it$iv == emptyMarker) {
                // Worked example: a maxHeight of 800 and a stored top bar value of 56 give 800 -
                // 56 - 28 = 716 for the sheet. The state is replaced only when either input
                // changed or the slot is empty, so the sheet height follows both values.
                float sheetOffset = constraintsScope.b() - ((DimensionHolder) scrollState$delegate.getValue()).value - spacing;
                it$iv = androidx.compose.runtime.e.i(new DimensionHolder(sheetOffset), policy);
                composer.g0(it$iv);
            }
            ObservableState sheetHeight = (MutableState2) it$iv;
            composer.q(false);
            IdentityModifier baseModifier = IdentityModifier.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.u.c;
            // The top bar and map content are emitted between this column setup and the q(true)
            // call. The children get start alignment and the fillMaxSize element as modifier.
            androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(androidx.compose.foundation.layout.c.c, AlignmentPresets.HorizontalStart, composer, 0);
            int compositeKeyHash = composer.P;
            AttributeMap localMap = composer.n();
            Modifier2 materialized = androidx.compose.ui.b.c(composer, fillMaxSize);
            NoArgFunction nodeFactory = androidx.compose.ui.node.d.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, columnPolicy);
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, localMap);
            TwoArgFunction setKeyHash = androidx.compose.ui.node.d.j;
            if (composer.O || !NullChecks.areEqual(composer.M(), compositeKeyHash)) {
                LogHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized);
            AppScreens appScreens = AppScreens.colorAdapter;
            composer.W(-1633490746);
            Density2 onSearchChange = this.$onSearchChange;
            // The positioned callback captures onSearchChange and the remembered dimension state.
            // It is rebuilt only when onSearchChange changes, so the same state object is handed
            // to each new instance.
            boolean searchChanged = composer.g(onSearchChange);
            Object it = composer.M();
            if (searchChanged || it == emptyMarker) {
                it = new TextSizeUpdater(onSearchChange, scrollState$delegate, 1);
                composer.g0(it);
            }
            SingleArgFunction onPositioned = (SingleArgFunction) it;
            composer.q(false);
            appScreens.TopAppBar(androidx.compose.ui.layout.d.k(onPositioned), TopBarSlots.title, this.$onItemClick, null, composer, 24624, 8);
            ObservableState searchState = this.$searchState;
            LoadboardSearchState searchValue = (LoadboardSearchState) searchState.getValue();
            ObservableState resultState = this.$resultState;
            NearMeUiState resultValue = (NearMeUiState) resultState.getValue();
            PermissionsStateHolder permissionsState = this.$permissionsState;
            boolean permissionGranted = com.google.accompanist.permissions.a.b(permissionsState.getStatus());
            ObservableState nearMeEnabled = this.$nearMeEnabled;
            // showNearMe needs both the permission status check and nearMeEnabled to be true. The
            // list branch repeats the same two checks on fresh reads instead of reusing this
            // value.
            boolean showNearMe = permissionGranted && (Boolean) nearMeEnabled.getValue();
            composer.W(5004770);
            Object locationSlot = composer.M();
            // This callback has no change check, so it keeps the $locationState captured on the
            // first pass even if a later instance carries another state object.
            if (locationSlot == emptyMarker) {
                MutableState2 locationState = this.$locationState;
                locationSlot = new LoadboardStateActions(locationState, 24);
                composer.g0(locationSlot);
            }
            NoArgFunction onLocation = (NoArgFunction) locationSlot;
            composer.q(false);
            LoadboardSearchViewModel viewModel = this.$viewModel;
            TwoArgFunction lazyListState = this.$lazyListState;
            this.fragment.mapContent(viewModel, searchValue, resultValue, showNearMe, onLocation, lazyListState, this.$focusRequester, composer, 12779526);
            composer.q(true);
            // The loads Resource alone picks the branch. Error, Loading and Success each get their
            // own group, and null or any other subtype falls to the empty group at the end.
            Resource loads = ((NearMeUiState) resultState.getValue()).loads;
            boolean isError = loads instanceof Resource.Error;
            NearMeDestination loadingDialog = NearMeDestination.CASE_5;
            LoadboardSearchNearMeFragment fragment = this.fragment;
            if (isError) {
                composer.W(-159094929);
                boolean errorChanged = composer.i(loads);
                Object errorSlot = composer.M();
                Throwable error = ((Resource.Error) loads).getError();
                String msg;
                // A null error or a null message falls back to the text Error.
                if (error == null || (msg = error.getMessage()) == null) {
                    msg = "Error";
                }
                // Shown once per error value, not again on each recomposition.
                if (errorChanged || errorSlot == emptyMarker) {
                    CommonExtensionsKt.showToast(1, fragment, msg);
                    // The slot holds the error Resource itself rather than a flag, and that
                    // Resource is what the errorChanged check compares on later passes.
                    composer.g0(loads);
                }
                composer.q(false);
            } else if (loads instanceof Resource.Loading) {
                composer.W(-159091770);
                loadingDialog.showPreviewDialog(composer, 6);
                composer.q(false);
            } else if (loads instanceof Resource.Success) {
                composer.W(-636787579);
                Resource currentLoads = ((NearMeUiState) resultState.getValue()).loads;
                // The list needs non-null, non-empty data plus the permission check and
                // nearMeEnabled. A Success with empty data draws nothing here and is left to the
                // empty-result check at the end.
                if (currentLoads != null) {
                    List data = (List) currentLoads.getData();
                    if (data != null && !((Collection) data).isEmpty()
                            && com.google.accompanist.permissions.a.b(permissionsState.getStatus()) && (Boolean) nearMeEnabled.getValue()) {
                        Object successData = ((Resource.Success) loads).getData();
                        NullChecks.checkNotNull(successData);
                        List postings = (List) successData;
                        Posting selectedPosting = ((NearMeUiState) resultState.getValue()).selectedPosting;
                        composer.W(5004770);
                        com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.SearchNearMeViewModel nearMeCallbacks = this.$nearMeCallbacks;
                        boolean switchChanged = composer.i(nearMeCallbacks);
                        Object switchSlot = composer.M();
                        // Each of the three list callbacks wraps nearMeCallbacks and is rebuilt
                        // only when that object changes. Each sits in its own W/q pair, even
                        // though the pairs share the key 5004770.
                        if (switchChanged || switchSlot == emptyMarker) {
                            switchSlot = new SwitchFunction(nearMeCallbacks, 26);
                            composer.g0(switchSlot);
                        }
                        SingleArgFunction onSwitch = (SingleArgFunction) switchSlot;
                        composer.q(false);
                        composer.W(5004770);
                        boolean clickChanged = composer.i(nearMeCallbacks);
                        Object clickSlot = composer.M();
                        if (clickChanged || clickSlot == emptyMarker) {
                            clickSlot = new com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.ScopedClickAction(nearMeCallbacks, 1);
                            composer.g0(clickSlot);
                        }
                        NoArgFunction onClick = (NoArgFunction) clickSlot;
                        composer.q(false);
                        composer.W(5004770);
                        boolean bookmarkChanged = composer.i(nearMeCallbacks);
                        Object bookmarkSlot = composer.M();
                        if (bookmarkChanged || bookmarkSlot == emptyMarker) {
                            bookmarkSlot = new com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.BookmarkToggleCallback(nearMeCallbacks);
                            composer.g0(bookmarkSlot);
                        }
                        TwoArgFunction onBookmark = (TwoArgFunction) bookmarkSlot;
                        composer.q(false);
                        NoArgFunction onLoadMore = this.$onLoadMore;
                        // Only the scope bits of $dirty, masked with 0xe, are passed on, together
                        // with the box scope as the first argument.
                        this.fragment.loadsList($this$BoxWithConstraints, postings, this.$onRefresh, selectedPosting, onSwitch, onClick, onLoadMore, onBookmark, composer, $dirty & 0xe);
                    }
                }
                // This q(false) runs whether or not the list was drawn, which keeps the Success
                // group's W/q pair matched.
                composer.q(false);
            } else {
                composer.W(-635766594);
                composer.q(false);
            }
            composer.W(-159053437);
            // isLoading is checked apart from loads. With loads in Loading and isLoading true, the
            // dialog is drawn twice in one pass.
            if (((NearMeUiState) resultState.getValue()).isLoading) {
                loadingDialog.showPreviewDialog(composer, 6);
            }
            composer.q(false);
            com.zaltatia.epod.module_presentation._design_system.components.PercentableBottomSheet percentableBottomSheet = com.zaltatia.epod.module_presentation._design_system.components.PercentableBottomSheet.INSTANCE;
            BoxAlignment bottomAnchor = AlignmentPresets.BottomAnchor;
            androidx.compose.foundation.layout.h boxScope = androidx.compose.foundation.layout.h.a;
            Modifier2 sheetModifier = boxScope.a(baseModifier, bottomAnchor);
            float sheetHeightValue = ((DimensionHolder) sheetHeight.getValue()).value;
            // The peek height of 88 is also passed when the background box under the New Search
            // button is built.
            float peekHeight = 88;
            FloatValue errorValue = (FloatValue) this.$errorState.getValue();
            composer.W(1849434622);
            Object initializerSlot = composer.M();
            if (initializerSlot == emptyMarker) {
                // The sheet-change callback is created once from InitializerLambda(29) and never
                // rebuilt, because it captures nothing from this instance.
                initializerSlot = new InitializerLambda(29);
                composer.g0(initializerSlot);
            }
            SingleArgFunction onSheetChange = (SingleArgFunction) initializerSlot;
            composer.q(false);
            TwoArgFunction sheetListState = this.$lazyListState;
            androidx.compose.ui.focus.f focusRequester = this.$focusRequester;
            LoadboardSearchViewModel searchViewModel = this.$viewModel;
            // The sheet content is a lambda built by DebugLog.composableLambda over the view
            // model, the list state and the focus requester.
            percentableBottomSheet.BottomSheet(sheetModifier, sheetHeightValue, peekHeight, false, errorValue, 0.0F, onSheetChange, DebugLog.composableLambda(589277791, composer, new LoadboardSearchLambda(searchViewModel, sheetListState, focusRequester, 1)), composer, 115019136, 0);
            composer.W(-159009855);
            boolean hasActiveField = ((LoadboardSearchState) searchState.getValue()).hasActiveField();
            NoArgFunction onNewSearch = this.$onNewSearch;
            // When no search field is active, a background box in ColorUtils2.background with the
            // default shape and the New Search button are drawn at the bottom anchor.
            if (!hasActiveField) {
                BoxComposables.emptyBox(composer, androidx.compose.foundation.c.e(boxScope.a(androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.u.f(baseModifier,
                        peekHeight), 50), bottomAnchor), ColorUtils2.background, Checks.defaultShape));
                OrderScreens textButtons = OrderScreens.KIND_7;
                Modifier2 buttonModifier = boxScope.a(androidx.compose.foundation.layout.a.q(baseModifier, 0.0F, 0.0F, 0.0F, 68, 7), bottomAnchor);
                composer.W(-1633490746);
                boolean newSearchChanged = composer.i(searchViewModel) | composer.g(onNewSearch);
                Object newSearchSlot = composer.M();
                if (newSearchChanged || newSearchSlot == emptyMarker) {
                    // This action captures both searchViewModel and onNewSearch, so it is rebuilt
                    // when either one changes. The retry action below differs only in its last
                    // argument.
                    newSearchSlot = new RefreshThenRunAction(searchViewModel, onNewSearch, 0);
                    composer.g0(newSearchSlot);
                }
                NoArgFunction onNewSearchClick = (NoArgFunction) newSearchSlot;
                composer.q(false);
                textButtons.renderTextButton("New Search", buttonModifier, onNewSearchClick, composer, 3120, 0);
            }
            composer.q(false);
            // loads is read again here, so this check sees the state value current at this point
            // in the pass.
            Resource latestLoads = ((NearMeUiState) resultState.getValue()).loads;
            composer.W(-158985464);
            if (latestLoads instanceof Resource.Success) {
                Collection data = (Collection) ((Resource.Success) latestLoads).getData();
                // The empty-result view appears only for a Success whose data is null or empty
                // while no search field is active. Error, Loading and null loads never reach it.
                if ((data == null || data.isEmpty()) && !((LoadboardSearchState) searchState.getValue()).hasActiveField()) {
                    composer.W(-1633490746);
                    boolean retryChanged = composer.i(searchViewModel) | composer.g(onNewSearch);
                    Object retrySlot = composer.M();
                    if (retryChanged || retrySlot == emptyMarker) {
                        retrySlot = new RefreshThenRunAction(searchViewModel, onNewSearch, 1);
                        composer.g0(retrySlot);
                    }
                    NoArgFunction onRetry = (NoArgFunction) retrySlot;
                    composer.q(false);
                    fragment.noLoadsNearby($this$BoxWithConstraints, onRetry, composer, $dirty & 0xe);
                }
            }
            composer.q(false);
        }
        return KotlinUnit.INSTANCE;
    }
}

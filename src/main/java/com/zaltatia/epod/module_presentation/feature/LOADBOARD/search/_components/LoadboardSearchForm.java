/*
 * Builds a Jetpack Compose loadboard search screen. It has a header row, origin, waypoint and
 * destination fields, an add-waypoint button, a search-type toggle with a detour field, a detour
 * picker dialog, a Search button and, during a location search, a results section. Both methods
 * first build a dirty bitmask from `changed` (and `defaults`) and may skip their body when every
 * argument reports unchanged. Each ends by storing a restart object that holds the same arguments.
 * The form reads `LoadboardSearchState` through `readState` from the state collected from
 * `viewModel.viewState`. Every user action goes to a callback object holding the view model, so
 * edits flow to the view model and return through that state.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.t;
import androidx.compose.foundation.layout.u;
import androidx.compose.material.J;
import androidx.compose.material.n;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.l;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.LoadBoardSearchTextField$EnabledType;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState$SearchType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ActionCallbackFactory;
import unnamed.AddWaypointLabel;
import unnamed.AttributeMap;
import unnamed.BalloonAnchorContent;
import unnamed.BalloonBuilder;
import unnamed.BalloonBuilders;
import unnamed.Checks;
import unnamed.ColorPalette;
import unnamed.ColorUtils2;
import unnamed.ColumnHelper;
import unnamed.ComposeRoot;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CreateOrderHelper;
import unnamed.DatabaseInitializer;
import unnamed.DebugLog;
import unnamed.DefaultRowScope;
import unnamed.DestinationTrailingContent;
import unnamed.DetourSelectCallback;
import unnamed.EmptyAction;
import unnamed.EmptyMarker;
import unnamed.FixedCallback;
import unnamed.FocusManager;
import unnamed.FormElements;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.HorizontalAlignment;
import unnamed.HorizontalArrangement;
import unnamed.Intrinsics;
import unnamed.LoadboardFlags;
import unnamed.LoadboardSearchContract;
import unnamed.LoadboardSearchState;
import unnamed.LocationTrailingContent;
import unnamed.LogHelpers;
import unnamed.MainExecutor;
import unnamed.MapSelectAction;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierExtensions;
import unnamed.MutableState2;
import unnamed.OrderScreens;
import unnamed.PaddingFactory;
import unnamed.RecomposeScope;
import unnamed.RowLayout;
import unnamed.RowWeights;
import unnamed.ScopeWrapper;
import unnamed.SearchFormContent;
import unnamed.SearchFormRestart;
import unnamed.SearchHeaderRestart;
import unnamed.SearchResultsSection;
import unnamed.SelectionDialog;
import unnamed.StateAction;
import unnamed.Strings;
import unnamed.Tasks;
import unnamed.TextStyleSpec;
import unnamed.TextStyles;
import unnamed.TextWeight;
import unnamed.ThemeColors;
import unnamed.ToggleAction;
import unnamed.VerticalAlignment;
import unnamed.WeightSelector;

/**
 * Stateless holder: neither method reads or writes instance fields, so every call works only from
 * its arguments, the composer and the view model's state.
 */
public final class LoadboardSearchForm {

    /**
     * Shared instance that `searchForm` uses to call `searchHeader`; the restart objects also
     * receive `this`.
     */
    public static final LoadboardSearchForm instance = new LoadboardSearchForm();

    /**
     * Casts the current value of `state` to `LoadboardSearchState`. Callers read fields from the
     * result straight away, so the state must hold a non-null `LoadboardSearchState`.
     */
    public static final LoadboardSearchState readState(MutableState2 state) {
        return (LoadboardSearchState) state.getValue();
    }

    /**
     * Draws a full-width row holding the upper-cased title and, when `showAdvancedSearch` is true,
     * a chip with an upper-cased "Advanced search" label and an icon that calls
     * `onAdvancedSearchClick`. `changed` carries caller-side change bits: bits 1–2 for
     * `showAdvancedSearch`, bits 4–5 for the callback and bits 7–8 for `modifier`.
     */
    public final void searchHeader(int changed, Composer composer, Function0 onAdvancedSearchClick, Modifier modifier,
            boolean showAdvancedSearch) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(-855049809);
        // Track which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a 3-bit slot. When the caller left a slot's two upper bits at zero,
        // the value is checked here and the slot gets 4/32/256 if it changed or 2/16/128 if not.
        // Slots the caller already filled are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(showAdvancedSearch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onAdvancedSearchClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        // The body is skipped only when each slot holds its "unchanged" code and bit 0 is clear,
        // and `D()` also returns true. Example: nothing changed gives 2|16|128 = 146, which
        // passes. If `showAdvancedSearch` changed, dirty holds 4 instead of 2, and 148 & 0x93 =
        // 144 ≠ 146, so the row is rebuilt.
        if ((dirty & 0x93) == 146 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = u.d(modifier, 1.0F);
            VerticalAlignment centerVertically = CreateOrderHelper.CENTER_VERTICALLY;
            HorizontalArrangement start = androidx.compose.foundation.layout.c.a;
            // Sets up the outer row node in a fixed order: measure policy, key hash, local map,
            // then the materialized modifier. The same four setters are applied whether a new node
            // is built from `constructor` (when `O` is set) or `j0` is called instead.
            t rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.P;
            AttributeMap localMap = composerImpl.n();
            Modifier materialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
            ComposeRoot.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n(composerImpl, setLocalMap, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.d.j;
            // The key hash is written only for a newly built node or when the stored value differs
            // from `keyHash`, so an unchanged hash costs no update.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
                LogHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n(composerImpl, setModifier, materialized);
            Locale locale = Locale.ROOT;
            // `Locale.ROOT` makes the upper-casing independent of the device locale. "Search for
            // loads" becomes "SEARCH FOR LOADS" everywhere, including locales with special casing
            // rules for the letter i.
            String title = "Search for loads".toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
            long fontSize = LoadboardFlags.sp(15);
            TextWeight headerWeight = TextWeight.HEADER;
            long textColor = ColorPalette.TEXT;
            // Title style: `ColorPalette.TEXT`, 15 sp and the `HEADER` weight. The same
            // `headerWeight` is also passed directly to `J.b` together with `ColorPalette.TITLE`.
            TextStyleSpec titleStyle = new TextStyleSpec(textColor, fontSize, headerWeight, 0L, 3, 0L, 16744440);
            J.b(title, null, ColorPalette.TITLE, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 196992, 0, 65498);
            DatabaseInitializer.spacer(composerImpl, u.r(companion, 24));
            composerImpl.W(399201314);
            // The chip exists only when `showAdvancedSearch` is true. In `searchForm` this flag is
            // true exactly when no location search is running.
            if (showAdvancedSearch) {
                Modifier background = androidx.compose.foundation.c.e(companion, ColorPalette.CHIP_BACKGROUND,
                        PaddingFactory.roundedShape(4));
                composerImpl.W(5004770);
                // `(dirty & 0x70) == 32` is true only when the click callback's slot reports
                // "changed". Example: dirty 146 | 32 − 16 = 162, and 162 & 0x70 = 32, so the
                // wrapper is rebuilt. With 146 the result is 16, and the earlier
                // `ActionCallbackFactory` is reused.
                int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composerImpl.M();
                // A new `ActionCallbackFactory` wrapping `onAdvancedSearchClick` is made when the
                // callback changed or when `M()` returns the `EMPTY` marker (first composition).
                // Otherwise the earlier wrapper keeps the same identity across recompositions.
                if (callbackChanged != 0 || remembered == ComposerEmpty.EMPTY) {
                    remembered = new ActionCallbackFactory(onAdvancedSearchClick, 0);
                    composerImpl.g0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.q(false);
                // The click handler goes on the rounded `CHIP_BACKGROUND` modifier, so the whole
                // chip, not only its label, responds to taps.
                Modifier clickable = androidx.compose.foundation.c.g(background, false, null, onClick, 7);
                float horizontalPadding = 16;
                // `horizontalPadding` (16) is also reused below as the size argument of
                // `iconModifier`, so changing it affects both the chip padding and the icon.
                Modifier padded = androidx.compose.foundation.layout.a.n(clickable, horizontalPadding, 8);
                t buttonPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                int buttonKeyHash = composerImpl.P;
                AttributeMap buttonLocalMap = composerImpl.n();
                Modifier buttonMaterialized = androidx.compose.ui.b.c(composerImpl, padded);
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composerImpl, setMeasurePolicy, buttonPolicy);
                androidx.compose.runtime.e.n(composerImpl, setLocalMap, buttonLocalMap);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), buttonKeyHash)) {
                    LogHelpers.updateKeyHash(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash);
                }
                androidx.compose.runtime.e.n(composerImpl, setModifier, buttonMaterialized);
                // Upper-cased with the same root locale as the title, giving "ADVANCED SEARCH" in
                // `ColorPalette.ACCENT`. The icon below uses the same accent colour, so label and
                // icon stay matched.
                String label = "Advanced search".toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                TextStyleSpec labelStyle = TextStyles.labelStyle();
                long accent = ColorPalette.ACCENT;
                J.b(label, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composerImpl, 384, 0, 65530);
                DatabaseInitializer.spacer(composerImpl, u.r(companion, 7));
                Modifier iconModifier = u.n(companion, horizontalPadding);
                n.b(DatabaseInitializer.painterResource(R.drawable.ic_advanced_search, composerImpl, 6), "", iconModifier,
                        accent, composerImpl, 3504, 0);
                // The closing calls mirror the openings in reverse: `q(true)` ends the chip row,
                // `q(false)` ends the group opened with key 399201314, and `q(true)` ends the
                // outer row. Removing or reordering any of them breaks that pairing.
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        }
        // When `u()` returns a scope, it receives a `SearchHeaderRestart` built from the original
        // arguments and the original `changed`. A later rerun of this call therefore sees the same
        // inputs.
        RecomposeScope scope = composerImpl.u();
        if (scope != null) {
            scope.d = new SearchHeaderRestart(this, showAdvancedSearch, onAdvancedSearchClick, modifier, changed);
        }
    }

    /**
     * Builds the whole search form. `defaults` marks omitted optional arguments: 0x8 for
     * `showSearchButton`, 0x10 for `scrollable`, 0x20 for `onAdvancedSearchClick` and 0x100 for
     * `focusRequester`. Those four resolve to true, true, a remembered `EmptyAction` and null.
     * `viewModel`, `onSubmit` and `onChooseLocationOnMap` must be non-null or the checks below
     * throw.
     */
    public final void searchForm(Modifier modifier, LoadboardSearchViewModel viewModel, boolean showHeader,
            boolean showSearchButton, boolean scrollable, Function0 onAdvancedSearchClick, Function0 onSubmit,
            Function2 onChooseLocationOnMap, androidx.compose.ui.focus.f focusRequester, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        Intrinsics.checkNotNullParameter(onChooseLocationOnMap, "onChooseLocationOnMap");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(1662766564);
        // Track which parameters changed since the last composition; bits of defaults mark omitted arguments.
        int dirty;
        // Nine 3-bit slots in parameter order: `modifier` bits 0–2, `viewModel` 3–5, `showHeader`
        // 6–8, `showSearchButton` 9–11, `scrollable` 12–14, advanced-search callback 15–17,
        // `onSubmit` 18–20, map callback 21–23 and `focusRequester` 24–26.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(showHeader) ? 256 : 128;
        }
        // A defaulted parameter sets both upper bits of its slot (for example 0xc00). Its lower
        // one of those bits is the same bit the skip test expects, so an omitted argument never
        // forces a rebuild by itself.
        int searchButtonDefault = defaults & 8;
        if (searchButtonDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(showSearchButton) ? 2048 : 1024;
        }
        int scrollableDefault = defaults & 0x10;
        if (scrollableDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(scrollable) ? 16384 : 8192;
        }
        int advancedSearchDefault = defaults & 0x20;
        Function0 advancedSearchClick;
        // `advancedSearchClick` starts as the passed value in both branches. When the default bit
        // is set, it is replaced with a remembered `EmptyAction` inside the body, and the skipped
        // path keeps the passed value.
        if (advancedSearchDefault != 0) {
            dirty |= 0x30000;
            advancedSearchClick = onAdvancedSearchClick;
        } else {
            advancedSearchClick = onAdvancedSearchClick;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.i(onAdvancedSearchClick) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.i(onSubmit) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.i(onChooseLocationOnMap) ? 8388608 : 4194304;
        }
        // Omitting `focusRequester` leaves the destination field without a focus-requester
        // modifier, because `requester` becomes null inside the body.
        int focusRequesterDefault = 0x100 & defaults;
        androidx.compose.ui.focus.f requester;
        if (focusRequesterDefault != 0) {
            dirty |= 0x6000000;
            requester = focusRequester;
        } else {
            requester = focusRequester;
            if ((changed & 0x6000000) == 0) {
                dirty |= composerImpl.g(focusRequester) ? 67108864 : 33554432;
            }
        }
        // 0x2492493 selects bit 0 plus the "unchanged" bit of every slot, and 38347922 (0x2492492)
        // requires all those unchanged bits with bit 0 clear. Example: if only `onSubmit` changed,
        // its slot holds 1048576 instead of 524288, so bit 19 is missing, the comparison fails and
        // the form is rebuilt.
        if ((dirty & 0x2492493) != 38347922 || !composerImpl.D()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Default values are applied only inside the rebuild branch. The skipped branch never
            // reads them, and the restart object receives whichever values are in effect at the
            // end.
            if (searchButtonDefault != 0) {
                showSearchButton = true;
            }
            if (scrollableDefault != 0) {
                scrollable = true;
            }
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The fallback `EmptyAction(28)` is created once and then reused, so an omitted
            // callback keeps a stable identity and does not invalidate the header's callback slot.
            if (advancedSearchDefault != 0) {
                composerImpl.W(1849434622);
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new EmptyAction(28);
                    composerImpl.g0(remembered);
                }
                advancedSearchClick = (Function0) remembered;
                composerImpl.t();
            }
            if (focusRequesterDefault != 0) {
                requester = null;
            }
            // Builds a holder from `EmptyCoroutineContext` the first time and reuses the earlier
            // one afterwards. Its `c` field is the scope handed to the focus effect and the detour
            // click callback.
            Object rememberedScope = composerImpl.M();
            ScopeWrapper coroutineScope = ((androidx.compose.runtime.f) (rememberedScope == empty
                    ? Strings.rememberScopeHolder(
                            MainExecutor.createScopeContext(EmptyCoroutineContext.c, composerImpl), composerImpl)
                    : rememberedScope)).c;
            // `context` is passed to the trailing location contents, the results actions and the
            // map action. `focusManager` is passed to the focus effect, the trailing contents, the
            // detour click and the map action.
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.c());
            FocusManager focusManager = (FocusManager) composerImpl.l(l.g);
            // `selectedField` starts as null. It is shared by the focus effect and the origin,
            // waypoint and destination change callbacks, which all receive this same state object.
            composerImpl.W(1849434622);
            Object rememberedField = composerImpl.M();
            if (rememberedField == empty) {
                rememberedField = androidx.compose.runtime.e.j(null);
                composerImpl.g0(rememberedField);
            }
            MutableState2 selectedField = (MutableState2) rememberedField;
            composerImpl.t();
            // Starts false and gates `SelectionDialog`. The detour click callback, the dismiss
            // action and the select callback all receive this one state.
            composerImpl.W(1849434622);
            Object rememberedDialog = composerImpl.M();
            if (rememberedDialog == empty) {
                rememberedDialog = androidx.compose.runtime.e.j(Boolean.FALSE);
                composerImpl.g0(rememberedDialog);
            }
            MutableState2 detourDialogVisible = (MutableState2) rememberedDialog;
            composerImpl.t();
            // Every later `readState(state)` reads from this collected state, so any branch below
            // can change between compositions as the view model publishes new `viewState` values.
            MutableState2 state = com.zaltatia.epod.module_presentation._design_system.StateCollectors
                    .collectAsState(viewModel.viewState, composerImpl);
            composerImpl.W(1849434622);
            Object rememberedDestination = composerImpl.M();
            if (rememberedDestination == empty) {
                // Built once from the destination text at first composition. Afterwards the effect
                // created with `LoadboardSearchForm$invoke$5$1$7$1` and the destination callbacks
                // receive it, instead of it being rebuilt from state.
                rememberedDestination = androidx.compose.runtime.e.j(
                        new androidx.compose.ui.text.input.d(6, 0L, readState(state).destination.getText()));
                composerImpl.g0(rememberedDestination);
            }
            MutableState2 destinationText = (MutableState2) rememberedDestination;
            composerImpl.t();
            // The focus effect object is rebuilt when any check on `state`, the scope or
            // `focusManager` reports a change. It runs through `MainExecutor.launchedEffect` with
            // `fieldToFocus`, so a new field to focus gives it a new argument.
            LoadboardSearchContract fieldToFocus = readState(state).fieldToFocus;
            composerImpl.W(-1224400529);
            boolean focusInvalid = composerImpl.g(state) | composerImpl.i(coroutineScope) | composerImpl.i(focusManager);
            Object focusEffect = composerImpl.M();
            if (focusInvalid || focusEffect == empty) {
                focusEffect = new LoadboardSearchForm$invoke$2$1(coroutineScope, state, selectedField, focusManager, null);
                composerImpl.g0(focusEffect);
            }
            Function2 focusBlock = (Function2) focusEffect;
            composerImpl.t();
            MainExecutor.launchedEffect(composerImpl, focusBlock, fieldToFocus);
            // `origin` and `destination` are both passed to `launchedEffectWithKeys`, so the
            // view-model effect built here is tied to the current pair of endpoints.
            LoadboardSearchContract origin = readState(state).origin;
            LoadboardSearchContract destination = readState(state).destination;
            composerImpl.W(-1633490746);
            boolean endpointsInvalid = composerImpl.g(state) | composerImpl.i(viewModel);
            Object endpointsEffect = composerImpl.M();
            if (endpointsInvalid || endpointsEffect == empty) {
                endpointsEffect = new LoadboardSearchForm$invoke$3$1(viewModel, state, null);
                composerImpl.g0(endpointsEffect);
            }
            Function2 endpointsBlock = (Function2) endpointsEffect;
            composerImpl.t();
            MainExecutor.launchedEffectWithKeys(origin, destination, endpointsBlock, composerImpl);
            // `onBack` is a `BackPressAction` bound to the view model. It is recreated only when
            // the view-model check reports a change, and it is passed together with whether a
            // location search is running.
            boolean searchingLocation = readState(state).isSearchingLocation();
            composerImpl.W(5004770);
            boolean backChanged = composerImpl.i(viewModel);
            Object backAction = composerImpl.M();
            if (backChanged || backAction == empty) {
                backAction = new BackPressAction(viewModel);
                composerImpl.g0(backAction);
            }
            Function0 onBack = (Function0) backAction;
            composerImpl.t();
            androidx.activity.compose.a.a(0, 0, composerImpl, onBack, searchingLocation);
            composerImpl.W(190885282);
            // The loader is drawn before the column whenever the state reports `loading`,
            // independent of every other branch.
            if (readState(state).loading) {
                FormElements.LOADER.show(composerImpl, 6);
            }
            composerImpl.t();
            int colorMarker = ColorUtils2.MARKER;
            // The outer column gets the theme background drawn with `Checks.RECTANGLE`, on top of
            // whatever modifier the caller supplied.
            Modifier columnModifier = androidx.compose.foundation.c.e(modifier, ThemeColors.background(),
                    Checks.RECTANGLE);
            OrderScreens verticalArrangement = androidx.compose.foundation.layout.c.c;
            HorizontalAlignment horizontalAlignment = CreateOrderHelper.START;
            j columnPolicy = ColumnHelper.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int columnKeyHash = Tasks.currentKeyHash(composerImpl);
            AttributeMap columnLocalMap = composerImpl.z();
            Modifier columnMaterialized = androidx.compose.ui.b.c(composerImpl, columnModifier);
            ComposeRoot.COMPANION.getClass();
            Function0 columnConstructor = androidx.compose.ui.node.d.a();
            // If the applier check fails, `Tasks.invalidApplier` is called and the branch ends
            // with `throw null`, so no node is created for an unsupported applier.
            if (!Strings.isSupportedApplier(composerImpl.y())) {
                Tasks.invalidApplier();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.C()) {
                composerImpl.m(columnConstructor);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.c(), columnPolicy);
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.e(), columnLocalMap);
            Function2 columnSetKeyHash = androidx.compose.ui.node.d.b();
            if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.M(), columnKeyHash)) {
                LogHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d(), columnMaterialized);
            composerImpl.W(7868760);
            // With `showHeader`, a small handle is drawn first. It is a spacer in
            // `ColorPalette.handleColor()` with a shape rounded by the same 5 used for its height,
            // centred through `HorizontalAlignElement` and offset by 18. The header follows it.
            if (showHeader) {
                HorizontalAlignment centerHorizontally = CreateOrderHelper.CENTER_HORIZONTALLY;
                Modifier handleModifier = androidx.compose.foundation.layout.a.q(
                        new HorizontalAlignElement(centerHorizontally), 0.0F, 18, 0.0F, 0.0F, 13);
                float handleHeight = 5;
                DatabaseInitializer.spacer(composerImpl, androidx.compose.foundation.c.e(
                        u.r(u.f(handleModifier, handleHeight), 40), ColorPalette.handleColor(),
                        PaddingFactory.roundedShape(handleHeight)));
                // `dirty >> 12 & 0x70` moves this form's advanced-callback change bits 16–17 to
                // the header's slot bits 4–5. 0xd80 fills the header's modifier slot bits 7–8, so
                // only the header's first slot (`showAdvancedSearch`, left zero) and its callback
                // slot decide whether the header skips.
                LoadboardSearchForm.instance.searchHeader(dirty >> 12 & 0x70 | 0xd80, composerImpl, advancedSearchClick,
                        androidx.compose.foundation.layout.a.n(companion, 16, 20),
                        !readState(state).isSearchingLocation());
            }
            composerImpl.t();
            composerImpl.W(7894778);
            // The vertical scroll modifier is built only when `scrollable` is true. Otherwise the
            // bare companion is used, and the results section later receives the same flag.
            Modifier scrollModifier = scrollable
                    ? androidx.compose.foundation.c.m(companion, androidx.compose.foundation.c.l(0, composerImpl, 1),
                            false, true, true)
                    : companion;
            composerImpl.t();
            Modifier contentModifier = u.u(scrollModifier, null, 3);
            j contentPolicy = ColumnHelper.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int contentKeyHash = Tasks.currentKeyHash(composerImpl);
            AttributeMap contentLocalMap = composerImpl.z();
            Modifier contentMaterialized = androidx.compose.ui.b.c(composerImpl, contentModifier);
            Function0 contentConstructor = androidx.compose.ui.node.d.a();
            if (!Strings.isSupportedApplier(composerImpl.y())) {
                Tasks.invalidApplier();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.C()) {
                composerImpl.m(contentConstructor);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.c(), contentPolicy);
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.e(), contentLocalMap);
            Function2 contentSetKeyHash = androidx.compose.ui.node.d.b();
            if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.M(), contentKeyHash)) {
                LogHelpers.updateKeyHash(contentKeyHash, composerImpl, contentKeyHash, contentSetKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d(), contentMaterialized);
            composerImpl.W(2062210999);
            // The origin field is shown when no location search is running, or when the running
            // search belongs to the origin itself. During a search for another field, it is
            // hidden.
            boolean originHidden = readState(state).isSearchingLocation();
            FormElements inputs = FormElements.INPUTS;
            if (!originHidden || readState(state).isSearchingField(readState(state).origin)) {
                // The inner padding is 8 during a location search and 0 otherwise. Both branches
                // then get the outer 16 padding and the `u.e` call.
                Modifier originModifier = androidx.compose.foundation.layout.a.o(u.e(androidx.compose.foundation.layout.a.o(
                        companion, readState(state).isSearchingLocation() ? (float) 8 : 0, 0.0F, 2)), 16, 0.0F, 2);
                // A disabled origin still renders as `DISABLED_BUT_LOOKS_LIKE_ENABLED`, so the
                // field keeps its enabled look while the enabled type changes.
                LoadBoardSearchTextField$EnabledType originType = !readState(state).origin.isDisabled()
                        ? LoadBoardSearchTextField$EnabledType.ENABLED
                        : LoadBoardSearchTextField$EnabledType.DISABLED_BUT_LOOKS_LIKE_ENABLED;
                String originText = readState(state).origin.getText();
                composerImpl.W(-1746271574);
                boolean originChanged = composerImpl.i(viewModel) | composerImpl.g(state);
                Object originCallback = composerImpl.M();
                if (originChanged || originCallback == empty) {
                    // The change callback receives `selectedField` and `state`; selector 0 picks
                    // its origin behaviour. It is rebuilt when the view-model or state checks
                    // report a change.
                    originCallback = new FieldCallback(viewModel, selectedField, state, 0);
                    composerImpl.g0(originCallback);
                }
                Function1 onOriginChange = (Function1) originCallback;
                composerImpl.t();
                composerImpl.W(-1633490746);
                boolean originActionChanged = composerImpl.i(viewModel) | composerImpl.g(state);
                Object originAction = composerImpl.M();
                if (originActionChanged || originAction == empty) {
                    // `ViewModelStateCallback` with selector 1 is the origin's action callback.
                    // The destination uses selector 2 and result selection uses selector 0 of the
                    // same class.
                    originAction = new ViewModelStateCallback(viewModel, state, 1);
                    composerImpl.g0(originAction);
                }
                Function1 onOriginAction = (Function1) originAction;
                composerImpl.t();
                androidx.compose.runtime.internal.a originLeading = SearchFormContent.originLeading;
                LocationTrailingContent originTrailing = new LocationTrailingContent(onChooseLocationOnMap, viewModel,
                        context, state, focusManager, 0);
                // The origin field receives plain text from the state, while the waypoint and
                // destination fields receive remembered text values. Its trailing content is built
                // with `LocationTrailingContent` selector 0 and includes the map callback.
                inputs.textField(originText, onOriginChange, originModifier, null, originType, null, "Origin", null, 0L,
                        onOriginAction, "Origin", originLeading,
                        DebugLog.composableLambda(867028934, composerImpl, originTrailing), null, null, null, false, 0,
                        0.0F, null, null, composerImpl, 12582912, 3504, 3072, 8373096);
            }
            composerImpl.t();
            composerImpl.W(2062363060);
            // `centerVertically` and `top` are assigned on every pass, including the final one
            // that breaks, so they are always set for the options row after the loop even when
            // there are no waypoints.
            Iterator iterator = ((Iterable) readState(state).waypoints).iterator();
            VerticalAlignment centerVertically;
            VerticalAlignment top;
            while (true) {
                boolean hasNext = iterator.hasNext();
                centerVertically = CreateOrderHelper.CENTER_VERTICALLY;
                top = CreateOrderHelper.TOP;
                if (!hasNext) {
                    break;
                }
                LoadboardSearchContract waypoint = (LoadboardSearchContract) iterator.next();
                // Same visibility rule as the origin: shown when idle, or when this waypoint is
                // the field being searched.
                if (!readState(state).isSearchingLocation() || readState(state).isSearchingField(waypoint)) {
                    composerImpl.W(2062360332);
                    // The 16 gap before each waypoint exists only outside a location search. When
                    // a single field is isolated, it sits without a gap.
                    if (!readState(state).isSearchingLocation()) {
                        DatabaseInitializer.spacer(composerImpl, u.f(companion, 16));
                    }
                    composerImpl.t();
                    composerImpl.W(1849434622);
                    // The remembered text and requester are created inside the loop, so each stays
                    // tied to its position in the waypoint list. The text starts from the waypoint
                    // text at first composition.
                    Object rememberedText = composerImpl.M();
                    if (rememberedText == empty) {
                        rememberedText = androidx.compose.runtime.e.j(
                                new androidx.compose.ui.text.input.d(6, 0L, waypoint.getText()));
                        composerImpl.g0(rememberedText);
                    }
                    MutableState2 waypointText = (MutableState2) rememberedText;
                    composerImpl.t();
                    composerImpl.W(1849434622);
                    Object rememberedRequester = composerImpl.M();
                    if (rememberedRequester == empty) {
                        rememberedRequester = new androidx.compose.ui.focus.f();
                        composerImpl.g0(rememberedRequester);
                    }
                    androidx.compose.ui.focus.f waypointRequester = (androidx.compose.ui.focus.f) rememberedRequester;
                    composerImpl.t();
                    composerImpl.W(-1633490746);
                    // The sync effect receives `waypoint` and `waypointText`. It is rebuilt when
                    // the waypoint check reports a change and is passed with `waypoint`, so
                    // replacing the waypoint object gives it a new argument.
                    boolean waypointChanged = composerImpl.g(waypoint);
                    Object syncEffect = composerImpl.M();
                    if (waypointChanged || syncEffect == empty) {
                        syncEffect = new LoadboardSearchForm$invoke$5$1$4$1$1(waypoint, waypointText, null);
                        composerImpl.g0(syncEffect);
                    }
                    Function2 syncBlock = (Function2) syncEffect;
                    composerImpl.t();
                    MainExecutor.launchedEffect(composerImpl, syncBlock, waypoint);
                    composerImpl.W(-1746271574);
                    boolean focusChanged = composerImpl.g(state) | composerImpl.g(waypoint);
                    Object focusAction = composerImpl.M();
                    if (focusChanged || focusAction == empty) {
                        // `StateAction` selector 8 receives `state`, the waypoint and its
                        // requester. It goes to `MainExecutor.sideEffect`, so it runs after each
                        // composition of this row rather than once.
                        focusAction = new StateAction(8, state, waypoint, waypointRequester);
                        composerImpl.g0(focusAction);
                    }
                    Function0 requestFocus = (Function0) focusAction;
                    composerImpl.t();
                    MainExecutor.sideEffect(requestFocus, composerImpl);
                    // `IntrinsicSize.Max` on the row lets the bin icon column line up with the
                    // text field height.
                    Modifier rowModifier = androidx.compose.foundation.layout.a.h(u.e(companion), IntrinsicSize.Max);
                    t rowPolicy = RowLayout.rowMeasurePolicy(androidx.compose.foundation.layout.c.a, top, composerImpl, 0);
                    int rowKeyHash = Tasks.currentKeyHash(composerImpl);
                    AttributeMap rowLocalMap = composerImpl.z();
                    Modifier rowMaterialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
                    ComposeRoot.COMPANION.getClass();
                    Function0 rowConstructor = androidx.compose.ui.node.d.a();
                    if (!Strings.isSupportedApplier(composerImpl.y())) {
                        Tasks.invalidApplier();
                        throw null;
                    }
                    composerImpl.a0();
                    if (composerImpl.C()) {
                        composerImpl.m(rowConstructor);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.c(), rowPolicy);
                    androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.e(), rowLocalMap);
                    Function2 rowSetKeyHash = androidx.compose.ui.node.d.b();
                    if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.M(), rowKeyHash)) {
                        LogHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash);
                    }
                    androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d(), rowMaterialized);
                    Modifier fieldPadding = androidx.compose.foundation.layout.a.o(companion,
                            readState(state).isSearchingLocation() ? (float) 8 : 0, 0.0F, 2);
                    // Mirrors the weight rule that a weight must be greater than zero. With the
                    // constant 1.0 the check always passes, and the `Float.MAX_VALUE` clamp also
                    // leaves 1.0 unchanged.
                    if (!(1.0F > 0.0)) {
                        String message = LogHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    Modifier weighted = fieldPadding.then(
                            new LayoutWeightElement(true, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE));
                    float spacing = 16;
                    Modifier waypointModifier = androidx.compose.foundation.layout.a.q(weighted, spacing, 0.0F, 0.0F, 0.0F,
                            14);
                    androidx.compose.ui.text.input.d value = (androidx.compose.ui.text.input.d) waypointText.getValue();
                    composerImpl.W(-1224400529);
                    boolean valueChanged = composerImpl.i(viewModel) | composerImpl.g(waypoint);
                    Object valueCallback = composerImpl.M();
                    if (valueChanged || valueCallback == empty) {
                        // `ValueChangeCallback` selector 0 receives the waypoint's text state,
                        // `selectedField` and the waypoint. Its partner `FieldCallback` selector 1
                        // handles the field action for the same waypoint.
                        valueCallback = new ValueChangeCallback(viewModel, waypointText, selectedField, waypoint, 0);
                        composerImpl.g0(valueCallback);
                    }
                    Function1 onValueChange = (Function1) valueCallback;
                    composerImpl.t();
                    composerImpl.W(-1746271574);
                    boolean actionChanged = composerImpl.i(viewModel) | composerImpl.g(waypoint);
                    Object actionCallback = composerImpl.M();
                    if (actionChanged || actionCallback == empty) {
                        actionCallback = new FieldCallback(viewModel, waypointText, waypoint, 1);
                        composerImpl.g0(actionCallback);
                    }
                    Function1 onWaypointAction = (Function1) actionCallback;
                    composerImpl.t();
                    androidx.compose.runtime.internal.a waypointLeading = SearchFormContent.waypointLeading;
                    LocationTrailingContent waypointTrailing = new LocationTrailingContent(waypoint, onChooseLocationOnMap,
                            viewModel, context, focusManager, 1);
                    // The waypoint field receives its own `waypointRequester`, unlike the origin,
                    // which gets null in that position.
                    inputs.textField(value, onValueChange, waypointModifier, null, null, null, null, null, 0L,
                            onWaypointAction, "Waypoint", waypointLeading,
                            DebugLog.composableLambda(-366787504, composerImpl, waypointTrailing), null, null, null, false,
                            0, 0.0F, waypointRequester, null, composerImpl, 0, 3504, 3120, 6276088);
                    // Outside a location search, each waypoint gets a tappable bin icon bound to
                    // `WaypointAction` selector 0. During a search, a plain 16 spacer keeps the
                    // field's right edge where the icon would have been.
                    if (!readState(state).isSearchingLocation()) {
                        composerImpl.W(-795671982);
                        VerticalAlignElement alignElement = new VerticalAlignElement(centerVertically);
                        composerImpl.W(-1633490746);
                        boolean removeChanged = composerImpl.i(viewModel) | composerImpl.g(waypoint);
                        Object removeAction = composerImpl.M();
                        if (removeChanged || removeAction == empty) {
                            removeAction = new WaypointAction(viewModel, waypoint, 0);
                            composerImpl.g0(removeAction);
                        }
                        Function0 onRemove = (Function0) removeAction;
                        composerImpl.t();
                        Modifier binModifier = androidx.compose.foundation.layout.a.o(u.c(u.r(
                                androidx.compose.foundation.c.g(alignElement, false, null, onRemove, 7), 45)), spacing,
                                0.0F, 2);
                        n.b(DatabaseInitializer.painterResource(R.drawable.ic_bin, composerImpl, 6), "", binModifier,
                                ColorUtils2.ICON_TINT, composerImpl, 3120, 0);
                        composerImpl.t();
                    } else {
                        composerImpl.W(-794762597);
                        DatabaseInitializer.spacer(composerImpl, u.r(companion, spacing));
                        composerImpl.t();
                    }
                    composerImpl.s();
                }
            }
            composerImpl.t();
            composerImpl.W(2062589875);
            // The add button appears only outside a location search and while there are fewer than
            // 5 waypoints. At 5, the spacer below takes its place.
            if (!readState(state).isSearchingLocation() && readState(state).waypoints.size() < 5) {
                LoadboardSearchState current = readState(state);
                // A waypoint can be added only when origin, destination and every waypoint are filled in.
                int allFilled;
                filledCheck: {
                    emptyFound: {
                        // Example: origin "A", destination "B" and waypoints ["C", ""]. The loop
                        // reaches "", leaves `emptyFound` and falls to `allFilled = 0`. An empty
                        // origin or destination takes the same path before the loop runs.
                        if (current.origin.getText().length() > 0 && current.destination.getText().length() > 0) {
                            Iterable waypoints = (Iterable) current.waypoints;
                            // An empty waypoint collection skips the loop, so with origin and
                            // destination filled, `allFilled` becomes 1.
                            if (!(waypoints instanceof Collection) || !((Collection) waypoints).isEmpty()) {
                                for (LoadboardSearchContract waypoint : (Iterable<LoadboardSearchContract>) waypoints) {
                                    if (waypoint.getText().length() > 0) {
                                        continue;
                                    }
                                    break emptyFound;
                                }
                            }
                            allFilled = 1;
                            break filledCheck;
                        }
                    }
                    allFilled = 0;
                }
                boolean canAddWaypoint;
                // Adding also requires the `ALONG_ROUTE` search type. For any other type the
                // button is still drawn, but with `canAddWaypoint` false.
                if (allFilled != 0 && readState(state).searchType == LoadboardSearchViewState$SearchType.ALONG_ROUTE) {
                    canAddWaypoint = true;
                } else {
                    canAddWaypoint = false;
                }
                Modifier addModifier = androidx.compose.foundation.layout.a.q(companion, 8, 0.0F, 0.0F, 0.0F, 14);
                composerImpl.W(5004770);
                boolean addChanged = composerImpl.i(viewModel);
                Object addAction = composerImpl.M();
                if (addChanged || addAction == empty) {
                    // A function reference to the view model's `addWaypoint`, rebuilt only when
                    // the view-model check reports a change.
                    LoadboardSearchForm$invoke$5$1$5$1 reference = new LoadboardSearchForm$invoke$5$1$5$1(viewModel,
                            "addWaypoint", 0, "addWaypoint()Lkotlinx/coroutines/Job;", 8, LoadboardSearchViewModel.class);
                    composerImpl.g0(reference);
                    addAction = reference;
                }
                Function0 onAddWaypoint = (Function0) addAction;
                composerImpl.t();
                // `canAddWaypoint` goes both to the button and to `AddWaypointLabel`, so the label
                // can reflect the same enabled state.
                androidx.compose.material.b.h(onAddWaypoint, addModifier, canAddWaypoint, null, null,
                        DebugLog.composableLambda(-433671479, composerImpl, new AddWaypointLabel(canAddWaypoint, 1)),
                        composerImpl, 805306416, 504);
            }
            composerImpl.t();
            composerImpl.W(2062619282);
            // The complement of the add-button condition at 620: at 5 or more waypoints, a 16
            // spacer keeps the gap before the destination.
            if (!readState(state).isSearchingLocation() && readState(state).waypoints.size() >= 5) {
                DatabaseInitializer.spacer(composerImpl, u.f(companion, 16));
            }
            composerImpl.t();
            composerImpl.W(2062630280);
            if (!readState(state).isSearchingLocation()
                    || readState(state).isSearchingField(readState(state).destination)) {
                LoadboardSearchContract destinationField = readState(state).destination;
                composerImpl.W(-1633490746);
                boolean destinationChanged = composerImpl.g(state);
                Object destinationEffect = composerImpl.M();
                if (destinationChanged || destinationEffect == empty) {
                    // Receives `destinationText` and `state` and is passed with the destination
                    // field. This is how the text remembered once at 323 receives later
                    // destination values.
                    destinationEffect = new LoadboardSearchForm$invoke$5$1$7$1(destinationText, state, null);
                    composerImpl.g0(destinationEffect);
                }
                Function2 destinationBlock = (Function2) destinationEffect;
                composerImpl.t();
                MainExecutor.launchedEffect(composerImpl, destinationBlock, destinationField);
                Modifier focusModifier;
                // Without a requester the plain companion is used. With one, the focus modifier
                // from the caller's requester is attached to the destination field.
                if (requester == null || (focusModifier = androidx.compose.ui.focus.a.h(companion, requester)) == null) {
                    focusModifier = companion;
                }
                Modifier destinationModifier = androidx.compose.foundation.layout.a.o(u.e(
                        androidx.compose.foundation.layout.a.o(focusModifier,
                                readState(state).isSearchingLocation() ? 8 : 0, 0.0F, 2)), 16, 0.0F, 2);
                LoadBoardSearchTextField$EnabledType destinationType = !readState(state).destination.isDisabled()
                        ? LoadBoardSearchTextField$EnabledType.ENABLED
                        : LoadBoardSearchTextField$EnabledType.DISABLED_BUT_LOOKS_LIKE_ENABLED;
                // The destination field reads the remembered text value, so its shown text follows
                // `destinationText` rather than reading state directly like the origin.
                androidx.compose.ui.text.input.d destinationValue = (androidx.compose.ui.text.input.d) destinationText
                        .getValue();
                composerImpl.W(-1224400529);
                boolean destinationValueChanged = composerImpl.i(viewModel) | composerImpl.g(state);
                Object destinationCallback = composerImpl.M();
                if (destinationValueChanged || destinationCallback == empty) {
                    // `ValueChangeCallback` selector 1 receives `destinationText`, `selectedField`
                    // and `state`, sharing the class with the waypoint change callback.
                    destinationCallback = new ValueChangeCallback(viewModel, destinationText, selectedField, state, 1);
                    composerImpl.g0(destinationCallback);
                }
                Function1 onDestinationChange = (Function1) destinationCallback;
                composerImpl.t();
                composerImpl.W(-1633490746);
                boolean destinationActionChanged = composerImpl.i(viewModel) | composerImpl.g(state);
                Object destinationAction = composerImpl.M();
                if (destinationActionChanged || destinationAction == empty) {
                    destinationAction = new ViewModelStateCallback(viewModel, state, 2);
                    composerImpl.g0(destinationAction);
                }
                Function1 onDestinationAction = (Function1) destinationAction;
                composerImpl.t();
                inputs.textField(destinationValue, onDestinationChange, destinationModifier, null, destinationType, null,
                        "Destination", null, 0L, onDestinationAction, "Destination", SearchFormContent.destinationLeading,
                        DebugLog.composableLambda(-2132251219, composerImpl, new DestinationTrailingContent(focusManager,
                                onChooseLocationOnMap, state, destinationText, context, viewModel)),
                        null, null, null, false, 0, 0.0F, null, null, composerImpl, 12582912, 3504, 3072, 8373096);
            }
            composerImpl.t();
            // The balloon configuration callback is created once with a fixed selector and never
            // rebuilt, so the builder from `rememberBuilder` gets a stable configuration.
            composerImpl.W(1849434622);
            Object rememberedConfig = composerImpl.M();
            if (rememberedConfig == empty) {
                rememberedConfig = new FixedCallback(23);
                composerImpl.g0(rememberedConfig);
            }
            Function1 balloonConfig = (Function1) rememberedConfig;
            composerImpl.t();
            BalloonBuilder balloonBuilder = BalloonBuilders.rememberBuilder(composerImpl, balloonConfig);
            composerImpl.W(1849434622);
            Object rememberedBalloon = composerImpl.M();
            if (rememberedBalloon == empty) {
                // `balloonWindow` starts as null. It is shared by the anchor content and the
                // toggle action, so both work on one balloon.
                rememberedBalloon = androidx.compose.runtime.e.j(null);
                composerImpl.g0(rememberedBalloon);
            }
            MutableState2 balloonWindow = (MutableState2) rememberedBalloon;
            composerImpl.t();
            composerImpl.W(2062833389);
            // The option row exists only outside a location search. `IntrinsicSize.Min` keeps the
            // toggle column and the detour field at a common height.
            if (!readState(state).isSearchingLocation()) {
                float spacing = 16;
                DatabaseInitializer.spacer(composerImpl, u.f(companion, spacing));
                Modifier optionsModifier = androidx.compose.foundation.layout.a.o(
                        androidx.compose.foundation.layout.a.h(u.e(companion), IntrinsicSize.Min), spacing, 0.0F, 2);
                HorizontalArrangement rowArrangement = androidx.compose.foundation.layout.c.a;
                t optionsPolicy = RowLayout.rowMeasurePolicy(rowArrangement, top, composerImpl, 0);
                int optionsKeyHash = Tasks.currentKeyHash(composerImpl);
                AttributeMap optionsLocalMap = composerImpl.z();
                Modifier optionsMaterialized = androidx.compose.ui.b.c(composerImpl, optionsModifier);
                ComposeRoot.COMPANION.getClass();
                Function0 optionsConstructor = androidx.compose.ui.node.d.a();
                if (!Strings.isSupportedApplier(composerImpl.y())) {
                    Tasks.invalidApplier();
                    throw null;
                }
                composerImpl.a0();
                if (composerImpl.C()) {
                    composerImpl.m(optionsConstructor);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.c(), optionsPolicy);
                androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.e(), optionsLocalMap);
                Function2 optionsSetKeyHash = androidx.compose.ui.node.d.b();
                if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.M(), optionsKeyHash)) {
                    LogHelpers.updateKeyHash(optionsKeyHash, composerImpl, optionsKeyHash, optionsSetKeyHash);
                }
                androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d(), optionsMaterialized);
                DefaultRowScope rowScope = DefaultRowScope.INSTANCE;
                // The toggle gets weight 1.0 and the detour field 1.2, splitting the row about 45%
                // to 55%.
                Modifier toggleModifier = u.c(RowWeights.weighted(rowScope, companion, 1.0F));
                t togglePolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 48);
                int toggleKeyHash = Tasks.currentKeyHash(composerImpl);
                AttributeMap toggleLocalMap = composerImpl.z();
                Modifier toggleMaterialized = androidx.compose.ui.b.c(composerImpl, toggleModifier);
                Function0 toggleConstructor = androidx.compose.ui.node.d.a();
                if (!Strings.isSupportedApplier(composerImpl.y())) {
                    Tasks.invalidApplier();
                    throw null;
                }
                composerImpl.a0();
                if (composerImpl.C()) {
                    composerImpl.m(toggleConstructor);
                } else {
                    composerImpl.j0();
                }
                androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.c(), togglePolicy);
                androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.e(), toggleLocalMap);
                Function2 toggleSetKeyHash = androidx.compose.ui.node.d.b();
                if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.M(), toggleKeyHash)) {
                    LogHelpers.updateKeyHash(toggleKeyHash, composerImpl, toggleKeyHash, toggleSetKeyHash);
                }
                androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d(), toggleMaterialized);
                com.skydoves.balloon.compose.c.a(null, balloonBuilder, null, SearchFormContent.balloonContent,
                        DebugLog.composableLambda(1618405010, composerImpl,
                                new BalloonAnchorContent(state, viewModel, balloonWindow, 5)),
                        composerImpl, 27648, 5);
                composerImpl.W(-1746271574);
                boolean toggleChanged = composerImpl.g(state) | composerImpl.i(viewModel);
                Object toggleAction = composerImpl.M();
                if (toggleChanged || toggleAction == empty) {
                    // `StateAction` selector 9 receives the view model, `state` and
                    // `balloonWindow`. It is attached through `noRippleClickable`, so tapping the
                    // label gives no ripple feedback.
                    toggleAction = new StateAction(viewModel, state, balloonWindow, 9);
                    composerImpl.g0(toggleAction);
                }
                Function0 onToggle = (Function0) toggleAction;
                composerImpl.t();
                Modifier labelModifier = ModifierExtensions.noRippleClickable(companion, onToggle);
                LoadboardSearchViewState$SearchType searchType = readState(state).searchType;
                LoadboardSearchViewState$SearchType alongRoute = LoadboardSearchViewState$SearchType.ALONG_ROUTE;
                TextWeight labelWeight;
                // The label weight uses `WeightSelector.selected()` for `ALONG_ROUTE` and
                // `unselected()` for any other type. The local `defaultWeight` is not used in
                // either branch.
                if (searchType == alongRoute) {
                    TextWeight defaultWeight = TextWeight.DEFAULT;
                    labelWeight = WeightSelector.selected();
                } else {
                    TextWeight defaultWeight = TextWeight.DEFAULT;
                    labelWeight = WeightSelector.unselected();
                }
                long labelSize = LoadboardFlags.sp(14);
                TextWeight styleWeight = TextWeight.LABEL;
                long textColor = ColorPalette.TEXT;
                TextStyleSpec labelStyle = new TextStyleSpec(textColor, labelSize, styleWeight, 0L, 5, 0L, 16744440);
                J.b("Search\nAlong Route", labelModifier, ColorPalette.TITLE, 0L, null, labelWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composerImpl, 390, 0, 65496);
                DatabaseInitializer.spacer(composerImpl, u.r(companion, spacing));
                composerImpl.s();
                Modifier detourModifier = RowWeights.weighted(rowScope, companion, 1.2F);
                String detour = readState(state).detour;
                // The same field is labelled "Detour" for along-route searches and "Radius"
                // otherwise, while the value always comes from `state.detour`.
                String detourLabel = readState(state).searchType == alongRoute ? "Detour" : "Radius";
                composerImpl.W(1849434622);
                Object rememberedDetourChange = composerImpl.M();
                if (rememberedDetourChange == empty) {
                    // The change callback is a fixed `FixedCallback(24)` made once. The field's
                    // value comes from state, and `SelectionDialog` at 871 is driven by
                    // `detourDialogVisible`.
                    rememberedDetourChange = new FixedCallback(24);
                    composerImpl.g0(rememberedDetourChange);
                }
                Function1 onDetourChange = (Function1) rememberedDetourChange;
                composerImpl.t();
                composerImpl.W(-1746271574);
                boolean detourChanged = composerImpl.i(coroutineScope) | composerImpl.i(focusManager);
                Object detourAction = composerImpl.M();
                if (detourChanged || detourAction == empty) {
                    // The detour action callback receives the coroutine scope, the focus manager
                    // and `detourDialogVisible`, the same state that shows the dialog at 851.
                    detourAction = new FieldCallback(coroutineScope, focusManager, detourDialogVisible);
                    composerImpl.g0(detourAction);
                }
                Function1 onDetourClick = (Function1) detourAction;
                composerImpl.t();
                inputs.textField(detour, onDetourChange, detourModifier, null, null, null, detourLabel, null, 0L,
                        onDetourClick, null, null, SearchFormContent.detourTrailing, null, null, null, false, 0, 0.0F,
                        null, null, composerImpl, 48, 3072, 3072, 8379256);
                composerImpl.s();
            }
            composerImpl.t();
            composerImpl.W(2062973985);
            // The dialog is composed only while `detourDialogVisible` is true and lists
            // `LoadboardSearchState.DETOUR_OPTIONS`.
            if ((Boolean) detourDialogVisible.getValue()) {
                List options = LoadboardSearchState.DETOUR_OPTIONS;
                List dialogOptions = LoadboardSearchState.DETOUR_OPTIONS;
                composerImpl.W(5004770);
                Object rememberedDismiss = composerImpl.M();
                if (rememberedDismiss == empty) {
                    // Dismiss is remembered once because it depends only on `detourDialogVisible`.
                    // The select callback is rebuilt when the view-model check reports a change
                    // and also receives `detourDialogVisible`.
                    rememberedDismiss = new ToggleAction(detourDialogVisible, 17);
                    composerImpl.g0(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composerImpl.t();
                composerImpl.W(-1633490746);
                boolean selectChanged = composerImpl.i(viewModel);
                Object selectCallback = composerImpl.M();
                if (selectChanged || selectCallback == empty) {
                    selectCallback = new DetourSelectCallback(viewModel, detourDialogVisible, 0);
                    composerImpl.g0(selectCallback);
                }
                Function1 onSelect = (Function1) selectCallback;
                composerImpl.t();
                SelectionDialog.show("Select Detour", dialogOptions, null, null, onDismiss, onSelect, composerImpl, 24582,
                        12);
            }
            composerImpl.t();
            composerImpl.W(2062990275);
            // The Search button needs `showSearchButton` (true by default) and no running location
            // search. It is enabled only when `canSearch()` returns true.
            if (showSearchButton && !readState(state).isSearchingLocation()) {
                float horizontal = 32;
                Modifier buttonModifier = androidx.compose.foundation.layout.a.p(companion, horizontal, 16, horizontal, 80);
                long buttonTextSize = LoadboardFlags.sp(14);
                // `dirty >> 15 & 0x70` moves `onSubmit`'s change bits 19–20 into the button's
                // callback slot bits 4–5.
                DebugLog.primaryButton("Search", onSubmit, buttonModifier, readState(state).canSearch(), buttonTextSize,
                        0L, 0L, false, composerImpl, dirty >> 15 & 0x70 | 0x6006, 224);
            }
            composerImpl.t();
            composerImpl.s();
            composerImpl.W(8705168);
            // While a location search runs, the results section replaces the hidden rows. It
            // receives both suggestion lists, the results and `scrollable`.
            if (readState(state).isSearchingLocation()) {
                SearchResultsSection results = SearchResultsSection.INSTANCE;
                List firstSuggestions = readState(state).suggestions.first;
                List secondSuggestions = readState(state).suggestions.second;
                List searchResults = readState(state).results;
                composerImpl.W(-1746271574);
                boolean resultsChanged = composerImpl.i(viewModel) | composerImpl.i(context) | composerImpl.g(state);
                Object resultsAction = composerImpl.M();
                if (resultsChanged || resultsAction == empty) {
                    resultsAction = new ResultsAction(viewModel, context, state);
                    composerImpl.g0(resultsAction);
                }
                Function0 onResultsAction = (Function0) resultsAction;
                composerImpl.t();
                composerImpl.W(-1224400529);
                // `(dirty & 0x1c00000) == 8388608` is true when the map callback's slot reports
                // "changed" (bit 23). The map action is then rebuilt along with the other checks.
                boolean mapChanged = (dirty & 0x1c00000) == 8388608 | composerImpl.g(state) | composerImpl.i(viewModel)
                        | composerImpl.i(context) | composerImpl.i(focusManager);
                Object mapAction = composerImpl.M();
                if (mapChanged || mapAction == empty) {
                    mapAction = new MapSelectAction(onChooseLocationOnMap, focusManager, state, viewModel, context);
                    composerImpl.g0(mapAction);
                }
                Function0 onMapSelect = (Function0) mapAction;
                composerImpl.t();
                composerImpl.W(-1633490746);
                boolean resultSelectChanged = composerImpl.i(viewModel) | composerImpl.g(state);
                Object resultSelect = composerImpl.M();
                if (resultSelectChanged || resultSelect == empty) {
                    resultSelect = new ViewModelStateCallback(viewModel, state, 0);
                    composerImpl.g0(resultSelect);
                }
                Function1 onResultSelect = (Function1) resultSelect;
                composerImpl.t();
                composerImpl.W(-1746271574);
                boolean firstChanged = composerImpl.i(viewModel) | composerImpl.g(state) | composerImpl.i(context);
                Object firstCallback = composerImpl.M();
                if (firstChanged || firstCallback == empty) {
                    firstCallback = new ContextStateCallback(viewModel, context, state, 0);
                    composerImpl.g0(firstCallback);
                }
                Function1 onFirstSelect = (Function1) firstCallback;
                composerImpl.t();
                composerImpl.W(-1746271574);
                boolean secondChanged = composerImpl.i(viewModel) | composerImpl.i(context) | composerImpl.g(state);
                Object secondCallback = composerImpl.M();
                if (secondChanged || secondCallback == empty) {
                    secondCallback = new ContextStateCallback(viewModel, context, state, 1);
                    composerImpl.g0(secondCallback);
                }
                Function1 onSecondSelect = (Function1) secondCallback;
                composerImpl.t();
                // `dirty << 12 & 0xe000000` moves the `scrollable` change bits 13–14 to bits
                // 25–26, the slot of `scrollable` as the ninth argument of `content`.
                results.content(onResultsAction, onMapSelect, onResultSelect, onFirstSelect, onSecondSelect,
                        firstSuggestions, secondSuggestions, searchResults, scrollable, composerImpl,
                        dirty << 12 & 0xe000000 | 0x30000000);
            }
            composerImpl.t();
            composerImpl.s();
        } else {
            // Reached only when the skip test at 273 passes, so none of the remembered states,
            // effects or callbacks above are touched.
            composerImpl.Q();
        }
        // The restart object gets the values in effect after default resolution
        // (`advancedSearchClick`, `requester`) together with the original `changed` and
        // `defaults`. A rerun therefore resolves defaults the same way again.
        RecomposeScope scope = composerImpl.u();
        if (scope != null) {
            scope.d = new SearchFormRestart(this, modifier, viewModel, showHeader, showSearchButton, scrollable,
                    advancedSearchClick, onSubmit, onChooseLocationOnMap, requester, changed, defaults);
        }
    }
}

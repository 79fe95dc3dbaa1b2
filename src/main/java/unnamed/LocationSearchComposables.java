/*
 * Builds the location-search screen as Compose UI. drawLocationSearchContent is the entry point:
 * when autoFillLocations has entries it delegates to drawAutoFillLocations, which sorts
 * suggestions into Region, State and Cities sections of drawAutoFillItem rows; otherwise it draws
 * the current-location and choose-on-map rows plus the previously-searched and scheduled-location
 * cards. Every method follows the same shape: merge the caller's changed bits with its own
 * per-argument checks into dirty, bypass the body when every argument reports unchanged, else emit
 * its row or column nodes and children, and finally store its arguments in the scope holder's
 * block. Parents hand reshaped bit masks to children so each argument's status moves into the slot
 * the child reads. Clicks reach the callbacks through lambdas kept by the composer and rebuilt
 * only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState$AutoFillLocation;

import java.util.ArrayList;
import java.util.List;

public final class LocationSearchComposables {
    /**
     * Shared instance through which the drawing methods reach one another; the class declares no
     * other fields, so calls through it share no data beyond their arguments.
     */
    public static final LocationSearchComposables instance = new LocationSearchComposables();

    /**
     * Draws one suggestion row: an optional icon, the location's text, a grey arrow and a border
     * in dividerColor, with the whole row calling onItemClick with this location. changed packs
     * three 3-bit slots: location in bits 1-2, showIcon in bits 4-5, onItemClick in bits 7-8; a
     * slot left at 0 makes this method test that argument itself.
     */
    public final void drawAutoFillItem(LoadboardSearchViewState$AutoFillLocation location, boolean showIcon,
            Callback1 onItemClick, ComposerApi composer, int changed) {
        // The composer passed in must be an androidx.compose.runtime.d, or this cast throws
        // ClassCastException before anything is drawn.
        androidx.compose.runtime.d $composer = (androidx.compose.runtime.d) composer;
        $composer.Y(92235666);
        int dirty;
        // A zero location slot means the caller gave no status, so the result of g(location)
        // chooses 4 or 2 for it; a non-zero slot is taken unchanged from the caller.
        if ((changed & 6) == 0) {
            dirty = ($composer.g(location) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.h(showIcon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.i(onItemClick) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 plus the low bit of each slot, and 146 is 0x92. The test therefore
        // passes only when bit 0 is clear and every slot holds 2, 16 or 128. Example: changed 0
        // and all three checks false give 2|16|128 = 146. The body is bypassed only if D() also
        // returns true.
        if ((dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            $composer.W(-1633490746);
            // The click lambda is rebuilt when the location slot reads 4 or the callback slot
            // (bits 7-9) reads 256, or when the stored value is ComposerDefaults.EMPTY; in all
            // other cases the object returned by M() is reused. showIcon does not affect the
            // lambda.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
            Object remembered = $composer.M();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new AutoFillClickLambda(onItemClick, location, 0);
                $composer.g0(remembered);
            }
            Callback0 onClick = (Callback0) remembered;
            $composer.q(false);
            // The clickable area spans the full width before the border is added, so the border
            // uses the same width as the click target. borderInset 30 is also the width of the
            // leading spacer, which keeps text and border aligned.
            UiModifier rowModifier = androidx.compose.foundation.layout.u.d(
                    androidx.compose.foundation.c.g(modifier, false, null, onClick, 7), 1.0F);
            long borderColor = ColorPalette.dividerColor;
            float borderInset = 30;
            UiModifier borderedModifier = androidx.compose.ui.draw.a.b(rowModifier,
                    new BorderSpec(53, borderInset, borderColor));
            // Row node setup reads the key hash and local map before a0(). After either
            // m(constructor) or j0(), it applies the measure policy, the local map, the key hash
            // and the materialized modifier through e.n, in that order. Every row and column in
            // this class repeats this sequence.
            androidx.compose.foundation.layout.t rowPolicy = RowLayouts.rowMeasurePolicy(
                    androidx.compose.foundation.layout.c.a, Alignments.top, $composer, 0);
            int compositeKeyHash = $composer.P;
            AttributeMap localMap = $composer.n();
            UiModifier materialized = androidx.compose.ui.b.c($composer, borderedModifier);
            Callback0 constructor = androidx.compose.ui.node.d.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.g, rowPolicy);
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.f, localMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            // The key-hash setter runs only when O is true or M() returns a value different from
            // compositeKeyHash, so an unchanged hash is not applied again.
            if ($composer.O || !Checks.areEqual($composer.M(), compositeKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.d, materialized);
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.r(modifier, borderInset));
            // This W group is closed by the q(false) after the if, so the opening and closing
            // calls stay balanced whether or not the icon is drawn.
            $composer.W(-2037611947);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Only city rows pass true, so region and state rows start their text directly after
            // the leading 30 spacer.
            if (showIcon) {
                UiModifier iconModifier = androidx.compose.foundation.layout.u.r(
                        rowScope.align(modifier, centerVertically), 12);
                androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_gabarche, $composer, 6),
                        "", iconModifier, ColorPalette.primaryTextColor, $composer, 3120, 0);
                ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.r(modifier, 8));
            }
            $composer.q(false);
            // weight 1 with true lets the text take whatever width the leading spacer, optional
            // icon, spacers and arrow leave, so the arrow stays at the row's end.
            UiModifier textModifier = rowScope.weight(androidx.compose.foundation.layout.u.u(
                    androidx.compose.foundation.layout.a.q(modifier, 0.0F, 16, 0.0F, 20, 5), null, 3), 1.0F, true);
            String text = location.getText();
            TextStyleSpec textStyle = new TextStyleSpec(ColorPalette.primaryTextColor, TextUnits.sp(15),
                    FontWeights.standard, 0L, 5, 0L, 16744440);
            androidx.compose.material.J.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, $composer, 0, 0, 65532);
            ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.r(modifier, 8));
            UiModifier arrowModifier = androidx.compose.foundation.layout.u.r(
                    rowScope.align(modifier, centerVertically), 6);
            androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_arrow_grey_thin, $composer, 6),
                    "", arrowModifier, ColorPalette.secondaryTextColor, $composer, 3120, 0);
            ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.r(modifier, 24));
            // q(true) closes the row opened by a0(); nothing after this point is placed inside the
            // row.
            $composer.q(true);
        }
        // u() may return null, and then nothing is stored. Otherwise the block receives the same
        // three arguments and the caller's original changed value, not the locally merged dirty
        // bits.
        RecomposeScopeHolder scope = $composer.u();
        if (scope != null) {
            scope.block = new ItemRestartBlock(this, location, showIcon, onItemClick, changed);
        }
    }

    /**
     * Lays out all suggestions in one column. Regions, states and cities each get a header and
     * their own column, always in that order whatever the input order. Slots: list in bits 1-2,
     * onItemClick in bits 4-5, scrollEnabled in bits 7-8. An empty list still draws the top
     * divider spacer and an empty column.
     */
    public final void drawAutoFillLocations(List list, Callback1 onItemClick, boolean scrollEnabled,
            ComposerApi composer, int changed) {
        androidx.compose.runtime.d $composer = (androidx.compose.runtime.d) composer;
        $composer.Y(1989160868);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.i(onItemClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.h(scrollEnabled) ? 256 : 128;
        }
        // Same bypass test as in drawAutoFillItem: 146 means all three slots report 2, 16 or 128
        // and bit 0 is clear.
        if ((dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
        } else {
            // Suggestions are grouped by type, each group under its own header
            Iterable locations = (Iterable) list;
            // Three separate passes keep each section in input order. An item lands in at most one
            // list because it has a single type, and a type other than REGION, STATE or CITY is
            // not drawn at all. Each element must be a LoadboardSearchViewState$AutoFillLocation
            // or the cast throws.
            ArrayList regions = new ArrayList<>();
            for (Object item : locations) {
                if (((LoadboardSearchViewState$AutoFillLocation) item).getType()
                        == LoadboardSearchViewState$AutoFillLocation.Type.REGION) {
                    regions.add(item);
                }
            }
            ArrayList states = new ArrayList<>();
            for (Object item : locations) {
                if (((LoadboardSearchViewState$AutoFillLocation) item).getType()
                        == LoadboardSearchViewState$AutoFillLocation.Type.STATE) {
                    states.add(item);
                }
            }
            ArrayList cities = new ArrayList<>();
            for (Object item : locations) {
                if (((LoadboardSearchViewState$AutoFillLocation) item).getType()
                        == LoadboardSearchViewState$AutoFillLocation.Type.CITY) {
                    cities.add(item);
                }
            }
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            float spacing = 16;
            // The spacer built with dividerColor and a rectangle shape comes before the column, so
            // it sits above the first section even when all three lists are empty.
            ComposeWidgets.spacer($composer, androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.f(
                    ComposeHelpers3.buildPaddingModifier(modifier, spacing, $composer, modifier, 1.0F), 1),
                    ColorPalette.dividerColor, BasicShapes.rectangle));
            // The scroll choice sits inside a W and q(false) pair, so the same group opens and
            // closes whichever side runs. Only the true side calls c.l with the composer.
            $composer.W(323172336);
            UiModifier scrollModifier = scrollEnabled
                    ? androidx.compose.foundation.c.m(modifier, androidx.compose.foundation.c.l(0, $composer, 1), false,
                    true, true)
                    : modifier;
            $composer.q(false);
            // The outer column takes the scroll modifier, so all three sections scroll together
            // when scrollEnabled is true.
            UiModifier columnModifier = androidx.compose.foundation.layout.u.u(
                    androidx.compose.foundation.layout.u.d(scrollModifier, 1.0F), null, 3);
            VerticalArrangement top = androidx.compose.foundation.layout.c.c;
            HorizontalAlignment start = Alignments.start;
            androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(top, start, $composer,
                    0);
            int compositeKeyHash = $composer.P;
            AttributeMap localMap = $composer.n();
            UiModifier materialized = androidx.compose.ui.b.c($composer, columnModifier);
            Callback0 constructor = androidx.compose.ui.node.d.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            Callback2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n($composer, setMeasurePolicy, columnPolicy);
            Callback2 setLocalMap = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n($composer, setLocalMap, localMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if ($composer.O || !Checks.areEqual($composer.M(), compositeKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Callback2 setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n($composer, setModifier, materialized);
            // The group opens before the emptiness test and closes with the q(false) after the if,
            // so it stays balanced when there are no regions.
            $composer.W(596040488);
            boolean noRegions = regions.isEmpty();
            LocationSearchComposables composables = LocationSearchComposables.instance;
            // Each non-empty section draws a spacer of 16, a header text, and its own column of
            // item rows.
            if (!noRegions) {
                ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.f(modifier, spacing));
                UiModifier headerModifier = androidx.compose.foundation.layout.a.o(modifier, 30, 0.0F, 2);
                TextStyleSpec headerStyle = new TextStyleSpec(ColorPalette.primaryTextColor, TextUnits.sp(15),
                        FontWeights.standard, 0L, 5, 0L, 16744440);
                // The header passes secondaryTextColor as the color argument alongside a style
                // built with primaryTextColor, and uses the same 30 offset as the row content
                // below it.
                androidx.compose.material.J.b("Region", headerModifier, ColorPalette.secondaryTextColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer, 438, 0, 65528);
                UiModifier sectionModifier = androidx.compose.foundation.layout.u.u(
                        androidx.compose.foundation.layout.u.d(modifier, 1.0F), null, 3);
                androidx.compose.foundation.layout.j sectionPolicy = ColumnHelper.columnMeasurePolicy(top, start,
                        $composer, 0);
                int sectionKeyHash = $composer.P;
                AttributeMap sectionLocalMap = $composer.n();
                UiModifier sectionMaterialized = androidx.compose.ui.b.c($composer, sectionModifier);
                $composer.a0();
                if ($composer.O) {
                    $composer.m(constructor);
                } else {
                    $composer.j0();
                }
                androidx.compose.runtime.e.n($composer, setMeasurePolicy, sectionPolicy);
                androidx.compose.runtime.e.n($composer, setLocalMap, sectionLocalMap);
                if ($composer.O || !Checks.areEqual($composer.M(), sectionKeyHash)) {
                    ComposeOutlines.applyCompositeKeyHash(sectionKeyHash, $composer, sectionKeyHash,
                            setCompositeKeyHash);
                }
                androidx.compose.runtime.e.n($composer, setModifier, sectionMaterialized);
                $composer.W(97217073);
                // index is only counted and never read. It turns negative only after
                // Integer.MAX_VALUE items; then throwIndexOverflow runs and throw null ends the
                // branch, so the loop never continues with a negative index.
                int index = 0;
                for (Object item : regions) {
                    int next = index + 1;
                    if (index < 0) {
                        ListChecks.throwIndexOverflow();
                        throw null;
                    }
                    // dirty << 3 & 0x380 moves the onItemClick slot from bits 4-5 into the item's
                    // bits 7-8. Setting 0x30 fills the showIcon slot, so the item does not test
                    // the literal false. The location slot stays 0, so each item checks its own
                    // location. Example: a changed callback has 32, which shifts to 256, the value
                    // the item's lambda check treats as changed.
                    composables.drawAutoFillItem((LoadboardSearchViewState$AutoFillLocation) item, false, onItemClick,
                            $composer, dirty << 3 & 0x380 | 0xc30);
                    index = next;
                }
                // q(false) closes the loop's W group, and q(true) closes the section column opened
                // by a0().
                $composer.q(false);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.W(596067973);
            // The state section repeats the region section's layout and header style; only the
            // header text and the group keys differ.
            if (!states.isEmpty()) {
                ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.f(modifier, spacing));
                UiModifier headerModifier = androidx.compose.foundation.layout.a.o(modifier, 30, 0.0F, 2);
                TextStyleSpec headerStyle = new TextStyleSpec(ColorPalette.primaryTextColor, TextUnits.sp(15),
                        FontWeights.standard, 0L, 5, 0L, 16744440);
                androidx.compose.material.J.b("State", headerModifier, ColorPalette.secondaryTextColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer, 438, 0, 65528);
                UiModifier sectionModifier = androidx.compose.foundation.layout.u.u(
                        androidx.compose.foundation.layout.u.d(modifier, 1.0F), null, 3);
                androidx.compose.foundation.layout.j sectionPolicy = ColumnHelper.columnMeasurePolicy(
                        androidx.compose.foundation.layout.c.c, start, $composer, 0);
                int sectionKeyHash = $composer.P;
                AttributeMap sectionLocalMap = $composer.n();
                UiModifier sectionMaterialized = androidx.compose.ui.b.c($composer, sectionModifier);
                Callback0 sectionConstructor = androidx.compose.ui.node.d.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.m(sectionConstructor);
                } else {
                    $composer.j0();
                }
                androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.g, sectionPolicy);
                androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.f, sectionLocalMap);
                Callback2 sectionSetKeyHash = androidx.compose.ui.node.d.j;
                if ($composer.O || !Checks.areEqual($composer.M(), sectionKeyHash)) {
                    ComposeOutlines.applyCompositeKeyHash(sectionKeyHash, $composer, sectionKeyHash,
                            sectionSetKeyHash);
                }
                androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.d, sectionMaterialized);
                $composer.W(195167240);
                int index = 0;
                for (Object item : states) {
                    int next = index + 1;
                    if (index < 0) {
                        ListChecks.throwIndexOverflow();
                        throw null;
                    }
                    // State rows also pass false for showIcon and use the same shifted callback
                    // slot as region rows.
                    composables.drawAutoFillItem((LoadboardSearchViewState$AutoFillLocation) item, false, onItemClick,
                            $composer, dirty << 3 & 0x380 | 0xc30);
                    index = next;
                }
                $composer.q(false);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.W(596095365);
            // The city section uses the same layout; it is the only section whose rows show the
            // icon.
            if (!cities.isEmpty()) {
                ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.f(modifier, spacing));
                UiModifier headerModifier = androidx.compose.foundation.layout.a.o(modifier, 30, 0.0F, 2);
                TextStyleSpec headerStyle = new TextStyleSpec(ColorPalette.primaryTextColor, TextUnits.sp(15),
                        FontWeights.standard, 0L, 5, 0L, 16744440);
                androidx.compose.material.J.b("Cities", headerModifier, ColorPalette.secondaryTextColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer, 438, 0, 65528);
                UiModifier sectionModifier = androidx.compose.foundation.layout.u.u(
                        androidx.compose.foundation.layout.u.d(modifier, 1.0F), null, 3);
                androidx.compose.foundation.layout.j sectionPolicy = ColumnHelper.columnMeasurePolicy(
                        androidx.compose.foundation.layout.c.c, start, $composer, 0);
                int sectionKeyHash = $composer.P;
                AttributeMap sectionLocalMap = $composer.n();
                UiModifier sectionMaterialized = androidx.compose.ui.b.c($composer, sectionModifier);
                Callback0 sectionConstructor = androidx.compose.ui.node.d.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.m(sectionConstructor);
                } else {
                    $composer.j0();
                }
                androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.g, sectionPolicy);
                androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.f, sectionLocalMap);
                Callback2 sectionSetKeyHash = androidx.compose.ui.node.d.j;
                if ($composer.O || !Checks.areEqual($composer.M(), sectionKeyHash)) {
                    ComposeOutlines.applyCompositeKeyHash(sectionKeyHash, $composer, sectionKeyHash,
                            sectionSetKeyHash);
                }
                androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.d, sectionMaterialized);
                $composer.W(-1960960184);
                int index = 0;
                for (Object item : cities) {
                    int next = index + 1;
                    if (index < 0) {
                        ListChecks.throwIndexOverflow();
                        throw null;
                    }
                    // Passing true draws ic_gabarche and an extra 8 spacer in every city row.
                    composables.drawAutoFillItem((LoadboardSearchViewState$AutoFillLocation) item, true, onItemClick,
                            $composer, dirty << 3 & 0x380 | 0xc30);
                    index = next;
                }
                $composer.q(false);
                $composer.q(true);
            }
            $composer.q(false);
            // Closes the outer column after all three section groups have closed.
            $composer.q(true);
        }
        RecomposeScopeHolder scope = $composer.u();
        if (scope != null) {
            // The trailing 3 is stored with the arguments; drawExpandableLocationItem passes 2 to
            // the same class, and drawAutoFillItem passes no such value.
            scope.block = new ItemRestartBlock(this, list, onItemClick, scrollEnabled, changed, 3);
        }
    }

    /**
     * Draws one clickable, full-width, vertically centered row: ic_current_location tinted
     * accentColor, an 8 spacer and the "Choose on map" label. Only bits 1-2 of changed are read,
     * and they track onClick.
     */
    public final void drawChooseOnMapRow(Callback0 onClick, ComposerApi composer, int changed) {
        androidx.compose.runtime.d $composer = (androidx.compose.runtime.d) composer;
        $composer.Y(-159496389);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = ($composer.i(onClick) ? 4 : 2) | changed;
        }
        // (dirty & 3) == 2 requires bit 0 to be clear and the onClick slot to report 2; any other
        // value draws the row.
        if ((dirty & 3) == 2 && $composer.D()) {
            $composer.Q();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.c.g(
                    androidx.compose.foundation.layout.u.d(modifier, 1.0F), false, null, onClick, 7), 24, 20);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            androidx.compose.foundation.layout.t rowPolicy = RowLayouts.rowMeasurePolicy(
                    androidx.compose.foundation.layout.c.a, centerVertically, $composer, 48);
            int compositeKeyHash = $composer.P;
            AttributeMap localMap = $composer.n();
            UiModifier materialized = androidx.compose.ui.b.c($composer, rowModifier);
            Callback0 constructor = androidx.compose.ui.node.d.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.g, rowPolicy);
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.f, localMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if ($composer.O || !Checks.areEqual($composer.M(), compositeKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.d, materialized);
            UiModifier iconModifier = androidx.compose.foundation.layout.u.f(
                    androidx.compose.foundation.layout.u.r(modifier, 16), 22);
            androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_current_location, $composer, 6),
                    "", iconModifier, ColorPalette.accentColor, $composer, 3504, 0);
            ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.r(modifier, 8));
            androidx.compose.material.J.b("Choose on map", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, new TextStyleSpec(ColorPalette.primaryTextColor, TextUnits.sp(15),
                            FontWeights.standard, 0L, 5, 0L, 16744440), $composer, 6, 0, 65534);
            $composer.q(true);
        }
        RecomposeScopeHolder scope = $composer.u();
        if (scope != null) {
            // Shares RowRestartBlock with drawCurrentLocationRow, which passes 0 where this passes
            // 1.
            scope.block = new RowRestartBlock(this, onClick, changed, 1);
        }
    }

    /**
     * Draws the same kind of row as drawChooseOnMapRow, but with ic_location_arrow and "Current
     * Location", and adds a divider after it. Only bits 1-2 of changed are read, and they track
     * onClick.
     */
    public final void drawCurrentLocationRow(Callback0 onClick, ComposerApi composer, int changed) {
        androidx.compose.runtime.d $composer = (androidx.compose.runtime.d) composer;
        $composer.Y(-1994885613);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | ($composer.i(onClick) ? 4 : 2);
        }
        if ((dirty & 3) == 2 && $composer.D()) {
            $composer.Q();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.c.g(
                    androidx.compose.foundation.layout.u.d(modifier, 1.0F), false, null, onClick, 7), 24, 20);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            androidx.compose.foundation.layout.t rowPolicy = RowLayouts.rowMeasurePolicy(
                    androidx.compose.foundation.layout.c.a, centerVertically, $composer, 48);
            int compositeKeyHash = $composer.P;
            AttributeMap localMap = $composer.n();
            UiModifier materialized = androidx.compose.ui.b.c($composer, rowModifier);
            Callback0 constructor = androidx.compose.ui.node.d.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.g, rowPolicy);
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.f, localMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if ($composer.O || !Checks.areEqual($composer.M(), compositeKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.d, materialized);
            UiModifier iconModifier = androidx.compose.foundation.layout.u.f(
                    androidx.compose.foundation.layout.u.r(modifier, 16), 22);
            androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_location_arrow, $composer, 6),
                    "", iconModifier, ColorPalette.accentColor, $composer, 3504, 0);
            ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.r(modifier, 8));
            androidx.compose.material.J.b("Current Location", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, new TextStyleSpec(ColorPalette.primaryTextColor, TextUnits.sp(15),
                            FontWeights.standard, 0L, 5, 0L, 16744440), $composer, 6, 0, 65534);
            // The divider spacer comes after q(true), so it belongs to the parent column under the
            // row rather than to the row itself.
            $composer.q(true);
            // Divider below the row
            ComposeWidgets.spacer($composer, androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.d(
                    androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.u.f(modifier, 1), 50,
                            0.0F, 34, 0.0F, 10), 1.0F), ColorPalette.dividerColor, BasicShapes.rectangle));
        }
        RecomposeScopeHolder scope = $composer.u();
        if (scope != null) {
            scope.block = new RowRestartBlock(this, onClick, changed, 0);
        }
    }

    /**
     * Draws a card filled with cardBackgroundColor, using roundedCorners radii 11, 11, 0, 0. It
     * holds the title, an 8 spacer, and a list whose entries come from listContent. Slots: list in
     * bits 1-2, onItemClick in bits 4-5.
     */
    public final void drawPreviouslySearchedLocations(List list, Callback1 onItemClick, ComposerApi composer,
            int changed) {
        androidx.compose.runtime.d $composer = (androidx.compose.runtime.d) composer;
        $composer.Y(-2032271097);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ($composer.i(list) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.i(onItemClick) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the low bits of the two slots; 18 is 2 + 16, meaning both
        // slots report unchanged.
        if ((dirty & 0x13) == 18 && $composer.D()) {
            $composer.Q();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            float smallSpacing = 8;
            UiModifier cardModifier = androidx.compose.foundation.layout.u.d(
                    androidx.compose.foundation.layout.a.o(modifier, smallSpacing, 0.0F, 2), 1.0F);
            long background = ColorUtils2.cardBackgroundColor;
            float cornerRadius = 11;
            UiModifier backgroundModifier = androidx.compose.foundation.c.e(cardModifier, background,
                    PaddingFactory.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12));
            float spacing = 16;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.q(backgroundModifier, 0.0F, spacing, 0.0F,
                    14, 5);
            androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(
                    androidx.compose.foundation.layout.c.c, Alignments.start, $composer, 0);
            int compositeKeyHash = $composer.P;
            AttributeMap localMap = $composer.n();
            UiModifier materialized = androidx.compose.ui.b.c($composer, columnModifier);
            Callback0 constructor = androidx.compose.ui.node.d.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.g, columnPolicy);
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.f, localMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if ($composer.O || !Checks.areEqual($composer.M(), compositeKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            androidx.compose.runtime.e.n($composer, androidx.compose.ui.node.d.d, materialized);
            TextStyleSpec titleStyle = new TextStyleSpec(ColorPalette.primaryTextColor, TextUnits.sp(15),
                    FontWeights.standard, 0L, 5, 0L, 16744440);
            androidx.compose.material.J.b("Previously Searched Locations",
                    androidx.compose.foundation.layout.a.q(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 54, 0, 65532);
            ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.f(modifier, smallSpacing));
            PaddingSpec listPadding = androidx.compose.foundation.layout.a.b(spacing, 2);
            SpacedArrangement itemSpacing = androidx.compose.foundation.layout.c.g(spacing);
            $composer.W(-1633490746);
            // The list is checked again through i(list) here instead of reading its dirty slot,
            // while the callback uses its slot value 32. Either change, or an EMPTY stored value,
            // builds a new DispatchFunction from list and onItemClick.
            boolean invalid = $composer.i(list) | (dirty & 0x70) == 32;
            Object remembered = $composer.M();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new DispatchFunction(18, list, onItemClick);
                $composer.g0(remembered);
            }
            Callback1 listContent = (Callback1) remembered;
            $composer.q(false);
            // listContent, listPadding and 16 spacing between items are passed to this call; no
            // loop in this method walks the list itself.
            androidx.compose.foundation.lazy.a.c(null, null, listPadding, false, itemSpacing, null, null, false,
                    listContent, $composer, 24960, 235);
            $composer.q(true);
        }
        RecomposeScopeHolder scope = $composer.u();
        if (scope != null) {
            // Shares ListRestartBlock with drawScheduledLocations, which passes 0 where this
            // passes 1.
            scope.block = new ListRestartBlock(this, list, onItemClick, changed, 1);
        }
    }

    /**
     * Draws one scheduled-location row: a direction icon, a text column with the location and
     * vehicle info, and a chevron. Clicking calls onItemClick with scheduledLocation. Slots:
     * scheduledLocation in bits 1-2, onItemClick in bits 4-5, showDivider in bits 7-8.
     */
    public final void drawExpandableLocationItem(ScheduledLocation scheduledLocation, Callback1 onItemClick,
            boolean showDivider, ComposerApi composer, int changed) {
        androidx.compose.runtime.d $composer = (androidx.compose.runtime.d) composer;
        $composer.Y(-1329941013);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.g(scheduledLocation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.i(onItemClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.h(showDivider) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && $composer.D()) {
            $composer.Q();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            float weight = 1.0F;
            UiModifier rowModifier = androidx.compose.foundation.layout.u.u(
                    androidx.compose.foundation.layout.u.d(modifier, 1.0F), null, 3);
            $composer.W(-1633490746);
            // The lambda is rebuilt when the scheduledLocation slot reads 4 or the callback slot
            // reads 32; showDivider is not part of it.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object remembered = $composer.M();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new DispatchAction(16, onItemClick, scheduledLocation);
                $composer.g0(remembered);
            }
            Callback0 onClick = (Callback0) remembered;
            $composer.q(false);
            UiModifier clickableModifier = androidx.compose.foundation.c.g(rowModifier, false, null, onClick, 7);
            UiModifier dividerModifier;
            // The divider modifier is chained after the clickable one with then, so it applies to
            // the same full-width area; when showDivider is false, the plain root modifier is
            // chained instead.
            if (showDivider) {
                long dividerColor = ColorPalette.dividerColor;
                dividerModifier = androidx.compose.ui.draw.a.b(modifier, new BorderSpec(16, 50, dividerColor));
            } else {
                dividerModifier = modifier;
            }
            UiModifier paddedModifier = androidx.compose.foundation.layout.a.m(clickableModifier.then(dividerModifier),
                    16);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            androidx.compose.foundation.layout.t rowPolicy = RowLayouts.rowMeasurePolicy(
                    androidx.compose.foundation.layout.c.a, centerVertically, $composer, 48);
            int compositeKeyHash = $composer.P;
            AttributeMap localMap = $composer.n();
            UiModifier materialized = androidx.compose.ui.b.c($composer, paddedModifier);
            Callback0 constructor = androidx.compose.ui.node.d.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            Callback2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n($composer, setMeasurePolicy, rowPolicy);
            Callback2 setLocalMap = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n($composer, setLocalMap, localMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if ($composer.O || !Checks.areEqual($composer.M(), compositeKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Callback2 setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n($composer, setModifier, materialized);
            UiModifier iconModifier = androidx.compose.foundation.layout.u.f(
                    androidx.compose.foundation.layout.u.r(modifier, 15), 22);
            // isForPickup chooses ic_arrow_up_2 for pickups and ic_arrow_down_2 otherwise; both
            // are tinted directionIconColor.
            androidx.compose.material.n.b(ComposeWidgets.painterResource(
                    scheduledLocation.isForPickup ? R.drawable.ic_arrow_up_2 : R.drawable.ic_arrow_down_2, $composer,
                    0), "", iconModifier, ColorUtils2.directionIconColor, $composer, 3504, 0);
            ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.r(modifier, 8));
            if (!(1.0F > 0.0)) {
                String message = ComposeOutlines.concatFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight element on the text column makes it fill the width left by the icon,
            // spacer and chevron, so the chevron stays at the row's end.
            LayoutWeightElement weightElement = new LayoutWeightElement(true,
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight);
            androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(
                    androidx.compose.foundation.layout.c.c, Alignments.start, $composer, 0);
            int columnKeyHash = $composer.P;
            AttributeMap columnLocalMap = $composer.n();
            UiModifier columnMaterialized = androidx.compose.ui.b.c($composer, weightElement);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            androidx.compose.runtime.e.n($composer, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.e.n($composer, setLocalMap, columnLocalMap);
            if ($composer.O || !Checks.areEqual($composer.M(), columnKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.e.n($composer, setModifier, columnMaterialized);
            TextStyleSpec titleStyle = TextStyles.captionStyle();
            FontWeights titleWeight = FontWeights.emphasized;
            // The location name uses captionStyle with the emphasized weight; the subtitle below
            // uses the same style in hintTextColor.
            androidx.compose.material.J.b(scheduledLocation.location, null, 0L, 0L, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196608, 0, 65502);
            String vehicleInfo = scheduledLocation.vehicleInfo;
            // A null vehicleInfo becomes an empty string, so the second text call always receives
            // a non-null value.
            String subtitle = vehicleInfo == null ? "" : vehicleInfo;
            TextStyleSpec subtitleStyle = TextStyles.captionStyle();
            androidx.compose.material.J.b(subtitle, null, ColorPalette.hintTextColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 384, 0, 65530);
            // Closes the text column; the chevron that follows is placed in the row after the
            // column.
            $composer.q(true);
            // ic_arrow_back rotated by 180 degrees points the opposite way from its drawable and
            // is tinted secondaryTextColor.
            UiModifier chevronModifier = Checks.rotate(androidx.compose.foundation.layout.u.f(
                    androidx.compose.foundation.layout.u.r(modifier, 6), 12), 180.0F);
            androidx.compose.material.n.b(ComposeWidgets.painterResource(R.drawable.ic_arrow_back, $composer, 6), "",
                    chevronModifier, ColorPalette.secondaryTextColor, $composer, 3504, 0);
            // Closes the row opened by the first a0().
            $composer.q(true);
        }
        RecomposeScopeHolder scope = $composer.u();
        if (scope != null) {
            scope.block = new ItemRestartBlock(this, scheduledLocation, onItemClick, showDivider, changed, 2);
        }
    }

    /**
     * Draws a card filled with cardBackgroundColor, with roundedAll(11) corners. It holds the
     * title and a column with one drawExpandableLocationItem per entry. An empty list leaves only
     * the card and title. Slots: list in bits 1-2, onItemClick in bits 4-5.
     */
    public final void drawScheduledLocations(List list, Callback1 onItemClick, ComposerApi composer, int changed) {
        androidx.compose.runtime.d $composer = (androidx.compose.runtime.d) composer;
        $composer.Y(-1114779167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ($composer.i(list) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.i(onItemClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && $composer.D()) {
            $composer.Q();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier cardModifier = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.u(
                    androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.a.o(modifier, 8, 0.0F, 2),
                            1.0F), null, 3), ColorUtils2.cardBackgroundColor, PaddingFactory.roundedAll(11));
            float spacing = 16;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.q(cardModifier, 0.0F, spacing, 0.0F, 0.0F,
                    13);
            VerticalArrangement top = androidx.compose.foundation.layout.c.c;
            HorizontalAlignment start = Alignments.start;
            androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(top, start, $composer,
                    0);
            int compositeKeyHash = $composer.P;
            AttributeMap localMap = $composer.n();
            UiModifier materialized = androidx.compose.ui.b.c($composer, columnModifier);
            Callback0 constructor = androidx.compose.ui.node.d.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            Callback2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n($composer, setMeasurePolicy, columnPolicy);
            Callback2 setLocalMap = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n($composer, setLocalMap, localMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if ($composer.O || !Checks.areEqual($composer.M(), compositeKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Callback2 setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n($composer, setModifier, materialized);
            UiModifier titleModifier = androidx.compose.foundation.layout.a.o(modifier, spacing, 0.0F, 2);
            androidx.compose.material.J.b("Choose from Scheduled Locations", titleModifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(ColorPalette.primaryTextColor,
                            TextUnits.sp(15), FontWeights.standard, 0L, 5, 0L, 16744440), $composer, 54, 0, 65532);
            UiModifier listModifier = androidx.compose.foundation.layout.u.u(
                    ComposeHelpers3.buildPaddingModifier(modifier, 6, $composer, modifier, 1.0F), null, 3);
            androidx.compose.foundation.layout.j listPolicy = ColumnHelper.columnMeasurePolicy(top, start, $composer,
                    0);
            int listKeyHash = $composer.P;
            AttributeMap listLocalMap = $composer.n();
            UiModifier listMaterialized = androidx.compose.ui.b.c($composer, listModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            androidx.compose.runtime.e.n($composer, setMeasurePolicy, listPolicy);
            androidx.compose.runtime.e.n($composer, setLocalMap, listLocalMap);
            if ($composer.O || !Checks.areEqual($composer.M(), listKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(listKeyHash, $composer, listKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.e.n($composer, setModifier, listMaterialized);
            $composer.W(1535599848);
            int index = 0;
            for (Object item : list) {
                int next = index + 1;
                if (index < 0) {
                    ListChecks.throwIndexOverflow();
                    throw null;
                }
                // list.size() is read on every pass. With 3 items, indices 0 and 1 compare unequal
                // to 2 and pass true, while index 2 passes false. dirty & 0x70 keeps the callback
                // slot at bits 4-6, where the item also reads it. The zero slots make the item
                // check scheduledLocation and showDivider itself. Every entry must be a
                // ScheduledLocation or the cast throws.
                ScheduledLocation scheduledLocation = (ScheduledLocation) item;
                // Every item but the last one draws a divider
                instance.drawExpandableLocationItem(scheduledLocation, onItemClick, index != list.size() - 1,
                        $composer, dirty & 0x70 | 0xc00);
                index = next;
            }
            // Called once after the loop with no separate q calls, where other methods end a W
            // group and two a0() nodes with q(false), q(true), q(true).
            ComposeOutlines.endGroups($composer, false, true, true);
        }
        RecomposeScopeHolder scope = $composer.u();
        if (scope != null) {
            // Stores the list, callback and original changed bits, with 0 as the trailing value.
            scope.block = new ListRestartBlock(this, list, onItemClick, changed, 0);
        }
    }

    /**
     * Entry point for the screen. Nine 3-bit slots start at bit 1: onCurrentLocationClick 1-2,
     * onChooseOnMapClick 4-5, onAutoFillItemChosen 7-8, onPreviouslySearchedItemChosen 10-11,
     * onScheduledLocationItemChosen 13-14, previouslySelectedLocations 16-17, scheduledLocations
     * 19-20, autoFillLocations 22-23, scrollEnabled 25-26.
     */
    public final void drawLocationSearchContent(Callback0 onCurrentLocationClick, Callback0 onChooseOnMapClick,
            Callback1 onAutoFillItemChosen, Callback1 onPreviouslySearchedItemChosen,
            Callback1 onScheduledLocationItemChosen, List previouslySelectedLocations, List scheduledLocations,
            List autoFillLocations, boolean scrollEnabled, ComposerApi composer, int changed) {
        androidx.compose.runtime.d $composer = (androidx.compose.runtime.d) composer;
        $composer.Y(1444077976);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.i(onCurrentLocationClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.i(onChooseOnMapClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.i(onAutoFillItemChosen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.i(onPreviouslySearchedItemChosen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= $composer.i(onScheduledLocationItemChosen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= $composer.i(previouslySelectedLocations) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= $composer.i(scheduledLocations) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= $composer.i(autoFillLocations) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= $composer.h(scrollEnabled) ? 67108864 : 33554432;
        }
        // Mask 0x2492493 keeps bit 0 and the low bit of all nine slots; 38347922 is 0x2492492. So
        // the body is bypassed only when all nine arguments report unchanged, bit 0 is clear and
        // D() returns true.
        if ((0x2492493 & dirty) == 38347922 && $composer.D()) {
            $composer.Q();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.u.u(
                    androidx.compose.foundation.layout.u.d(modifier, 1.0F), null, 3);
            VerticalArrangement top = androidx.compose.foundation.layout.c.c;
            HorizontalAlignment start = Alignments.start;
            androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(top, start, $composer,
                    0);
            int compositeKeyHash = $composer.P;
            AttributeMap localMap = $composer.n();
            UiModifier materialized = androidx.compose.ui.b.c($composer, columnModifier);
            Callback0 constructor = androidx.compose.ui.node.d.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            Callback2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n($composer, setMeasurePolicy, columnPolicy);
            Callback2 setLocalMap = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n($composer, setLocalMap, localMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if ($composer.O || !Checks.areEqual($composer.M(), compositeKeyHash)) {
                ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Callback2 setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n($composer, setModifier, materialized);
            // autoFillLocations must be non-null. Its isEmpty result is the only switch between
            // the two modes, so the previous and scheduled lists are never read while suggestions
            // exist.
            boolean noAutoFill = autoFillLocations.isEmpty();
            LocationSearchComposables composables = LocationSearchComposables.instance;
            // Without suggestions the quick actions and saved locations are shown instead
            if (noAutoFill) {
                $composer.W(757633949);
                // dirty & 0xe passes the onCurrentLocationClick slot unchanged, and dirty >> 3 &
                // 0xe moves onChooseOnMapClick from bits 4-5 to bits 1-2. Example: 32 >> 3 = 4,
                // read as changed. The added 0x30 lies in a slot these single-argument rows never
                // test.
                composables.drawCurrentLocationRow(onCurrentLocationClick, $composer, dirty & 0xe | 0x30);
                composables.drawChooseOnMapRow(onChooseOnMapClick, $composer, dirty >> 3 & 0xe | 0x30);
                $composer.W(301540014);
                // As in drawAutoFillLocations, the scroll choice is wrapped in a W and q(false)
                // pair so the group is balanced on both sides of the conditional.
                UiModifier scrollModifier = scrollEnabled
                        ? androidx.compose.foundation.c.m(modifier, androidx.compose.foundation.c.l(0, $composer, 1),
                        false, true, true) : modifier;
                $composer.q(false);
                // The sections column takes the scroll modifier and is wrapped with dividerColor
                // and a rectangle shape, so both cards and their spacers scroll together.
                UiModifier sectionsModifier = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.d(
                        androidx.compose.foundation.layout.u.u(scrollModifier, null, 3), 1.0F),
                        ColorPalette.dividerColor, BasicShapes.rectangle);
                androidx.compose.foundation.layout.j sectionsPolicy = ColumnHelper.columnMeasurePolicy(top, start,
                        $composer, 0);
                int sectionsKeyHash = $composer.P;
                AttributeMap sectionsLocalMap = $composer.n();
                UiModifier sectionsMaterialized = androidx.compose.ui.b.c($composer, sectionsModifier);
                $composer.a0();
                if ($composer.O) {
                    $composer.m(constructor);
                } else {
                    $composer.j0();
                }
                androidx.compose.runtime.e.n($composer, setMeasurePolicy, sectionsPolicy);
                androidx.compose.runtime.e.n($composer, setLocalMap, sectionsLocalMap);
                if ($composer.O || !Checks.areEqual($composer.M(), sectionsKeyHash)) {
                    ComposeOutlines.applyCompositeKeyHash(sectionsKeyHash, $composer, sectionsKeyHash,
                            setCompositeKeyHash);
                }
                androidx.compose.runtime.e.n($composer, setModifier, sectionsMaterialized);
                float sectionSpacing = 16;
                ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.f(modifier, sectionSpacing));
                // dirty >> 15 & 0xe moves previouslySelectedLocations from bits 16-17 to 1-2
                // (131072 becomes 4). dirty >> 6 & 0x70 moves its callback from bits 10-11 to 4-5
                // (2048 becomes 32). The added 0x180 falls outside the callee's 0x13 test.
                composables.drawPreviouslySearchedLocations(previouslySelectedLocations,
                        onPreviouslySearchedItemChosen, $composer, dirty >> 15 & 0xe | 0x180 | dirty >> 6 & 0x70);
                ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.f(modifier, sectionSpacing));
                // dirty >> 18 & 0xe takes scheduledLocations from bits 19-20 (1048576 becomes 4),
                // and dirty >> 9 & 0x70 takes the callback from bits 13-14 (16384 becomes 32).
                composables.drawScheduledLocations(scheduledLocations, onScheduledLocationItemChosen, $composer,
                        dirty >> 18 & 0xe | 0x180 | dirty >> 9 & 0x70);
                // A trailing spacer of 100 inside the sections column follows the scheduled card,
                // so the scrollable content ends with that gap.
                ComposeWidgets.spacer($composer, androidx.compose.foundation.layout.u.f(modifier, 100));
                // q(true) closes the sections column, then q(false) closes the W group opened for
                // this branch.
                $composer.q(true);
                $composer.q(false);
            } else {
                $composer.W(758568506);
                // Slots are remapped for the child: autoFillLocations moves from bits 22-23 to
                // 1-2, onAutoFillItemChosen from bits 7-8 to 4-5, and scrollEnabled from bits
                // 25-26 to 7-8. Example: a changed scrollEnabled sets 0x4000000, and >> 18 turns
                // it into 256. The added 0xc00 lies outside the child's 0x93 test.
                composables.drawAutoFillLocations(autoFillLocations, onAutoFillItemChosen, scrollEnabled, $composer,
                        dirty >> 21 & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty >> 18 & 0x380);
                $composer.q(false);
            }
            $composer.q(true);
        }
        RecomposeScopeHolder scope = $composer.u();
        if (scope != null) {
            // Stores all nine arguments with the caller's original changed value, not the merged
            // dirty bits.
            scope.block = new ContentRestartBlock(this, onCurrentLocationClick, onChooseOnMapClick,
                    onAutoFillItemChosen, onPreviouslySearchedItemChosen, onScheduledLocationItemChosen,
                    previouslySelectedLocations, scheduledLocations, autoFillLocations, scrollEnabled, changed);
        }
    }
}

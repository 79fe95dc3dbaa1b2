/*
 * Draws a vehicle-side picker: a vertically scrolling column of three rows of square tiles, nine
 * in all, each tied to one OtherTypeDamage.Side. SideSelectorContent emits the column and rows by
 * hand through the composer and sets each tile's selected flag by comparing selectedSide with that
 * tile's side. It also builds one remembered click handler per tile around onSideSelect.
 * SideOption renders a single tile inside a clickable column: a tint when selected, a label chip,
 * the icon and a caption. Both functions hand a restart lambda to the runtime so they can be rerun
 * with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class SideSelectorKt {
    /**
     * Renders one tile. Only selected and onClick add change bits here; label and iconRes reach
     * the body directly, and the remaining bits come from the caller through i.
     */
    public static final void SideOption(final String label, final int iconRes, final boolean selected, final Function0 onClick, Composer composer, final int i) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1830218513);
        // Each input adds one of two bits: selected adds 2048 when changed and 1024 when not, and
        // onClick adds 16384 or 8192. The bits of i are kept as given.
        int dirty = i | (composerImpl.changed(selected) ? 2048 : 1024) | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        // skip the body when neither input changed
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            // Worked example: callers pass i = 438, whose bits 128, 16 and 2 survive the 0x2493
            // mask as 146. With both inputs unchanged, 1024 and 8192 are added, giving 9362, so
            // the body is skipped if the composer is also skipping.
            composerImpl.skipToGroupEnd();
        } else {
            // The plain Modifier is reused below as the starting point for the label, the
            // spacer-free icon chain and nothing else.
            Modifier modifier = Modifier.Companion;
            // An aspect ratio of 1 keeps every tile square whatever width the row gives it.
            Modifier fillModifier = AspectRatioKt.aspectRatio(modifier, 1.0F, true);
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 on every tile makes the three tiles of a row share its free width
            // equally. The tint is the primary colour at 10% alpha when selected and transparent
            // otherwise, drawn as a rectangle.
            Modifier backgroundModifier = ComposeJava.background(fillModifier.then(new LayoutWeightElement(
                    !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true)),
                    selected ? ColorUtils2.withAlpha(ColorPalette.primary, 0.1F) : ColorUtils2.transparent, RectangleShapeKt.getRectangleShape());
            // The replace group gives the remembered click handler its own slot in the
            // composition.
            composerImpl.startReplaceGroup(5004770);
            // the click handler is remembered and recreated only when onClick changes
            int onClickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            // On first composition the slot holds the empty marker, so the handler is stored even
            // when onClick was not flagged as changed.
            if (onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = onClick;
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // Clickable wraps the tinted background, so the whole square reacts to taps; the 8
            // padding applied next sits inside the clickable area.
            Modifier clickableModifier = ComposeJava.clickable(backgroundModifier, false, null, clickHandler, 7);
            float padding = 8;
            Modifier paddedModifier = ComposeJava.padding(clickableModifier, padding);
            // The tile body is a column with top arrangement and start alignment; the following
            // steps emit its layout node by hand.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused and its properties are set again.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy and composition locals are applied before the modifier, matching the
            // order used for every node in this file.
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                LogHelpers.emitGroup(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The label sits in a chip that wraps its content width, drawn on the surface colour
            // with a rounded shape of 32 and padded by 8.
            Modifier labelModifier = ComposeJava.padding(ComposeJava.background(ComposeJava.wrapContentWidth(modifier,
                    3), ColorPalette.surface, ComposeJava.roundedShape(32)), padding, 0.0F, 2);
            TextStyle labelStyle = TextStyles.subtitleStyle();
            FontWeight labelWeight = FontWeight.Companion.getMedium();
            // The label uses the subtitle style with medium weight and the shared text colour.
            ComposeJava.text3(label, labelModifier, ColorUtils2.textColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composerImpl, 196998, 0, 65496);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 gives the icon the column height left after the label and caption, so the
            // image grows and shrinks with the tile.
            Modifier weightModifier = new LayoutWeightElement(1.0F, true);
            Alignment.Horizontal itemAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier iconModifier = weightModifier.then(new HorizontalAlignElement(itemAlignment));
            // The icon comes from the iconRes drawable, has an empty content description and is
            // centred horizontally.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composerImpl, 6), "", iconModifier, null, null, 0.0F, null, composerImpl, 48, 120);
            // The fixed caption reuses the medium weight and the same centre alignment as the
            // icon, with the body style.
            ComposeJava.text3("Tap to select", new HorizontalAlignElement(itemAlignment), 0L, 0L, null, labelWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TextStyles.bodyStyle(), composerImpl, 196614, 0, 65500);
            // Closes the tile's column node opened above.
            composerImpl.endNode();
        }
        // endRestartGroup can return null. When it does not, the scope gets a lambda holding the
        // same four values and i, so the runtime can rerun this tile.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SideOptionRecomposer(label, iconRes, selected, onClick, i));
        }
    }

    public static final void SideSelectorContent(final OtherTypeDamage.Side selectedSide, final Function1 onSideSelect, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(selectedSide, "selectedSide");
        Intrinsics.checkNotNullParameter(onSideSelect, "onSideSelect");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1260449778);
        // The side is compared by ordinal, so only a different enum constant counts as a change.
        // Changed inputs add 4 and 32, unchanged ones add 2 and 16.
        int dirty = i | (composerImpl.changed(selectedSide.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onSideSelect) ? 32 : 16);
        // skip the body when neither input changed
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            // Worked example: with both inputs unchanged and no bits from i, dirty is 2 | 16 = 18,
            // which passes the 0x13 mask as 18 and allows skipping. If i sets bit 1, the masked
            // value is 19 and the body always runs.
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // The column scrolls vertically from position 0 and fills the available size. Because
            // padding 16 is applied after the scroll, it sits inside the scrolled content.
            Modifier columnModifier = ComposeJava.padding(ScrollKt.verticalScroll(modifier,
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false)
                    .then(SizeKt.fillMaxSize(Modifier.Companion, 1f)), 16);
            // The outer column stacks the three rows from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            // This node factory and the setters fetched below serve the outer column and all three
            // rows.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The four property setters are kept in locals so each row can apply them without
            // fetching them again.
            ComposeJava.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composerImpl, setLocals, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                LogHelpers.emitGroup(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // Setting the modifier last completes the outer column before its first row is emitted
            // inside it.
            ComposeJava.set(composerImpl, setModifier, columnMaterialized);

            // front row
            Modifier frontRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Each row fills the full width with start arrangement and top alignment, and the
            // middle and back rows reuse these two values.
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MeasurePolicy frontRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int frontRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap frontRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier frontRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, frontRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, setMeasurePolicy, frontRowPolicy);
            ComposeJava.set(composerImpl, setLocals, frontRowLocals);
            // Same key-hash guard as for the column: written only when inserting or when the value
            // differs.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), frontRowKeyHash)) {
                LogHelpers.emitGroup(frontRowKeyHash, composerImpl, frontRowKeyHash, setKeyHash);
            }
            ComposeJava.set(composerImpl, setModifier, frontRowMaterialized);
            // At most one of the nine tiles is highlighted, because each compares selectedSide
            // with a different constant.
            boolean frontSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_FRONT;
            composerImpl.startReplaceGroup(5004770);
            // Masking bits 16, 32 and 64 isolates the onSideSelect change state. For example,
            // dirty 32 | 2 masks to 32 and counts as changed, while 16 | 2 masks to 16 and does
            // not.
            int callbackBits = dirty & 0x70;
            int frontChanged = callbackBits == 32 ? 1 : 0;
            Object frontHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is built once and reused until onSideSelect changes, so each tile
            // receives a stable lambda and SideOption's own instance check can report no change.
            if (frontChanged != 0 || frontHandler == empty) {
                // Each tile wraps onSideSelect with its own tag: 20 here, then 21 to 28 for the
                // following tiles in order.
                frontHandler = new SideSelectHandler(onSideSelect, 20);
                composerImpl.updateRememberedValue(frontHandler);
            }
            Function0 onFront = (Function0) frontHandler;
            composerImpl.endReplaceGroup();
            // The constant 438 is merged into SideOption's dirty value; its worked example shows
            // how it meets the skip mask.
            SideOption("Front", R.drawable.shape_side_front_dark, frontSelected, onFront, composerImpl, 438);
            float spacing = 8;
            // A fixed 8-wide spacer separates neighbouring tiles, and the weighted tiles split the
            // rest of the row.
            SpacerKt.Spacer(ComposeJava.width(modifier, spacing), composerImpl, 6);
            boolean frontRightSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_FRONT_RIGHT;
            // Each tile has its own replace group with the same key, so the nine handlers occupy
            // separate consecutive slots.
            composerImpl.startReplaceGroup(5004770);
            int frontRightChanged = callbackBits == 32 ? 1 : 0;
            Object frontRightHandler = composerImpl.rememberedValue();
            if (frontRightChanged != 0 || frontRightHandler == empty) {
                frontRightHandler = new SideSelectHandler(onSideSelect, 21);
                composerImpl.updateRememberedValue(frontRightHandler);
            }
            Function0 onFrontRight = (Function0) frontRightHandler;
            composerImpl.endReplaceGroup();
            // Front-Right is second in the row, so it sits between Front and Front-Left.
            SideOption("Front-Right", R.drawable.shape_side_front_right_dark, frontRightSelected, onFrontRight, composerImpl, 438);
            SpacerKt.Spacer(ComposeJava.width(modifier, spacing), composerImpl, 6);
            boolean frontLeftSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_FRONT_LEFT;
            composerImpl.startReplaceGroup(5004770);
            int frontLeftChanged = callbackBits == 32 ? 1 : 0;
            Object frontLeftHandler = composerImpl.rememberedValue();
            if (frontLeftChanged != 0 || frontLeftHandler == empty) {
                frontLeftHandler = new SideSelectHandler(onSideSelect, 22);
                composerImpl.updateRememberedValue(frontLeftHandler);
            }
            Function0 onFrontLeft = (Function0) frontLeftHandler;
            composerImpl.endReplaceGroup();
            SideOption("Front-Left", R.drawable.shape_side_front_left_dark, frontLeftSelected, onFrontLeft, composerImpl, 438);
            // Called with the same 8 spacing after the front row and again after the middle row,
            // before the next row node starts.
            NodeHelpers.endNodeWithSpacer(composerImpl, true, modifier, spacing, composerImpl);

            // middle row
            Modifier middleRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The middle row reuses the front row's arrangement, alignment, node factory and
            // setters. Only its key hash, locals and materialized modifier are fetched again.
            MeasurePolicy middleRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int middleRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap middleRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier middleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, middleRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, setMeasurePolicy, middleRowPolicy);
            ComposeJava.set(composerImpl, setLocals, middleRowLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), middleRowKeyHash)) {
                LogHelpers.emitGroup(middleRowKeyHash, composerImpl, middleRowKeyHash, setKeyHash);
            }
            ComposeJava.set(composerImpl, setModifier, middleRowMaterialized);
            // Right, Top and Left share this row, laid out in that order from the start edge.
            boolean rightSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_RIGHT;
            composerImpl.startReplaceGroup(5004770);
            int rightChanged = callbackBits == 32 ? 1 : 0;
            Object rightHandler = composerImpl.rememberedValue();
            if (rightChanged != 0 || rightHandler == empty) {
                rightHandler = new SideSelectHandler(onSideSelect, 23);
                composerImpl.updateRememberedValue(rightHandler);
            }
            Function0 onRight = (Function0) rightHandler;
            composerImpl.endReplaceGroup();
            // Tag 23 marks the Right tile's handler.
            SideOption("Right", R.drawable.shape_side_right_dark, rightSelected, onRight, composerImpl, 438);
            SpacerKt.Spacer(ComposeJava.width(modifier, spacing), composerImpl, 6);
            boolean topSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_TOP;
            composerImpl.startReplaceGroup(5004770);
            int topChanged = callbackBits == 32 ? 1 : 0;
            Object topHandler = composerImpl.rememberedValue();
            if (topChanged != 0 || topHandler == empty) {
                topHandler = new SideSelectHandler(onSideSelect, 24);
                composerImpl.updateRememberedValue(topHandler);
            }
            Function0 onTop = (Function0) topHandler;
            composerImpl.endReplaceGroup();
            // Top is the middle tile of the grid, between Right and Left.
            SideOption("Top", R.drawable.shape_side_top_dark, topSelected, onTop, composerImpl, 438);
            SpacerKt.Spacer(ComposeJava.width(modifier, spacing), composerImpl, 6);
            boolean leftSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_LEFT;
            composerImpl.startReplaceGroup(5004770);
            int leftChanged = callbackBits == 32 ? 1 : 0;
            Object leftHandler = composerImpl.rememberedValue();
            if (leftChanged != 0 || leftHandler == empty) {
                leftHandler = new SideSelectHandler(onSideSelect, 25);
                composerImpl.updateRememberedValue(leftHandler);
            }
            Function0 onLeft = (Function0) leftHandler;
            composerImpl.endReplaceGroup();
            SideOption("Left", R.drawable.shape_side_left_dark, leftSelected, onLeft, composerImpl, 438);
            // Separator after the middle row, the same call as after the front row.
            NodeHelpers.endNodeWithSpacer(composerImpl, true, modifier, spacing, composerImpl);

            // back row
            Modifier backRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy backRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int backRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap backRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier backRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, backRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, setMeasurePolicy, backRowPolicy);
            ComposeJava.set(composerImpl, setLocals, backRowLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), backRowKeyHash)) {
                LogHelpers.emitGroup(backRowKeyHash, composerImpl, backRowKeyHash, setKeyHash);
            }
            ComposeJava.set(composerImpl, setModifier, backRowMaterialized);
            // The back row holds Back, Back-Right and Back-Left, in the same order as the front
            // row's three tiles.
            boolean backSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_BACK;
            composerImpl.startReplaceGroup(5004770);
            int backChanged = callbackBits == 32 ? 1 : 0;
            Object backHandler = composerImpl.rememberedValue();
            if (backChanged != 0 || backHandler == empty) {
                backHandler = new SideSelectHandler(onSideSelect, 26);
                composerImpl.updateRememberedValue(backHandler);
            }
            Function0 onBack = (Function0) backHandler;
            composerImpl.endReplaceGroup();
            // Tag 26 marks the Back tile's handler, and 27 and 28 follow for the last two tiles.
            SideOption("Back", R.drawable.shape_side_back_dark, backSelected, onBack, composerImpl, 438);
            SpacerKt.Spacer(ComposeJava.width(modifier, spacing), composerImpl, 6);
            boolean backRightSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_BACK_RIGHT;
            composerImpl.startReplaceGroup(5004770);
            int backRightChanged = callbackBits == 32 ? 1 : 0;
            Object backRightHandler = composerImpl.rememberedValue();
            if (backRightChanged != 0 || backRightHandler == empty) {
                backRightHandler = new SideSelectHandler(onSideSelect, 27);
                composerImpl.updateRememberedValue(backRightHandler);
            }
            Function0 onBackRight = (Function0) backRightHandler;
            composerImpl.endReplaceGroup();
            SideOption("Back-Right", R.drawable.shape_side_back_right_dark, backRightSelected, onBackRight, composerImpl, 438);
            SpacerKt.Spacer(ComposeJava.width(modifier, spacing), composerImpl, 6);
            boolean backLeftSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_BACK_LEFT;
            composerImpl.startReplaceGroup(5004770);
            int backLeftChanged = callbackBits == 32 ? 1 : 0;
            Object backLeftHandler = composerImpl.rememberedValue();
            if (backLeftChanged != 0 || backLeftHandler == empty) {
                backLeftHandler = new SideSelectHandler(onSideSelect, 28);
                composerImpl.updateRememberedValue(backLeftHandler);
            }
            Function0 onBackLeft = (Function0) backLeftHandler;
            composerImpl.endReplaceGroup();
            // The last tile has no trailing spacer, so the row ends flush with its edge.
            SideOption("Back-Left", R.drawable.shape_side_back_left_dark, backLeftSelected, onBackLeft, composerImpl, 438);
            // The two endNode calls close the back row and then the outer scrolling column opened
            // at the top.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The scope receives a lambda built from the same selectedSide, onSideSelect and i, so
            // the runtime can rerun this function when it is invalidated.
            recomposeScope.updateScope(new CaseDispatchLambda(selectedSide, onSideSelect, i, 17));
        }
    }
}

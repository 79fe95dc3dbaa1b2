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

/**
 * Compose screen for choosing which vehicle side a damage belongs to: nine options laid out as
 * three rows of three.
 */
public abstract class SideSelectorKt {
    /**
     * One selectable card with a label pill, an icon that takes the remaining height and a fixed
     * "Tap to select" hint. It is tinted with the primary colour at 10% alpha when selected and
     * transparent otherwise, and clicking anywhere on it calls onClick.
     */
    public static final void SideOption(final String label, final int iconRes, final boolean selected, final Function0 onClick, Composer composer, final int i) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(-1830218513);
        // Each parameter gets a changed and an unchanged bit: selected uses 2048/1024 and onClick
        // 16384/8192. The skip test and the remembered handler below read these positions, so they
        // must move together.
        int dirty = i | (composerImpl.h(selected) ? 2048 : 1024) | (composerImpl.i(onClick) ? 16384 : 8192);
        // skip the body when neither input changed
        if ((dirty & 0x2493) == 9362 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier fillModifier = androidx.compose.foundation.layout.a.e(modifier, true);
            if (!(1.0F > 0.0)) {
                String message = LogHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Every option has weight 1, so the three options in a row share its width equally
            // after the spacers. The weight is capped at Float.MAX_VALUE.
            Modifier backgroundModifier = androidx.compose.foundation.c.e(fillModifier.then(new LayoutWeightElement(true,
                    !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE)),
                    selected ? ColorUtils2.withAlpha(ColorPalette.primary, 0.1F) : ColorUtils2.transparent, Checks.shapeX);
            composerImpl.W(5004770);
            // the click handler is remembered and recreated only when onClick changes
            int onClickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object remembered = composerImpl.M();
            // EMPTY means nothing is stored yet, so a handler is created on the first pass even
            // when onClick is unchanged.
            if (onClickChanged != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new CallbackLambda(onClick, 11);
                composerImpl.g0(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            composerImpl.q(false);
            Modifier clickableModifier = androidx.compose.foundation.c.g(backgroundModifier, false, null, clickHandler, 7);
            float padding = 8;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.m(clickableModifier, padding);
            androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnPolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.columnAlignment, composerImpl, 0);
            int keyHash = composerImpl.P;
            AttributeMap localMap = composerImpl.n();
            Modifier materialized = androidx.compose.ui.b.c(composerImpl, paddedModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.g, columnPolicy);
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.d.j;
            // The key hash is rewritten only when the stored slot value differs from it, so
            // unchanged nodes keep their value.
            if (composerImpl.O || !Intrinsics.e(composerImpl.M(), keyHash)) {
                LogHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d, materialized);
            // The label sits in a surface-coloured pill with corner radius 32, padded by 8.
            Modifier labelModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.v(modifier,
                    3), ColorPalette.surface, FragmentClickListener.roundedShape(32)), padding, 2);
            TextStyleSpec labelStyle = TextStyles.subtitleStyle();
            TextWeight labelWeight = TextWeight.LABEL;
            androidx.compose.material3.l0.b(label, labelModifier, ColorUtils2.transparent, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composerImpl, 196998, 0, 65496);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 makes the icon take the height left in the column after the label and hint.
            Modifier weightModifier = new LayoutWeightElement(true, 1.0F);
            HorizontalAlignment itemAlignment = CreateOrderHelper.itemAlignment;
            Modifier iconModifier = weightModifier.then(new HorizontalAlignElement(itemAlignment));
            androidx.compose.foundation.c.b(DatabaseInitializer.painter(iconRes, composerImpl, 6), "", iconModifier, null, null, 0.0F, null, composerImpl, 48, 120);
            androidx.compose.material3.l0.b("Tap to select", new HorizontalAlignElement(itemAlignment), 0L, 0L, null, labelWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TextStyles.bodyStyle(), composerImpl, 196614, 0, 65500);
            composerImpl.q(true);
        }
        // When the scope is invalidated, SideOption is called again with the same arguments,
        // including the original flags i.
        RecomposeScope recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.block = new SideOptionRecomposer(label, iconRes, selected, onClick, i);
        }
    }

    /**
     * Rows are Front, Front-Right, Front-Left; Right, Top, Left; Back, Back-Right, Back-Left. An
     * option is selected only when selectedSide equals its side, so any other side leaves all nine
     * unselected.
     */
    public static final void SideSelectorContent(final OtherTypeDamage.Side selectedSide, final Function1 onSideSelect, Composer composer, final int i) {
        // Both arguments are required, and a null fails here before anything is composed.
        Intrinsics.l(selectedSide, "selectedSide");
        Intrinsics.l(onSideSelect, "onSideSelect");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(1260449778);
        // selectedSide is compared by ordinal, so its change bits are 4/2; onSideSelect uses
        // 32/16.
        int dirty = i | (composerImpl.e(selectedSide.ordinal()) ? 4 : 2) | (composerImpl.i(onSideSelect) ? 32 : 16);
        // skip the body when neither input changed
        if ((dirty & 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Padding of 16 surrounds all three rows.
            Modifier columnModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.m(modifier,
                    androidx.compose.foundation.c.l(0, composerImpl, 1), false, true, true)
                    .then(androidx.compose.foundation.layout.u.c), 16);
            androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnPolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.columnAlignment, composerImpl, 0);
            int columnKeyHash = composerImpl.P;
            AttributeMap columnLocals = composerImpl.n();
            Modifier columnMaterialized = androidx.compose.ui.b.c(composerImpl, columnModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n(composerImpl, setLocals, columnLocals);
            Function2 setKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.e(composerImpl.M(), columnKeyHash)) {
                LogHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n(composerImpl, setModifier, columnMaterialized);

            // front row
            Modifier frontRowModifier = androidx.compose.foundation.layout.u.d(modifier, 1.0F);
            HorizontalArrangement rowArrangement = androidx.compose.foundation.layout.c.a;
            VerticalAlignment rowAlignment = CreateOrderHelper.rowAlignment;
            androidx.compose.foundation.layout.t frontRowPolicy = RowLayout.rowPolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int frontRowKeyHash = composerImpl.P;
            AttributeMap frontRowLocals = composerImpl.n();
            Modifier frontRowMaterialized = androidx.compose.ui.b.c(composerImpl, frontRowModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, setMeasurePolicy, frontRowPolicy);
            androidx.compose.runtime.e.n(composerImpl, setLocals, frontRowLocals);
            if (composerImpl.O || !Intrinsics.e(composerImpl.M(), frontRowKeyHash)) {
                LogHelpers.applyKeyHash(frontRowKeyHash, composerImpl, frontRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, setModifier, frontRowMaterialized);
            boolean frontSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_FRONT;
            composerImpl.W(5004770);
            // Only the onSideSelect bits decide the nine handlers. When the callback changes,
            // every handler is rebuilt; otherwise the stored ones are reused across
            // recompositions.
            int callbackBits = dirty & 0x70;
            int frontChanged = callbackBits == 32 ? 1 : 0;
            Object frontHandler = composerImpl.M();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (frontChanged != 0 || frontHandler == empty) {
                // Each handler gets its own tag, from 20 to 28 in the order the options appear.
                // The tag is all that tells the handlers apart, so keep each tag with its option.
                frontHandler = new SideSelectHandler(onSideSelect, 20);
                composerImpl.g0(frontHandler);
            }
            Function0 onFront = (Function0) frontHandler;
            composerImpl.q(false);
            // Selection is recomputed on every pass from selectedSide, while the label and icon
            // are fixed per option.
            SideOption("Front", R.drawable.shape_side_front_dark, frontSelected, onFront, composerImpl, 438);
            float spacing = 8;
            // A gap of 8 separates options within a row.
            DatabaseInitializer.spacer(composerImpl, androidx.compose.foundation.layout.u.r(modifier, spacing));
            boolean frontRightSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_FRONT_RIGHT;
            composerImpl.W(5004770);
            int frontRightChanged = callbackBits == 32 ? 1 : 0;
            Object frontRightHandler = composerImpl.M();
            if (frontRightChanged != 0 || frontRightHandler == empty) {
                frontRightHandler = new SideSelectHandler(onSideSelect, 21);
                composerImpl.g0(frontRightHandler);
            }
            Function0 onFrontRight = (Function0) frontRightHandler;
            composerImpl.q(false);
            SideOption("Front-Right", R.drawable.shape_side_front_right_dark, frontRightSelected, onFrontRight, composerImpl, 438);
            DatabaseInitializer.spacer(composerImpl, androidx.compose.foundation.layout.u.r(modifier, spacing));
            boolean frontLeftSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_FRONT_LEFT;
            composerImpl.W(5004770);
            int frontLeftChanged = callbackBits == 32 ? 1 : 0;
            Object frontLeftHandler = composerImpl.M();
            if (frontLeftChanged != 0 || frontLeftHandler == empty) {
                frontLeftHandler = new SideSelectHandler(onSideSelect, 22);
                composerImpl.g0(frontLeftHandler);
            }
            Function0 onFrontLeft = (Function0) frontLeftHandler;
            composerImpl.q(false);
            SideOption("Front-Left", R.drawable.shape_side_front_left_dark, frontLeftSelected, onFrontLeft, composerImpl, 438);
            // Ends the front row before the middle row starts, passing the same spacing of 8 used
            // between options.
            NodeHelpers.endNodeWithSpacer(composerImpl, true, modifier, spacing, composerImpl);

            // middle row
            Modifier middleRowModifier = androidx.compose.foundation.layout.u.d(modifier, 1.0F);
            androidx.compose.foundation.layout.t middleRowPolicy = RowLayout.rowPolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int middleRowKeyHash = composerImpl.P;
            AttributeMap middleRowLocals = composerImpl.n();
            Modifier middleRowMaterialized = androidx.compose.ui.b.c(composerImpl, middleRowModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, setMeasurePolicy, middleRowPolicy);
            androidx.compose.runtime.e.n(composerImpl, setLocals, middleRowLocals);
            if (composerImpl.O || !Intrinsics.e(composerImpl.M(), middleRowKeyHash)) {
                LogHelpers.applyKeyHash(middleRowKeyHash, composerImpl, middleRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, setModifier, middleRowMaterialized);
            boolean rightSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_RIGHT;
            composerImpl.W(5004770);
            int rightChanged = callbackBits == 32 ? 1 : 0;
            Object rightHandler = composerImpl.M();
            if (rightChanged != 0 || rightHandler == empty) {
                rightHandler = new SideSelectHandler(onSideSelect, 23);
                composerImpl.g0(rightHandler);
            }
            Function0 onRight = (Function0) rightHandler;
            composerImpl.q(false);
            SideOption("Right", R.drawable.shape_side_right_dark, rightSelected, onRight, composerImpl, 438);
            DatabaseInitializer.spacer(composerImpl, androidx.compose.foundation.layout.u.r(modifier, spacing));
            boolean topSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_TOP;
            composerImpl.W(5004770);
            int topChanged = callbackBits == 32 ? 1 : 0;
            Object topHandler = composerImpl.M();
            if (topChanged != 0 || topHandler == empty) {
                topHandler = new SideSelectHandler(onSideSelect, 24);
                composerImpl.g0(topHandler);
            }
            Function0 onTop = (Function0) topHandler;
            composerImpl.q(false);
            SideOption("Top", R.drawable.shape_side_top_dark, topSelected, onTop, composerImpl, 438);
            DatabaseInitializer.spacer(composerImpl, androidx.compose.foundation.layout.u.r(modifier, spacing));
            boolean leftSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_LEFT;
            composerImpl.W(5004770);
            int leftChanged = callbackBits == 32 ? 1 : 0;
            Object leftHandler = composerImpl.M();
            if (leftChanged != 0 || leftHandler == empty) {
                leftHandler = new SideSelectHandler(onSideSelect, 25);
                composerImpl.g0(leftHandler);
            }
            Function0 onLeft = (Function0) leftHandler;
            composerImpl.q(false);
            SideOption("Left", R.drawable.shape_side_left_dark, leftSelected, onLeft, composerImpl, 438);
            NodeHelpers.endNodeWithSpacer(composerImpl, true, modifier, spacing, composerImpl);

            // back row
            Modifier backRowModifier = androidx.compose.foundation.layout.u.d(modifier, 1.0F);
            androidx.compose.foundation.layout.t backRowPolicy = RowLayout.rowPolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int backRowKeyHash = composerImpl.P;
            AttributeMap backRowLocals = composerImpl.n();
            Modifier backRowMaterialized = androidx.compose.ui.b.c(composerImpl, backRowModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, setMeasurePolicy, backRowPolicy);
            androidx.compose.runtime.e.n(composerImpl, setLocals, backRowLocals);
            if (composerImpl.O || !Intrinsics.e(composerImpl.M(), backRowKeyHash)) {
                LogHelpers.applyKeyHash(backRowKeyHash, composerImpl, backRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, setModifier, backRowMaterialized);
            boolean backSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_BACK;
            composerImpl.W(5004770);
            int backChanged = callbackBits == 32 ? 1 : 0;
            Object backHandler = composerImpl.M();
            if (backChanged != 0 || backHandler == empty) {
                backHandler = new SideSelectHandler(onSideSelect, 26);
                composerImpl.g0(backHandler);
            }
            Function0 onBack = (Function0) backHandler;
            composerImpl.q(false);
            SideOption("Back", R.drawable.shape_side_back_dark, backSelected, onBack, composerImpl, 438);
            DatabaseInitializer.spacer(composerImpl, androidx.compose.foundation.layout.u.r(modifier, spacing));
            boolean backRightSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_BACK_RIGHT;
            composerImpl.W(5004770);
            int backRightChanged = callbackBits == 32 ? 1 : 0;
            Object backRightHandler = composerImpl.M();
            if (backRightChanged != 0 || backRightHandler == empty) {
                backRightHandler = new SideSelectHandler(onSideSelect, 27);
                composerImpl.g0(backRightHandler);
            }
            Function0 onBackRight = (Function0) backRightHandler;
            composerImpl.q(false);
            SideOption("Back-Right", R.drawable.shape_side_back_right_dark, backRightSelected, onBackRight, composerImpl, 438);
            DatabaseInitializer.spacer(composerImpl, androidx.compose.foundation.layout.u.r(modifier, spacing));
            boolean backLeftSelected = selectedSide == OtherTypeDamage.Side.VEHICLE_BACK_LEFT;
            composerImpl.W(5004770);
            int backLeftChanged = callbackBits == 32 ? 1 : 0;
            Object backLeftHandler = composerImpl.M();
            if (backLeftChanged != 0 || backLeftHandler == empty) {
                backLeftHandler = new SideSelectHandler(onSideSelect, 28);
                composerImpl.g0(backLeftHandler);
            }
            Function0 onBackLeft = (Function0) backLeftHandler;
            composerImpl.q(false);
            SideOption("Back-Left", R.drawable.shape_side_back_left_dark, backLeftSelected, onBackLeft, composerImpl, 438);
            // Closes the back row and then the column, in the reverse of the order they were
            // opened.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        RecomposeScope recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // Recomposition reruns this content with the original side, callback and flags.
            recomposeScope.block = new CaseDispatchLambda(selectedSide, onSideSelect, i, 17);
        }
    }
}

/*
 * Supplies the body of one composable slot chosen by kind, from cases 0 to 11 plus a default, and
 * every branch reads or updates one shared MutableState2. Cases 0 and 1 render a counter from the
 * state's number. Case 11 stores the box's maximum size in the state, and case 8 lays out a
 * from/to time row from a TimeRange held in it. The remaining cases each draw one dialog,
 * search-field or toolbar button whose click handler captures the same state. Most branches first
 * test the changed flags and may return early. Each handler is reused from what M() returns unless
 * that equals the empty marker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import cars.ship.epod.mobile.R;

import java.util.Arrays;
import java.util.List;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.Modifier;

public final class DialogContentLambda
implements ThreeArgFunction {
    /**
     * Selects the branch in invoke; any value outside 0 to 11 falls to the default Cancel button.
     */
    public final int kind;
    /**
     * The state is read as a Number by cases 0 and 1 and as a TimeRange by case 8, is written with
     * a PackedSize by case 11, and is captured by the click and setter lambdas in the other cases.
     */
    public final MutableState2 state;

    public DialogContentLambda(MutableState2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The receiver is the caller's slot scope, and its type depends on kind; changed carries the
     * composer's change flags as a Number. Every path returns KotlinUnit.instance.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier modifier = Modifier.Companion;
        // Marker compared with the value from M() to decide whether a click handler must be built.
        SlotMarker empty = SlotDefaults.empty;
        KotlinUnit unit = KotlinUnit.instance;
        MutableState2 state = this.state;
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
                Composer composer = (Composer)composerObject;
                ((Number)changed).intValue();
                // Throws if the receiver is null; the scope is not used further in this branch.
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // Reads the state's current value each time this branch runs; a value that is not
                // a Number fails the cast.
                CaptureSessionUtils.CounterText(((Number)state.getValue()).intValue(), composer, 0);
                return unit;
            }
            case 1: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
                Composer composer = (Composer)composerObject;
                ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // Same as case 0, but the count is shown through CounterBadge.
                CaptureSessionUtils.CounterBadge(((Number)state.getValue()).intValue(), composer, 0);
                return unit;
            }
            case 2: {
                DialogScope scope = (DialogScope)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
                // Early-return test: of the mask 0x11, only bit 0x10 may be set. For example,
                // dirty 16 gives 16 and qualifies, while 17 gives 17 and does not. If D() then
                // also returns true, Q() is called and nothing is drawn.
                if ((dirty & 0x11) == 16) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Close button whose text size comes from LoadboardFlags.getSp(14); its modifier
                // is built from the base Modifier with 16.
                Modifier2 modifier2 = androidx.compose.foundation.layout.a.o(modifier, 16, 0.0F, 2);
                long ts = LoadboardFlags.getSp(14);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                composerImpl.W(5004770);
                // The object returned by M() is used as the click handler unless it is the empty
                // marker; only then is a StateActionLambda with index 10 built over the shared
                // state and passed to g0.
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new StateActionLambda(state, 10);
                    composerImpl.g0(remembered);
                }
                Callback0 onClick = (Callback0)remembered;
                // Every W(5004770) in this class is followed by q(false) once the handler lookup
                // is done.
                composerImpl.q(false);
                DebugLog.TextButton("Close", onClick, modifier2, false, ts, 0L, 0L, false, composerImpl, 25014, 232);
                return unit;
            }
            case 3: {
                DialogScope scope = (DialogScope)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
                // Same early-return test as case 2; here the handler is a StateActionLambda with
                // index 18 and the button is a Cancel DialogButton.
                if ((dirty & 0x11) == 16) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                composerImpl.W(5004770);
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new StateActionLambda(state, 18);
                    composerImpl.g0(remembered);
                }
                Callback0 onClick = (Callback0)remembered;
                composerImpl.q(false);
                DebugLog.DialogButton("Cancel", onClick, null, false, 0L, 0L, composerImpl, 54, 60);
                return unit;
            }
            case 4: {
                DialogScope scope = (DialogScope)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
                if ((dirty & 0x11) == 16) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // Identical to case 2 except that the Close handler is built with index 28.
                Modifier2 modifier2 = androidx.compose.foundation.layout.a.o(modifier, 16, 0.0F, 2);
                long ts = LoadboardFlags.getSp(14);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                composerImpl.W(5004770);
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new StateActionLambda(state, 28);
                    composerImpl.g0(remembered);
                }
                Callback0 onClick = (Callback0)remembered;
                composerImpl.q(false);
                DebugLog.TextButton("Close", onClick, modifier2, false, ts, 0L, 0L, false, composerImpl, 25014, 232);
                return unit;
            }
            case 5: {
                DialogScope scope = (DialogScope)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
                // Same early-return test; this branch draws a DISMISS text button whose handler is
                // a LoadboardStateActions with index 9.
                if ((dirty & 0x11) == 16) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                composerImpl.W(5004770);
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new LoadboardStateActions(state, 9);
                    composerImpl.g0(remembered);
                }
                Callback0 onClick = (Callback0)remembered;
                composerImpl.q(false);
                DebugLog.TextButton("DISMISS", onClick, null, false, 0L, 0L, 0L, false, composerImpl, 54, 252);
                return unit;
            }
            case 6: {
                // Draws the thick arrow icon as a clickable element inside the search text field.
                SearchFieldScope searchField = (SearchFieldScope)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(searchField, "$this$LoadBoardSearchTextField");
                if ((dirty & 0x11) == 16) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // The modifier is built inside out: layout.a.q is applied to the base Modifier
                // first, then layout.a.k, then layout.u.r with 14.
                Modifier2 modifier2 = androidx.compose.foundation.layout.u.r(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.q(Modifier.Companion,
                        0.0F, 0.0F, 6, 0.0F, 11), 0.0F, 8, 1), 14);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                composerImpl.W(5004770);
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new LoadboardStateActions(state, 23);
                    composerImpl.g0(remembered);
                }
                Callback0 onClick = (Callback0)remembered;
                composerImpl.q(false);
                // Attaches the remembered LoadboardStateActions with index 23 as the click action,
                // then the icon is drawn with ColorPalette.DEFAULT_TINT.
                Modifier2 modifier3 = ImageUtils.onClickModifier(modifier2, onClick);
                androidx.compose.material.n.b(QueuedValueHolder.loadIcon(R.drawable.ic_arrow_thick, composerImpl, 6), "", modifier3, ColorPalette.DEFAULT_TINT, composerImpl, 3120, 0);
                return unit;
            }
            case 7: {
                // Toolbar action: a sort icon button through CreateOrderHelper.Variant15, followed
                // by a spacer.
                ToolbarScope toolbar = (ToolbarScope)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(toolbar, "<this>");
                if ((dirty & 0x11) == 16) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                CreateOrderHelper createOrderHelper = CreateOrderHelper.Variant15;
                // One value of 8 serves both the button's padding and the trailing spacer, so
                // changing it moves both.
                float spacing = 8;
                Padding padding = androidx.compose.foundation.layout.a.b(spacing, 2);
                long byRgb = ColorUtils2.DEFAULT_COLOR;
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                composerImpl.W(5004770);
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new LoadboardStateActions(state, 28);
                    composerImpl.g0(remembered);
                }
                Callback0 onClick = (Callback0)remembered;
                composerImpl.q(false);
                // The click handler is a LoadboardStateActions with index 28, built once the same
                // way as in the dialog cases.
                createOrderHelper.PaddedButton(null, R.drawable.ic_sort, onClick, byRgb, padding, 0.0F, composerImpl, 1600944, 33);
                QueuedValueHolder.Spacer(composerImpl, androidx.compose.foundation.layout.u.r(modifier, spacing));
                return unit;
            }
            case 8: {
                // Builds a full-width row of from-hour, from AM/PM, a dash, to-hour and to AM/PM.
                // Spacers of 8 separate the two fields in each pair, and spacers of 16 sit on each
                // side of the dash.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
                Composer composer = (Composer)composerObject;
                ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                Modifier2 fullWidth = androidx.compose.foundation.layout.u.d(modifier, 1.0F);
                float largeSpacing = 16;
                // largeSpacing is reused for this row padding and for both spacers around the
                // dash.
                Modifier2 rowModifier = androidx.compose.foundation.layout.a.q(fullWidth, 0.0F, 0.0F, 0.0F, largeSpacing, 7);
                androidx.compose.foundation.layout.t measurePolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.a.b, CreateOrderHelper.CENTER_VERTICALLY, composer,
                        54);
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                // keyHash, the locals and the materialized modifier are captured before a0() and
                // are written into the node further down.
                int keyHash = composerImpl.P;
                CompositionLocalsMap locals = composerImpl.n();
                Modifier2 materialized = androidx.compose.ui.b.c(composer, rowModifier);
                ComposeRoot.Companion.getClass();
                Callback0 factory = androidx.compose.ui.node.d.b;
                composerImpl.a0();
                // When O is set, the factory is passed to m; otherwise j0 is called, so exactly
                // one of the two runs on each pass.
                if (composerImpl.O) {
                    composerImpl.m(factory);
                } else {
                    composerImpl.j0();
                }
                // Writes the measure policy, then the locals, then the modifier, using the setters
                // held in ui.node.d.
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, measurePolicy);
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals);
                ComposableFunction setKeyHash = androidx.compose.ui.node.d.j;
                // The key hash is updated only when O is set or when M() returns a value not equal
                // to keyHash.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
                    LayoutSupport.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized);
                List numericLabel = MapContent.NUMERIC_LABEL;
                // Zero-pads the hour to two digits, so 7 becomes 07 and 12 stays 12; the state is
                // read again for each field.
                String fromHour = String.format("%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((TimeRange)state.getValue()).fromHour)}, 1));
                composerImpl.W(5004770);
                Object rememberedFromHour = composerImpl.M();
                if (rememberedFromHour == empty) {
                    // Each of the four fields gets its own StateSetterLambda over the same state,
                    // with indices 23 to 26.
                    rememberedFromHour = new StateSetterLambda(state, 23);
                    composerImpl.g0(rememberedFromHour);
                }
                Callback1 onFromHour = (Callback1)rememberedFromHour;
                composerImpl.q(false);
                MapContent.TimeField(numericLabel, fromHour, onFromHour, composer, 384);
                float smallSpacing = 8;
                QueuedValueHolder.Spacer(composer, androidx.compose.foundation.layout.u.r(modifier, smallSpacing));
                List textLabel = MapContent.TEXT_LABEL;
                // The AM/PM strings are passed as stored, with no formatting.
                String fromAmPm = ((TimeRange)state.getValue()).fromAmPm;
                composerImpl.W(5004770);
                Object rememberedFromAmPm = composerImpl.M();
                if (rememberedFromAmPm == empty) {
                    rememberedFromAmPm = new StateSetterLambda(state, 24);
                    composerImpl.g0(rememberedFromAmPm);
                }
                Callback1 onFromAmPm = (Callback1)rememberedFromAmPm;
                composerImpl.q(false);
                MapContent.TimeField(textLabel, fromAmPm, onFromAmPm, composer, 384);
                QueuedValueHolder.Spacer(composer, androidx.compose.foundation.layout.u.r(modifier, largeSpacing));
                long ts = LoadboardFlags.getSp(20);
                TextStyleDefaults fontWeight = TextStyleDefaults.BODY;
                long textColor = ColorUtils2.SECONDARY_COLOR;
                // Dash separator drawn with a BODY text style at LoadboardFlags.getSp(20) in
                // ColorUtils2.SECONDARY_COLOR.
                androidx.compose.material.J.b("-", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, ComposeJava.textStyle(textColor, ts, fontWeight, 0L, 3, 0L, 16744440), composer, 6, 0, 65534);
                QueuedValueHolder.Spacer(composer, androidx.compose.foundation.layout.u.r(modifier, largeSpacing));
                String toHour = String.format("%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((TimeRange)state.getValue()).toHour)}, 1));
                composerImpl.W(5004770);
                Object rememberedToHour = composerImpl.M();
                if (rememberedToHour == empty) {
                    rememberedToHour = new StateSetterLambda(state, 25);
                    composerImpl.g0(rememberedToHour);
                }
                Callback1 onToHour = (Callback1)rememberedToHour;
                composerImpl.q(false);
                MapContent.TimeField(numericLabel, toHour, onToHour, composer, 384);
                QueuedValueHolder.Spacer(composer, androidx.compose.foundation.layout.u.r(modifier, smallSpacing));
                String toAmPm = ((TimeRange)state.getValue()).toAmPm;
                composerImpl.W(5004770);
                Object rememberedToAmPm = composerImpl.M();
                if (rememberedToAmPm == empty) {
                    rememberedToAmPm = new StateSetterLambda(state, 26);
                    composerImpl.g0(rememberedToAmPm);
                }
                Callback1 onToAmPm = (Callback1)rememberedToAmPm;
                composerImpl.q(false);
                MapContent.TimeField(textLabel, toAmPm, onToAmPm, composer, 384);
                // Called with true only here, after all five fields, the dash and the spacers have
                // been emitted.
                composerImpl.q(true);
                return unit;
            }
            case 9: {
                // Cancel DialogButton with a StateCancelLambda of index 12; case 10 and the
                // default differ only in using indices 14 and 24.
                DialogScope scope = (DialogScope)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
                if ((dirty & 0x11) == 16) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                composerImpl.W(5004770);
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new StateCancelLambda(state, 12);
                    composerImpl.g0(remembered);
                }
                Callback0 onClick = (Callback0)remembered;
                composerImpl.q(false);
                DebugLog.DialogButton("Cancel", onClick, null, false, 0L, 0L, composerImpl, 54, 60);
                return unit;
            }
            case 10: {
                DialogScope scope = (DialogScope)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
                if ((dirty & 0x11) == 16) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                composerImpl.W(5004770);
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new StateCancelLambda(state, 14);
                    composerImpl.g0(remembered);
                }
                Callback0 onClick = (Callback0)remembered;
                composerImpl.q(false);
                DebugLog.DialogButton("Cancel", onClick, null, false, 0L, 0L, composerImpl, 54, 60);
                return unit;
            }
            case 11: {
                // The receiver is typed as LazyListLayoutInfo, checked under the
                // BoxWithConstraints receiver name and read below as layout.i.
                LazyListLayoutInfo boxWithConstraints = (LazyListLayoutInfo)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
                // When bits 0b110 of dirty are clear, 4 is added if g(receiver) returns true,
                // otherwise 2. The result masked with 0x13 must equal 18 for the early return to
                // be tried. For example, dirty 0x10 with g false gives 0x12, which masks to 18, so
                // D() is checked; with g true it gives 0x14, which masks to 0x10, and the branch
                // runs.
                if ((((dirty & 6) == 0 ? dirty | (((androidx.compose.runtime.d)composer).g(boxWithConstraints) ? 4 : 2) : dirty)
                        & 0x13) == 18) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                // The b field of the scope is passed to Constraints, and only its maximum width
                // and height are kept, packed into one long.
                long l = ((androidx.compose.foundation.layout.i)boxWithConstraints).b;
                long packedValue = MathUtils.packSize(Constraints.maxWidth(l), Constraints.maxHeight(l));
                // Each run of this branch writes a new PackedSize, so readers of the state see the
                // most recent maximum size.
                state.setValue(new PackedSize(packedValue));
                return unit;
            }
            default: {
                // Any kind above 11, or any negative kind, lands here: another Cancel button,
                // whose handler is a StateCancelLambda with index 24.
                DialogScope scope = (DialogScope)receiver;
                Composer composer = (Composer)composerObject;
                int dirty = ((Number)changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TwoButtonGenericDialog");
                if ((dirty & 0x11) == 16) {
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d)composer;
                composerImpl.W(5004770);
                Object remembered = composerImpl.M();
                if (remembered == empty) {
                    remembered = new StateCancelLambda(state, 24);
                    composerImpl.g0(remembered);
                }
                Callback0 onClick = (Callback0)remembered;
                composerImpl.q(false);
                DebugLog.DialogButton("Cancel", onClick, null, false, 0L, 0L, composerImpl, 54, 60);
                return unit;
            }
        }
    }
}

/*
 * Draws a collapsible section in Compose: a full-width column holding a clickable header row, made
 * of a weighted title and an arrow, and below it content whose visibility follows the expanded
 * state. Each branch of invoke emits this node tree by hand, first the column node and then the
 * row node, each created or reused and then given its measure policy, attribute map, key hash and
 * resolved modifier. The two branches differ only in the header text, the code passed to
 * LoadboardStateActions, the lambda key and the AnimatedTextLambda variant.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import cars.ship.epod.mobile.R;

/**
 * The click action is cached in the composer, so the same instance can be invoked on every
 * recomposition.
 */
public final class ExpandableSectionContent implements ComposableFunction {
    public final int variant; // 0 = notes, 1 = shippers instructions
    public final MutableState2 expandedState;
    public final String title;

    public ExpandableSectionContent(MutableState2 expandedState, String title, int variant) {
        this.variant = variant;
        this.expandedState = expandedState;
        this.title = title;
    }

    /**
     * Takes a composer and an Integer of change flags and always returns the Kotlin unit value.
     * Variant 0 selects the notes branch, and every other value falls through to the default
     * branch.
     */
    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                androidx.compose.runtime.d runtimeComposer;
                // When the low two bits of flags equal 2 and the composer's D() check also holds,
                // only Q() is called and nothing below is emitted on that pass.
                if ((((Number) flags).intValue() & 3) == 2 && (runtimeComposer = (androidx.compose.runtime.d) composer).D()) {
                    runtimeComposer.Q();
                } else {
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    Modifier2 baseModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(modifier, null, 3), 1.0f);
                    androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.HorizontalStart, composer, 0);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    // The composite key and attribute map are read before the node is started, and
                    // both are written into the node a few lines later.
                    int compositeKey = composerImpl.P;
                    AttributeMap attributes = composerImpl.n();
                    Modifier2 drawnModifier = androidx.compose.ui.b.c(composer, baseModifier);
                    ComposeRoot.Companion.getClass();
                    Action0 constructorBlock = androidx.compose.ui.node.d.b;
                    // The node is built with constructorBlock when the O flag is set and reused
                    // otherwise. In both cases the setters below then write the current values.
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructorBlock);
                    } else {
                        composerImpl.j0();
                    }
                    ComposableFunction setModifier = androidx.compose.ui.node.d.g;
                    // The setters run in a fixed order: d.g receives the measure policy, d.f the
                    // attribute map, d.j the key hash and d.d the resolved modifier. The row node
                    // repeats the same order.
                    androidx.compose.runtime.e.n(composer, setModifier, columnPolicy);
                    ComposableFunction setDensity = androidx.compose.ui.node.d.f;
                    androidx.compose.runtime.e.n(composer, setDensity, attributes);
                    ComposableFunction setLayoutDirection = androidx.compose.ui.node.d.j;
                    // The key hash is written only when the O flag is set or the value in the
                    // current slot differs from compositeKey, so there is no write on passes where
                    // it already matches.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKey)) {
                        MessageBuilder.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setLayoutDirection);
                    }
                    ComposableFunction setCompositionLocals = androidx.compose.ui.node.d.d;
                    androidx.compose.runtime.e.n(composer, setCompositionLocals, drawnModifier);

                    LayoutModifiers layoutModifiers = LayoutModifiers.INSTANCE;
                    VerticalBias verticalAlignment = CreateOrderHelper.VerticalCenter;
                    Modifier2 columnModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(modifier, null, 3), 1.0f);
                    // The click action is remembered inside this group. On the first pass the slot
                    // holds the ComposerEmpty.EMPTY marker, so a LoadboardStateActions over the
                    // expanded state with code 10 is built and stored. Later passes read the
                    // stored object back, so the clickable always receives the same action.
                    composerImpl.W(5004770);
                    Object cached = composerImpl.M();
                    BufferPool emptyMarker = ComposerEmpty.EMPTY;
                    MutableState2 expandedState = this.expandedState;
                    if (cached == emptyMarker) {
                        cached = new LoadboardStateActions(expandedState, 10);
                        composerImpl.g0(cached);
                    }
                    Action0 onClick = (Action0) cached;
                    composerImpl.q(false);
                    // The clickable wraps the whole row's modifier, so the entire header reacts to
                    // taps, not just the arrow.
                    Modifier2 clickableModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.c.g(columnModifier, false, null, onClick, 7), 16, 20);
                    // The row aligns its children on VerticalCenter. Its composite key and
                    // attributes are read afresh because it is a separate node inside the column.
                    androidx.compose.foundation.layout.t rowMeasurePolicy = RowLayout.rowMeasurePolicy(androidx.compose.foundation.layout.c.a, verticalAlignment, composer, 48);
                    int compositeKey2 = composerImpl.P;
                    AttributeMap attributes2 = composerImpl.n();
                    Modifier2 rowModifier = androidx.compose.ui.b.c(composer, clickableModifier);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructorBlock);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(composer, setModifier, rowMeasurePolicy);
                    androidx.compose.runtime.e.n(composer, setDensity, attributes2);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKey2)) {
                        MessageBuilder.updateCompositeKeyHash(compositeKey2, composerImpl, compositeKey2, setLayoutDirection);
                    }
                    androidx.compose.runtime.e.n(composer, setCompositionLocals, rowModifier);

                    // With weight fixed at 1.0 the guard passes and the clamp keeps 1.0. Passing
                    // true makes the title fill the width the arrow leaves over, which puts the
                    // arrow at the row's end.
                    float weight = 1.0f;
                    if (!(weight > 0.0f)) {
                        String message = MessageBuilder.concat("invalid weight ", weight, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(true, !(weight > Float.MAX_VALUE) ? weight : Float.MAX_VALUE);
                    long paddingValue = LoadboardFlags.sp(16);
                    TextStyleDefaults titleStyle = TextStyleDefaults.TITLE;
                    long colorValue = ColorUtils2.TEXT_COLOR;
                    // The style combines TEXT_COLOR, LoadboardFlags.sp(16) and TITLE, and J.b
                    // receives it as its style argument together with the weight element.
                    androidx.compose.ui.text.TextStyle textStyle = ComposeJava.textStyle(colorValue, paddingValue, titleStyle, 0L, 5, 0L, 16744440);
                    TextStyleDefaults labelStyle = TextStyleDefaults.LABEL;
                    // The header label is a fixed string; the title field is used only by the
                    // collapsible content below.
                    androidx.compose.material.J.b("Posting Notes", element, ColorPalette.TITLE_COLOR, 0L, null, labelStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196998, 0, 65496);

                    // Arrow rotation is read from the expanded state while composing: 0.0f when
                    // expanded and 180.0f when collapsed. Toggling from false to true therefore
                    // turns it from 180 to 0. The content description is an empty string.
                    androidx.compose.foundation.c.b(DatabaseInitializer.painterResource(R.drawable.ic_arrow_extra_thin, composer, 6), "", Intrinsics.rotate(androidx.compose.foundation.layout.u.r(modifier, 18), ((Boolean) expandedState.getValue()).booleanValue() ? 0.0f : 180.0f), null, null, 0.0f, null, composer, 48, 120);
                    composerImpl.q(true);

                    // The current expanded Boolean drives animation.a.e. The content lambda is
                    // wrapped by DebugLog.composableLambda under a fixed key, and
                    // AnimatedTextLambda receives the title and variant 0.
                    androidx.compose.animation.a.e(layoutModifiers, (Boolean) expandedState.getValue(), null, null, null, null, DebugLog.composableLambda(1410760277, composer, new AnimatedTextLambda(this.title, 0)), composer, 1572870, 30);
                    composerImpl.q(true);
                }
                return KotlinUnit.instance;
            }
            default: {
                Composer composer = (Composer) composerArg;
                androidx.compose.runtime.d runtimeComposer;
                // This is the same skip check as in the notes branch; this branch handles every
                // variant other than 0.
                if ((((Number) flags).intValue() & 3) == 2 && (runtimeComposer = (androidx.compose.runtime.d) composer).D()) {
                    runtimeComposer.Q();
                } else {
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    Modifier2 baseModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(modifier, null, 3), 1.0f);
                    androidx.compose.foundation.layout.j columnPolicy = ColumnHelper.columnMeasurePolicy(androidx.compose.foundation.layout.c.c, CreateOrderHelper.HorizontalStart, composer, 0);
                    androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
                    int compositeKey = composerImpl.P;
                    AttributeMap attributes = composerImpl.n();
                    Modifier2 drawnModifier = androidx.compose.ui.b.c(composer, baseModifier);
                    ComposeRoot.Companion.getClass();
                    Action0 constructorBlock = androidx.compose.ui.node.d.b;
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructorBlock);
                    } else {
                        composerImpl.j0();
                    }
                    ComposableFunction setModifier = androidx.compose.ui.node.d.g;
                    androidx.compose.runtime.e.n(composer, setModifier, columnPolicy);
                    ComposableFunction setDensity = androidx.compose.ui.node.d.f;
                    androidx.compose.runtime.e.n(composer, setDensity, attributes);
                    ComposableFunction setLayoutDirection = androidx.compose.ui.node.d.j;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKey)) {
                        MessageBuilder.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setLayoutDirection);
                    }
                    ComposableFunction setCompositionLocals = androidx.compose.ui.node.d.d;
                    androidx.compose.runtime.e.n(composer, setCompositionLocals, drawnModifier);

                    LayoutModifiers layoutModifiers = LayoutModifiers.INSTANCE;
                    VerticalBias verticalAlignment = CreateOrderHelper.VerticalCenter;
                    Modifier2 columnModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(modifier, null, 3), 1.0f);
                    composerImpl.W(5004770);
                    Object cached = composerImpl.M();
                    BufferPool emptyMarker = ComposerEmpty.EMPTY;
                    MutableState2 expandedState = this.expandedState;
                    if (cached == emptyMarker) {
                        // Code 11 here, against 10 in the notes branch, is the only difference in
                        // the cached click action.
                        cached = new LoadboardStateActions(expandedState, 11);
                        composerImpl.g0(cached);
                    }
                    Action0 onClick = (Action0) cached;
                    composerImpl.q(false);
                    Modifier2 clickableModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.c.g(columnModifier, false, null, onClick, 7), 16, 20);
                    androidx.compose.foundation.layout.t rowMeasurePolicy = RowLayout.rowMeasurePolicy(androidx.compose.foundation.layout.c.a, verticalAlignment, composer, 48);
                    int compositeKey2 = composerImpl.P;
                    AttributeMap attributes2 = composerImpl.n();
                    Modifier2 rowModifier = androidx.compose.ui.b.c(composer, clickableModifier);
                    composerImpl.a0();
                    if (composerImpl.O) {
                        composerImpl.m(constructorBlock);
                    } else {
                        composerImpl.j0();
                    }
                    androidx.compose.runtime.e.n(composer, setModifier, rowMeasurePolicy);
                    androidx.compose.runtime.e.n(composer, setDensity, attributes2);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKey2)) {
                        MessageBuilder.updateCompositeKeyHash(compositeKey2, composerImpl, compositeKey2, setLayoutDirection);
                    }
                    androidx.compose.runtime.e.n(composer, setCompositionLocals, rowModifier);

                    float weight = 1.0f;
                    if (!(weight > 0.0f)) {
                        String message = MessageBuilder.concat("invalid weight ", weight, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(true, !(weight > Float.MAX_VALUE) ? weight : Float.MAX_VALUE);
                    long paddingValue = LoadboardFlags.sp(16);
                    TextStyleDefaults titleStyle = TextStyleDefaults.TITLE;
                    long colorValue = ColorUtils2.TEXT_COLOR;
                    androidx.compose.ui.text.TextStyle textStyle = ComposeJava.textStyle(colorValue, paddingValue, titleStyle, 0L, 5, 0L, 16744440);
                    TextStyleDefaults labelStyle = TextStyleDefaults.LABEL;
                    long titleColor = ColorPalette.TITLE_COLOR;
                    // The expanded state is read through a ValueSource reference, but it is the
                    // same object, so the arrow and the content follow one state.
                    ValueSource expandedSource = expandedState;
                    // Only the header text differs from the notes branch in this call.
                    androidx.compose.material.J.b("Shippers Instructions", element, titleColor, 0L, null, labelStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196998, 0, 65496);

                    androidx.compose.foundation.c.b(DatabaseInitializer.painterResource(R.drawable.ic_arrow_extra_thin, composer, 6), "", Intrinsics.rotate(androidx.compose.foundation.layout.u.r(modifier, 18), ((Boolean) expandedSource.getValue()).booleanValue() ? 0.0f : 180.0f), null, null, 0.0f, null, composer, 48, 120);
                    composerImpl.q(true);

                    // This branch uses its own lambda key and AnimatedTextLambda variant 1.
                    androidx.compose.animation.a.e(layoutModifiers, (Boolean) expandedSource.getValue(), null, null, null, null, DebugLog.composableLambda(-1960243027, composer, new AnimatedTextLambda(this.title, 1)), composer, 1572870, 30);
                    composerImpl.q(true);
                }
                return KotlinUnit.instance;
            }
        }
    }
}

/*
 * Renders one item of a horizontally scrolling list inside Compose. invoke reads the index from
 * its arguments, wraps it into the pageState list, and builds a sized and centered container whose
 * placement comes from a remembered PageLayoutLambda. It then draws the item's text, using
 * startOffset or endOffset and a font size scaled by fontScale depending on whether pageOffsets
 * currently equals this index. Both state holders are read during composition and are also handed
 * to the layout lambda. The changed bit mask decides whether the whole body can be skipped.
 */
package unnamed;

import java.util.List;

public final class PagerItemContent implements ContentSlot {
    public final float itemWidth;
    public final float itemHeight;
    public final Function2 itemKey;
    public final MutableStateValue pageState;
    public final MutableStateValue pageOffsets;
    public final long startOffset;
    public final long endOffset;
    public final Density textStyle;
    public final float fontScale;

    public PagerItemContent(float itemWidth, float itemHeight, Function2 itemKey, MutableStateValue pageState, MutableStateValue pageOffsets, long startOffset, long endOffset, Density textStyle, float fontScale) {
        super();
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemKey = itemKey;
        this.pageState = pageState;
        this.pageOffsets = pageOffsets;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.textStyle = textStyle;
        this.fontScale = fontScale;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When bits 16 and 32 are both clear, the index has not been classified yet. e(index)
        // decides it: 32 is set when e returns true, 16 otherwise.
        if ((changed & 48) == 0) {
            changed |= ((androidx.compose.runtime.d) composer).e(index) ? 32 : 16;
        }

        androidx.compose.runtime.d skippingComposer;
        // Mask 145 keeps bits 1, 16 and 128. The body is skipped only when 16 and 128 are set and
        // 1 is clear, and D() also returns true. In that case Q() runs instead.
        if ((changed & 145) == 144 && (skippingComposer = (androidx.compose.runtime.d) composer).D()) {
            skippingComposer.Q();
        } else {
            StateValue items = this.pageState;
            // The index wraps around the list, so with 5 items, index 7 shows item 2. An empty
            // list makes the modulo throw ArithmeticException.
            Object item = ((List) items.getValue()).get(index % ((List) items.getValue()).size());
            Modifier sizedModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.f(IdentityModifier.INSTANCE, this.itemWidth), 1.0F);
            androidx.compose.runtime.d impl = (androidx.compose.runtime.d) composer;
            impl.W(-1224400529);
            // A non-short-circuit OR, so all four checks run every time. The lambda is rebuilt
            // when the index bits say it changed (32), or when d, g or i return true for
            // itemHeight, itemKey or the item.
            boolean invalid = (changed & 112) == 32 | impl.d(this.itemHeight) | impl.g(this.itemKey) | impl.i(item);
            Object remembered = impl.M();
            // The first pass finds the ComposerEmpty.INSTANCE marker in the slot, so a lambda is
            // always built at least once.
            if (invalid || remembered == ComposerEmpty.INSTANCE) {
                PageLayoutLambda layoutLambda = new PageLayoutLambda(this.itemHeight, index, this.itemKey, item, this.pageOffsets, this.pageState);
                impl.g0(layoutLambda);
                remembered = layoutLambda;
            }

            Function1 placement = (Function1) remembered;
            impl.q(false);
            Modifier laidOutModifier = androidx.compose.ui.layout.d.j(sizedModifier, placement);
            Alignment measurePolicy = androidx.compose.foundation.layout.f.e(CreateOrderHelper.Center, false);
            int keyHash = impl.P;
            LocalValueMap localValues = impl.n();
            Modifier materialized = androidx.compose.ui.b.c(impl, laidOutModifier);
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            impl.a0();
            if (impl.O) {
                impl.m(nodeFactory);
            } else {
                impl.j0();
            }

            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.g, measurePolicy);
            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.f, localValues);
            Function2 setKeyHash = androidx.compose.ui.node.d.j;
            // The key hash is written only when O is true or the stored value differs from
            // keyHash, which avoids redundant writes on later passes.
            if (impl.O || !Intrinsics.areEqual(impl.M(), keyHash)) {
                LogHelpers.reconcileKey(keyHash, impl, keyHash, setKeyHash);
            }

            androidx.compose.runtime.e.n(impl, androidx.compose.ui.node.d.d, materialized);
            String text = String.valueOf(item);
            StateValue offsets = this.pageOffsets;
            // pageOffsets is compared to this index. Equal selects startOffset as the color value
            // passed below, otherwise endOffset. With pageOffsets at 3, only index 3 gets
            // startOffset.
            long color = ((Number) offsets.getValue()).intValue() == index ? this.startOffset : this.endOffset;
            int currentPage = ((Number) offsets.getValue()).intValue();
            Density style = this.textStyle;
            TextSpanStyle spanStyle = style.spanStyle;
            long fontSize;
            if (currentPage == index) {
                long baseSize = spanStyle.fontSize;
                if (TextUnitKt.isUnspecified(baseSize)) {
                    // An unspecified size is rejected only on the current page, because other
                    // pages pass the style's size through unchanged.
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                // keeps the unit bits and scales the value
                fontSize = TextUnitKt.pack(0xff00000000L & baseSize, TextUnit.getValue(baseSize) * this.fontScale);
            } else {
                fontSize = spanStyle.fontSize;
            }

            // The text is always String.valueOf(item), so a null item renders as "null". The style
            // itself is passed through, and only the color and font size differ per page.
            androidx.compose.material3.l0.b(
               text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65522
            );
            impl.q(true);
        }

        return KotlinUnit.instance;
    }
}

/*
 * Draw callback that draws the wrapped content and then a line in the brush's color. The line's
 * position along the height follows the progress value.
 */
package unnamed;

public final class DrawWithBrushContent implements Callback1 {
    public final float borderWidth;
    public final ValueSource progress;
    public final ValueSource brush;

    public DrawWithBrushContent(float borderWidth, ValueSource progress, ValueSource brush) {
        this.borderWidth = borderWidth;
        this.progress = progress;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object drawContentScope) {
        // Draws the content first, then the progress indicator on top of it.
        ContentDrawScope $this$drawWithContent = (ContentDrawScope) drawContentScope;
        Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
        NodeDrawScope drawScope = (NodeDrawScope) $this$drawWithContent;

        drawScope.drawContent();

        CanvasScopeImpl canvasScope = drawScope.canvasScope;

        // Inner width: e.g. a 100 px wide canvas with a border of 4 px gives length 92 and height
        // 46.
        float length = SizeUtils.getWidth(canvasScope.drawState.getSize()) - drawScope.toPx(borderWidth) * 2.0f;

        float height = length / 2.0f;

        // The first coordinate runs from border+half (progress 0) to canvasHeight-border-half
        // (progress 1). With height 300, border 4, length 92 and progress 0.5, it is 4+46+200*0.5
        // = 150, and the second is 100/2 = 50.
        long start = ErrorHandler.packOffset(
                drawScope.toPx(borderWidth)
                        + height
                        + (SizeUtils.getHeight(canvasScope.drawState.getSize()) - length - drawScope.toPx(borderWidth) * 2.0f)
                        * ((Number)progress.getValue()).floatValue(),
                SizeUtils.getWidth(canvasScope.drawState.getSize()) / 2.0f
        );

        // The brush color, the half-length value and the packed point go to the shared line
        // helper, along with null and the constant 120.
        ComposeHelpers2.drawLineDefault(
                $this$drawWithContent,
                ((ColorUtils2)brush.getValue()).value,
                height,
                start,
                null,
                120
        );

        return KotlinUnit.instance;
    }
}

/*
 * Single-argument function holding one long and running one of five behaviours chosen by kind:
 * drawing two lines on a canvas, returning the long, shifting a graphics layer vertically,
 * building a cached draw block, or drawing lines around the content. The long sits in the colour
 * position of the line calls and is read as a packed value in the layer branch.
 */
package unnamed;

public final class DrawLambda implements Function1 {
    public final int kind;
    public final long value;

    public DrawLambda(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawCanvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawCanvas, "$this$Canvas");
                // Half the canvas width goes to the default-colour line; the second line, in the
                // stored colour, gets that half minus 2 density units converted to pixels.
                float width = IntSize.getWidth(drawCanvas.getSize()) / 2.0f;
                ComposeHelpers2.drawLineDefault(drawCanvas, ColorUtils2.DEFAULT_COLOR, width, 0L, null, 124);
                ComposeHelpers2.drawLineDefault(drawCanvas, this.value, (IntSize.getWidth(drawCanvas.getSize()) / 2.0f) - drawCanvas.toPx(2), 0L, null, 124);
                return KotlinUnit.instance;
            case 1:
                // Returns the stored long boxed and ignores the argument.
                return this.value;
            case 2:
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                MutableDensity mutableDensity = (MutableDensity) scope;
                // The mask keeps the low 32 bits as an int, which is halved; for example a low
                // half of 40 gives a translation of 20.
                mutableDensity.setTranslationY(((int) (4294967295L & this.value)) / 2.0f);
                return KotlinUnit.instance;
            case 3:
                androidx.compose.ui.draw.c drawWithCache = (androidx.compose.ui.draw.c) obj;
                Intrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
                // Wraps a new kind-4 instance with the same long, so the actual drawing runs
                // through the default branch.
                return drawWithCache.c(new DrawLambda(this.value, 4));
            default:
                ContentDrawScope drawContent = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawContent, "$this$onDrawWithContent");
                ComposeHelpers2.drawLineDefault(drawContent, this.value, 0.0f, 0L, null, 126);
                ContentDrawScope2 contentDrawScope2 = (ContentDrawScope2) drawContent;
                CanvasContext canvasContext = contentDrawScope2.canvasContext;
                // Half the canvas height minus twice the density; for example a height of 100 at
                // density 2 gives 46.
                float radius = IntSize.getHeight(canvasContext.core.getHeight()) / 2.0f - canvasContext.getDensity() * 2;
                ComposeHelpers2.drawLineDefault(drawContent, ColorUtils2.DEFAULT_COLOR, radius, 0L, null, 124);
                return KotlinUnit.instance;
        }
    }
}

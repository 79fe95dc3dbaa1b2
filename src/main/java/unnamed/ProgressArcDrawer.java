/*
 * Draws a horizontal progress bar on the canvas. A track line spans the full width, then a
 * progress line covers the given percentage of it, and both are as thick as the canvas is tall.
 */
package unnamed;


public final class ProgressArcDrawer implements Callback1 {
    public final int $progressPercent;
    public final long $trackColor;
    public final long $progressColor;

    public ProgressArcDrawer(int $progressPercent, long $trackColor, long $progressColor) {
        this.$trackColor = $trackColor;
        this.$progressPercent = $progressPercent;
        this.$progressColor = $progressColor;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope drawScope = (CanvasScope) obj;

        float width = SizeUtils.getWidth(drawScope.getSize());
        float height = SizeUtils.getHeight(drawScope.getSize());
        // Half the height is the vertical centre, so both lines run through the middle of the
        // canvas.
        float radius = height / 2f;

        // Track rail
        long start = ErrorHandler.packOffset(width, radius);
        long end = ErrorHandler.packOffset(0f, radius);
        ComposeHelpers2.drawPointsDefault(drawScope, this.$trackColor, start, end, height, 1, null, 480);

        // Progress line
        float progressWidth = width * ((float) this.$progressPercent / 100f);
        if (progressWidth > 0f) {
            long progressStart = ErrorHandler.packOffset(0f, radius);
            long progressEnd = ErrorHandler.packOffset(progressWidth, radius);

            ComposeHelpers2.drawPointsDefault(
                drawScope,
                this.$progressColor,
                progressStart,
                progressEnd,
                height,
                1,
                null,
                480
            );
        }
        return KotlinUnit.INSTANCE;
    }
}

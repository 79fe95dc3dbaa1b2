/*
 * Immutable selection snapshot pairing start, end and previous offsets with a text layout result.
 * It builds anchors and a debug string, taking directions from CaptureSessionUtils.directionAt on
 * that layout.
 */
package unnamed;

public final class SelectionInfo {
    public final int startOffset;
    public final int endOffset;
    public final androidx.compose.ui.text.e textLayoutResult;
    public final int prevOffset;

    /**
     * Argument order differs from field order: prevOffset comes third and the layout last.
     */
    public SelectionInfo(int startOffset, int endOffset, int prevOffset, androidx.compose.ui.text.e textLayoutResult) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.textLayoutResult = textLayoutResult;
        this.prevOffset = prevOffset;
    }

    public final AnchorInfo anchorAt(int offset) {
        // The anchor's third value is always 1L, whatever the offset.
        return new AnchorInfo(CaptureSessionUtils.directionAt(this.textLayoutResult, offset), offset, 1L);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionInfo(id=");
        sb.append(1);
        sb.append(", range=(");
        androidx.compose.ui.text.e layout = this.textLayoutResult;
        // Each end prints as offset-direction; for example, start 2 and end 5 give
        // range=(2-<direction at 2>,5-<direction at 5>).
        int start = this.startOffset;
        sb.append(start);
        sb.append('-');
        sb.append(CaptureSessionUtils.directionAt(layout, start));
        sb.append(',');
        int end = this.endOffset;
        sb.append(end);
        sb.append('-');
        sb.append(CaptureSessionUtils.directionAt(layout, end));
        sb.append("), prevOffset=");
        return MessageBuilder.appendIntAndClose(sb, this.prevOffset, ')');
    }
}

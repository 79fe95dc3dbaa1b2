/*
 * Builds the text document for one animation frame by copying the frame's values into a shared
 * state object and filling a reused output document. The text always comes from the provider's
 * current value. Styling comes from the frame's end document when progress is exactly 1, and from
 * its start document otherwise. Each call overwrites the same state and output instances and
 * returns the output, so a caller holding an earlier result sees it change.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData$Justification;

public final class TextKeyframeResolver extends EntryList {
    public final TextFrameState textState;
    public final EntryList provider;
    public final TextDocument output;

    public TextKeyframeResolver(TextFrameState textState, EntryList provider, TextDocument output) {
        super((byte) 0, 19);
        this.textState = textState;
        this.provider = provider;
        this.output = output;
    }

    @Override
    public final Object resolveText(TextFrameState frame) {
        float positionX = frame.positionX;
        float positionY = frame.positionY;
        String startText = ((TextDocument) frame.startDocument).text;
        String endText = ((TextDocument) frame.endDocument).text;
        float tracking = frame.tracking;
        float progress = frame.progress;
        float scale = frame.scale;

        TextFrameState state = this.textState;
        state.positionX = positionX;
        state.positionY = positionY;
        // The state stores the start and end documents' text strings, not the documents
        // themselves.
        state.startDocument = startText;
        state.endDocument = endText;
        state.tracking = tracking;
        state.progress = progress;
        state.scale = scale;

        // The provider's value must be a String; it becomes the output text in place of either
        // document's text.
        String text = (String) this.provider.value;

        TextDocument document;
        // Only an exact progress of 1.0 selects the end style; for example, progress 0.99 still
        // uses the start document's font, colours and box.
        if (frame.progress == 1.0f) {
            document = (TextDocument) frame.endDocument;
        } else {
            document = (TextDocument) frame.startDocument;
        }

        String fontFamily = document.fontFamily;
        float size = document.size;
        DocumentData$Justification justification = document.justification;
        int tracking2 = document.tracking;
        float lineHeight = document.lineHeight;
        float baselineShift = document.baselineShift;
        int fillColor = document.fillColor;
        int strokeColor = document.strokeColor;
        float strokeWidth = document.strokeWidth;
        boolean strokeOverFill = document.strokeOverFill;
        // Box position and size are PointF references shared with the chosen document, not copies.
        PointF boxPosition = document.boxPosition;
        PointF boxSize = document.boxSize;

        TextDocument result = this.output;
        result.text = text;
        result.fontFamily = fontFamily;
        result.size = size;
        result.justification = justification;
        result.tracking = tracking2;
        result.lineHeight = lineHeight;
        result.baselineShift = baselineShift;
        result.fillColor = fillColor;
        result.strokeColor = strokeColor;
        result.strokeWidth = strokeWidth;
        result.strokeOverFill = strokeOverFill;
        result.boxPosition = boxPosition;
        result.boxSize = boxSize;
        return result;
    }

}

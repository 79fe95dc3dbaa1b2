/*
 * Passes text, a bounding Rect, a list and a string to TextElement and adds nothing.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class TextLineInfo extends TextElement {

    public TextLineInfo(String text, Rect rect, List list, String str) {
        super(text, rect, list, str);
    }
}

/*
 * Static helpers that forward to android.text.Html with an explicit flags argument, turning HTML
 * into Spanned text and back.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public abstract class HtmlUtils {
    public static Spanned fromHtml(String str, int i) {
        return Html.fromHtml(str, i);
    }

    /**
     * The image getter and tag handler are passed straight through to Html.fromHtml.
     */
    public static Spanned fromHtmlWithOptions(String str, int i, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(str, i, imageGetter, tagHandler);
    }

    public static String toHtml(Spanned spanned, int i) {
        return Html.toHtml(spanned, i);
    }
}

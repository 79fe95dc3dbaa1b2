/*
 * Text element that prints into a StringBuilder, returning a boolean, and parses text from a
 * position, returning an int.
 */
package unnamed;

public interface TextPrinterParser {
    boolean print(ParseContext context, StringBuilder buf);

    int parse(CaptureRequestBuilder2 context, CharSequence text, int position);

}

package unnamed;

import org.threeten.bp.DateTimeException;

/**
 * Pads the output of a wrapped printer-parser to a fixed width.
 */
public final class PadPrinterParser implements TextPrinterParser {

    public final TextPrinterParser wrapped;
    public final int padWidth;
    public final char padChar;

    /**
     * @param printerParser  the wrapped printer-parser
     * @param padWidth  the width to pad to
     * @param padChar  the pad character
     */
    public PadPrinterParser(TextPrinterParser printerParser, int padWidth, char padChar) {
        this.wrapped = printerParser;
        this.padWidth = padWidth;
        this.padChar = padChar;
    }

    @Override
    public final boolean print(ParseContext context, StringBuilder buf) {
        int preLen = buf.length();
        if (wrapped.print(context, buf) == false) {
            return false;
        }
        int len = buf.length() - preLen;
        // Output wider than the pad width is an error, never truncated.
        if (len > padWidth) {
            throw new DateTimeException("Cannot print as output of " + len + " characters exceeds pad width of " + padWidth);
        }
        for (int i = 0; i < padWidth - len; i++) {
            buf.insert(preLen, padChar);
        }
        return true;
    }

    @Override
    public final int parse(CaptureRequestBuilder2 context, CharSequence text, int position) {
        boolean strict = context.strict;
        boolean caseSensitive = context.caseSensitive;
        if (position > text.length()) {
            throw new IndexOutOfBoundsException();
        }
        if (position == text.length()) {
            return ~position;  // no more characters in the string
        }
        int newPos = position + padWidth;
        if (newPos > text.length()) {
            if (strict) {
                return ~position;  // not enough characters in the string to meet the parse width
            }
            // In lenient mode, a field cut short by the end of the text shrinks to what remains.
            newPos = text.length();
        }
        int pos = position;
        // Leading pad characters inside the field are skipped before the wrapped parser starts.
        while (pos < newPos && (caseSensitive ? text.charAt(pos) == padChar : context.charEquals(text.charAt(pos), padChar))) {
            pos++;
        }
        // The wrapped parser cannot read past the end of the padded field.
        text = text.subSequence(0, newPos);
        int resultPos = wrapped.parse(context, text, pos);
        if (resultPos != newPos) {
            if (strict) {
                return ~(position + pos);  // parse of decorated field didn't parse to the end
            }
        }
        // In lenient mode, a wrapped parse that stops short is still accepted.
        return resultPos;
    }

    @Override
    public final String toString() {
        // The pad character is left out of the text when it is a space.
        String padStr = (padChar == ' ' ? ")" : ",'" + padChar + "')");
        return "Pad(" + wrapped + "," + padWidth + padStr;
    }

}

/*
 * ValueParser that stores a key and a Boolean default and converts the raw string by mode: mode 0
 * returns it unchanged, and any other mode parses it with Uri.parse.
 */
package unnamed;

import android.net.Uri;

public final class OptionalUriConverter extends ValueParser {
    public final int mode;

    public OptionalUriConverter(String key, Boolean defaultValue, int mode) {
        super(0);
        this.mode = mode;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override // unnamed.ValueParser
    public final Object convert(String rawValue) {
        switch (this.mode) {
            case 0:
                return rawValue;
            default:
                return Uri.parse(rawValue);
        }
    }
}

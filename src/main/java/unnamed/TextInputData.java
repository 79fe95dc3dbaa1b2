/*
 * Immutable holder for a label string together with its text style and options, each set once.
 */
package unnamed;

public final class TextInputData {
    public final String label;
    public final TextStyleHolder textStyle;
    public final TextOptions options;

    public TextInputData(String str, TextStyleHolder textStyleHolder, TextOptions textOptions) {
        this.label = str;
        this.textStyle = textStyleHolder;
        this.options = textOptions;
    }
}

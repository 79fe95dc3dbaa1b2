/*
 * Immutable label values. The int constructor leaves tag and hint null, while the three-string one
 * fixes level at 6, sets tag to an empty string and stores its third argument as hint.
 */
package unnamed;

public final class LabelInfo {
    public final String title;
    public final String subtitle;
    public final int level;
    public final String tag;
    public final String hint;

    public LabelInfo(String title, String subtitle, int level) {
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.tag = null;
        this.hint = null;
    }

    public LabelInfo(String hint, String tag, String value) {
        this.title = hint;
        this.subtitle = tag;
        this.level = 6;
        this.tag = "";
        this.hint = value;
    }
}

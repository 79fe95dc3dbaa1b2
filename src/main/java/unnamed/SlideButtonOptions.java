package unnamed;

/**
 * What a SlideButton shows: its label and the label's colour (a colour resource), size in pixels
 * and style, the track's and the thumb's drawables, and a background colour resource (0 for none).
 */
public class SlideButtonOptions {
    public String text = "";
    public int textColor;
    public int textSize;
    public int textStyle;
    public int backgroundDrawable;
    public int thumbDrawable;
    public int backgroundColor;
}

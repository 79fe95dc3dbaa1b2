/*
 * Keeps one TextPaint, the text style applied to it, and the last measured width and height of a
 * string, serving an owner held weakly. setTextAppearance swaps the style, prepares and applies it
 * to the paint carrying the owner's drawable state, marks the measurements dirty, and tells the
 * owner. updateTextMetrics re-measures a string and clears the flag. textWidth and textHeight are
 * therefore stale while textWidthDirty is true.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextAppearanceHelper {
    public float textHeight;
    public TextStyle textAppearance;
    /**
     * Weak, so the helper does not keep its owner alive; both reads in setTextAppearance check for
     * null before using it.
     */
    public WeakReference delegate;
    public final TextPaint textPaint;
    public float textWidth;
    public final TypefaceCallback textAppearanceCallback;
    public boolean textWidthDirty;

    public TextAppearanceHelper(TextDelegate owner) {
        TextPaint textPaint = new TextPaint(1);
        this.textPaint = textPaint;
        this.textAppearanceCallback = new TypefaceCallback(this, 1);
        this.textWidthDirty = true;
        this.delegate = new WeakReference((Object)null);
        this.delegate = new WeakReference(owner);
    }

    /**
     * Width covers the whole string; height is the absolute ascent of the paint's font, measuring
     * above the baseline only. Null text gives 0 for both, and the flag is cleared either way.
     */
    public final void updateTextMetrics(String text) {
        TextPaint paint = this.textPaint;
        float width;
        if (text == null) {
            width = 0.0F;
        } else {
            CharSequence charSequence;
            int m = 0;
            charSequence = text;
            int n = text.length();
            width = paint.measureText(charSequence, m, n);
        }

        this.textWidth = width;
        float height;
        if (text != null) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            height = Math.abs(fontMetrics.ascent);
        } else {
            height = 0.0F;
        }

        this.textHeight = height;
        this.textWidthDirty = false;
    }

    public final void setTextAppearance(TextStyle appearance, Context context) {
        // Identity comparison: setting the same instance again does nothing, not even notifying
        // the owner.
        if (this.textAppearance != appearance) {
            this.textAppearance = appearance;
            if (appearance != null) {
                TextPaint paint = this.textPaint;
                TypefaceCallback callback = this.textAppearanceCallback;
                appearance.prepare(context, paint, callback);
                // The owner's state is copied into the paint between prepare and apply, so the
                // paint already carries it when apply runs.
                TextDelegate owner = (TextDelegate)this.delegate.get();
                if (owner != null) {
                    paint.drawableState = owner.getState();
                }

                appearance.apply(context, paint, callback);
                this.textWidthDirty = true;
            }

            // Runs also when the style is cleared to null, so the owner is still told of the
            // change and has its current state reapplied.
            TextDelegate materialShapeDrawable = (TextDelegate)this.delegate.get();
            if (materialShapeDrawable != null) {
                materialShapeDrawable.onTextAppearanceChanged();
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
        }

    }
}

/*
 * Typeface load callback whose action depends on mode: mode 0 re-applies a chip's text and lays it
 * out again, other modes mark a text appearance helper's width as stale and notify its delegate if
 * still present.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class TypefaceCallback extends AppUtils {
    // mode 0 refreshes a chip's text; any other mode marks a text appearance helper as dirty.
    public final int mode;
    public final Object target;

    public TypefaceCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Intentionally empty.
    private final void ignoreReason(int reason) {}

    @Override
    public final void setTextSize(int reason) {
        switch (this.mode) {
            case 0:
                // Chips ignore size changes.
                return;
            default:
                TextAppearanceHelper textAppearanceHelper = (TextAppearanceHelper) this.target;
                textAppearanceHelper.textWidthDirty = true;
                TextDrawableDelegate listener = (TextDrawableDelegate) textAppearanceHelper.delegate.get();
                // The delegate may be gone, in which case only the flag is set.
                if (listener != null) {
                    listener.onTextSizeChange();
                    return;
                }
                return;
        }
    }

    @Override
    public final void setTypefaceStyle(Typeface typeface, boolean synchronous) {
        switch (this.mode) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = chip.x;
                // The drawable's text is used when it draws text itself; otherwise the chip keeps
                // its own text.
                chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // Only asynchronous loads mark the width stale; a synchronous result is ignored
                // here.
                if (!synchronous) {
                    TextAppearanceHelper textAppearanceHelper = (TextAppearanceHelper) this.target;
                    textAppearanceHelper.textWidthDirty = true;
                    TextDrawableDelegate listener = (TextDrawableDelegate) textAppearanceHelper.delegate.get();
                    if (listener != null) {
                        listener.onTextSizeChange();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

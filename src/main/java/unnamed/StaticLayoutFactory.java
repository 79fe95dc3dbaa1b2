/*
 * Builds an android.text.StaticLayout from LayoutParams through StaticLayout.Builder. The text
 * runs from 0 to params.end, with direction, alignment, line limit, ellipsizing, padding, break
 * strategy and hyphenation taken from the params. Options that newer Android versions support are
 * added only when SDK_INT allows them.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StaticLayoutFactory implements TextLayoutFactory {

    @Override
    public StaticLayout create(LayoutParams params) {
        CharSequence charSequence = params.text;
        TextPaint textPaint = params.paint;
        StaticLayout.Builder textDirection = StaticLayout.Builder.obtain(charSequence, 0, params.end, textPaint, params.width).setTextDirection(params.textDirection);
        textDirection.setAlignment(params.alignment);
        textDirection.setMaxLines(params.maxLines);
        textDirection.setEllipsize(params.ellipsize);
        textDirection.setEllipsizedWidth(params.ellipsizedWidth);
        // Line spacing is fixed at no extra space and a multiplier of 1, and indents are cleared
        // whatever the params hold.
        textDirection.setLineSpacing(0.0f, 1.0f);
        textDirection.setIncludePad(params.includePad);
        StaticLayout.Builder breakStrategy = textDirection.setBreakStrategy(params.breakStrategy);
        breakStrategy.setHyphenationFrequency(params.hyphenationFrequency);
        breakStrategy.setIndents(null, null);
        // Justification needs API 26, line spacing fallback needs API 28, and the fallback range
        // options need API 33.
        int i = Build.VERSION.SDK_INT;
        if (i >= 26) {
            JustificationApi26.setJustificationMode(breakStrategy, params.justificationMode);
        }
        if (i >= 28) {
            LineSpacingApi28.setLineSpacingFallback(breakStrategy, true);
        }
        if (i >= 33) {
            FallbackApi33.applyOptions(breakStrategy, params.fallbackStart, params.fallbackEnd);
        }
        return breakStrategy.build();
    }
}

/*
 * A drawable made of two vector layers loaded from resources. Drawing puts down the background,
 * recolours the canvas to overlayColor, then draws the foreground unchanged on top. Bounds are
 * passed to both layers, padding comes from the background alone, and alpha and colour filters are
 * refused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import cars.ship.epod.mobile.R;

public final class LayeredBackgroundDrawable extends Drawable {
    public final Drawable backgroundDrawable;
    public final Drawable foregroundDrawable;
    /**
     * -1 as an ARGB int is opaque white, the tint used until this field is changed.
     */
    public int overlayColor = -1;

    public LayeredBackgroundDrawable(Context context) {
        this.backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.ic_layers_background_vector);
        this.foregroundDrawable = ContextCompat.getDrawable(context, R.drawable.ic_layers_foreground_vector);
    }

    @Override
    public void draw(Canvas canvas) {
        this.backgroundDrawable.draw(canvas);
        // SRC_IN keeps the alpha already on the canvas and replaces its colour, so everything
        // drawn so far inside the clip, including the background shape, takes overlayColor. The
        // foreground comes after and keeps its own colours.
        canvas.drawColor(this.overlayColor, PorterDuff.Mode.SRC_IN);
        this.foregroundDrawable.draw(canvas);
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, telling callers that the result may have partly
        // transparent pixels.
        return -3;
    }

    @Override
    public boolean getPadding(Rect paddingRect) {
        return this.backgroundDrawable.getPadding(paddingRect);
    }

    @Override
    public void setAlpha(int i) {
        // Any call throws, so callers must not animate or fade this drawable through setAlpha.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBounds(int i, int i2, int i3, int i4) {
        // Both layers get identical bounds so that they overlay exactly. This drawable's own
        // bounds are not set by this override.
        this.backgroundDrawable.setBounds(i, i2, i3, i4);
        this.foregroundDrawable.setBounds(i, i2, i3, i4);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBounds(Rect bounds) {
        this.backgroundDrawable.setBounds(bounds);
        this.foregroundDrawable.setBounds(bounds);
    }
}

/*
 * Masks the view's image into a hexagon with a shadowed border ring. Measuring sets the radius
 * from the view height and calls buildPaths, which rebuilds two concentric point-up hexagon paths.
 * Drawing clears the canvas, stretches the current bitmap to the canvas size as a shader, paints
 * the outer path with the border paint and paints the inner path with the image. Border width
 * changes only invalidate, so they reach the paths at the next measure pass or setRadius call.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AppUtils2;

public class HexagonMaskImage extends AppCompatImageView {

    public int borderWidth;

    public final Paint fillPaint;
    public final Paint borderPaint;
    public final Path fillPath;
    public final Path borderPath;

    public int innerWidth;
    public int innerHeight;

    public float radius;

    /**
     * Last bitmap taken from the drawable; it is kept when a later drawable is not a
     * BitmapDrawable.
     */
    public Bitmap bitmap;

    public HexagonMaskImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        borderPaint = new Paint();

        setBorderWidth(AppUtils2.dpToPixelsInt(5));
        setBorderColor(Color.WHITE);

        borderPaint.setAntiAlias(true);
        // The view is drawn in a software layer so the shadow layer set on the border paint is
        // rendered for a path.
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        borderPaint.setShadowLayer(4.0f, 1.0f, 1.0f, Color.BLACK);

        fillPath = new Path();
        borderPath = new Path();

    }



    public final void buildPaths() {
        // Half the width of a point-up hexagon is radius times √3/2, so radius 91 gives about 78.8
        // on each side of the centre.
        final float z = (float) (radius * Math.sqrt(3) / 2f);
        // innerWidth / 2 divides integers before widening, so an odd inner size drops its half
        // pixel.
        final float pCenterX = innerWidth / 2;
        final float pCenterY = innerHeight / 2;

        // outer hexagon, drawn with the border paint
        borderPath.reset();
        borderPath.moveTo(pCenterX, pCenterY + radius);
        borderPath.lineTo(pCenterX + z, pCenterY + radius / 2);
        borderPath.lineTo(pCenterX + z, pCenterY - radius / 2);
        borderPath.lineTo(pCenterX, pCenterY - radius);
        borderPath.lineTo(pCenterX - z, pCenterY - radius / 2);
        borderPath.lineTo(pCenterX - z, pCenterY + radius / 2);
        borderPath.moveTo(pCenterX, pCenterY + radius);
        borderPath.close();


        // inner hexagon, shrunk by the border width and filled with the image
        float radius = this.radius;
        // Shrinking by borderWidth leaves the outer path showing as a ring of that width; with
        // radius 91 and border 10 the image hexagon has radius 81.
        radius -= borderWidth;

        final float z2 = (float) (radius * Math.sqrt(3) / 2f);
        fillPath.reset();
        fillPath.moveTo(pCenterX, pCenterY + radius);
        fillPath.lineTo(pCenterX - z2, pCenterY + radius / 2);
        fillPath.lineTo(pCenterX - z2, pCenterY - radius / 2);
        fillPath.lineTo(pCenterX, pCenterY - radius);
        fillPath.lineTo(pCenterX + z2, pCenterY - radius / 2);
        fillPath.lineTo(pCenterX + z2, pCenterY + radius / 2);
        fillPath.moveTo(pCenterX, pCenterY + radius);
        fillPath.close();
        invalidate();
    }


    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        final Drawable drawable = getDrawable();

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        if (bitmap == null) {
            return;
        }

        // Wipes everything super.onDraw painted, leaving only the two paths drawn below.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // A new scaled copy is made on every draw, so the image is stretched to the full canvas
        // before the fill path cuts it out.
        BitmapShader imageShader = new BitmapShader(Bitmap.createScaledBitmap(bitmap,canvas.getWidth(),canvas.getHeight(),false), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        fillPaint.setShader(imageShader);

        // Border first, then image on top, so only the band between the two hexagons shows the
        // border colour and shadow.
        canvas.drawPath(borderPath, borderPaint);
        canvas.drawPath(fillPath, fillPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // In non-EXACTLY modes the size measured by the superclass is used.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : getMeasuredWidth();
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : getMeasuredHeight();

        height += 2;

        innerWidth = width - 2 * borderWidth;
        innerHeight = height - 2 * borderWidth;

        // Example: exact height 200 and border 10 give height 202, innerHeight 182 and radius 101
        // − 10 = 91, which puts the outer hexagon's top and bottom at 0 and 182 around the centre
        // 91.
        radius = (height / 2) - borderWidth;
        buildPaths();

        setMeasuredDimension(width, height);
    }

    public void setBorderColor(int borderColor) {

        if (borderPaint != null) {
            borderPaint.setColor(borderColor);
        }
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;

        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // A later onMeasure recomputes radius from the height and overwrites this value.
        buildPaths();
    }
}

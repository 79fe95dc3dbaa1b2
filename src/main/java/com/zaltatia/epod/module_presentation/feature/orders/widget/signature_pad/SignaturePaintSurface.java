/*
 * Captures a handwritten signature by finger: touches are clamped to the view's visible area and
 * drawn live into one Path in view pixels, while each stroke's move points are also stored in a
 * SignaturePath as fractions of the view's width and height. onLayout rebuilds the Path from those
 * fractions, so a signature brought back through onSaveInstanceState and onRestoreInstanceState is
 * redrawn at the current view size. A preview bitmap, once set, blocks touch input until
 * clearSignature drops it, and onDraw shows it only while no stroke is stored. getSignatureBitmap
 * renders the Path into a fixed-size bitmap, or returns the preview when the Path is empty.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.bumptech.glide.Glide;
import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.model.PathSegment;
import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.model.PathSegmentPoint;
import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.model.SignaturePath;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import unnamed.SignatureDrawnListener;
import unnamed.SignatureSavedState;
import androidx.core.content.ContextCompat;
import unnamed.AppUtils2;

/**
 * View class to draw a signature. Does NOT handle portrait and landscape orientation.
 */
public class SignaturePaintSurface extends View {

    /**
     * Shared by onDraw and getSignatureBitmap, so the exported signature uses the same stroke as
     * the screen.
     */
    public final Paint strokePaint;
    /**
     * Live path in view pixels; touch moves extend it and onLayout rebuilds it from signaturePath.
     */
    public Path path = new Path();
    /**
     * Area that touch points are clamped to, computed once at the first touch and reused for every
     * later touch.
     */
    public RectF bounds;
    /**
     * Set by any move and reset only by clearSignature; it gates the listener call on ACTION_UP.
     */
    public boolean hasMoved;
    public boolean drawingEnabled = true;
    /**
     * Stored strokes with coordinates as fractions (0 to 1) of the view size; this, not path,
     * decides hasSignatureContent and is what instance state keeps.
     */
    public SignaturePath signaturePath = new SignaturePath();
    public SignatureDrawnListener signatureListener;
    /**
     * While non-null, touches are ignored, and onDraw shows it whenever no stroke is stored.
     */
    public Bitmap previewBitmap;
    /**
     * Stroke in progress: created on ACTION_DOWN and added to signaturePath on ACTION_UP only if
     * it received any points.
     */
    public PathSegment currentSegment;


    /**
     * Set the onSignatureDrawnListener to get notified when a user has drawn a stroke of a signature.
     *
     * @param signatureListener listener notified when a signature is drawn
     */
    public void setOnSignatureDrawnListener(SignatureDrawnListener signatureListener) {
        this.signatureListener = signatureListener;
    }

    public void setDrawingEnabled(boolean drawingEnabled) {
        this.drawingEnabled = drawingEnabled;
    }

    public void setPreviewSignature(Bitmap previewBitmap) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        this.previewBitmap = previewBitmap;
        postInvalidate();
    }

    /**
     * Empties the stored strokes and the live path and drops the preview, which lets touches draw
     * again; postInvalidate also works when called off the UI thread.
     */
    public final void clearSignature() {
        signaturePath.clear();
        hasMoved = false;
        path.rewind();
        previewBitmap = null;
        postInvalidate();
    }

    /** clearSignature under the name the signature screen calls. */
    public final void clear() {
        clearSignature();
    }

    /**
     * Fits the path's bounds into a 950 x 512 box, keeping aspect ratio and centring, then shifts
     * it by 25 px on both axes inside a 1000 x 562 bitmap (950 + 2 * 25, 512 + 2 * 25), leaving a
     * 25 px margin on each side. For example, a 200 x 100 stroke scales by min(950/200, 512/100) =
     * 4.75 to 950 x 475; its top lands at (512 - 475) / 2 + 25 = 43.5 and its left edge at 25.
     */
    public final Bitmap getSignatureBitmap() {
        if (!path.isEmpty()) {
            RectF destination = new RectF(0, 0, 950, 512);

            // padding added around the scaled signature
            final int offset = 25;

            RectF source = new RectF();
            path.computeBounds(source, true);
            Matrix matrix = new Matrix();
            matrix.setRectToRect(source, destination, Matrix.ScaleToFit.CENTER);
            path.transform(matrix);

            Matrix offsetMatrix = new Matrix();
            offsetMatrix.setTranslate(offset, offset);
            path.transform(offsetMatrix);

            // A bitmap of the needed size and RGB_565 config is taken from Glide's pool when one
            // is available; otherwise a new one is created.
            final BitmapPool bitmapPool = Glide.get(getContext()).getBitmapPool();
            Bitmap result = bitmapPool.get(1000, 512 + offset * 2, Bitmap.Config.RGB_565);

            if (result == null) {
                //create a bitmap that will hold signature
                result = Bitmap.createBitmap(1000, 512 + offset * 2, Bitmap.Config.RGB_565);
                bitmapPool.put(result);
            }

            Canvas canvas = new Canvas(result);
            // RGB_565 has no alpha channel, so the canvas is filled with the background colour
            // before the stroke is drawn.
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.dope_white));
            canvas.drawPath(path, strokePaint);

            return result;
        }
        // With no live path the preview is returned instead, which may be null.
        return previewBitmap;
    }


    /**
     * Checks if the captured signature has any content.
     *
     * @return true if there is a signature present, false otherwise.
     */
    public final boolean hasSignatureContent() {
        // Counts stored segments only; a stroke without any move is never stored, so a tap alone
        // leaves this false.
        return this.signaturePath != null && this.signaturePath.getPathSegments() != null && this.signaturePath.getPathSegments().size() > 0;
    }

    public void setOrientation(int orientation) {
    }

    public SignaturePaintSurface(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFocusable(true);
        setFocusableInTouchMode(true);

        // Round joins and caps smooth the corners between the short line pieces added on each move
        // event.
        strokePaint = new Paint();
        strokePaint.setColor(Color.BLACK);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(AppUtils2.dpToPixelsInt(4));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * True when the live path's bounds are under 100 px in width or in height, e.g. a 300 x 60
     * stroke; an empty path never counts as too small.
     */
    public final boolean isTooSmall() {
        if (path != null && !path.isEmpty()) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            return bounds.width() < 100 || bounds.height() < 100;
        }
        return false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The smaller of the two scale factors fits the whole bitmap inside the view while keeping
        // its aspect ratio, e.g. a 1000 x 562 preview in a 500 x 500 view uses 0.5 and becomes 500
        // x 281.
        if (previewBitmap != null && !hasSignatureContent()) {
            int bitmapWidth = previewBitmap.getWidth();
            int bitmapHeight = previewBitmap.getHeight();
            int viewWidth = getWidth();
            int viewHeight = getHeight();

            float scaleX = viewWidth / (float) bitmapWidth;
            float scaleY = viewHeight / (float) bitmapHeight;

            int scaledWidth;
            int scaledHeight;

            if (scaleX < scaleY) {
                scaledWidth = (int) (bitmapWidth * scaleX);
                scaledHeight = (int) (bitmapHeight * scaleX);
            } else {
                scaledWidth = (int) (bitmapWidth * scaleY);
                scaledHeight = (int) (bitmapHeight * scaleY);
            }

            int[] bitmapDimensions = {scaledWidth, scaledHeight};

            // Draws a scaled copy and keeps the stored preview at its original size, so later
            // draws and getSignatureBitmap see the original bitmap.
            Bitmap scaledPreview = Bitmap.createScaledBitmap(previewBitmap, bitmapDimensions[0], bitmapDimensions[1], false);
            // Centres the image with integer halves; for the example above, x = 500 - (250 + 250)
            // = 0 and y = 500 - (250 + 140) = 110.
            canvas.drawBitmap(scaledPreview, (getWidth() - (getWidth() / 2 + scaledPreview.getWidth() / 2)),
                    (getHeight() - (getHeight() / 2 + scaledPreview.getHeight() / 2)), null);
        } else
            canvas.drawPath(path, strokePaint);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Other state types go straight to the superclass; for a SignatureSavedState only the
        // stored strokes are taken back, and the next onLayout turns them into the live path.
        if (!(state instanceof SignatureSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SignatureSavedState signatureState = (SignatureSavedState) state;
        this.signaturePath = signatureState.signaturePath;

        super.onRestoreInstanceState(signatureState);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Saves the fractional strokes rather than the pixel path, so the signature can be redrawn
        // at a different view size.
        SignatureSavedState ss = new SignatureSavedState(superState);
        ss.signaturePath = this.signaturePath;
        ss.width = getWidth();
        ss.height = getHeight();
        return ss;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Replays each non-empty stored segment: moveTo its first point, then lineTo every point,
        // including the first again. Empty segments are skipped because getStart reads index 0.
        // With no stored segment, the live path is left as it is.
        if (this.signaturePath != null && this.signaturePath.getPathSegments() != null && this.signaturePath.getPathSegments().size() != 0) {
            if (path == null) {
                path = new Path();
            }
            path.rewind();

            for (PathSegment pathSegment : this.signaturePath.getPathSegments()) {
                if (pathSegment.isEmpty())
                    continue;

                path.moveTo(scaleToView(true, pathSegment.getStart().getX()),
                        scaleToView(false, pathSegment.getStart().getY()));

                for (PathSegmentPoint pathPoint : pathSegment.getPathSegmentPoints()) {
                    path.lineTo(scaleToView(true, pathPoint.getX()),
                            scaleToView(false, pathPoint.getY()));
                }
            }
        }
    }

    /**
     * Turns a stored fraction back into view pixels, e.g. x = 0.25 in an 800 px wide view gives
     * 200.
     */
    public final float scaleToView(boolean xAxis, float pathPointDimension) {
        return pathPointDimension * (xAxis ? getWidth() : getHeight());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        // Returning false tells the framework this touch was not handled, so no stroke starts
        // while a preview is shown.
        if (previewBitmap != null)
            return false;

        if (drawingEnabled) {
            if (bounds == null) {
                Rect rect = new Rect();
                getLocalVisibleRect(rect);
                bounds = new RectF();
                bounds.top = rect.top;
                bounds.left = rect.left;
                bounds.bottom = rect.bottom;
                bounds.right = rect.right;
            }
            int eventAction = event.getAction();

            // A point outside the area is pulled to the nearest edge on each axis, e.g. x = -12
            // with left 0 becomes 0, which keeps the stored fractions within the view.
            if (!bounds.contains(eventX, eventY)) {
                if (eventX <= bounds.left) {
                    eventX = bounds.left;
                } else if (eventX >= bounds.right) {
                    eventX = bounds.right;
                }

                if (eventY <= bounds.top) {
                    eventY = bounds.top;
                } else if (eventY >= bounds.bottom) {
                    eventY = bounds.bottom;
                }
            }

            switch (eventAction) {
                case MotionEvent.ACTION_DOWN:
                    // The down point only starts the live path; the segment's first point comes
                    // from the first move, and onLayout later starts the stroke there.
                    path.moveTo(eventX, eventY);
                    currentSegment = new PathSegment();
                    return true;
                case MotionEvent.ACTION_UP:
                    // Because hasMoved stays set until clearSignature, the listener fires on every
                    // lift after any move since the last clear.
                    if (this.signatureListener != null && this.hasMoved) {
                        this.signatureListener.onSignatureDrawn();
                    }

                    // A tap without movement leaves the segment empty, so nothing is stored for
                    // it.
                    if (this.signaturePath != null && this.currentSegment != null) {
                        if (!this.currentSegment.isEmpty())
                            this.signaturePath.addPathSegment(this.currentSegment);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (previewBitmap == null) {
                        this.hasMoved = true;
                        path.lineTo(eventX, eventY);
                        if (this.currentSegment != null) {
                            // Stored as fractions of the view size, e.g. (400, 150) in an 800 x
                            // 300 view becomes (0.5, 0.5).
                            this.currentSegment.addPoint(new PathSegmentPoint(eventX / (float) getWidth(), eventY / (float) getHeight()));
                        }
                    }
                    break;
                // Other actions, such as cancel, are reported as unhandled and cause no redraw.
                default:
                    return false;
            }
        } else {
            // With drawing disabled, the touch is consumed and only moves the path's pen position,
            // with no redraw and no line added.
            path.moveTo(eventX, eventY);
            return true;
        }

        postInvalidate();
        return true;
    }
}

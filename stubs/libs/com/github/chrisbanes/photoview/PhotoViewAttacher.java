/*
 * Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes.photoview), which no registry serves.
 * Written from the app's callers (MarkerPhotoView): it takes over an ImageView's touches, zooms its image by a
 * pinch between the minimum and maximum scale, pans a zoomed image, and reports a single tap on the image as a
 * photo tap with the position relative to the image (0..1). The view's image matrix is the state: scale and
 * display rect are read from it, so a view that resets its matrix (a new drawable, a new size) stays consistent.
 */
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinches, drags and setScale each build the next matrix in the shared work matrix, and apply()
 * then shifts it so the image stays centred or covers the view before installing a copy on the
 * ImageView.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final Matrix work = new Matrix();
    private final float[] values = new float[9];
    private float minScale = 1f;
    /**
     * midScale is only checked and returned in this stub, which has no double-tap zoom, unlike
     * PhotoView, which steps a double tap through the medium and maximum scales.
     */
    private float midScale = 1.75f;
    private float maxScale = 3f;
    private OnPhotoTapListener photoTapListener;
    private OnScaleChangedListener scaleChangeListener;
    private OnMatrixChangedListener matrixChangeListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                work.set(imageView.getImageMatrix());
                work.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** The image's rect in view coordinates, or null without an image. */
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        return rect;
    }

    /** The zoom relative to the image fitted in the view (1 = fitted). */
    public float getScale() {
        Matrix base = baseMatrix();
        if (base == null) {
            return 1f;
        }
        base.getValues(values);
        float baseScale = values[Matrix.MSCALE_X];
        imageView.getImageMatrix().getValues(values);
        return baseScale == 0f ? 1f : values[Matrix.MSCALE_X] / baseScale;
    }

    public void setScale(float scale) {
        setScale(scale, false);
    }

    /** Zooms to scale (clamped to the minimum and maximum) about the view's centre. */
    public void setScale(float scale, boolean animate) {
        // This stub ignores animate and sets the zoom at once, unlike PhotoView, which animates
        // when it is true; it also clamps a scale outside the minimum and maximum, where PhotoView
        // throws IllegalArgumentException.
        Matrix base = baseMatrix();
        if (base == null) {
            return;
        }
        float clamped = Math.max(minScale, Math.min(maxScale, scale));
        work.set(base);
        work.postScale(clamped, clamped, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        apply();
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChange(clamped, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        }
    }

    public float getMinimumScale() {
        return minScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    public void setMinimumScale(float minimumScale) {
        checkZoomLevels(minimumScale, midScale, maxScale);
        minScale = minimumScale;
    }

    public void setMediumScale(float mediumScale) {
        checkZoomLevels(minScale, mediumScale, maxScale);
        midScale = mediumScale;
    }

    public void setMaximumScale(float maximumScale) {
        checkZoomLevels(minScale, midScale, maximumScale);
        maxScale = maximumScale;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleChangeListener = listener;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
        if (minZoom >= midZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        } else if (midZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        float target = Math.max(minScale, Math.min(maxScale, scale * factor));
        float applied = target / scale;
        work.set(imageView.getImageMatrix());
        work.postScale(applied, applied, focusX, focusY);
        apply();
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChange(applied, focusX, focusY);
        }
    }

    /** The image fitted in the view and centred, or null before there are an image and a size. */
    private Matrix baseMatrix() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            return null;
        }
        Matrix base = new Matrix();
        base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        return base;
    }

    /** Keeps the image on screen (centred where it is smaller than the view), then shows it. */
    private void apply() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        work.mapRect(rect);
        float viewWidth = imageView.getWidth();
        float viewHeight = imageView.getHeight();
        float dx;
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        } else {
            dx = 0;
        }
        float dy;
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        } else {
            dy = 0;
        }
        work.postTranslate(dx, dy);
        imageView.setImageMatrix(new Matrix(work));
        if (matrixChangeListener != null) {
            matrixChangeListener.onMatrixChanged(getDisplayRect());
        }
    }
}

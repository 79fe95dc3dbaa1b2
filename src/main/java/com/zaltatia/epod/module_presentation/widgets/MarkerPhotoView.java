/*
 * Zoomable photo view that overlays markers on the image and hit-tests taps against them. Markers
 * are placed from the attacher's display rectangle and each marker's stored relative coordinates.
 * Wound markers are drawn as circles and sign markers as rounded squares, each with a centred
 * label. Marker size and label text grow with the zoom scale times additionalMarkerScale. Pending
 * markers stay in the list undrawn until applyPendingLabel turns them into labelled markers of the
 * active type. The marker list and display settings are written to a SelectorState on save and
 * read back on restore.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;

import androidx.annotation.NonNull;

import cars.ship.epod.mobile.R;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils2;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import unnamed.CommonHelpers;
import unnamed.ComposeHelpers2;
import unnamed.ConfirmationListener;
import androidx.core.content.ContextCompat;
import unnamed.MarkerTapHandler;
import unnamed.DispatchHolderApp;
import androidx.core.content.res.ResourcesCompat;
import unnamed.MarkerCountListener;
import unnamed.MarkerViewCallback;
import unnamed.OnTransformChangeListener;
import unnamed.UnknownMarkerSetListener;

public class MarkerPhotoView extends PhotoView {
    /**
     * Base sizes in pixels; the radius and label size are multiplied by the zoom scale and
     * additionalMarkerScale when used, while the corner radius stays fixed at every zoom.
     */
    public static final int cornerRadius = AppUtils2.dpToPixelsInt(3);
    public static final int markerRadius = AppUtils2.dpToPixelsInt(8);
    public static final int labelTextSize = AppUtils2.dpToPixelsInt(8);
    /**
     * Created in the constructor; supplies the display rectangle and scale that both drawing and
     * hit testing read.
     */
    public final PhotoViewAttacher zoomHelper;
    public final Paint fillPaint;
    public final Paint labelPaint;
    public final Typeface labelTypeface;
    /**
     * Scratch rectangle shared by findMarkerIndexAt and onDraw and overwritten on each use, so its
     * contents are only valid right after they are set.
     */
    public final RectF markerBounds = new RectF();
    /**
     * setAdditionalMarkerScale rejects values below 1.
     */
    public float additionalMarkerScale = 1f;
    public boolean markingEnabled = true;
    /**
     * When false, onDraw draws the photo but no markers.
     */
    public boolean markersVisible = true;
    /**
     * Called after applyPendingLabel relabels markers and after removeMarkerAt removes one.
     */
    public MarkerCountListener markerCountListener;
    public UnknownMarkerSetListener unknownMarkerSetListener;
    public ConfirmationListener confirmationListener;
    public OnTransformChangeListener overlayListener;
    public DispatchHolderApp markerSelectionListener;
    /**
     * The default is Marker.PENDING. Hit testing only matches markers whose type equals
     * this value.
     */
    public int markerType = Marker.PENDING;
    /**
     * Label given to pending markers by applyPendingLabel; null or empty leaves them pending.
     */
    public String markerLabel;
    /**
     * Holds markers of every type, pending ones included; list order decides which marker wins a
     * hit test (the first) and which is drawn on top (the last).
     */
    public ArrayList<Marker> markers = new ArrayList<>();

    public MarkerPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSaveEnabled(true);

        // The paints and typeface must exist before configurePaints runs, because it reads
        // labelTypeface.
        this.fillPaint = new Paint();
        this.labelPaint = new Paint();
        this.labelTypeface = ResourcesCompat.getFont(getContext(), R.font.roboto_black);

        // zoomHelper is still null at this point, so configurePaints sizes the label with a scale
        // of 1; onDraw reconfigures both paints for every marker anyway.
        configurePaints(this.fillPaint, this.labelPaint);

        PhotoViewAttacher zoomHelper = new PhotoViewAttacher(this);
        this.zoomHelper = zoomHelper;

        // the attacher validates the zoom levels before applying the minimum and maximum scale
        this.zoomHelper.setMinimumScale(1f);
        this.zoomHelper.setMaximumScale(3f);

        MarkerTapHandler delegate = new MarkerTapHandler(this, 28);
        // Taps on the photo go to the marker tap handler, with the position relative to the image.
        this.zoomHelper.setOnPhotoTapListener((view, x, y) -> delegate.onScaleChange(this, x, y));
        MarkerViewCallback listener2 = new MarkerViewCallback(this, 0);
        this.zoomHelper.setOnScaleChangeListener(listener2);
        MarkerViewCallback control = new MarkerViewCallback(this, 27);
        this.zoomHelper.setOnMatrixChangeListener(control);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The field mapping must mirror onSaveInstanceState: expanded holds markingEnabled,
        // singleSelect markersVisible, columns markerType, selectedCode markerLabel and items the
        // marker list.
        SelectorState mySelectorState = (SelectorState) state;
        Parcelable superState = mySelectorState.getSuperState();
        // The superclass must receive its own wrapped state, not the SelectorState.
        super.onRestoreInstanceState(superState);

        markingEnabled = mySelectorState.expanded;
        markersVisible = mySelectorState.singleSelect;
        markerType = mySelectorState.columns;
        markerLabel = mySelectorState.selectedCode;
        markers = mySelectorState.items;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        // The superclass state is wrapped so that onRestoreInstanceState can unwrap it and hand it
        // back.
        SelectorState myState = new SelectorState(superState);
        myState.expanded = markingEnabled;
        myState.singleSelect = markersVisible;
        myState.columns = markerType;
        myState.selectedCode = markerLabel;
        // The list object itself is stored, not a copy.
        myState.items = markers;

        return (myState);
    }

    /**
     * Returns the index of the first marker of the active type whose square around its on-screen
     * position contains the point, or -1 when none does. The point must be in the same view
     * coordinates as getDisplayRect. For example, with a 24 px base radius, zoom 2 and extra scale
     * 1, the half-side is 48 px, so a tap up to 48 px away from the centre on each axis counts.
     */
    public static int findMarkerIndexAt(MarkerPhotoView view, float xPosition, float yPosition) {
        RectF baseMatrixImgBounds = view.zoomHelper.getDisplayRect();
        int i = 0;
        while (i < view.markers.size()) {
            Marker item = view.markers.get(i);
            // Only markers of the current markerType can be hit, so with the default PENDING only
            // unlabelled markers respond.
            if (item.getType() == view.markerType) {
                float globalX = ComposeHelpers2.lerpScaled(baseMatrixImgBounds.right, baseMatrixImgBounds.left, item.getXPositionInPercent(), baseMatrixImgBounds.left);
                float globalY = ComposeHelpers2.lerpScaled(baseMatrixImgBounds.bottom, baseMatrixImgBounds.top, item.getYPositionInPercent(), baseMatrixImgBounds.top);

                RectF markerBounds = view.markerBounds;
                PhotoViewAttacher zoomHelper = view.zoomHelper;
                float currentMarkerRadius = zoomHelper != null ? markerRadius * zoomHelper.getScale() : markerRadius;
                currentMarkerRadius *= view.additionalMarkerScale;
                markerBounds.left = globalX - currentMarkerRadius;
                markerBounds.top = globalY - currentMarkerRadius;
                markerBounds.right = globalX + currentMarkerRadius;
                markerBounds.bottom = globalY + currentMarkerRadius;

                if (markerBounds.contains(xPosition, yPosition)) {
                    return i;
                }
            }
            ++i;
        }

        return -1;
    }

    /**
     * Appends in order and keeps duplicates; nothing is redrawn and no listener is notified here.
     */
    public final void addMarkers(List<Marker> markersList) {
        for (Marker marker : markersList) {
            markers.add(marker);
        }
    }

    /**
     * Replaces every PENDING marker with a marker at the same position that carries markerLabel
     * and markerType. This only happens when the label is non-empty and the type is WOUND or SIGN.
     * The view is not invalidated here.
     */
    public final void applyPendingLabel() {
        if (markerLabel != null && markerLabel.length() > 0) {
            // only certain types (wounds and signs) may default to the pending label
            if (markerType == Marker.WOUND || markerType == Marker.SIGN) {
                // Makes the count listener fire at most once, however many markers are replaced.
                boolean updated = false;

                // find all the markers with a pending label, and change them to the correct label
                for (int i = 0; i < markers.size(); i++) {
                    Marker current = markers.get(i);
                    if (current.getType() == Marker.PENDING) {
                        // replace this marker which the correct one
                        Marker replacement = new Marker(markerLabel,
                                current.getXPositionInPercent(),
                                current.getYPositionInPercent(),
                                markerType);
                        markers.set(i, replacement);
                        updated = true;
                    }
                }

                // notify the listener that the marker counts have changed
                if (updated) {
                    int numMarkers = markers.size();
                    if (markerCountListener != null) markerCountListener.onMarkerCountChanged();
                }
            }
        }
    }

    /**
     * Position must not be negative; positions at or past the end are ignored without notifying or
     * redrawing.
     */
    public final void removeMarkerAt(int position) {
        if (position < markers.size()) {
            markers.remove(position);

            // notify the listener that the marker count has changed
            int numMarkers = markers.size();
            if (markerCountListener != null) markerCountListener.onMarkerCountChanged();

            // redraw the view without the removed marker
            invalidate();
        }
    }

    /**
     * Returns a new list of the same Marker objects, in their original order.
     */
    public final ArrayList<Marker> getMarkersOfType(int type) {
        ArrayList<Marker> markersList = new ArrayList<>(markers.size());
        for (Marker marker : markers) {
            if (marker.getType() == type) {
                markersList.add(marker);
            }
        }
        return markersList;
    }

    /**
     * Sets up the wound style: warning colour filled and stroked at width 5 with round joins and
     * caps, and black label text. The text size is labelTextSize times zoom times
     * additionalMarkerScale; for example, 24 px at zoom 2 and extra scale 1.5 gives 72 px.
     * labelTypeface must already be set.
     */
    public final void configurePaints(Paint fillPaint, Paint labelPaint) {
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.dope_warning));
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(5f);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        labelPaint.setColor(Color.BLACK);
        labelPaint.setTypeface(labelTypeface);
        // May be null when called from the constructor, in which case a scale of 1 is used.
        PhotoViewAttacher zoomHelper = this.zoomHelper;
        float labelTextSize = MarkerPhotoView.labelTextSize;
        float scale = zoomHelper != null ? zoomHelper.getScale() : 1F;
        float finalTextSize = labelTextSize * scale * additionalMarkerScale;
        labelPaint.setTextSize(finalTextSize);
    }

    /**
     * Returns a new list of all markers except PENDING ones, whatever their other types.
     */
    public List<Marker> getMarkers() {
        ArrayList<Marker> searchableMarkers = new ArrayList<>(markers.size());
        for (Marker marker : markers) {
            if (marker.getType() != Marker.PENDING) searchableMarkers.add(marker);
        }
        return searchableMarkers;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (markersVisible && zoomHelper.getDisplayRect() != null) {
            RectF baseMatrixImgBounds = zoomHelper.getDisplayRect();

            for (Marker marker : markers) {
                float globalX = ComposeHelpers2.lerpScaled(baseMatrixImgBounds.right, baseMatrixImgBounds.left, marker.getXPositionInPercent(), baseMatrixImgBounds.left);
                float globalY = ComposeHelpers2.lerpScaled(baseMatrixImgBounds.bottom, baseMatrixImgBounds.top, marker.getYPositionInPercent(), baseMatrixImgBounds.top);
                float currentMarkerRadius = zoomHelper != null ? markerRadius * zoomHelper.getScale() : markerRadius;
                currentMarkerRadius *= additionalMarkerScale;

                // The two paints are shared by all marker types, so they are reset for each marker
                // before drawing; otherwise a sign's colours would carry over to the next wound.
                if (marker.getType() == Marker.SIGN) {
                    Paint fillPaint = this.fillPaint;
                    Paint labelPaint = this.labelPaint;
                    fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.dope_danger));
                    fillPaint.setAntiAlias(true);
                    fillPaint.setStrokeWidth(5f);
                    fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    fillPaint.setStrokeJoin(Paint.Join.ROUND);
                    fillPaint.setStrokeCap(Paint.Cap.ROUND);
                    labelPaint.setColor(Color.WHITE);
                    labelPaint.setTypeface(labelTypeface);
                    labelPaint.setTextSize(labelTextSize * (zoomHelper != null ? zoomHelper.getScale() : 1F) * additionalMarkerScale);
                } else if (marker.getType() == Marker.WOUND) {
                    configurePaints(fillPaint, labelPaint);
                } else {
                    // Any type other than SIGN or WOUND, including PENDING, is not drawn.
                    continue;
                }

                if (marker.getType() == Marker.SIGN) {
                    markerBounds.left = globalX - currentMarkerRadius;
                    markerBounds.top = globalY - currentMarkerRadius;
                    markerBounds.right = globalX + currentMarkerRadius;
                    markerBounds.bottom = globalY + currentMarkerRadius;
                    canvas.drawRoundRect(markerBounds, cornerRadius, cornerRadius, fillPaint);
                } else if (marker.getType() == Marker.WOUND) {
                    canvas.drawCircle(globalX, globalY, currentMarkerRadius, fillPaint);
                } else {
                    continue;
                }

                // Drawn markers need a non-null label. The text is centred by shifting left by
                // half its measured width and placing the baseline half its height below the
                // centre. For example, bounds of 20 by 14 put the text at globalX minus 10 and
                // globalY plus 7; both halves use integer division.
                String text = marker.getLabel();
                Rect textBounds = new Rect();
                labelPaint.getTextBounds(text, 0, text.length(), textBounds);
                int height = Math.abs(textBounds.top - textBounds.bottom);
                int width = Math.abs(textBounds.left - textBounds.right);
                canvas.drawText(text, globalX - width / 2, globalY + height / 2, labelPaint);
            }
        }


    }

    //region Setters/Getters

    public void setMarkers(@NonNull List<Marker> markers) {
        // Copies the given list so that later changes to the caller's list do not affect this
        // view; nothing is redrawn here.
        this.markers = new ArrayList<>(markers);
    }

    public void setMarkerCountListener(@NonNull MarkerCountListener markerCountListener) {
        this.markerCountListener = markerCountListener;
    }

    public void setUnknownMarkerSetListener(@NonNull UnknownMarkerSetListener unknownMarkerSetListener) {
        this.unknownMarkerSetListener = unknownMarkerSetListener;
    }

    public void setConfirmationListener(@NonNull ConfirmationListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }

    public void setMarkerType(int markerType) {
        this.markerType = markerType;
    }

    public void setMarkerLabel(String markerLabel) {
        this.markerLabel = markerLabel;
    }

    public void setMarkingEnabled(boolean markingEnabled) {
        this.markingEnabled = markingEnabled;
    }

    public void setAdditionalMarkerScale(float additionalMarkerScale) {
        // Values below 1 are rejected, so markers are never drawn smaller than their base size
        // times the zoom scale.
        if (additionalMarkerScale < 1f) throw new IllegalArgumentException("The scale number should minimum 1!");
        this.additionalMarkerScale = additionalMarkerScale;
    }

    @Override
    public float getScale() {
        return zoomHelper.getScale();
    }

    @Override
    public void setScale(float scale) {
        if (zoomHelper != null) {
            // The scale is applied without animation.
            zoomHelper.setScale(scale, false);
        }
    }

    /** The zoom's lower bound (the damage screen's zoom-out button stops there). */
    public float getMinimumScale() {
        return zoomHelper.getMinimumScale();
    }

    /** The zoom's upper bound (the damage screen's zoom-in button stops there). */
    public float getMaximumScale() {
        return zoomHelper.getMaximumScale();
    }

    //endregion

    public static class Marker implements Parcelable, Serializable {
        /**
         * PENDING marks a marker not yet labelled, which onDraw skips and applyPendingLabel
         * converts.
         */
        public static final int WOUND = 0;
        public static final int SIGN = 1;
        public static final int PENDING = 99;
        public static final Creator<Marker> CREATOR = new MarkerCreator();
        private String label;
        private float xPositionInPercent;
        private float yPositionInPercent;
        private int type;

        public Marker(String label, float xPositionInPercent, float yPositionInPercent, int type) {
            this.label = label;
            this.xPositionInPercent = xPositionInPercent;
            this.yPositionInPercent = yPositionInPercent;
            this.type = type;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them: label, x, y, type.
         */
        public Marker(Parcel in) {
            label = in.readString();
            xPositionInPercent = in.readFloat();
            yPositionInPercent = in.readFloat();
            type = in.readInt();
        }

        public final int getType() {
            return type;
        }

        public final String getLabel() {
            return label;
        }

        public final float getXPositionInPercent() {
            return xPositionInPercent;
        }

        public final float getYPositionInPercent() {
            return yPositionInPercent;
        }

        @NonNull
        @Override
        public final String toString() {
            return "Marker{" +
                    "label='" + label + '\'' +
                    ", xPositionInPercent=" + xPositionInPercent +
                    ", yPositionInPercent=" + yPositionInPercent +
                    ", type=" + type +
                    '}';
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // This write order must match the Parcel constructor.
            dest.writeString(label);
            dest.writeFloat(xPositionInPercent);
            dest.writeFloat(yPositionInPercent);
            dest.writeInt(type);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Marker marker = (Marker) o;

            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0; labels are
            // compared null-safely.
            if (Float.compare(marker.xPositionInPercent, xPositionInPercent) != 0) return false;
            if (Float.compare(marker.yPositionInPercent, yPositionInPercent) != 0) return false;
            if (type != marker.type) return false;
            return label != null ? label.equals(marker.label) : marker.label == null;

        }

        /**
         * Changes the marker in place, so the list entry changes without a redraw.
         */
        public static void setXPositionInPercent(Marker marker, float xPositionInPercent) {
            marker.xPositionInPercent = xPositionInPercent;
        }

        public static void setYPositionInPercent(Marker marker, float yPositionInPercent) {
            marker.yPositionInPercent = yPositionInPercent;
        }

        /**
         * Counts markers by label and writes one count and full name per label, joined with
         * commas. For example, labels D, D, S give "2 Dented, 1 Scratched", in HashMap iteration
         * order. A label missing from the abbreviation map produces the text null after its count.
         */
        public static String summarizeMarkers(ArrayList<Marker> markers) {
            StringBuilder summary = new StringBuilder();

            // build the list of abbreviations
            HashMap<String, String> map = CommonHelpers.mapOfPairs("B", "Bent", "BB", "Buffer Burned");
            map.put("BR", "Broken");
            map.put("C", "Cut");
            map.put("CR", "Cracked");
            map.put("D", "Dented");
            map.put("F", "Faded");
            map.put("FF", "Foreign Fluid");
            map.put("G", "Gouged");
            map.put("L", "Loose");
            map.put("M", "Missing");
            map.put("P", "Pitted");
            map.put("PC", "Paint Chip");
            map.put("R", "Rubbed");
            map.put("RU", "Rusted");
            map.put("S", "Scratched");
            map.put("SL", "Soiled");
            map.put("ST", "Stained");
            map.put("T", "Torn");

            // count up all the markers of each label
            HashMap<String, Integer> count = new HashMap<>();
            for (Marker marker : markers) {
                // A null label is counted under the null key, which HashMap allows.
                Integer summaryCount = count.get(marker.label);
                summaryCount = summaryCount == null ? 0 : summaryCount;
                count.put(marker.label, summaryCount + 1);
            }

            // build the summary string one label at a time
            String separator = "";
            for (String markerType : count.keySet()) {
                summary.append(separator);

                Integer summaryCount = count.get(markerType);
                summary.append(summaryCount);
                summary.append(" ");

                String summaryText = map.get(markerType);
                summary.append(summaryText);

                // go from an empty separator to commas for future labels
                separator = ", ";
            }

            return summary.toString();
        }
    }
}

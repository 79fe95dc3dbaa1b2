/*
 * Draws outline boxes for one detected barcode and any number of detected text blocks. The setters
 * copy each detector bounding box into a RectF, pair it with a Boolean that picks the match or
 * miss paint, and store it in scanned-bitmap coordinates. They then call redraw, which paints
 * everything into a lazily created offscreen bitmap, and post an invalidate, so onDraw only copies
 * that bitmap to the screen. Both scanned bitmap sizes must be set before any setter runs, because
 * redraw checks them for null and fails otherwise.
 */
package com.zaltatia.epod.module_presentation.feature.vinscanner.processor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Pair;

import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LambdaAdapter;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.text.Text;

public final class VinDetectOverlayView extends View {
   public static final int NONE;
   /**
    * Barcode box in scanned-bitmap coordinates with its match flag, or null when no barcode is
    * shown; setBarcode assigns it and redraw reads it.
    */
   public Pair barcodeResult;
   public final Paint matchPaint;
   public final Paint missPaint;
   /**
    * Size of the analysed frame; redraw divides the view size by these, so they define the
    * coordinate space of every stored box.
    */
   public Integer scannedBitmapHeight;
   public Integer scannedBitmapWidth;
   /**
    * Pairs of a RectF, null when the text block had no bounding box, and the match flag, all in
    * scanned-bitmap coordinates.
    */
   public final ArrayList texts;
   /**
    * Created on first use through getDrawings; redraw paints into it and onDraw copies it, so both
    * share one buffer.
    */
   public final Lazy drawingBitmap;

   /**
    * Both paints draw 1dp outlines and differ only in colour; the Boolean stored with each box
    * selects between them.
    */
   public VinDetectOverlayView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      this.matchPaint = new Paint();
      this.missPaint = new Paint();
      this.texts = new ArrayList();
      this.drawingBitmap = LazyKt.lazy(new LambdaAdapter(this, 23));
      this.matchPaint.setColor(-16711936);
      this.matchPaint.setStyle(Paint.Style.STROKE);
      this.matchPaint.setStrokeWidth(WidgetExtensionsKt.dpToPx(1));
      this.missPaint.setColor(-65536);
      this.missPaint.setStyle(Paint.Style.STROKE);
      this.missPaint.setStrokeWidth(WidgetExtensionsKt.dpToPx(1));
   }

   private final Bitmap getDrawings() {
      return (Bitmap) this.drawingBitmap.getValue();
   }

   // Scales copies of the stored rects from scanned-bitmap to view coordinates and draws them into the overlay bitmap.
   public final void redraw() {
      // Clearing with PorterDuff CLEAR resets every pixel to transparent, so boxes from the
      // previous call do not remain.
      Canvas canvas = new Canvas(this.getDrawings());
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      float viewSize = (float) this.getWidth();
      Integer bitmapSize = this.scannedBitmapWidth;
      Intrinsics.checkNotNull(bitmapSize);
      // Scale from bitmap to view: a 720-pixel-wide frame on a 1080-pixel-wide view gives ratioX
      // 1.5, so a left edge at 100 lands at 150. Before layout getWidth is 0, which makes the
      // ratio 0 and collapses every box to the origin.
      float ratioX = viewSize / bitmapSize.intValue();
      viewSize = (float) this.getHeight();
      bitmapSize = this.scannedBitmapHeight;
      Intrinsics.checkNotNull(bitmapSize);
      float ratioY = viewSize / bitmapSize.intValue();
      Pair barcode = this.barcodeResult;
      // A copy of the stored rect is scaled, so the stored one keeps bitmap coordinates for the
      // next redraw.
      if (barcode != null) {
         barcode = new Pair(new RectF((RectF) barcode.getFirst()), barcode.getSecond());
         ((RectF) barcode.getFirst()).left *= ratioX;
         ((RectF) barcode.getFirst()).top *= ratioY;
         ((RectF) barcode.getFirst()).right *= ratioX;
         ((RectF) barcode.getFirst()).bottom *= ratioY;
         RectF barcodeRect = (RectF) barcode.getFirst();
         Paint barcodePaint;
         // A true flag draws with matchPaint, false with missPaint.
         if ((Boolean) barcode.getSecond()) {
            barcodePaint = this.matchPaint;
         } else {
            barcodePaint = this.missPaint;
         }

         canvas.drawRect(barcodeRect, barcodePaint);
      }

      Iterator iterator = this.texts.iterator();

      while(iterator.hasNext()) {
         Object text = iterator.next();
         RectF rect = (RectF)((Pair)text).getFirst();
         // Text blocks stored without a bounding box are skipped; the copy below, as with the
         // barcode, leaves the stored rect in bitmap coordinates for the next call.
         if (rect != null) {
            text = new Pair(new RectF(rect), ((Pair)text).getSecond());
            rect = (RectF)((Pair)text).getFirst();
            Intrinsics.checkNotNull(rect);
            rect.left *= ratioX;
            rect = (RectF)((Pair)text).getFirst();
            Intrinsics.checkNotNull(rect);
            rect.top *= ratioY;
            rect = (RectF)((Pair)text).getFirst();
            Intrinsics.checkNotNull(rect);
            rect.right *= ratioX;
            rect = (RectF)((Pair)text).getFirst();
            Intrinsics.checkNotNull(rect);
            rect.bottom *= ratioY;
            rect = (RectF)((Pair)text).getFirst();
            Intrinsics.checkNotNull(rect);
            RectF textRect = (RectF)((Pair)text).getFirst();
            Paint textPaint;
            if ((Boolean)((Pair)text).getSecond()) {
               textPaint = this.matchPaint;
            } else {
               textPaint = this.missPaint;
            }

            canvas.drawRect(textRect, textPaint);
         }
      }

   }

   public final Pair<Barcode, Boolean> getBarcode() {
      return null;
   }

   public final Integer getScannedBitmapHeight() {
      return this.scannedBitmapHeight;
   }

   public final Integer getScannedBitmapWidth() {
      return this.scannedBitmapWidth;
   }

   public final List<Pair<Text.TextBlock, Boolean>> getTexts() {
      return null;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      // Nothing is drawn until both scanned sizes are set, which also keeps the lazy bitmap from
      // being created here early.
      if (this.scannedBitmapWidth != null && this.scannedBitmapHeight != null) {
         canvas.drawBitmap(this.getDrawings(), 0.0F, 0.0F, null);
      }

   }

   /**
    * Copies the bounding box into a new RectF, so the detector's Rect stays
    * untouched. Redraw runs even for a null barcode, so the bitmap sizes must already be set.
    */
   public final void setBarcode(Pair<? extends Barcode, Boolean> barcode) {
      Pair result;
      Rect boundingBox;
      if (barcode != null) {
         boundingBox = ((Barcode)barcode.getFirst()).getBoundingBox();
         Intrinsics.checkNotNullExpressionValue(boundingBox, "getBoundingBox(...)");
         result = new Pair(new RectF(boundingBox), barcode.getSecond());
      } else {
         result = null;
      }

      this.barcodeResult = result;
      this.redraw();
      // postInvalidate may be called off the UI thread and schedules onDraw to copy the freshly
      // painted bitmap.
      this.postInvalidate();
   }

   public final void setScannedBitmapHeight(Integer height) {
      this.scannedBitmapHeight = height;
   }

   public final void setScannedBitmapWidth(Integer width) {
      this.scannedBitmapWidth = width;
   }

   /**
    * Replaces all text boxes. A null list empties the list, so the redraw wipes the old text boxes.
    */
   public final void setTexts(List<? extends Pair<? extends Text.TextBlock, Boolean>> texts) {
      ArrayList<Pair> currentTexts = this.texts;
      // The old boxes are dropped in both branches before anything new is added.
      currentTexts.clear();
      if (texts == null) {
         this.redraw();
         this.postInvalidate();
      } else {
         ArrayList<Pair> mapped = new ArrayList<>(texts.size());
         for (Pair<? extends Text.TextBlock, Boolean> text : texts) {
            Rect boundingBox = ((Text.TextBlock)text.getFirst()).getBoundingBox();
            // A block whose bounding box is null keeps a null rect, which redraw then skips.
            mapped.add(new Pair(boundingBox != null ? new RectF(boundingBox) : null, text.getSecond()));
         }
         currentTexts.addAll(mapped);
         this.redraw();
         this.postInvalidate();
      }

   }

   static {
      NONE = 0;
   }
}

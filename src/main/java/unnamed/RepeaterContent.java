/*
 * Lottie repeater content. It takes over the contents listed before it into a private ShapeGroup,
 * then draws or outlines that group several times, each copy under its own transform. Copy count,
 * offset and the transform are animations added to the layer, and any change to them invalidates
 * the drawable. absorbContent must run before getPath, draw, getBounds, setContents or
 * resolveKeyPath, because those dereference shapeGroup, which stays null until then.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawingContent, ShapeContent, ContentAbsorber, PathContent, ComposedDataSource {
   public final com.airbnb.lottie.a lottieDrawable;
   public final BaseLayer layer;
   public final String name;
   public final boolean hidden;
   public final KeyframeAnimation copies;
   public final KeyframeAnimation offset;
   public final TransformAnimation transform;
   /**
    * Null until the first absorbContent call. It is then built once from the absorbed contents and
    * reused for every copy.
    */
   public ShapeGroup shapeGroup;
   public final Matrix matrix;
   /**
    * The matrix and path are scratch objects reused on each call. A path returned by getPath is
    * overwritten by the next call.
    */
   public final Path path;

   public RepeaterContent(com.airbnb.lottie.a lottieDrawable, BaseLayer layer, RepeaterModel model) {
      this.matrix = new Matrix();
      this.path = new Path();
      this.lottieDrawable = lottieDrawable;
      this.layer = layer;
      this.name = (String)model.name;
      this.hidden = model.hidden;
      this.copies = model.copies.createAnimation();
      layer.addAnimation(this.copies);
      // This content listens to each of its animations so that their changes reach onValueChanged
      // and trigger a redraw.
      this.copies.addUpdateListener(this);
      this.offset = ((ShapeData)model.offset).createAnimation();
      layer.addAnimation(this.offset);
      this.offset.addUpdateListener(this);
      TransformModel transformModel = (TransformModel)model.transform;
      transformModel.getClass();
      this.transform = new TransformAnimation(transformModel);
      this.transform.addAnimationsToLayer(layer);
      this.transform.addListener(this);
   }

   @Override
   public final void onValueChanged() {
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      this.shapeGroup.setContents(contentsBefore, contentsAfter);
   }

   @Override
   public final void addValueCallback(ColorFilter property, EntryList callback) {
      // Transform properties are offered first. Copies and offset are checked only if the
      // transform declines the property; any other property is ignored.
      if (!this.transform.applyValueCallback(property, callback)) {
         if (property == LottieProperty.REPEATER_COPIES) {
            this.copies.setValueCallback(callback);
         } else if (property == LottieProperty.REPEATER_OFFSET) {
            this.offset.setValueCallback(callback);
         }
      }
   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath partialKeyPath) {
      // Matches the key path against this repeater first, then against each absorbed content that
      // can itself resolve key paths.
      ContentUtils.resolveKeyPath(keyPath, depth, accumulator, partialKeyPath, this);

      for(int i = 0; i < this.shapeGroup.contents.size(); ++i) {
         ContentModel content = (ContentModel)this.shapeGroup.contents.get(i);
         if (content instanceof ComposedDataSource) {
            ContentUtils.resolveKeyPath(keyPath, depth, accumulator, partialKeyPath, (ComposedDataSource)content);
         }
      }

   }

   @Override
   public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      this.shapeGroup.getBounds(outBounds, parentMatrix, applyParents);
   }

   @Override
   public final void absorbContent(ListIterator contents) {
      // Only the first call absorbs; later calls leave the iterator and the existing group
      // untouched.
      if (this.shapeGroup == null) {
         // Skip back to this content, then take over everything before it
         while(contents.hasPrevious() && contents.previous() != this) {
         }

         ArrayList absorbed = new ArrayList();

         // Each content before the repeater is removed from the caller's list, so from then on it
         // is drawn only through the repeater.
         while(contents.hasPrevious()) {
            absorbed.add((ContentModel)contents.previous());
            contents.remove();
         }

         // Items are collected back to front, so reversing restores drawing order. For [A, B,
         // repeater], previous() yields B and then A, and the reversed list is [A, B].
         Collections.reverse(absorbed);
         com.airbnb.lottie.a lottieDrawable = this.lottieDrawable;
         BaseLayer layer = this.layer;
         boolean hidden = this.hidden;
         this.shapeGroup = new ShapeGroup(lottieDrawable, layer, "Repeater", hidden, absorbed, null);
      }

   }

   @Override
   public final Path getPath() {
      Path contentPath = this.shapeGroup.getPath();
      this.path.reset();
      float copyCount = (Float)this.copies.getValue();
      float copyOffset = (Float)this.offset.getValue();

      // The fractional part of copyCount is dropped and copies are added from the highest index
      // down. For example, 3.7 copies with offset 0.5 use transforms at 2.5, 1.5 and 0.5.
      for(int i = (int)copyCount - 1; i >= 0; --i) {
         this.matrix.set(this.transform.getMatrixForRepeater((float)i + copyOffset));
         this.path.addPath(contentPath, this.matrix);
      }

      return this.path;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void draw(Canvas canvas, Matrix parentMatrix, int alpha, MatteResult matte) {
      float copyCount = (Float)this.copies.getValue();
      float copyOffset = (Float)this.offset.getValue();
      TransformAnimation transform = this.transform;
      // Start and end opacity are stored as percentages, so dividing by 100 turns them into
      // fractions for the interpolation.
      float startOpacity = (Float)transform.startOpacity.getValue() / 100.0F;
      float endOpacity = (Float)transform.endOpacity.getValue() / 100.0F;

      for(int i = (int)copyCount - 1; i >= 0; --i) {
         Matrix matrix = this.matrix;
         matrix.set(parentMatrix);
         float copy = (float)i;
         matrix.preConcat(transform.getMatrixForRepeater(copy + copyOffset));
         // Copy i interpolates at fraction i divided by copyCount. With 4 copies that is 0.75,
         // 0.5, 0.25 and 0. The result is scaled by the incoming alpha and truncated to an int.
         copy = ContentUtils.lerp(startOpacity, endOpacity, copy / copyCount) * (float)alpha;
         this.shapeGroup.draw(canvas, matrix, (int)copy, matte);
      }

   }
}

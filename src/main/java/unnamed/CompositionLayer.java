/*
 * A Lottie layer that draws its shapes through a single content group, built from a "__container"
 * model of the layer's shapes. When the layer model has a drop shadow effect, a TransformAnimation
 * is created for it. That animation then supplies the matte used in drawing and accepts value
 * callbacks for its colour, opacity, direction, distance and radius. Bounds, drawing and key-path
 * resolution are all passed on to the content group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompositionLayer extends wh {
   public final Qy contentGroup;
   public final CompositionHost lottieDrawable;
   public TransformAnimation transformAnimation;

   public CompositionLayer(com.airbnb.lottie.a drawable, LayerModel layerModel, CompositionHost host, AnimationContext context) {
      super(drawable, layerModel);
      this.lottieDrawable = host;
      ContainerLayerModel container = new ContainerLayerModel("__container", layerModel.shapes, false);
      // The content group gets the same drawable and context as this layer, with this layer as its
      // parent. It is then called with one shared empty list for both arguments before any
      // drawing.
      this.contentGroup = new Qy(drawable, this, container, context);
      List emptyList = Collections.EMPTY_LIST;
      this.contentGroup.b(emptyList, emptyList);
      Descriptor dropShadow = this.p.dropShadowEffect;
      // transformAnimation stays null when there is no drop shadow. Every method below checks it
      // before use.
      if (dropShadow != null) {
         this.transformAnimation = new TransformAnimation(this, this, dropShadow);
      }
   }

   @Override
   public final void c(ColorFilter property, EntryList callback) {
      // The superclass handles the property first. After that, at most one drop shadow
      // sub-animation takes the callback: properties are matched by identity, and the method
      // returns on the first match.
      super.c(property, callback);
      PointF anchorPoint = qk0.a;
      Integer colorProperty = 5;
      TransformAnimation animation = this.transformAnimation;
      if ((Object)property == colorProperty && animation != null) {
         animation.colorAnimation.setValueCallback(callback);
         return;
      }
      if (property == qk0.B && animation != null) {
         animation.setOpacityCallback(callback);
         return;
      }
      if (property == qk0.C && animation != null) {
         animation.directionAnimation.setValueCallback(callback);
         return;
      }
      if (property == qk0.D && animation != null) {
         animation.distanceAnimation.setValueCallback(callback);
         return;
      }
      if (property == qk0.E && animation != null) {
         animation.radiusAnimation.setValueCallback(callback);
      }
   }

   @Override
   public final void e(RectF bounds, Matrix matrix, boolean applyParents) {
      super.e(bounds, matrix, applyParents);
      this.contentGroup.e(bounds, this.n, applyParents);
   }

   @Override
   public final void k(Canvas canvas, Matrix matrix, int alpha, MatteResult matte) {
      TransformAnimation animation = this.transformAnimation;
      // With a drop shadow, the animation's result for this matrix and alpha replaces the incoming
      // matte.
      MatteResult result = animation != null ? animation.evaluate(matrix, alpha) : matte;
      this.contentGroup.h(canvas, matrix, alpha, result);
   }

   @Override
   public final FontAsset l() {
      // A blur set on this layer's model wins. Otherwise the host's blur effect is returned, which
      // may itself be null.
      FontAsset blur = this.p.blurEffect;
      if (blur != null) {
         return blur;
      } else {
         return this.lottieDrawable.p.blurEffect;
      }
   }

   @Override
   public final void p(I90 keyPath, int depth, ArrayList accumulator, I90 currentPartialKeyPath) {
      this.contentGroup.d(keyPath, depth, accumulator, currentPartialKeyPath);
   }
}

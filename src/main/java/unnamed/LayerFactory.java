/*
 * Single-method interface that builds a Lottie content model from a drawable, a composition and a
 * base layer.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface LayerFactory {
    ContentModel create(LottieDrawable composition, LottieComposition animationContext, BaseLayer layer);
}

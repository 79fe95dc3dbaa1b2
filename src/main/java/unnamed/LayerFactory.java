package unnamed;

public interface LayerFactory {
    /**
     * Builds the content model for one layer of a composition.
     */
    ContentModel create(com.airbnb.lottie.a composition, AnimationContext animationContext, BaseLayer layer);
}

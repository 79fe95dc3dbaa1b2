/*
 * Immutable fill description for a shape layer: name, enabled flag, path fill type, animatable
 * color and opacity, and hidden flag. createContent turns it into a FillContent built from the
 * drawable, the layer and this description.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements LayerFactory {
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatableValue color;
    public final AnimatableValue opacity;
    public final boolean hidden;
    public final String name;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableValue color, AnimatableValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(com.airbnb.lottie.a drawable, AnimationContext context, BaseLayer layer) {
        return new FillContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // The string reports fillEnabled and closes with a brace.
        return MessageBuilder.appendBooleanAndClose(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}

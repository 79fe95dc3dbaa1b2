/*
 * Builds and caches the Path of an animated ellipse for a Lottie layer. The constructor creates
 * size and position animations from the shape model, registers both with the layer and listens to
 * them. Any value change marks the path stale and invalidates the drawable. getPath rebuilds the
 * path lazily from the current size and position as four cubic Bézier arcs, then applies the
 * simultaneous trim paths collected in setContents. addValueCallback sends external callbacks for
 * size and position to the matching animation.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements ShapeContent, PathContent, ComposedDataSource {
    public final String name;
    public final com.airbnb.lottie.a lottieDrawable;
    public final ColorKeyframeAnimation sizeAnimation;
    public final KeyframeAnimation positionAnimation;
    /**
     * A single Path instance is reused across rebuilds; pathValid records whether it still matches
     * the current animation values.
     */
    public final Path path = new Path();
    public final CompoundTrimPath trimPathModifier = new CompoundTrimPath(0);
    public final EllipseShape shapeProperties;
    public boolean pathValid;

    public EllipseContent(com.airbnb.lottie.a lottieDrawable, BaseLayer layer, EllipseShape ellipse) {
        this.name = ellipse.name;
        this.lottieDrawable = lottieDrawable;
        KeyframeAnimation sizeKeyframes = ellipse.size.createAnimation();
        this.sizeAnimation = (ColorKeyframeAnimation) sizeKeyframes;
        this.positionAnimation = ellipse.position.createAnimation();
        this.shapeProperties = ellipse;
        layer.addAnimation(sizeKeyframes);
        layer.addAnimation(this.positionAnimation);
        // Listening to both animations routes their updates to onValueChanged.
        sizeKeyframes.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag forces the next getPath call to rebuild; invalidateSelf requests a
        // redraw.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only trim paths of type SIMULTANEOUSLY that appear earlier in the content list are
        // collected. Each one also gets this object as a listener, so a trim change invalidates
        // the path as well.
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            Object content = ((ArrayList) contentsBefore).get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                    this.trimPathModifier.trimPaths.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void addValueCallback(ColorFilter property, EntryList callback) {
        // Properties are matched by identity against the LottieProperty constants; any other
        // property is ignored.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final Path getPath() {
        // The cached path is returned until a value change clears the flag.
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        EllipseShape properties = this.shapeProperties;
        // A hidden ellipse gives an empty path, which is still marked valid so it is not rebuilt
        // on every call.
        if (properties.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        // Half the animated size gives the radii. For example, a size of 100x60 gives radii of 50
        // and 30.
        float width = size.x / 2.0f;
        float height = size.y / 2.0f;
        // 0.55228 is the usual factor for approximating a quarter ellipse with one cubic curve.
        // With radii 50 and 30, the control offsets are about 27.61 and 16.57.
        float controlX = width * 0.55228f;
        float controlY = height * 0.55228f;
        this.path.reset();
        // Both branches start at the top point (0, -height) and pass through all four axis points;
        // only the winding order differs. The reversed branch goes top, left, bottom, right, and
        // the other goes top, right, bottom, left.
        if (properties.reversed) {
            this.path.moveTo(0.0f, -height);
            this.path.cubicTo(0.0f - controlX, -height, -width, 0.0f - controlY, -width, 0.0f);
            this.path.cubicTo(-width, 0.0f + controlY, 0.0f - controlX, height, 0.0f, height);
            this.path.cubicTo(0.0f + controlX, height, width, 0.0f + controlY, width, 0.0f);
            this.path.cubicTo(width, 0.0f - controlY, 0.0f + controlX, -height, 0.0f, -height);
        } else {
            this.path.moveTo(0.0f, -height);
            this.path.cubicTo(0.0f + controlX, -height, width, 0.0f - controlY, width, 0.0f);
            this.path.cubicTo(width, 0.0f + controlY, 0.0f + controlX, height, 0.0f, height);
            this.path.cubicTo(0.0f - controlX, height, -width, 0.0f + controlY, -width, 0.0f);
            this.path.cubicTo(-width, 0.0f - controlY, 0.0f - controlX, -height, 0.0f, -height);
        }
        // The ellipse is built around the origin and then moved to the animated position.
        PointF position = (PointF) this.positionAnimation.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();
        // Trimming is applied last, to the fully positioned and closed path.
        this.trimPathModifier.apply(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}

/*
 * Groups the shape contents of one animation layer model: it builds the child contents, applies an
 * optional animated transform, and draws, measures, outlines and key-path-resolves the children as
 * one unit. Children are visited from last to first, so index 0 is drawn last and sits on top. The
 * matrix, path and bounds fields are scratch objects reused by every call, so a Path returned by
 * getPath is overwritten by the next call, and draw relies on getBounds leaving the matrix as it
 * was set. Under some conditions drawing goes through an offscreen layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup implements DrawingContent, ShapeContent, PathContent, KeyPathElement {
    public final ArrayList contents;
    public final RectF contentBounds = new RectF();
    public final com.airbnb.lottie.a drawable;
    public final RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();
    public final String name;
    public ArrayList pathContents;
    public final Path path = new Path();
    public final ErrorInfo paint = new ErrorInfo(7);
    public final OffscreenLayer offscreenLayer = new OffscreenLayer();
    public final boolean hidden;
    public TransformAnimation transform;

    public ShapeGroup(com.airbnb.lottie.a drawable, BaseLayer baseLayer, ContainerLayerModel containerLayerModel, AnimationContext animationContext) {
        // Builds the children from the model items and takes the first transform item, if any, as
        // the group's transform.
        this(drawable, baseLayer, containerLayerModel.name, containerLayerModel.hidden, contentsFromModels(drawable, baseLayer, containerLayerModel.items, animationContext), findTransform(containerLayerModel.items));
    }

    private static ArrayList contentsFromModels(com.airbnb.lottie.a drawable, BaseLayer baseLayer, List list, AnimationContext animationContext) {
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ContentModel create = ((LayerFactory) list.get(i)).create(drawable, animationContext, baseLayer);
            // Factories that create nothing are skipped, so contents can be shorter than the item
            // list.
            if (create != null) {
                arrayList.add(create);
            }
        }
        return arrayList;
    }

    private static AnimatableTransform findTransform(List list) {
        for (int i = 0; i < list.size(); i++) {
            LayerFactory factory = (LayerFactory) list.get(i);
            // The first transform found is returned; any later one is not used here.
            if (factory instanceof AnimatableTransform) {
                return (AnimatableTransform) factory;
            }
        }
        return null;
    }

    public final boolean hasMultipleDrawingContents() {
        int count = 0;
        for (int i = 0; i < this.contents.size(); i++) {
            // The count grows only for drawing contents, and the scan stops at the second one
            // found; an empty list gives false.
            if ((this.contents.get(i) instanceof DrawingContent) && (count = count + 1) >= 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onValueChanged() {
        // The constructor registers this group as the transform's listener, so an animated
        // transform change makes the drawable redraw.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Each child, visited from last to first, receives the outer contents plus the siblings
        // after it as before, and the siblings ahead of it as after. For children A, B, C, at C's
        // call the before list holds only the outer contents and after is A, B; at A's call before
        // holds outer, C, B and after is empty. The same list object keeps growing after each
        // call.
        ArrayList arrayList = new ArrayList(contentsBefore.size() + this.contents.size());
        arrayList.addAll(contentsBefore);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ContentModel content = (ContentModel) this.contents.get(size);
            content.setContents(arrayList, this.contents.subList(0, size));
            arrayList.add(content);
        }
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, ValueCallback callback) {
        // Without a transform the callback is dropped.
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            transformAnimation.applyValueCallback(colorFilter, callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        String str = this.name;
        // A group named __container never matches by name but is transparent: its name is not
        // added to the path and its children are still searched.
        if (keyPath.matches(depth, str) || "__container".equals(str)) {
            if (!"__container".equals(str)) {
                KeyPath keyPath3 = new KeyPath(currentPartialKeyPath);
                keyPath3.keys.add(str);
                // A full match records a copy of the path with this group as the resolved element,
                // and searching still continues into the children.
                if (keyPath.fullyResolvesTo(depth, str)) {
                    KeyPath keyPath4 = new KeyPath(keyPath3);
                    keyPath4.resolvedElement = this;
                    accumulator.add(keyPath4);
                }
                currentPartialKeyPath = keyPath3;
            }
            if (keyPath.propagateToChildren(depth, str)) {
                // Children are matched at the depth the key path says to advance by, not simply at
                // depth plus one.
                int childDepth = depth + keyPath.incrementDepthBy(depth, str);
                for (int i = 0; i < this.contents.size(); i++) {
                    ContentModel content = (ContentModel) this.contents.get(i);
                    if (content instanceof KeyPathElement) {
                        ((KeyPathElement) content).resolveKeyPath(keyPath, childDepth, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // This overwrites the scratch matrix that draw and getPath also use.
        this.matrix.set(parentMatrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            this.matrix.preConcat(transformAnimation.getMatrix());
        }
        // contentBounds only buffers each child's bounds; results accumulate in outBounds by
        // union, so callers clear it first, as draw does.
        this.contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ContentModel content = (ContentModel) this.contents.get(size);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(this.contentBounds, this.matrix, applyParents);
                outBounds.union(this.contentBounds);
            }
        }
    }

    public final List getPathContents() {
        // Filled on the first call and cached; later changes to contents are not reflected.
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                ContentModel content = (ContentModel) this.contents.get(i);
                if (content instanceof ShapeContent) {
                    this.pathContents.add((ShapeContent) content);
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final Path getPath() {
        // Only the group's own transform is applied, with no parent matrix; a hidden group yields
        // an empty path.
        this.matrix.reset();
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            this.matrix.set(transformAnimation.getMatrix());
        }
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ContentModel content = (ContentModel) this.contents.get(size);
            if (content instanceof ShapeContent) {
                this.path.addPath(((ShapeContent) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, MatteResult shadow) {
        if (!this.hidden) {
            this.matrix.set(parentMatrix);
            TransformAnimation transformAnimation = this.transform;
            if (transformAnimation != null) {
                this.matrix.preConcat(transformAnimation.getMatrix());
                KeyframeAnimation opacity = transformAnimation.opacity;
                // Opacity is a percent: with opacity 50 and parent alpha 200 the alpha becomes 50
                // / 100 × 200 = 100. Without an opacity animation the percent is taken as 100.
                parentAlpha = (int) ((opacity == null ? 100 : ((Integer) opacity.getValue()).intValue()) / 100.0f * parentAlpha / 255.0f * 255.0f);
            }
            // Draw into an offscreen layer when opacity or a shadow must apply to the group as a whole.
            boolean isolate = this.drawable.r0 && hasMultipleDrawingContents() && parentAlpha != 255
                    || shadow != null && this.drawable.s0 && hasMultipleDrawingContents();
            // When isolated, children draw fully opaque and the layer paint applies the group's
            // alpha once to the combined result.
            int childAlpha = isolate ? 255 : parentAlpha;
            OffscreenLayer layer = this.offscreenLayer;
            if (isolate) {
                this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
                // getBounds resets the scratch matrix from parentMatrix and the transform, giving
                // the same value set above, so the children below still draw with it.
                getBounds(this.bounds, parentMatrix, true);
                ErrorInfo errorInfo = this.paint;
                errorInfo.alpha = parentAlpha;
                if (shadow != null) {
                    // A fully transparent shadow is not given to the layer paint.
                    if (Color.alpha(shadow.color) > 0) {
                        errorInfo.shadow = shadow;
                    } else {
                        errorInfo.shadow = null;
                    }
                    // The layer now carries the shadow, so children get none and it is not drawn
                    // twice.
                    shadow = null;
                } else {
                    errorInfo.shadow = null;
                }
                canvas = layer.start(canvas, this.bounds, errorInfo);
            } else if (shadow != null) {
                // Without isolation each child gets the shadow scaled by the alpha it draws with,
                // on a new MatteResult rather than the caller's.
                MatteResult childShadow = new MatteResult(shadow);
                childShadow.multiplyAlpha(childAlpha);
                shadow = childShadow;
            }
            for (int size = this.contents.size() - 1; size >= 0; size--) {
                Object content = this.contents.get(size);
                if (content instanceof DrawingContent) {
                    ((DrawingContent) content).draw(canvas, this.matrix, childAlpha, shadow);
                }
            }
            if (isolate) {
                // Pairs with the start above; the same isolate flag guards both.
                layer.finish();
            }
        }
    }

    public ShapeGroup(com.airbnb.lottie.a drawable, BaseLayer baseLayer, String name, boolean hidden, ArrayList contents, AnimatableTransform animatableTransform) {
        this.name = name;
        this.drawable = drawable;
        this.hidden = hidden;
        this.contents = contents;
        // The transform's animations are added to the base layer and this group listens for their
        // changes.
        if (animatableTransform != null) {
            TransformAnimation transformAnimation = new TransformAnimation(animatableTransform);
            this.transform = transformAnimation;
            transformAnimation.addAnimationsToLayer(baseLayer);
            this.transform.addListener(this);
        }
        ArrayList absorbers = new ArrayList();
        // Absorbers are collected from last to first and then visited from the end of that list,
        // so they run in contents order, each given an iterator positioned after the last content.
        for (int size = contents.size() - 1; size >= 0; size--) {
            ContentModel content = (ContentModel) contents.get(size);
            if (content instanceof ContentAbsorber) {
                absorbers.add((ContentAbsorber) content);
            }
        }
        for (int size2 = absorbers.size() - 1; size2 >= 0; size2--) {
            ((ContentAbsorber) absorbers.get(size2)).absorbContent(contents.listIterator(contents.size()));
        }
    }
}

/*
 * Keeps a Compose-style clip shape in step with a platform Outline and a clip path, recomputing
 * both lazily. update records alpha, shape, size and whether clipping applies, and marks the state
 * dirty when the shape or the clip decision changes. getOutline and applyTo both call rebuild
 * first. rebuild turns the stored shape into a rect, round rect or path outline, and sets origin,
 * size, cornerRadius and clipPath, which applyTo then uses to clip a draw scope. Callers are
 * expected to call update before reading, since nothing else marks the state dirty.
 */
package unnamed;

import android.graphics.Outline;
import android.os.Build;

/**
 * Tracks changes to the clip shape and rebuilds the platform Outline and the clip paths only
 * when needed (lazily).
 */

public final class OutlineClipper {
    public tC0 clipShape;
    public boolean hasClip;
    public boolean canClip = true;
    /**
     * Set by rebuild from the shape's left and top, and read back by applyTo as the clip origin.
     */
    public long origin;
    public long size;
    /**
     * Non-zero only when rebuild used the platform round-rect form; applyTo then clips to a
     * rounded rect with this radius.
     */
    public float cornerRadius;
    /**
     * roundRectCache and roundPathCache let applyTo reuse its rounded-rect path across calls.
     */
    public AR0 roundRectCache;
    public uE0 roundPathCache;
    public e7 pathCache;
    public uE0 clipPath;
    /**
     * Set when the current path could not be given to the outline, or when the outline reports it
     * cannot clip.
     */
    public boolean clipDirty;
    /**
     * The platform outline; getOutline rebuilds it before handing it out.
     */
    public final Outline outline;

    /**
     * @return true when the clip shape differs from the previous one.
     */
    public final boolean update(tC0 outlineDef, float alpha, boolean clipEnabled, float shadowElevation, long size) {
        // Alpha is applied at once; it does not go through the dirty flag.
        this.outline.setAlpha(alpha);
        // When x70.e does not report the new shape equal to the stored one, the new shape replaces
        // it and a rebuild is forced.
        boolean clipChanged = !x70.e(this.clipShape, outlineDef);
        if (clipChanged) {
            this.clipShape = outlineDef;
            this.dirty = true;
        }

        this.size = size;
        // Clipping needs a non-null shape with clipping enabled or a positive elevation; clipping
        // off with elevation 0 turns it off even when a shape is present.
        boolean hasClip = outlineDef != null && (clipEnabled || shadowElevation > 0.0F);
        if (this.hasClip != hasClip) {
            this.hasClip = hasClip;
            this.dirty = true;
        }

        return clipChanged;
    }

    public boolean dirty;

    public final void rebuild() {
        // While update has not set dirty, repeated getOutline and applyTo calls reuse the last
        // result.
        if (this.dirty) {
            // Derived values are reset first, so a branch that does not set them, such as a
            // generic path, leaves origin 0, radius 0 and no stale clip path.
            this.origin = 0L;
            this.cornerRadius = 0.0F;
            this.clipPath = null;
            this.dirty = false;
            this.clipDirty = false;
            tC0 shape = this.clipShape;
            Outline outline = this.outline;
            // Both PY0.d and PY0.b of the size must be positive; otherwise, or when clipping is
            // off, the outline is set empty.
            if (shape != null && this.hasClip && PY0.d(this.size) > 0.0F && PY0.b(this.size) > 0.0F) {
                this.canClip = true;
                if (shape instanceof rC0) {
                    jN0 rect = ((rC0) shape).a;
                    float left = rect.a;
                    float top = rect.b;
                    this.origin = Bb.q(left, top);
                    this.size = QX0.e(rect.d(), rect.c());
                    outline.setRect(Math.round(left), Math.round(top), Math.round(rect.c), Math.round(rect.d));
                } else if (shape instanceof sC0) {
                    AR0 roundRect = ((sC0) shape).a;
                    float cornerRadius = Rz.b(roundRect.e);
                    float left = roundRect.a;
                    float top = roundRect.b;
                    this.origin = Bb.q(left, top);
                    this.size = QX0.e(roundRect.b(), roundRect.a());
                    // A round rect that D90.Z accepts becomes a platform round rect with one
                    // radius. Any other round rect is drawn into pathCache, which is allocated
                    // once and reused after g() is called on it.
                    if (D90.Z(roundRect)) {
                        int roundLeft = Math.round(left);
                        int roundTop = Math.round(top);
                        int roundRight = Math.round(roundRect.c);
                        int roundBottom = Math.round(roundRect.d);
                        outline.setRoundRect(roundLeft, roundTop, roundRight, roundBottom, cornerRadius);
                        this.cornerRadius = cornerRadius;
                    } else {
                        e7 path = this.pathCache;
                        if (path == null) {
                            path = ip1.e();
                            this.pathCache = path;
                        }

                        path.g();
                        RoundingMath.i(path, roundRect);
                        this.setPath(path);
                    }
                } else if (shape instanceof qC0) {
                    this.setPath(((qC0) shape).a);
                }
            } else {
                outline.setEmpty();
            }
        }

    }

    public final void setPath(uE0 path) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // On API 28 and below a non-convex path is not given to the outline. canClip is turned
        // off, so getOutline returns null, but applyTo can still clip with the path.
        if (sdkVersion <= 28 && !((e7) path).a.isConvex()) {
            this.canClip = false;
            this.outline.setEmpty();
            this.clipDirty = true;
        } else {
            if (!(path instanceof e7)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }

            this.outline.setConvexPath(((e7) path).a);
            // The outline took the path, but clipDirty still records whether the platform can clip
            // to it.
            this.clipDirty = !this.outline.canClip();
        }

        // Kept in both branches so that applyTo clips to the path even when the outline could not
        // use it.
        this.clipPath = path;
    }

    public OutlineClipper() {
        Outline outline = new Outline();
        outline.setAlpha(1.0F);
        this.outline = outline;
        this.origin = 0L;
        this.size = 0L;
    }

    public final void applyTo(Po drawScope) {
        // Rebuilding first makes clipPath, cornerRadius, origin and size reflect the latest
        // update.
        this.rebuild();
        uE0 clipPath = this.clipPath;
        // A stored path takes precedence, then a rounded rect when the radius is positive, then a
        // plain rectangle.
        if (clipPath != null) {
            drawScope.k(clipPath);
        } else {
            float cornerRadius = this.cornerRadius;
            if (cornerRadius > 0.0F) {
                uE0 roundPath = this.roundPathCache;
                AR0 roundRect = this.roundRectCache;
                if (roundPath != null) {
                    long origin = this.origin;
                    long size = this.size;
                    // the cached path is reused while its rounded rect still matches the bounds and radius
                    if (roundRect != null && D90.Z(roundRect)
                            && roundRect.a == ux0.e(origin)
                            && roundRect.b == ux0.f(origin)
                            && roundRect.c == ux0.e(origin) + PY0.d(size)
                            && roundRect.d == ux0.f(origin) + PY0.b(size)
                            && Rz.b(roundRect.e) == cornerRadius) {
                        drawScope.k(roundPath);
                        return;
                    }
                }

                // On a cache miss, a rounded rect with the same radius at all four corners is
                // built from origin and size. The old path object is reused when present, and both
                // are cached for the next call.
                float left = ux0.e(this.origin);
                float top = ux0.f(this.origin);
                float right = ux0.e(this.origin) + PY0.d(this.size);
                float bottom = ux0.f(this.origin) + PY0.b(this.size);
                float radius = this.cornerRadius;
                long radii = EM0.b(radius, radius);
                long corner = EM0.b(Rz.b(radii), Rz.c(radii));
                AR0 newRoundRect = new AR0(left, top, right, bottom, corner, corner, corner, corner);
                uE0 newRoundPath = roundPath;
                if (newRoundPath == null) {
                    newRoundPath = ip1.e();
                } else {
                    ((e7) newRoundPath).g();
                }

                RoundingMath.i(newRoundPath, newRoundRect);
                this.roundRectCache = newRoundRect;
                this.roundPathCache = newRoundPath;
                drawScope.k(newRoundPath);
            } else {
                // With no path and no radius, the clip is a plain rectangle spanning origin to
                // origin plus size.
                float left = ux0.e(this.origin);
                float top = ux0.f(this.origin);
                float right = ux0.e(this.origin) + PY0.d(this.size);
                float bottom = ux0.f(this.origin) + PY0.b(this.size);
                drawScope.o(left, top, right, bottom, 1);
            }

        }
    }

    /**
     * Rebuilds the state if needed and returns the outline, or null when the shape cannot be
     * used as a platform outline.
     */
    public final Outline getOutline() {
        this.rebuild();
        // Returns null when there is no shape or clipping is off, and also when a non-convex path
        // was refused on older APIs.
        if (this.hasClip && this.canClip) {
            return this.outline;
        }

        return null;
    }


}

/*
 * Describes a text label with offset, rotation, scale, pivot and child list, built through a
 * constructor whose bitmask swaps selected arguments for defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LabelSpec {

    public final String text;

    public final float offsetX;

    public final float offsetY;

    public final float rotation;

    public final float scaleX;

    public final float scaleY;

    public final float pivotX;

    public final float pivotY;

    public final List children;

    public final ArrayList pending;

    // Each set bit of mask makes the matching argument fall back to its default value.
    public LabelSpec(String text, float offsetX, float offsetY, float rotation, float scaleX, float scaleY, float pivotX, float pivotY, List children, int mask) {
        // Mask bits run from 1 to 256, one per parameter in order; for example, mask 48 sets 16
        // and 32, so both scale factors become 1 and the rest stay as passed.
        children = (mask & 256) != 0 ? CollectionsKt.emptyList() : children;
        // pending always starts as a new empty list, whatever the mask.
        ArrayList pending = new ArrayList();
        text = (mask & 1) != 0 ? "" : text;
        offsetX = (mask & 2) != 0 ? 0.0f : offsetX;
        offsetY = (mask & 4) != 0 ? 0.0f : offsetY;
        rotation = (mask & 8) != 0 ? 0.0f : rotation;
        scaleX = (mask & 16) != 0 ? 1.0f : scaleX;
        scaleY = (mask & 32) != 0 ? 1.0f : scaleY;
        pivotX = (mask & 64) != 0 ? 0.0f : pivotX;
        pivotY = (mask & 128) != 0 ? 0.0f : pivotY;

        this.text = text;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.children = children;
        this.pending = pending;
    }
}

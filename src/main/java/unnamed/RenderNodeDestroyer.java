/*
 * Singleton that frees a RenderNode's display list data; @DoNotInline keeps this platform call in
 * its own method.
 */
package unnamed;

import android.view.RenderNode;

import androidx.annotation.DoNotInline;

public final class RenderNodeDestroyer {

    public static final RenderNodeDestroyer INSTANCE = new RenderNodeDestroyer();

    @DoNotInline
    public final void destroyDisplayList(RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }

}

/*
 * Applies the RenderEffect created by the source to the view, or clears any effect when the source
 * is null.
 */
package unnamed;

import android.view.View;

public final class RenderEffectHelper {
    public static final RenderEffectHelper INSTANCE = new RenderEffectHelper();

    public final void setRenderEffect(View view, RenderEffectSource renderEffectSource) {
        view.setRenderEffect(renderEffectSource != null ? renderEffectSource.createRenderEffect() : null);
    }
}

/*
 * Wraps one RenderEffect and returns that same instance from b on every call.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffectHolder extends NO0 {
    public final RenderEffect renderEffect;

    public RenderEffectHolder(RenderEffect renderEffect) {
        this.renderEffect = renderEffect;
    }

    @Override
    public final RenderEffect b() {
        return this.renderEffect;
    }
}

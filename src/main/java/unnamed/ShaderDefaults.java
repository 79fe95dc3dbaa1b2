/*
 * A shared holder of two fixed defaults: a count of 3 and Shader.TileMode.DECAL. DECAL exists only
 * on API 31 or later.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderDefaults {

    public static final ShaderDefaults INSTANCE = new ShaderDefaults();

    public final int getDefaultCount() {
        return 3;
    }

    public final Shader.TileMode getTileMode() {
        return Shader.TileMode.DECAL;
    }
}

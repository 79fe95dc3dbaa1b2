/*
 * Maps each androidx.paging LoadType ordinal to a 1-based switch case number. The NoSuchFieldError
 * guards leave a slot at zero, instead of failing, when a constant is missing.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeWhenMappings {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] is = new int[LoadType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$paging$LoadType = is;
    }
}

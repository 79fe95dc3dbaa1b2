package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Optional steps around a view's fade-in (AnimationEndListener): run when the fade starts and when
 * it ends. Both are empty unless set.
 */
public final class AnimationCallbacks {
    public Function0 onStart;
    public Function0 onEnd;
}

/*
 * Keyframe source for an animation that has exactly one keyframe. The keyframe is taken from the
 * list's first element and returned whatever the progress, and h and i forward to its a and b.
 */
package unnamed;

import java.util.List;

public final class SingleKeyframeState implements rh {
    public float lastProgress = -1.0f;
    public final aa0 keyframe;

    public SingleKeyframeState(List list) {
        // An empty list throws IndexOutOfBoundsException here, and any elements after the first
        // are ignored.
        this.keyframe = (aa0) list.get(0);
    }

    // Returns true when the progress is unchanged since the last call.
    @Override
    public final boolean c(float f) {
        // lastProgress starts at -1, so the first call with a normal progress such as 0.5 returns
        // false and stores that value.
        if (this.lastProgress == f) {
            return true;
        }
        this.lastProgress = f;
        return false;
    }

    @Override
    public final aa0 e() {
        return this.keyframe;
    }

    @Override
    public final boolean g(float f) {
        // g ignores its argument and depends only on the keyframe's c result.
        return !this.keyframe.c();
    }

    @Override
    public final float h() {
        return this.keyframe.a();
    }

    @Override
    public final float i() {
        return this.keyframe.b();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}

/*
 * Nested-scroll handler that sends vertical deltas from source 1 to state.c and reports fling
 * velocities through onFlingCallback. An upward pre-scroll, or any post-scroll, from that source
 * is handed to state.c.d, and its result is returned as the vertical part of the packed offset;
 * other sources consume nothing. Pre-fling reports and keeps the velocity only for an upward fling
 * while state.c.g() is above the selected target. Post-fling always reports and returns the
 * remaining velocity.
 */
package unnamed;

import java.util.Map;

public final class FlingBehavior implements NestedScrollHandler {
    public final androidx.compose.material3.c0 state;
    public final ValueCallback onFlingCallback;

    public FlingBehavior(androidx.compose.material3.c0 state, ValueCallback onFlingCallback) {
        this.state = state;
        this.onFlingCallback = onFlingCallback;
    }

    @Override
    public final long onPreScroll(int source, long available) {
        float yDiff = Rect2.getY(available);
        // Only a negative y from source 1 is passed on before the child scrolls; a positive y
        // waits for onPostScroll.
        if (yDiff < 0.0F && source == 1) {
            return ErrorHandler.packOffset(0.0F, state.c.d(yDiff));
        }
        return 0L;
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        // After the child has scrolled, any leftover from source 1 goes to state.c.d, whatever its
        // sign.
        if (source == 1) {
            return ErrorHandler.packOffset(0.0F, state.c.d(Rect2.getY(available)));
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(long available, CoroutineContinuation continuation) {
        float y = FlingVelocity.getY(available);
        androidx.compose.material3.c0 state = this.state;
        float offset = state.c.g();
        // selectFloat picks one value from the map in state.c.e().a. When it yields null the
        // target becomes NaN, so offset > targetOffset is false and the fling is not consumed.
        Float target = CollectionUtils.selectFloat((Iterable) ((Map) state.c.e().a).values());
        float targetOffset = target != null ? target.floatValue() : Float.NaN;
        // Only an upward fling past the target offset is reported; otherwise nothing is consumed
        if (y < 0.0F && offset > targetOffset) {
            onFlingCallback.invoke(new Float(y));
        } else {
            available = 0L;
        }
        return new FlingVelocity(available);
    }

    @Override
    public final Object onPostFling(long consumed, long available, CoroutineContinuation continuation) {
        float y = FlingVelocity.getY(available);
        // Unlike onPreFling, this reports the leftover velocity whatever its direction and returns
        // it whole.
        onFlingCallback.invoke(new Float(y));
        return new FlingVelocity(available);
    }
}

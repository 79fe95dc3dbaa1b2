/*
 * Stores the given gestures state object and declares no methods beyond its constructor.
 */
package unnamed;

public final class ScrollDelegate implements ScrollHandler {
    public final androidx.compose.foundation.gestures.o scrollableState;

    public ScrollDelegate(androidx.compose.foundation.gestures.o state) {
        this.scrollableState = state;
    }
}

/*
 * Casts the event target to PlayerListener and calls onSeekInfoChanged with the two integers
 * captured at construction.
 */
package unnamed;

public final class ParamInvoker implements Invoker {
    public final int first;
    public final int second;
    public ParamInvoker(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerListener playerListener = (PlayerListener) obj;
        playerListener.onSeekInfoChanged(this.first, this.second);
    }
}

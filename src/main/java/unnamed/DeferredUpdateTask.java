/*
 * Holds a FormatHolder and a millisecond value. run casts the holder's timeListener to
 * TimeListener and passes it that stored value.
 */
package unnamed;

public final class DeferredUpdateTask implements Result2 {
    public final FormatHolder holder;
    public final long delayMillis;

    public DeferredUpdateTask(FormatHolder formatHolder, long delayMs) {
        this.holder = formatHolder;
        this.delayMillis = delayMs;
    }

    @Override
    public final void run() {
        ((TimeListener) holder.timeListener).onTime(this.delayMillis);
    }
}

/*
 * Pairs a new TextMeasureHelper with the given ValueConsumer and a counter starting at zero. One
 * BufferPool(12) is shared by the class.
 */
package unnamed;

public final class StateHolder {
    public static final BufferPool defaultBuffer = new BufferPool(12);
    public int count = 0;
    public final TextMeasureHelper queue;
    public final ValueConsumer dispatcher;

    public StateHolder(ValueConsumer valueConsumer) {
        this.queue = new TextMeasureHelper();
        this.dispatcher = valueConsumer;
    }
}

package unnamed;

public final class ValuePair implements TwoWayConverter {
    public final Callback1 first;
    public final Callback1 second;

    /**
     * Holds the two callbacks as given; this class adds no logic.
     */
    public ValuePair(Callback1 callback1, Callback1 callback12) {
        this.first = callback1;
        this.second = callback12;
    }
}

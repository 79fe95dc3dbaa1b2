package unnamed;

/**
 * Pairs modelClass with initializer. Both are fixed at construction.
 */
public final class InitializerHolder2 {
    public final ModelClassRef modelClass;
    public final Callback1 initializer;

    public InitializerHolder2(ModelClassRef modelClass, Callback1 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}

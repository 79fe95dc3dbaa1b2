/*
 * Holds three mutable FloatStateHolder slots; apply ignores both arguments and returns this same
 * instance.
 */
package unnamed;

public final class StateHolder2 extends BaseHandler implements ConverterFunction {
    public FloatStateHolder firstSlot;
    public FloatStateHolder secondSlot;
    public FloatStateHolder thirdSlot;

    @Override
    public final Object apply(Density2 density2, Object obj) {
        return this;
    }
}

/*
 * apply ignores its density and value arguments and returns the wrapper itself.
 */
package unnamed;

public final class ModifierNodeWrapper extends BaseHandler implements ConverterFunction {
    public A5 inner;

    public boolean attached;

    @Override
    public final Object apply(Density2 density, Object obj) {
        return this;
    }
}

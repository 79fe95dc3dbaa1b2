/*
 * A key whose provided values carry the fixed mutation policy instance and a flag telling whether
 * the value is null.
 */
package unnamed;

public final class ScopedValueProvider extends Key {
    public final MutationPolicy provider;

    public ScopedValueProvider(DefaultFactory defaultFactory) {
        super(defaultFactory);
        SheetStateOwner policy = SheetStateOwner.INSTANCE;
        this.provider = policy;
    }

    @Override
    public final ProvidedLocalValue provideValue(Object obj) {
        return new ProvidedLocalValue(this, obj, obj == null, this.provider, true);
    }
}

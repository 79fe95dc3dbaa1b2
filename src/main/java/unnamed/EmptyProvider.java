package unnamed;

/**
 * Stateless singleton ProviderFactory. createEmpty always returns OrderScreens.KIND_10 after two
 * calls on the composer, and createModifier builds a new object around each target. Equality is
 * identity, and the hash is fixed at -1.
 */
public final class EmptyProvider implements ProviderFactory {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public final o50 createEmpty(ModifierTarget target, androidx.compose.runtime.d composer) {
        composer.W(1257603829);
        composer.q(false);
        return OrderScreens.KIND_10;
    }

    @Override
    public final EventListener2 createModifier(ModifierTarget target) {
        return new androidx.compose.foundation.h(target);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}

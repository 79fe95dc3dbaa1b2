package unnamed;
import androidx.compose.ui.Modifier;

/**
 * Neutral modifier: combine returns the other modifier, fold returns initial untouched, and all()
 * is always true.
 */
public final class IdentityModifier implements Modifier {

    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Modifier combine(Modifier other) {
        return other;
    }

    @Override
    public final Object fold(Object initial, ComposableFunction operation) {
        return initial;
    }

    @Override
    public final boolean all(Callback1 predicate) {
        return true;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}

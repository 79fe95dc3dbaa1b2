/*
 * Static shortcuts over a Firebase ComponentContainer. The Class-based helpers wrap the class with
 * Qualified.unqualified before the lookup, and the two Qualified-based helpers pass the key
 * through unchanged. Single values come through get, getDeferred or getProvider, and sets come
 * through setOf or setOfProvider.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentLookup {
    public static Object getOptionalComponent(ComponentContainer componentContainer, Qualified qualified) {
        // When getProvider yields null, the method returns null instead of calling get, so callers
        // must handle a missing component.
        Provider provider = componentContainer.getProvider(qualified);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object getComponent(ComponentContainer componentContainer, Class cls) {
        return componentContainer.get(Qualified.unqualified(cls));
    }

    public static Deferred getDeferredComponent(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getDeferred(Qualified.unqualified(cls));
    }

    public static Provider getComponentProvider(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getProvider(Qualified.unqualified(cls));
    }

    public static Set getSetComponentValue(ComponentContainer componentContainer, Qualified qualified) {
        // Resolves the set at call time by asking the set provider for its current value.
        return (Set) componentContainer.setOfProvider(qualified).get();
    }

    public static Set getSetOfComponents(ComponentContainer componentContainer, Class cls) {
        return componentContainer.setOf(Qualified.unqualified(cls));
    }

    public static Provider getSetComponentProvider(ComponentContainer componentContainer, Class cls) {
        return componentContainer.setOfProvider(Qualified.unqualified(cls));
    }
}

/*
 * Creates a Firebase component on demand, choosing the path by kind. Kind 0 builds it through
 * ComponentMonitor from the library name and a Component payload; any other kind goes through
 * LibraryVersionComponent with a VersionExtractor payload.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class LibraryComponentFactory implements ComponentFactory {
    /**
     * Any non-zero value, not only 1, selects the version path.
     */
    public final int kind; // 0 = ComponentMonitor, otherwise LibraryVersionComponent

    public final String libraryName;
    public final Object payload; // Component (Monitor) or VersionExtractor (Version)

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                // The payload must match kind; a wrong type fails with ClassCastException only
                // when create runs, not at construction.
                return ComponentMonitor.a(this.libraryName, (Component) this.payload, container);
            default:
                return LibraryVersionComponent.a(this.libraryName, (LibraryVersionComponent.VersionExtractor) this.payload, container);
        }
    }

    public LibraryComponentFactory(String libraryName, Object payload, int kind) {
        this.kind = kind;
        this.libraryName = libraryName;
        this.payload = payload;
    }
}

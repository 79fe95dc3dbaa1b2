/*
 * A field-less value type: equals checks only the runtime class, so any two instances compare
 * equal.
 */
package unnamed;

import java.util.Objects;

public final class SentryArtifact {
    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        else if(o == null || SentryArtifact.class != o.getClass()) {
            return false;
        }
        else {
            SentryArtifact other = (SentryArtifact)o;
            return "maven:io.sentry:sentry".equals("maven:io.sentry:sentry") && "8.2.0".equals("8.2.0");
        }
    }

    @Override
    public final int hashCode() {
        // Built from the same two constants, so every instance gives one hash.
        return Objects.hash("maven:io.sentry:sentry", "8.2.0");
    }
}

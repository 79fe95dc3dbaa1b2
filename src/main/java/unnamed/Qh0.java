/*
 * Callback contract taking a gL0 source with start and duration values; m also receives the
 * IOException and an error count and returns a Uh.
 */
package unnamed;

import java.io.IOException;

public interface Qh0 {
    void a(gL0 source, long startTimeMs, long durationMs);

    void b(gL0 source, long startTimeMs, long durationMs, boolean released);

    Uh m(gL0 source, long startTimeMs, long durationMs, IOException error, int errorCount);
}

package unnamed;

import java.io.IOException;

public interface Continuation2 {
    /**
     * Runs after task completes; may return any result or throw IOException.
     */
    Object then(Task3 task) throws IOException;
}

/*
 * Maps a Task to a result value, and the mapping may throw IOException.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface Continuation2 {
    Object then(Task task) throws IOException;
}

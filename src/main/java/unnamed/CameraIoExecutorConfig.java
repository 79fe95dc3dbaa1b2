/*
 * Declares the option key for looking up a camera IO Executor, identified by its string id.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CameraIoExecutorConfig extends ChainedNode {
    CameraOption IO_EXECUTOR_OPTION =
            new CameraOption(
                    "camerax.core.io.ioExecutor", Executor.class, null);
}

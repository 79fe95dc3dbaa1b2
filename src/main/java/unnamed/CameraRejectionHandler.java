/*
 * Handles tasks that a thread pool refuses by logging an error under the CameraExecutor tag. The
 * rejected task is neither run nor rethrown.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import androidx.camera.core.Logger;

public final class CameraRejectionHandler implements RejectedExecutionHandler {
	@Override
	public final void rejectedExecution(Runnable r, ThreadPoolExecutor threadPoolExecutor) {
		Logger.e("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
	}
}

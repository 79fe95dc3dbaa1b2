/*
 * Runs one of several background jobs, chosen by the integer id fixed at construction. Ids 0 to 2
 * do nothing, and 3 loads a source inside a trace section. Id 4 sets the HTTP client's gzip flag
 * from a DNS lookup, and any other id sweeps the shared executor registry.
 */
package unnamed;

import android.os.Trace;

import java.net.InetAddress;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
	public final int taskId;

	/**
	 * Shared instances for ids 0 to 2, which run() treats as no-ops.
	 */
	public static final BackgroundTask IDLE = new BackgroundTask(0);
	public static final BackgroundTask PAUSED = new BackgroundTask(1);
	public static final BackgroundTask STOPPED = new BackgroundTask(2);

	public BackgroundTask(int taskId) {
		this.taskId = taskId;
	}

	private final void runIdle() {
	}

	private final void runPaused() {
	}

	private final void runStopped() {
	}

	@Override
	public final void run() {
		int taskId = this.taskId;
		switch (taskId) {
			case 0:
			case 1:
			case 2:
				return;

			case 3:
				try {
					int cookie = TraceState.level;
					Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
					if (SourceHolder.isReady()) {
						SourceHolder.get().load();
					}
				} catch (Throwable throwable) {
					int cookie = TraceState.level;
					// The section is ended before rethrowing, so begin and end stay paired even
					// when loading fails.
					Trace.endSection();
					throw throwable;
				}
				Trace.endSection();

				return;

			case 4:
				// Flags whether the analytics host resolves to a local address
				try {
					InetAddress inetAddress = InetAddress.getByName("api.mixpanel.com");
					// The flag is left as it was when the lookup throws, because the catch below
					// is empty.
					HttpPostClient.defaultGzip
						= inetAddress.isLoopbackAddress() || inetAddress.isAnyLocalAddress();
				} catch (Exception exception) {
				}

				return;

			default:
				// Purges running executors and drops the shut-down ones
				try {
					// Any id above 4 reaches this sweep, for example 5.
					Iterator it = ((AbstractMap) ExecutorRegistry.pools).keySet().iterator();
					while (it.hasNext()) {

						ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) it.next();
						if (!executor.isShutdown()) {
							executor.purge();
						} else {

							// Removing through the iterator lets entries go while the keys are
							// being iterated.
							it.remove();
						}
					}
				} catch (Throwable throwable) {
					// Errors are checked and reported here, not rethrown to the caller.
					ErrorChecks.check(throwable);
					ErrorReporter.report(throwable);
				}

				return;
		}

	}
}

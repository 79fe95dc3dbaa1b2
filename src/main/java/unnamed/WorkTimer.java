/*
 * Keeps timer entries and tasks in two maps keyed by work request. Both maps are guarded by a
 * single lock object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
	public final AppConfig2 appConfig;
	public final HashMap timers;
	public final HashMap tasks;
	public final Object lock;

	static {
		Logger4.tag("WorkTimer");
	}

	public WorkTimer(AppConfig2 appConfig) {
		this.appConfig = appConfig;
		this.timers = new HashMap();
		this.tasks = new HashMap();
		this.lock = new Object();
	}

	public final void cancel(TimerKey workRequest) {
		synchronized (this.lock) {
			// The task entry is removed only when a timer was present, so a key with a task but no
			// timer keeps its task.
			TimerEntry timerTask = (TimerEntry) this.timers.remove(workRequest);
			Logger4 logger;
			if (timerTask != null) {
				logger = Logger4.get();
				Objects.toString(workRequest);
				logger.getClass();
				this.tasks.remove(workRequest);
			}
		}

	}
}

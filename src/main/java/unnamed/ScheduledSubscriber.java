/*
 * Runs a subscription on a worker taken from the held scheduler, and mode chooses what is
 * scheduled. In mode 0 a TimerEmitter is scheduled one second ahead and attached to downstream. In
 * every other mode a WorkerTask is scheduled right away.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledSubscriber implements TrackedCallback {

    public final int mode;

    public final Observable2 downstream;

    public final SchedulerSource scheduler;

    public ScheduledSubscriber(Observable2 downstream, SchedulerSource scheduler, int mode) {
        this.mode = mode;
        // Both branches store the same two fields, so mode only changes behaviour in subscribe.
        switch (mode) {
            case 1:
                this.scheduler = scheduler;
                this.downstream = downstream;
                break;
            default:
                TimeUnit unit = TimeUnit.SECONDS;
                this.downstream = downstream;
                this.scheduler = scheduler;
        }
    }

    @Override
    public final void subscribe(Object object) {
        switch (mode) {
            case 0:
                Subscriber2 subscriber2 = (Subscriber2) object;
                // The emitter gets its worker and is added to the subscriber before it is
                // scheduled or attached, so it is fully set up before it can run.
                AbstractTimeSource worker = this.scheduler.createWorker();
                TimerEmitter emitter = new TimerEmitter(subscriber2);
                emitter.setWorker(worker);
                subscriber2.add(emitter);
                worker.scheduleDelayed(emitter, 1L, TimeUnit.SECONDS);
                this.downstream.attach(emitter);
                break;
            default:
                Subscriber2 subscriberOnWorker = (Subscriber2) object;
                AbstractTimeSource taskWorker = this.scheduler.createWorker();
                // The worker is added to the subscriber before any task is scheduled on it.
                subscriberOnWorker.add(taskWorker);
                taskWorker.schedule(new WorkerTask(this, subscriberOnWorker, taskWorker, 0));
        }
    }
}

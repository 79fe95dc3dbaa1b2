/*
 * An f3 action whose d() removes task from the c collection of the TestScheduler held in
 * schedulerHolder.o.
 */
package unnamed;

import rx.schedulers.TestScheduler;

public final class TestSchedulerRemoval implements f3 {
    public final int kind;
    public final S40 schedulerHolder;
    public final L61 task;

    public TestSchedulerRemoval(S40 schedulerHolder, L61 task, int kind) {
        this.kind = kind;
        this.schedulerHolder = schedulerHolder;
        this.task = task;
    }

    @Override
    public final void d() {
        // Both kind values perform the same removal. schedulerHolder.o must be a TestScheduler, or
        // the cast throws.
        switch (this.kind) {
            case 0:
                ((TestScheduler) this.schedulerHolder.o).c.remove(this.task);
                return;
            default:
                ((TestScheduler) this.schedulerHolder.o).c.remove(this.task);
                return;
        }
    }
}

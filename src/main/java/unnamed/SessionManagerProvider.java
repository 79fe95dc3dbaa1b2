/*
 * Provider that builds a new sm1 on each get call, taking its executor, policy, clock and logger
 * from four injected providers at call time rather than at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionManagerProvider implements dR {
    public final CT0 clock;
    public final zL0 executor;
    public final zL0 logger;
    public final zL0 policy;

    public SessionManagerProvider(zL0 executor, zL0 policy, CT0 clock, zL0 logger) {
        this.executor = executor;
        this.policy = policy;
        this.clock = clock;
        this.logger = logger;
    }

    @Override
    public final Object get() {
        return new sm1((Executor) this.executor.get(), (iP) this.policy.get(), (R70) this.clock.get(), (a51) this.logger.get());
    }
}

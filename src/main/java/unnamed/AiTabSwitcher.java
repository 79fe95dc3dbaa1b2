package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The damages screen's page requests to its Compose toolbar: 0 the marks, 1 the AI results. The
 * toolbar collects the same flow, which also carries the AI status.
 */
public final class AiTabSwitcher {
    public final MutableSharedFlow pageRequests;

    public AiTabSwitcher(MutableSharedFlow pageRequests) {
        this.pageRequests = pageRequests;
    }
}

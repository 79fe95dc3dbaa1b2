/*
 * Implements several unrelated flows in one class, choosing the behaviour by caseIndex; the type
 * that source must have depends on the case. Cases 0, 2 and 4 collect an upstream flow through a
 * wrapping collector, and case 1 emits source itself as its only value. Case 3 collects a
 * MutableStateFlow, and every other index combines the Flow array held in source.
 */
package unnamed;

import androidx.work.impl.constraints.WorkConstraintsTracker$track$$inlined$combine$1$2;
import androidx.work.impl.constraints.WorkConstraintsTracker$track$$inlined$combine$1$3;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.BookmarkedFlowCollector;
import com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatFlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class SwitchingFlow implements Flow {
    /**
     * Fixed at construction. Any index outside 0 to 4, negative ones included, reaches the default
     * branch, which casts source to Flow[] and throws ClassCastException if it is anything else.
     */
    public final int caseIndex;
    public final Object source;

    public SwitchingFlow(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            // Most cases pass the suspended marker through when the inner call suspends and return
            // Unit once it completes, which matches the usual suspend-function result.
            case 0:
                Object collect = ((FlowCollectorAdapter) this.source).collect(new androidx.datastore.core.e(flowCollector), continuation);
                return collect == coroutineSingletons ? collect : Unit.INSTANCE;
            case 1:
                Object emit = flowCollector.emit(this.source, continuation);
                return emit == coroutineSingletons ? emit : Unit.INSTANCE;
            case 2:
                Object collect2 = ((Flow) this.source).collect(new kotlinx.coroutines.flow.u(flowCollector), continuation);
                return collect2 == coroutineSingletons ? collect2 : Unit.INSTANCE;
            // Unlike the other cases, this one returns the suspended marker whatever collect
            // returns.
            case 3:
                ((kotlinx.coroutines.flow.C) (MutableStateFlow) this.source).collect(new BookmarkedFlowCollector(flowCollector), continuation);
                return coroutineSingletons;
            case 4:
                Object collect3 = ((kotlinx.coroutines.flow.k) this.source).collect(new ShipperChatFlowCollector(flowCollector), continuation);
                return collect3 == coroutineSingletons ? collect3 : Unit.INSTANCE;
            default:
                Flow[] flows = (Flow[]) this.source;
                Object combined = kotlinx.coroutines.flow.internal.f.a(continuation, flowCollector,
                        new WorkConstraintsTracker$track$$inlined$combine$1$2(flows),
                        new WorkConstraintsTracker$track$$inlined$combine$1$3(3, null), flows);
                return combined == coroutineSingletons ? combined : Unit.INSTANCE;
        }
    }
}

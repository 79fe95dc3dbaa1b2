package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.subjects.PublishSubject;

/**
 * ActionHandler's kind 14, which the app creates: the new order's customer-info screen hears the
 * denied screen's result events through its hub (AppServiceHub kind 10), and each event is handed
 * on to the hub's result subject (primary), which the inspection-requirements click follows.
 */
public final class ActionHandlerApp implements Function1 {
    public final AppServiceHub hub;
    public final int kind;

    public ActionHandlerApp(AppServiceHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((PublishSubject) hub.primary).onNext(event);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.subjects.PublishSubject;

/**
 * A row tap of the new-order vehicles list (kind 3): the row's vehicle goes to the list's edit
 * stream.
 */
public final class IndexedAction implements Function1 {
    public final int kind;
    public final PublishSubject subject;
    public final Object value;

    public IndexedAction(int kind, PublishSubject subject, Object value) {
        this.kind = kind;
        this.subject = subject;
        this.value = value;
    }

    @Override
    public Object invoke(Object view) {
        subject.onNext(value);
        return Unit.INSTANCE;
    }
}

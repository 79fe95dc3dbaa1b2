/*
 * Builds the subscription logic for several reactive sources, picked by a kind fixed at
 * construction, with target holding the source type each kind expects. On call it wires the
 * incoming subscriber to that source in one of several ways: deferring to a freshly supplied
 * observable, computing a value from a Callable, emitting a stored value, delegating to a consumer
 * or producer source, or relaying text changes from an EditText or TextView. A target of the wrong
 * type for its kind fails with ClassCastException.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.Callable;

import rx.internal.producers.SingleDelayedProducer;
import rx.internal.producers.SingleProducer;

public final class SubscribeAction implements TrackedCallback {
    public final int kind;
    public final Object target;

    public SubscribeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object subscriber) {
        switch (this.kind) {
            case 0:
                Subscriber2 subscriber2 = (Subscriber2) subscriber;
                Observable2 observable;
                try {
                    // A new observable is obtained for each subscription; if supplying it throws,
                    // the error goes to the subscriber and nothing is subscribed.
                    observable = (Observable2) ((ObservableSupplier) this.target).call();
                } catch (Throwable th) {
                    ErrorHandler.reportError(th, subscriber2);
                    return;
                }
                observable.subscribe(new ForwardingSubscriber(subscriber2, subscriber2));
                return;
            case 1:
                Subscriber2 subscriber3 = (Subscriber2) subscriber;
                SingleDelayedProducer singleDelayedProducer = new SingleDelayedProducer(subscriber3);
                // The producer is installed before the Callable runs, so the value is handed over
                // only when the subscriber has requested it; a throwing Callable is reported
                // instead.
                subscriber3.setProducer(singleDelayedProducer);
                try {
                    singleDelayedProducer.setValue(((Callable) this.target).call());
                    return;
                } catch (Throwable th2) {
                    ErrorHandler.reportError(th2, subscriber3);
                    return;
                }
            case 2:
                Subscriber2 subscriber4 = (Subscriber2) subscriber;
                Object obj = this.target;
                // ScalarJust.strongMode chooses between the RxJava SingleProducer and
                // MultiRoleHandler to emit the single stored value.
                subscriber4.setProducer(ScalarJust.strongMode ? new SingleProducer(subscriber4, obj) : new MultiRoleHandler(12, subscriber4, obj));
                return;
            case 3:
                ((SubscriberConsumer) this.target).accept((Subscriber2) subscriber);
                return;
            case 4:
                Subscriber2 subscriber5 = (Subscriber2) subscriber;
                ProducerSubscriber producerSubscriber = new ProducerSubscriber(subscriber5);
                // The wrapper is attached to the downstream subscriber before produce is called,
                // so it is already registered if production starts at once.
                subscriber5.add(producerSubscriber);
                ((ProducerSource) this.target).produce(producerSubscriber);
                return;
            case 5:
                Subscriber2 subscriber6 = (Subscriber2) subscriber;
                WatcherRemover.initHooks();
                SubscriberTextWatcher subscriberTextWatcher = new SubscriberTextWatcher(this, subscriber6);
                subscriber6.add(new WatcherRemover(this, subscriberTextWatcher, 0));
                Object obj2 = this.target;
                EditText editText = (EditText) obj2;
                editText.addTextChangedListener(subscriberTextWatcher);
                CharSequence text = editText.getText();
                // The current text is emitted at once with zero offsets, so the subscriber sees
                // the initial content before any edit.
                subscriber6.onNext(new TextChangeEvent(editText, text, 0, 0, 0));
                return;
            default:
                Subscriber2 subscriber7 = (Subscriber2) subscriber;
                WatcherRemover.initHooks();
                TextEmittingWatcher textEmittingWatcher = new TextEmittingWatcher(subscriber7, 8);
                subscriber7.add(new WatcherRemover(this, textEmittingWatcher, 1));
                Object obj3 = this.target;
                TextView textView = (TextView) obj3;
                textView.addTextChangedListener(textEmittingWatcher);
                // As with the EditText kind, the present text is emitted right after the watcher
                // is attached.
                subscriber7.onNext(textView.getText());
                return;
        }
    }
}

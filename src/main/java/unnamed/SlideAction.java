package unnamed;

import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.widgets.slidebutton.SlideButton;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.subscriptions.Subscriptions;

/**
 * The slide button of a screen as a source (ObserverHandle.wrap): while subscribed, a completed
 * slide (which clicks the button) runs the screen's submit action. kind tells the callers apart
 * (FinishSuccessOrderActivity: 1 after a pickup, 0 after a delivery; TakeSignatureActivity: 2, the
 * customer's signature); all submit the same way.
 * Unsubscribing removes the click listener.
 */
public final class SlideAction implements Completable.OnSubscribe {
    public final BaseActivity activity;
    public final SlideButton button;
    public final int kind;

    public SlideAction(BaseActivity activity, SlideButton button, int kind) {
        this.activity = activity;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void call(CompletableSubscriber subscriber) {
        button.setOnClickListener(v -> activity.handleButtonClick());
        subscriber.onSubscribe(Subscriptions.create(() -> button.setOnClickListener(null)));
    }
}

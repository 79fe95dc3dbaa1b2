package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import rx.Subscription;

/**
 * The result of a DisposableEffect that holds an rx subscription: leaving the composition
 * unsubscribes it (StateSetterLambda kind 20, the Load Scout counter's event subscription).
 */
public final class SubscriptionDisposer implements DisposableEffectResult {
    public final Subscription subscription;
    public final int kind;

    public SubscriptionDisposer(Subscription subscription, int kind) {
        this.subscription = subscription;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.subscription.unsubscribe();
    }
}

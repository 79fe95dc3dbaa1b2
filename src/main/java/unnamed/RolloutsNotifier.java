package unnamed;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

/**
 * Runnable that passes a captured RolloutsState to a subscriber through one of two static
 * RolloutsStateSubscriptionsHandler routines.
 */
public final class RolloutsNotifier implements Runnable {
  public final RolloutsStateSubscriber subscriber;
  public final RolloutsState state;
  public final int caseIndex;

  public RolloutsNotifier(RolloutsStateSubscriber r, RolloutsState state, final int caseIndex) {
    this.caseIndex = caseIndex;
    this.subscriber = r;
    this.state = state;
  }

  @Override
  public final void run() {
    // caseIndex 0 calls b and any other value calls c, with the same subscriber and state.
    switch (caseIndex) {
      case 0:
        RolloutsStateSubscriptionsHandler.b(subscriber, state);
        break;
      default:
        RolloutsStateSubscriptionsHandler.c(subscriber, state);
        break;
    }
  }
}

/*
 * Moves PlayerControlsController through states around an animation. Start sets state 3 for every
 * mode. End sets state 1 for mode 0 and state 2 for mode 1 or any other mode, then posts the
 * controller's pending task to the handler if one is flagged. Modes 1 and default behave
 * identically.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final PlayerControlsController owner;
    public final MainHandler handler;

    public TransitionAnimatorListener(PlayerControlsController playerControlsController, MainHandler mainHandler, int mode) {
        this.mode = mode;
        this.owner = playerControlsController;
        this.handler = mainHandler;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                PlayerControlsController playerControlsController = this.owner;
                playerControlsController.setState(1);
                // The task is posted only when postPending is set, and the flag is cleared right
                // after. This way one animation end posts it once, and later ends do not post it
                // again until the flag is set anew.
                if (playerControlsController.postPending) {
                    PendingTask pendingTask = playerControlsController.pendingTask;
                    MainHandler mainHandler = this.handler;
                    mainHandler.post(pendingTask);
                    playerControlsController.postPending = false;
                    return;
                }
                return;
            }
            case 1: {
                PlayerControlsController playerControlsController = this.owner;
                // Same handling as mode 0, except the state set at the end is 2 instead of 1.
                playerControlsController.setState(2);
                if (playerControlsController.postPending) {
                    PendingTask pendingTask = playerControlsController.pendingTask;
                    MainHandler mainHandler = this.handler;
                    mainHandler.post(pendingTask);
                    playerControlsController.postPending = false;
                    return;
                }
                return;
            }
            default: {
                PlayerControlsController playerControlsController = this.owner;
                playerControlsController.setState(2);
                if (playerControlsController.postPending) {
                    PendingTask pendingTask = playerControlsController.pendingTask;
                    MainHandler mainHandler = this.handler;
                    mainHandler.post(pendingTask);
                    playerControlsController.postPending = false;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Every mode enters state 3 when the animation starts; the mode only changes what happens
        // at the end.
        switch (this.mode) {
            case 0:
                this.owner.setState(3);
                return;
            case 1:
                this.owner.setState(3);
                return;
            default:
                this.owner.setState(3);
                return;
        }
    }
}

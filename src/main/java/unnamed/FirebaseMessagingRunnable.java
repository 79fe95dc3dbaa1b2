/*
 * Runnable that runs one of two static FirebaseMessaging routines on a given instance, chosen by
 * an int action code fixed at construction.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingRunnable implements Runnable {
    public final int action;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingRunnable(FirebaseMessaging firebaseMessaging, int i) {
        this.action = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        // Only 0 selects the first routine; every other value, including negatives, takes the
        // default branch.
        switch (this.action) {
            case 0:
                FirebaseMessaging.c(this.messaging);
                return;
            default:
                FirebaseMessaging.i(this.messaging);
                return;
        }
    }
}

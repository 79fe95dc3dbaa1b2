package unnamed;

import android.os.Binder;

import com.google.firebase.messaging.EnhancedIntentService;

public final class LocalBinder extends Binder {
    public final ServiceContainer service;

    public LocalBinder(ServiceContainer serviceContainer) {
        this.service = serviceContainer;
    }

    public final void processRequest(IntentHolder intentHolder) {
        // Calls from any other uid are rejected with SecurityException before the intent is read.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        ((EnhancedIntentService) this.service.intentService).processIntent(intentHolder.intent).c(new BasicExecutor(3), new ListenerAdapter(intentHolder, 29));
    }
}

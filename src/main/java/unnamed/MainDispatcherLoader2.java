/*
 * Builds the main-thread coroutine dispatcher once, when the class is loaded. It reads the fast
 * service loader system property, turns a fixed one-element list of MainDispatcherFactory into a
 * list and takes the first entry. It then wraps a Handler for the main Looper in a
 * HandlerDispatcher. Any exception thrown here fails class initialization, so MAIN_DISPATCHER
 * cannot be used afterwards.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader2 {

    public static final HandlerDispatcher MAIN_DISPATCHER;

    static {
        int i = SystemProps.MODE;
        Object obj = null;
        String str = null;
        // Reading the property can throw a SecurityException, which leaves str null so the
        // property is treated as unset.
        try {
            str = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (str != null) {
            Boolean.parseBoolean(str);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = ((Iterable) SequenceUtils.toList(SequenceUtils.asSequence(iterator))).iterator();
        // Take the first factory; any further ones are only null-checked.
        if (factories.hasNext()) {
            obj = factories.next();
            if (factories.hasNext()) {
                ((MainDispatcherFactory) obj).getClass();
                do {
                    ((MainDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) obj;
        // Reached only when the factory list is empty, since its one element is a freshly created
        // object.
        if (mainDispatcherFactory == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        // Built from the main Looper, so work sent to this dispatcher runs on the main thread.
        MAIN_DISPATCHER = new HandlerDispatcher(HandlerFactory.create(mainLooper));
    }
}

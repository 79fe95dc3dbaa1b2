/*
 * Holds state for two uses, chosen by constructor. The Context constructor keeps the application
 * context and an executor holder. With that setup, setCurrentValue stores a new value under a lock
 * and posts a notify task built from the registered set. The navigator constructor keeps a route
 * string and empty argument, deep-link and action collections, and build copies them into the
 * object returned by createBuilder. compute, start and stop are left to subclasses.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NavControllerBuilder {
    public final Object route;
    public final Object provider;
    public Object deepLinks;
    public final Object actions;
    public final Object arguments;

    /**
     * The fields are reused here: route holds the application context, arguments a plain lock
     * object, and actions a LinkedHashSet, which are the shapes setCurrentValue casts to.
     */
    public NavControllerBuilder(Context context, ExecutorHolder executorHolder) {
        this.provider = executorHolder;
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.route = applicationContext;
        this.arguments = new Object();
        this.actions = new LinkedHashSet<>();
    }

    public androidx.navigation.h build() {
        androidx.navigation.h initDefaultHandler = createBuilder();
        initDefaultHandler.s = null;
        // Arguments are copied in insertion order. Each name and value is checked non-null before
        // it is put into X, so a null entry throws partway through the build.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.arguments).entrySet()) {
            String str = (String) entry.getKey();
            ValueFormatter second = (ValueFormatter) entry.getValue();
            NullChecks.checkNotNullParameter(str, "argumentName");
            NullChecks.checkNotNullParameter(second, "argument");
            initDefaultHandler.X.put(str, second);
        }
        for (androidx.navigation.e deepLink : (ArrayList<androidx.navigation.e>) this.deepLinks) {
            initDefaultHandler.a(deepLink);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.actions).entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            ActionDefinition nicoliveOperatorList = (ActionDefinition) entry.getValue();
            initDefaultHandler.l(intValue, nicoliveOperatorList);
        }
        // The route is applied last, and only when it is non-null.
        String str3 = (String) this.route;
        if (str3 != null) {
            initDefaultHandler.m(str3);
        }

        return initDefaultHandler;
    }

    public androidx.navigation.h createBuilder() {
        return ((androidx.navigation.j) this.provider).a();
    }

    public void setCurrentValue(Object obj) {
        // arguments serves as the monitor, so concurrent calls compare and replace deepLinks one
        // at a time.
        synchronized (this.arguments) {
            Object obj2 = this.deepLinks;
            // An equal value is ignored, so the task is posted only on change. A null stored value
            // always counts as a change.
            if (obj2 == null || !obj2.equals(obj)) {
                this.deepLinks = obj;
                // The registered set is turned into a list and handed, together with this builder,
                // to a task run on the holder's task executor.
                List Q0 = CollectionUtils.toList((LinkedHashSet) this.actions);
                ((ExecutorHolder) this.provider).taskExecutor.execute(new NotifyTask(20, Q0, this));
            }
        }
    }

    public abstract Object compute();

    public abstract void start();

    public abstract void stop();

    /**
     * Here arguments and actions are LinkedHashMaps and deepLinks is an ArrayList, the shapes
     * build casts them to.
     */
    public NavControllerBuilder(androidx.navigation.j jVar, String str) {
        this.provider = jVar;
        this.route = str;
        this.arguments = new LinkedHashMap<>();
        this.deepLinks = new ArrayList<>();
        this.actions = new LinkedHashMap<>();
    }
}

package unnamed;

import android.content.Context;

import com.zaltatia.epod.ePodApplication;

import kotlin.jvm.internal.ClassReference;

import kotlin.jvm.internal.Intrinsics;
public abstract class ContextHolder {
    /**
     * Throws until ePodApplication.appContext has been set.
     */
    public static Context getAppContext() {
        Context context = ePodApplication.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        // Never reached, since the call above throws; it only ends the code path.
        throw null;
    }

    /**
     * The class's Kotlin name where it has one (kotlin.Int for java.lang.Integer), otherwise its
     * canonical name; null for anonymous and local classes.
     */
    public static final String getClassName(ClassReference classReference) {
        return ClassReference.Companion.getClassQualifiedName(classReference.getJClass());
    }

    /** The application context, under the names some callers use. */
    public static Context getContext() {
        return getAppContext();
    }

    public static Context get() {
        return getAppContext();
    }
}

package unnamed;

import android.content.Context;

import com.zaltatia.epod.ePodApplication;

import java.util.HashMap;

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

    public static final String getClassName(SerializerHolder serializerHolder) {
        Class jClass = serializerHolder.jClass;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        // Anonymous and local classes give null.
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            String str = null;
            if (jClass.isArray()) {
                Class<?> componentType = jClass.getComponentType();
                // A primitive component with a mapped name N gives "NArray". Every other array
                // gives "kotlin.Array".
                if (componentType.isPrimitive() && (str = (String) SerializerHolder.kotlinNames.get(componentType.getName())) != null) {
                    str = str.concat("Array");
                }
                if (str == null) {
                    return "kotlin.Array";
                }
                return str;
            }
            String name = jClass.getName();
            HashMap hashMap = SerializerHolder.kotlinNames;
            // A mapped Kotlin name is used first; otherwise the Java canonical name.
            String canonicalName = (String) hashMap.get(name);
            if (canonicalName == null) {
                canonicalName = jClass.getCanonicalName();
            }
            return canonicalName;
        }
        return null;
    }
}

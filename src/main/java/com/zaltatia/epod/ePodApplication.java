package com.zaltatia.epod;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the app-wide context and the flags that the rest of the app reads.
 */
public class ePodApplication extends Application {
    public static Context appContext;
    /** Class of the screen in front, or null when none is. */
    public static Class<?> sharedClass;
    public static boolean enabled;
    public static boolean isInitialized;
    public static boolean initialized;
    public static boolean appStarted;
    public static boolean debugToastEnabled;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        isInitialized = true;
        initialized = true;
    }
}

package com.zaltatia.epod;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.intercom.android.sdk.Intercom;

import cars.ship.epod.mobile.R;

import unnamed.DataDumperHolder;

/**
 * The application: holds the app-wide context and the flags that the rest of the app reads,
 * starts Firebase (its services fall back to their defaults while offline) and the support chat,
 * and keeps track of the screen in front.
 */
public class ePodApplication extends Application implements Configuration.Provider {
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
        if (FirebaseApp.getApps(this).isEmpty()) {
            // Placeholder project: the app's Firebase project is not part of the tree.
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("epod-placeholder")
                    .setApiKey("placeholder-api-key")
                    .setGcmSenderId("000000000000")
                    .build());
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // Placeholder workspace: the app's support-chat keys are not part of the tree (the SDK asks
        // for its key's prefix and length).
        Intercom.initialize(this, "android_sdk-0000000000000000000000000000000000000000", "placeholder");
        registerActivityLifecycleCallbacks(new ScreenTracker());
        DataDumperHolder.register(this);
        isInitialized = true;
        initialized = true;
    }

    /**
     * WorkManager is set up on its first use from this configuration (nothing else initialises it
     * under the test host).
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** Sets sharedClass to the resumed screen's class and clears it when that screen pauses. */
    private static final class ScreenTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            sharedClass = activity.getClass();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (sharedClass == activity.getClass()) {
                sharedClass = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

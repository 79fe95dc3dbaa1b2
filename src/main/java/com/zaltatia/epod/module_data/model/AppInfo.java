package com.zaltatia.epod.module_data.model;

import android.os.Build;

/**
 * The device's OS version and the app's version, as sync issue reports send them.
 */
public final class AppInfo {

    private AppInfo() {
    }

    public static String getOS_VERSION() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String appVersion() {
        // the version name that VersionCheckRequestBody reports too
        return "3.8.0";
    }
}

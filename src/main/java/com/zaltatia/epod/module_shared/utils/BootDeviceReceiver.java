/*
 * Runs whenever the receiver gets a broadcast: it writes a Crashlytics breadcrumb and starts
 * Tracker with the given context. The intent action is read but not checked.
 */
package com.zaltatia.epod.module_shared.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Tracker;

public final class BootDeviceReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Kotlin's Intrinsics check throws at once if the system passes a null context or intent.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");

    intent.getAction();
    FirebaseCrashlytics.getInstance().log("BootDeviceReceiver onReceive invoked");

    // Start the tracker after the device has booted
    Tracker.start(context, null, 6);
  }
}

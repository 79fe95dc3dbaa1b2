/*
 * Handles a tap on a notification-setting option identified by its displayed text. It finds the
 * NotificationSetting whose title or alternate title equals that text, flips the matching flag in
 * the view model's current settings, and records an analytics event. Ordinal 0 flips in-app
 * notifications, 1 flips email, and 2 flips snooze. If the settings flow still holds null, nothing
 * is toggled or tracked, and the handler returns normally. Text that matches no setting throws
 * NoSuchElementException.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment.Companion.NotificationSetting;

import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotificationSettings;

import java.util.HashMap;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import unnamed.Analytics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingToggleHandler implements Function1 {
    public final LoadboardLoadScoutViewModel $viewModel;
    public final MutableState $isLoading$delegate;

    public NotificationSettingToggleHandler(LoadboardLoadScoutViewModel loadboardLoadScoutViewModel, MutableState mutableState2) {
        this.$viewModel = loadboardLoadScoutViewModel;
        this.$isLoading$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        // The loading flag is cleared before the lookup, so it ends up false even when the handler
        // then throws or finds no settings.
        this.$isLoading$delegate.setValue(false);
        // Constants are scanned in declaration order and the first match wins. If two settings
        // shared a title or alternate title, the earlier one would be toggled.
        for (LoadboardLoadScoutFragment.Companion.NotificationSetting loadboardLoadScoutFragment$Companion$NotificationSetting : NotificationSetting.values()) {
            if (Intrinsics.areEqual(loadboardLoadScoutFragment$Companion$NotificationSetting.getAlternateTitle(), str) || Intrinsics.areEqual(loadboardLoadScoutFragment$Companion$NotificationSetting.getTitle(), str)) {
                int ordinal = loadboardLoadScoutFragment$Companion$NotificationSetting.ordinal();
                // The branches depend on ordinal, so reordering the NotificationSetting constants
                // changes which setting each text toggles.
                if (ordinal == 0) {
                    LoadboardLoadScoutViewModel loadboardLoadScoutViewModel = this.$viewModel;
                    LoadScoutNotificationSettings loadScoutNotificationSettings = loadboardLoadScoutViewModel.notificationSettings.getValue();
                    if (loadScoutNotificationSettings != null) {
                        boolean inAppEnabled = loadScoutNotificationSettings.getInAppEnabled();
                        LoadboardLoadScoutViewModelActionsKt.toggleInAppNotificationsSetting(loadboardLoadScoutViewModel, !inAppEnabled);
                        HashMap hashMap = new HashMap();
                        // "Turning Off" records the old value. For example, with in-app currently
                        // true, the view model is sent false and the event logs Turning Off =
                        // true.
                        hashMap.put("Turning Off", Boolean.valueOf(inAppEnabled));
                        hashMap.put("Type", "in-app only");
                        Analytics.getInstance().tracker.trackMap("Scout Notifications Change", hashMap);
                    }
                } else if (ordinal == 1) {
                    LoadboardLoadScoutViewModel loadboardLoadScoutViewModel2 = this.$viewModel;
                    LoadScoutNotificationSettings loadScoutNotificationSettings2 = loadboardLoadScoutViewModel2.notificationSettings.getValue();
                    if (loadScoutNotificationSettings2 != null) {
                        // This follows the same pattern as the in-app branch. With email currently
                        // false, the view model is sent true and the event logs Turning Off =
                        // false.
                        boolean emailEnabled = loadScoutNotificationSettings2.getEmailEnabled();
                        LoadboardLoadScoutViewModelActionsKt.toggleEmailNotificationsSetting(loadboardLoadScoutViewModel2, !emailEnabled);
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("Turning Off", Boolean.valueOf(emailEnabled));
                        hashMap2.put("Type", "email only");
                        Analytics.getInstance().tracker.trackMap("Scout Notifications Change", hashMap2);
                    }
                } else if (ordinal == 2) {
                    LoadboardLoadScoutViewModel loadboardLoadScoutViewModel3 = this.$viewModel;
                    LoadScoutNotificationSettings loadScoutNotificationSettings3 = loadboardLoadScoutViewModel3.notificationSettings.getValue();
                    if (loadScoutNotificationSettings3 != null) {
                        // Here the flipped value is computed first, so "Turning Off" logs the new
                        // snoozed state. For example, not snoozed (false) is sent as true and
                        // logged as true.
                        boolean notificationsSnoozed = !loadScoutNotificationSettings3.getNotificationsSnoozed();
                        LoadboardLoadScoutViewModelActionsKt.toggleNotificationsSnoozedSetting(loadboardLoadScoutViewModel3, notificationsSnoozed);
                        HashMap hashMap3 = new HashMap();
                        hashMap3.put("Turning Off", Boolean.valueOf(notificationsSnoozed));
                        hashMap3.put("Type", "snooze for today");
                        Analytics.getInstance().tracker.trackMap("Scout Notifications Change", hashMap3);
                    }
                } else {
                    // Reached only if NotificationSetting has a constant with an ordinal above 2
                    // whose title matches.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached when the text equals neither the title nor the alternate title of any setting.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}

package com.mixpanel.android.mpmetrics;

import android.content.Context;

/**
 * App code, not a copy of the library: the one way for the app's own tracker (unnamed.AnalyticsTracker)
 * to be a MixpanelAPI, whose constructors the library keeps to its package. It builds the tracker
 * as MixpanelAPI.getInstance does, without the instance cache.
 */
public class MixpanelTrackerBase extends MixpanelAPI {
    protected MixpanelTrackerBase(Context context, String token) {
        super(context, new SharedPreferencesLoader().loadPreferences(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null),
                token, false, null, false);
    }
}

/*
 * Takes a User for the splash screen and, depending on kind, either records login details and the
 * analytics identity or resumes navigation. Kind 0 saves the last-used username to shared
 * preferences and identifies the signed-in session user with Mixpanel. It also sets the people and
 * super properties, attaches a carrier group when the DOT number parses, and sends a login event
 * guarded by a preference flag. Every other kind marks the config as loaded and calls
 * proceed(null).
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SplashUserSetupLambda implements Function1 {
   public final int kind; // 0 = save the last username and set up analytics, otherwise continue navigation
   public final SplashActivity activity;

   public SplashUserSetupLambda(SplashActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      KotlinUnit unit = KotlinUnit.instance;
      SplashActivity activity = this.activity;
      int kind = this.kind;

      User user = (User) o;
      switch (kind) {
         case 0:
            int flags = SplashActivity.NO_FLAGS;
            // The username step uses the user passed to this callback, while the analytics steps
            // below read the session user, so the two can differ and either can be null.
            if (user != null) {
               String email = user.getEmail();
               // An email ending in the suffix checked here, compared case-insensitively, is
               // skipped in favour of the phone number. If both are unusable, null is stored under
               // the key.
               String username = email != null && !StringsKt.endsWith(email, "@vendor.example", true) ? user.getEmail()
                     : user.getPhoneNumber() != null ? user.getPhoneNumber() : null;

               activity.getDefaultState().getClass();
               SharedPreferences prefs = PrefsHolder.prefs.getValue();
               Intrinsics.checkNotNullExpressionValue(prefs, "<get-prefs>(...)");
               SharedPreferences.Editor editor = prefs.edit();
               editor.putString("PREF_LAST_USED_USERNAME", username);
               editor.apply();
            }

            SessionManager.getInstance().getClass();
            User user2 = SessionManager.getUser();
            if (user2 != null) {
               String userId = AppProviders.provideAuthManager().getUserId();
               ((MixpanelAPI) Analytics.getInstance().tracker).identify(userId, true);
               MixpanelAPI.People people = ((MixpanelAPI) Analytics.getInstance().tracker).getPeople();

               MixpanelAPI tracker = (MixpanelAPI) Analytics.getInstance().tracker;
               // The people identify call runs only when tracking is not opted out and the
               // tracker's distinct id already equals userId.
               if (!tracker.hasOptedOutTracking() && userId.equals(tracker.getDistinctId())) {
                  people.identify(userId);
               }

               JSONObject peopleProps = new JSONObject();
               // A JSONException is reported to Crashlytics and skips the remaining puts;
               // properties added before it are still sent below.
               try {
                  peopleProps.put("Phone", user2.getPhoneNumber());
                  peopleProps.put("Primary Role", user2.getPrimary_role());
                  peopleProps.put("Roles", user2.getRoles());
                  peopleProps.put("Internal ID", user2.getId());
                  peopleProps.put("$email", user2.getEmail());
                  peopleProps.put("$name", user2.getFullName());
                  peopleProps.put("Platform", "Driver App");
               } catch (JSONException e) {
                  FirebaseCrashlytics.getInstance().recordException(e);
               }

               ((MixpanelAPI) Analytics.getInstance().tracker).getPeople().set(peopleProps);
               // The device's push token (kept by the messaging host, also from before sign-in) is registered for the user.
               new CallbackAdapter(user2, 20).onSuccess(null);
               ((MixpanelAPI) Analytics.getInstance().tracker).registerSuperProperties(peopleProps);

               String dotNumber = user2.getCompany().getDotNumber();
               // Trimming first means " 123 " parses to 123, while "12a" or a blank string gives
               // null.
               Integer dotNumberParsed = dotNumber != null ? StringsKt.toIntOrNull(dotNumber.trim()) : null;
               if (dotNumberParsed != null) {
                  // The group is set only when the trimmed DOT number is a decimal integer
                  // string; anything else is skipped.
                  int dotNumberInt = dotNumberParsed;

                  JSONObject groupProps = new JSONObject();
                  try {
                     groupProps.put("Carrier Name", user2.getCompany().getName());
                     groupProps.put("DOT Number", dotNumberInt);
                     groupProps.put("Internal ID", user2.getCompany().getId());
                     groupProps.put("Carrier URL", user2.getCompany().getUrl());
                  } catch (JSONException e) {
                     FirebaseCrashlytics.getInstance().recordException(e);
                  }

                  ((MixpanelAPI) Analytics.getInstance().tracker).setGroup("Carrier", dotNumberInt);
                  ((MixpanelAPI) Analytics.getInstance().tracker).getGroup("Carrier", dotNumberInt).set(groupProps);
               }
            }

            Lazy prefs = PrefsHolder.prefs;
            PrefsHolder prefsHolder = PrefsHolder.INSTANCE;
            // The flag is cleared straight after tracking, so "Login EPOD" is sent once each time
            // the flag is set, not on every splash.
            if (((SharedPreferences) prefs.getValue()).getBoolean("PREF_USER_DID_LOGIN", false)) {
               ((MixpanelAPI) Analytics.getInstance().tracker).track("Login EPOD");
               SharedPreferences tempPrefs = (SharedPreferences) prefs.getValue();
               Intrinsics.checkNotNullExpressionValue(tempPrefs, "<get-prefs>(...)");
               SharedPreferences.Editor editor = tempPrefs.edit();
               editor.putBoolean("PREF_USER_DID_LOGIN", false);
               editor.apply();
            }

            return unit;
         default:
            // configLoaded is set before proceed(null), so it is already true when proceed runs.
            activity.configLoaded = true;
            activity.proceed(null);
            return unit;
      }
   }
}

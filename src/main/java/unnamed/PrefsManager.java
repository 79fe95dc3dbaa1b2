/*
 * Keeps per-user settings in shared preferences named after the current user id: coachmark view
 * counts, the date after which those counts are wiped, and a list of recent load board autofill
 * locations stored as JSON through Gson. getInstance creates the single instance lazily; its
 * constructor opens the preferences and, once the stored clear date has passed, removes every
 * coachmark count and stores a new date a month ahead. The preferences file is chosen only in
 * resetCoachmarksIfExpired, so a later change of user id switches files only if that method runs
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;
import com.zaltatia.epod.module_presentation.feature.coachmarks.CoachMarkConfigs;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class PrefsManager {
    // region Data
    public final Gson gson;
    public SharedPreferences prefs;
    /** The same preferences as prefs, under the name some screens read. */
    public SharedPreferences preferences;
    // endregion

    // region Singleton
    public static PrefsManager instance;

    public PrefsManager() {
        gson = AppProviders.provideGson();
        resetCoachmarksIfExpired();
    }

    public void resetCoachmarksIfExpired() {
        boolean initialized = ePodApplication.initialized;
        Context context = ContextHolder.getAppContext();
        // Mode 0 is private mode; each user id gets its own file, so counts and autofills are kept
        // apart per user.
        prefs = context.getSharedPreferences("preferences_user_" + AppProviders.provideAuthManager().getUserId(), 0);
        preferences = prefs;

        String dateToCheck = prefs.getString("PREF_DATE_TO_CLEAR_COACHMARKS_SHOWN", null);

        // The date string is absent until setCoachmarkClearDate first runs; only when
        // JodaDateUtils reports it as past are the counts reset and a new date stored.
        if (JodaDateUtils.isBeforeNow(dateToCheck, false)) {
            setCoachmarkClearDate();
            // reset coachmarks
            for (CoachMarkConfigs.CoachmarkKeys key : CoachMarkConfigs.CoachmarkKeys.values()) {
                // Each count key is the shared prefix plus the enum constant's name, the same key
                // the count methods build when given that name.
                prefs.edit().remove("PREF_COACHMARK_TIMES_SHOWN" + key.name()).apply();
            }
        }
    }

    public void setCoachmarkClearDate() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        Calendar now = Calendar.getInstance();

        // Example: run on the 10th of a month, the next reset falls on the 10th of the following
        // month; Calendar clamps to the month's end, so the 31st becomes the last day of a shorter
        // month.
        now.add(Calendar.MONTH, 1);

        String dateToShowCoachmarkAgain = df.format(now.getTime());
        prefs.edit().putString("PREF_DATE_TO_CLEAR_COACHMARKS_SHOWN", dateToShowCoachmarkAgain).apply();
    }

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }

        return instance;
    }
    // endregion

    public void addAutoFillLocation(LoadboardSearchViewState.AutoFillLocation location) {
        String previousAutofillsString = prefs.getString("PREF_PREVIOUS_LOADBOARD_AUTOFILL_LOCATIONS", null);
        // Gson parses with the list type from the token so entries come back as AutoFillLocation;
        // a stored string that fails to parse throws here, unlike in getPreviousAutoFillLocations.
        Type type = new AutoFillLocationListToken().getType();

        List<LoadboardSearchViewState.AutoFillLocation> previousAutofills =
                (previousAutofillsString == null) ? new ArrayList<>() : this.gson.fromJson(previousAutofillsString, type);
        List<LoadboardSearchViewState.AutoFillLocation> newAutofills = new ArrayList<>(previousAutofills);

        // The loop walks the original list while removals go to the copy, so the list being
        // iterated is never modified.
        for (LoadboardSearchViewState.AutoFillLocation oldLocation : previousAutofills) {
            // An entry with the same text and the same type, compared with ==, is removed so the
            // new location is not stored twice.
            if (oldLocation.getText().equals(location.getText()) && oldLocation.getType() == location.getType()) {
                newAutofills.remove(oldLocation);
            }
        }

        newAutofills.add(0, location);

        // The newest location goes first and the list is capped at 10: with 10 stored and no
        // duplicate, the 11th entry, the oldest, is dropped.
        if (newAutofills.size() > 10) {
            newAutofills.remove(newAutofills.size() - 1);
        }

        this.prefs.edit().putString("PREF_PREVIOUS_LOADBOARD_AUTOFILL_LOCATIONS", this.gson.toJson(newAutofills)).apply();
    }

    public List<LoadboardSearchViewState.AutoFillLocation> getPreviousAutoFillLocations() {
        String previousAutofillsString = prefs.getString("PREF_PREVIOUS_LOADBOARD_AUTOFILL_LOCATIONS", null);
        Type type = new AutoFillLocationListToken().getType();

        try {
            // Absent or unparsable data gives an empty list, so callers can iterate without
            // checks.
            return (previousAutofillsString == null) ? new ArrayList<>() : this.gson.fromJson(previousAutofillsString, type);
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Overwrites the count for that name, which shouldShowCoachmark then compares against its
     * limit.
     */
    public void setCoachmarkTimesShown(int timesShown, String coachmarkName) {
        prefs.edit().putInt("PREF_COACHMARK_TIMES_SHOWN".concat(coachmarkName), timesShown).apply();
    }

    public void incrementCoachmarkTimesShown(String coachmarkName) {
        // A coachmark never counted starts at 0, so the first call stores 1.
        int timeShown = prefs.getInt("PREF_COACHMARK_TIMES_SHOWN".concat(coachmarkName), 0);
        prefs.edit().putInt("PREF_COACHMARK_TIMES_SHOWN".concat(coachmarkName), (timeShown + 1)).apply();
    }

    /** shouldShowCoachmark under the name the VIN hint reads. */
    public boolean shouldShow(int timesToShow, String coachmarkName) {
        return shouldShowCoachmark(timesToShow, coachmarkName);
    }

    public boolean shouldShowCoachmark(int timesToShow, String coachmarkName) {
        int timeShown = prefs.getInt("PREF_COACHMARK_TIMES_SHOWN".concat(coachmarkName), 0);
        // A limit of 0 means always show; otherwise show while the count is below the limit, e.g.
        // a limit of 3 shows at counts 0, 1 and 2 and stops at 3.
        return timesToShow == 0 || timeShown < timesToShow;
    }
}

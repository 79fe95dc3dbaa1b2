/*
 * Decides whether night mode applies, with two behaviours picked by constructor. Mode 0 uses the
 * PowerManager's power-save state and listens for power-save changes. Mode 1 uses sunrise and
 * sunset at the last known location, cached in a PlaceholderState, and listens for time, time-zone
 * and tick broadcasts. getNightMode returns 2 for night or power saving and 1 otherwise. onChange
 * makes the owner apply day/night in both modes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class DayNightTracker
        extends NightModeTracker {

    /**
     * Set to 0 by the Context constructor and 1 by the Dispatcher constructor. It selects the
     * branch in all three overrides.
     */
    public final int mode;
    public final ThemeDelegate owner;
    /**
     * A PowerManager in mode 0 and a Dispatcher in mode 1. Each branch casts it to match.
     */
    public final Object source;

    @Override
    public final IntentFilter createFilter() {
        switch (mode) {
            case 0: {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            }
            default: {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.TIME_SET");
                intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter.addAction("android.intent.action.TIME_TICK");
                return intentFilter;
            }
        }
    }

    public DayNightTracker(ThemeDelegate owner, Context context) {
        super(owner);
        this.mode = 0;
        this.owner = owner;
        Context appContext = context.getApplicationContext();
        // Looked up on the application context, so the passed context is not kept.
        this.source = (PowerManager) appContext.getSystemService("power");
    }

    public DayNightTracker(ThemeDelegate owner, Dispatcher dispatcher) {
        super(owner);
        this.mode = 1;
        this.owner = owner;
        this.source = dispatcher;
    }

    @Override
    public final int getNightMode() {
        switch (mode) {
            case 0: {
                PowerManager manager = (PowerManager) this.source;
                boolean powerSaving = SystemInfo.isPowerSaving(manager);
                return powerSaving ? 2 : 1;
            }
            default: {
                Dispatcher dispatcher = (Dispatcher) this.source;
                // The Dispatcher carries the cache in tertiary, the Context in primary and the
                // LocationManager in secondary.
                PlaceholderState placeholderState = (PlaceholderState) dispatcher.tertiary;
                long endTime = placeholderState.timestamp;
                long currentTime = System.currentTimeMillis();
                boolean isNight;
                // A cached answer holds while its timestamp is still ahead. For example, a
                // timestamp one hour from now returns the stored flag without reading locations.
                if (endTime > currentTime) {
                    isNight = placeholderState.flag;
                } else {
                    Context context = (Context) dispatcher.primary;
                    // Only a result of 0 lets the network provider be queried. Any other result, a
                    // disabled provider or a thrown exception leaves location null.
                    int coarsePermissionState = FilePathResolver.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
                    Location gpsLocation = null;
                    LocationManager locMgr = (LocationManager) dispatcher.secondary;
                    Location location;
                    if (coarsePermissionState == 0) {
                        try {
                            if (locMgr.isProviderEnabled("network")) {
                                location = locMgr.getLastKnownLocation("network");
                            } else {
                                location = null;
                            }
                        } catch (Exception exception) {
                            location = null;
                        }
                    } else {
                        location = null;
                    }

                    // The GPS fix is read under the same rules, with ACCESS_FINE_LOCATION.
                    // Failures leave gpsLocation null.
                    if (FilePathResolver.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locMgr.isProviderEnabled("gps")) {
                                gpsLocation = locMgr.getLastKnownLocation("gps");
                            }
                        } catch (Exception exception) {
                        }
                    }
                    // Prefer the GPS fix when it is newer or the only one available
                    if (gpsLocation != null && location != null
                            ? gpsLocation.getTime() > location.getTime() : gpsLocation != null) {
                        location = gpsLocation;
                    }

                    isNight = false;
                    if (location != null) {
                        long now = System.currentTimeMillis();
                        if (SunTimesCalculator.instance == null) {
                            SunTimesCalculator.instance = new SunTimesCalculator();
                        }
                        SunTimesCalculator instance = SunTimesCalculator.instance;
                        long duration = 86400000L;
                        // calculate runs for now minus one day (86,400,000 ms), then for now.
                        // state, sunset and sunrise are read after the call for now. Only then
                        // does the call for tomorrow supply nextSunrise, so this order of calls
                        // and reads must be kept.
                        instance.calculate(location.getLatitude(), location.getLongitude(), now - duration);
                        instance.calculate(location.getLatitude(), location.getLongitude(), now);
                        if (instance.state == 1) {
                            isNight = true;
                        }
                        long sunset = instance.sunset;
                        long sunrise = instance.sunrise;
                        instance.calculate(location.getLatitude(), location.getLongitude(), now + duration);

                        long nextSunrise = instance.sunrise;
                        long until;
                        // If sunset or sunrise is -1, the sun-based refresh time is skipped.
                        if (sunset != -1L && sunrise != -1L) {
                            // The next refresh depends on now. After sunset it is tomorrow's
                            // sunrise; after sunrise but not sunset it is today's sunset; before
                            // both it is today's sunrise. One minute is added. For example, sunset
                            // 18:00 and now 10:00 gives today's sunset plus 60,000 ms.
                            long delta = now > sunset ? nextSunrise : (now > sunrise ? sunset : sunrise);
                            until = delta + 60000L;
                        } else {
                            until = 43200000L + now;  // 12 hours
                        }

                        // The cache is written only when a location was found. In the fallback
                        // branch nothing is cached, so every call repeats the work.
                        placeholderState.flag = isNight;
                        placeholderState.timestamp = until;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Calendar field 11 is HOUR_OF_DAY. For example, 22:30 and 05:59 count as
                        // night, and 06:00 counts as day.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                return isNight ? 2 : 1;
            }
        }
    }

    @Override
    public final void onChange() {
        // Both modes make the same applyDayNight(true, true) call.
        switch (mode) {
            case 0:
                this.owner.applyDayNight(true, true);
                break;
            default:
                ThemeDelegate delegate = this.owner;
                delegate.applyDayNight(true, true);
                break;
        }
    }
}

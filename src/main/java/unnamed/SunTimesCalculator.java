/*
 * Computes sunrise and sunset as epoch milliseconds for a latitude, longitude and instant, using a
 * day-count solar approximation, and stores the results in mutable fields. When the sun crosses
 * the target altitude that day, state is 0 if the instant falls between sunrise and sunset and 1
 * otherwise. When it never rises, state is 1, and when it never sets, state is 0; in both of those
 * cases sunrise and sunset are -1.
 */
package unnamed;

public final class SunTimesCalculator {
    public static final SunTimesCalculator empty = new SunTimesCalculator(-3, -9223372036854775807L, -1L);
    public static SunTimesCalculator instance;
    public int state;
    public long sunset;
    public long sunrise;

    public SunTimesCalculator() {
    }

    public SunTimesCalculator(int newState, long newSunset, long newSunrise) {
        state = newState;
        sunset = newSunset;
        sunrise = newSunrise;
    }

    public void calculate(double lat, double lon, long time) {
        // Days since 2000-01-01 12:00 UTC (946728000000 ms) and the solar mean anomaly
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double trueAnomaly = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double trueAnomaly2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + trueAnomaly;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + trueAnomaly2 + 1.796593063 + 3.141592653589793;

        // Dividing longitude by 360 turns degrees into a fraction of a day. Rounding the shifted
        // day count and adding the offsets back picks the solar transit nearest the given time.
        double lonOffset = -lon / 360.0;
        double localNoon = Math.round(daysSince2000 - 0.0009F - lonOffset) + 0.0009F + lonOffset;
        double transitBase = Math.sin(anomaly) * 0.0053 + localNoon;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitBase;

        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latRad = 0.01745329238474369 * lat;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLat = Math.sin(latRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLat;
        double cosLat = Math.cos(latRad);
        // A value outside the range -1 to 1 means the sun never crosses the target altitude on
        // that day, so there is no rise or set.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLat);

        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.sunset = -1L;
            this.sunrise = -1L;
        } else if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.sunset = -1L;
            this.sunrise = -1L;
        } else {
            // Dividing the hour angle by 2π gives a fraction of a day; an acos of π/2 gives 0.25,
            // which puts sunrise 6 hours before the transit and sunset 6 hours after it.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            // The day values are turned back into milliseconds and shifted by the same epoch used
            // for daysSince2000.
            this.sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
            this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
            // The bounds are strict, so an instant exactly at sunrise or sunset gives state 1.
            if (this.sunrise < time && this.sunset > time) {
                this.state = 0;
            } else {
                this.state = 1;
            }
        }
    }
}

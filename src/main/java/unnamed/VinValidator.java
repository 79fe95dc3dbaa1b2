/*
 * Accepts a VIN only if it has exactly 17 uppercase letters or digits and no letter O; null gives
 * false.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class VinValidator {
    public static final Pattern VIN_PATTERN = Pattern.compile("^[A-Z0-9]*$");

    public static boolean isValidVin(String vin) {
        if (vin != null && vin.length() == 17 && !vin.contains("O")) {
            return VIN_PATTERN.matcher(vin).matches();
        }
        return false;
    }
}

/*
 * Checks a password against a fixed list of rules, in order, and returns the first failure as an
 * ApiFailure wrapping an ApiException with a readable message. Only a password that passes all
 * seven checks gets ApiSuccess carrying Unit. Because checks stop at the first failure, the order
 * decides which message a user sees when several rules fail.
 */
package unnamed;

import com.zaltatia.epod.module_data.remote.ApiException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PasswordValidator {
    public static ValidationResult validate(String password) {
        Intrinsics.checkNotNullParameter(password, "password");

        // Length is counted in UTF-16 chars, so with 7 characters the check fails and with 8 it
        // passes; the upper limit of 64 is inclusive.
        if (password.length() < 8) {
            return new ApiFailure(new ApiException("Password must be at least 8 characters long."));
        }

        if (password.length() > 64) {
            return new ApiFailure(
                    new ApiException("Password must not exceed 64 characters."));
        }

        // Only the space character is checked here; tabs and other whitespace at either end pass
        // this rule.
        if (StringsKt.startsWith(password, " ", false) || StringsKt.endsWith(password, " ", false)) {
            return new ApiFailure(new ApiException("Password should not begin or end with a space."));
        }

        // Regex.matches needs the whole input to match, which is why each pattern is wrapped in .*
        // on both sides.
        Regex lowercaseRegex = new Regex(".*[a-z].*");
        if (!lowercaseRegex.matches(password)) {
            return new ApiFailure(
                    new ApiException("Password must contain at least one lowercase letter."));
        }

        // Only ASCII A to Z count, so an accented capital alone does not satisfy this rule.
        Regex uppercaseRegex = new Regex(".*[A-Z].*");
        if (!uppercaseRegex.matches(password)) {
            return new ApiFailure(
                    new ApiException("Password must contain at least one uppercase letter."));
        }

        Regex numberRegex = new Regex(".*[0-9].*");
        if (!numberRegex.matches(password)) {
            return new ApiFailure(new ApiException("Password must contain at least one number."));
        }

        // Any character that is not an ASCII letter, digit or whitespace counts as special.
        // Example: "Passw0rd!" passes through the '!' here, while "Passw0rd " already failed the
        // leading or trailing space check.
        Regex specialCharRegex = new Regex(".*[^a-zA-Z0-9\\s]+.*");
        if (!specialCharRegex.matches(password)) {
            return new ApiFailure(
                    new ApiException("Password must contain at least one special character."));
        }

        return new ApiSuccess(KotlinUnit.instance);
    }
}

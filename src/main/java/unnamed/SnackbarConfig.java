/*
 * A snackbar setting made of a title, an optional action label and a duration, with equality and
 * hashing over those fields.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarConfig {
    public final String title;
    public final String actionLabel;
    public final SnackbarDuration duration;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                // Requires the exact same class, not just a subtype. The title is compared with
                // equals, so a null title throws. The action label is compared in a null-safe way,
                // and the duration by identity.
                if (SnackbarConfig.class == otherClass) {
                    SnackbarConfig config = (SnackbarConfig) other;
                    String title = this.title;
                    String otherTitle = config.title;
                    if (title.equals(otherTitle)) {
                        String actionLabel = this.actionLabel;
                        String otherActionLabel = config.actionLabel;
                        if (Intrinsics.areEqual(actionLabel, otherActionLabel) && this.duration == config.duration) {
                            result = true;
                            return result;
                        }

                        result = false;
                        return result;
                    }
                }
            }

            result = false;
            return result;
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // A null title throws here; a null action label hashes to 0.
        int titleHash = this.title.hashCode();
        int hash = 31 * titleHash;
        String actionLabel = this.actionLabel;
        int actionLabelHash;
        if (actionLabel != null) {
            actionLabelHash = actionLabel.hashCode();
        } else {
            actionLabelHash = 0;
        }

        // Computes ((31*title + label)*31 + 1237)*31 + duration. The fixed 1237, the hash Java
        // gives false, shifts every hash by the same amount.
        hash = (31 * (hash + actionLabelHash) + 1237) * 31;
        return hash + this.duration.hashCode();
    }

    public SnackbarConfig(String title, String actionLabel, SnackbarDuration duration) {
        this.title = title;
        this.actionLabel = actionLabel;
        this.duration = duration;
    }
}

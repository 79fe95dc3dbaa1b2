/*
 * Holds either a loaded LottieComposition or the Throwable that stopped loading, with the other
 * field null.
 */
package unnamed;

import java.util.Arrays;
import com.airbnb.lottie.LottieComposition;

public final class LottieCompositionResult {
    public final Throwable exception;
    public final LottieComposition value;

    public LottieCompositionResult(LottieComposition value) {
        this.value = value;
        this.exception = null;
    }

    /**
     * Equal when this value is non-null and equals the other's value, or when both exceptions are
     * non-null with the same toString; e.g. two distinct exceptions printing the same text compare
     * equal. Two results with both fields null are equal only if identical.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LottieCompositionResult) {
                LottieCompositionResult other = (LottieCompositionResult) obj;
                LottieComposition value = this.value;
                if (value != null && value.equals(other.value)) {
                    return true;
                }
                Throwable exception = this.exception;
                if (exception == null || other.exception == null) {
                    return false;
                }
                return exception.toString().equals(other.exception.toString());
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the exception by its toString to match equals, so failures with the same text get
        // the same hash.
        return Arrays.hashCode(new Object[]{this.value, this.exception == null ? null : this.exception.toString()});
    }

    public LottieCompositionResult(Throwable exception) {
        this.exception = exception;
        this.value = null;
    }
}

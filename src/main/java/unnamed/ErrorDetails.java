package unnamed;

import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * A failed call's exception, as the app reports it, with the response body it came from.
 */
public final class ErrorDetails {
    public final ApiException exception;
    public final String body;

    public ErrorDetails(ApiException exception, String body) {
        this.exception = exception;
        this.body = body;
    }

    @Override
    public String toString() {
        return "ErrorDetails(exception=" + exception + ", body=" + body + ")";
    }
}

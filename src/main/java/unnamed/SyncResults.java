package unnamed;

import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * The result of a sync task from the answer to its request: the default result for a success,
 * the error's code (0 when there is none) and message for a failure.
 */
final class SyncResults {
    private SyncResults() {
    }

    static void report(SyncRequestTask task, ValidationResult result) {
        if (result instanceof ApiSuccess) {
            task.setResult(AppServiceHub.createDefault());
        } else if (result instanceof ApiFailure) {
            ApiException error = ((ApiFailure) result).exception;
            task.setResult(AppServiceHub.createError(error.getCode() == null ? 0 : error.getCode().intValue(), error.getMessage()));
        }
    }
}

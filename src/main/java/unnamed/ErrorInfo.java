package unnamed;

/**
 * What a failed sync request answered: the HTTP code (0 when there is none) and the message.
 */
public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

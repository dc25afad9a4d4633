package app.core;

/** Base of the app's checked exceptions: a message, a cause or both. */
public class AppBaseException extends Exception {
    public AppBaseException(String message) {
        super(message);
    }

    public AppBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppBaseException(Throwable cause) {
        super(cause);
    }
}

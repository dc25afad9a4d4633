/*
 * Unchecked exception that keeps both a message and the underlying cause.
 */
package app.core;

public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}

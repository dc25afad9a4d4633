/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.core;

public final class SimpleRuntimeException extends RuntimeException {
    public SimpleRuntimeException(String str) {
        super(str);
    }
}

/*
 * Unchecked exception whose message always reports a failed bind to the service.
 */
package app.core;

public final class ServiceBindException extends RuntimeException {

    public ServiceBindException(){
        super("Failed to bind to the service.");

    }
}

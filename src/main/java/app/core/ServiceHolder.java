/*
 * Keeps one static ServiceRegistry, created at class load, and returns it on request.
 */
package app.core;

public abstract class ServiceHolder {
    public static final ServiceRegistry registry = new ServiceRegistry();

    public static ServiceRegistry getRegistry() {
        return registry;
    }
}

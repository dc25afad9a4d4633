/*
 * Declares a start and stop pair without return values; the interface sets no call order itself.
 */
package app.core;

public interface Startable {

    void start();

    void stop();
}

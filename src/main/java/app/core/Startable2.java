package app.core;

/**
 * Declares start and stop operations for objects that can be started and stopped.
 */
public interface Startable2 {
    
    void start();

    void stop();
}

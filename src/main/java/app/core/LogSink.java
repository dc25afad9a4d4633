/*
 * Single-method sink that receives each log message as a plain string.
 */
package app.core;

public interface LogSink {
    void log(String message);
}

/*
 * Turns a ViewCapturer and a LoggerWrapper into a formatted String.
 */
package app.core;

public interface TextFormatter {
    String format(ViewCapturer viewCapturer, LoggerWrapper loggerWrapper);
}

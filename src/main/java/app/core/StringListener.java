package app.core;

/**
 * Callback that takes a single String.
 */
public interface StringListener {
    void onString(String str);
}

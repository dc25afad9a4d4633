/*
 * Declares one callback, onReady, which takes no arguments and returns nothing.
 */
package app.core;

public interface Callback2 {
    void onReady();
}

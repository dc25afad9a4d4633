/*
 * Listener for keyed Gift additions and removals plus start and stop notifications.
 */
package app.core;

public interface MessageListener {
    void onAdded(String messageKey, Gift message);
    void onRemoved(String messageKey, Gift message);
    void onStart();

    void onStop();
}

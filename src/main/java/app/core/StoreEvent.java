/*
 * An event that a StateStore takes through onEvent.
 */
package app.core;

public interface StoreEvent {
}

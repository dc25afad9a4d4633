/*
 * Declares an empty interface that defines no methods or constants.
 */
package app.core;

public interface CallStateEvent {
}

/*
 * Marker subtype of CallContext that adds no members of its own.
 */
package app.core;

public interface ScopedMarker<T> extends CallContext<T> {
}

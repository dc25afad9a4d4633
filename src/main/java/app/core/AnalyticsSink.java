/*
 * Marker interface extending RouteDispatcher2 that declares no members of its own.
 */
package app.core;

public interface AnalyticsSink<T> extends RouteDispatcher2<T> {
}

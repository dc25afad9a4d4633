/*
 * Marker interface extending RouteDispatcher2 that declares no members of its own.
 */
package app.core;

public interface AnalyticsSink extends RouteDispatcher2 {
}

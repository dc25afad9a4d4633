/*
 * Marker interface extending NavigatorWithScope that declares no members of its own.
 */
package app.core;

public interface AnalyticsSink<T> extends NavigatorWithScope<T> {
}
